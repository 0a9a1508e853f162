package com.lanvovo

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanvovo.api.ApiHelper
import com.lanvovo.api.MainRepository
import com.lanvovo.api.NetworkCall
import com.lanvovo.model.NotificationBean
import com.lanvovo.ui.dashboard.DashboardActivity
import com.lanvovo.ui.fcm.MyFirebaseMessagingService
import com.lanvovo.ui.fcm.NotificationReceiver
import com.lanvovo.ui.invite_friend.InviteFriendActivity
import com.lanvovo.ui.login.LoginActivity
import com.lanvovo.ui.loyalty_points.LoyaltyPointsActivity
import com.lanvovo.ui.notification.NotificationActivity
import com.lanvovo.ui.notification.NotificationAdapter
import com.lanvovo.ui.product_details.ProductDetailsActivity
import com.lanvovo.ui.purchase_details.PurchaseDetailsActivity
import com.lanvovo.ui.scratch_card.ScratchCardActivity
import com.lanvovo.ui.splash.SplashScreenActivity
import com.lanvovo.util.PreferenceHelper
import com.lanvovo.util.ScratchImageView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * The application of the running test, with its own preferences.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Shop.start()
        Shop.signIn(app)
    }

    /** A cash-on-delivery order of one [product], as the order summary places it: a note and a scratch card follow. */
    private fun placeOrder(product: String = "1", redeem: String = "0") = runBlocking {
        // Orders through the API directly, not the cart screens.
        val api = ApiHelper.apiService
        api.addToCart("1", product, "1")
        // The total comes with thousands separators, e.g. "1,399", sent back as "1399". Each !!
        // fails the test at once on an empty body.
        val total = api.myCart("1", "1", redeem).body()!!.data!!.grand_total!!.replace(",", "")
        assertEquals(0, api.placeOrder("1", "1", "1", redeem, "cod", total).body()!!.errorcode)
    }

    private fun rows(list: RecyclerView): List<View> {
        // Waits until every item has a child. The RecyclerView lays out only visible rows, so this
        // holds for short lists only.
        Shop.waitUntil { list.adapter != null && list.childCount == list.adapter!!.itemCount }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    // ---------------------------------------------------------------- one test per job

    /** Job 23: the order's note is listed and its row opens that order's details. */
    @Test
    fun notificationsListTheOrderNoteAndItsRowOpensTheOrder() {
        placeOrder()
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        // single() fails on a second note, so each test counts on a fresh user.
        val row = rows(activity.binding.rvNotification).single()
        val text = Shop.visibleText(row)
        assertEquals("Order placed", text[0])
        // The text is the failure message, so a mismatch prints it.
        assertTrue(text[1], text[1].startsWith("Your order ORD1001 of"))
        row.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PurchaseDetailsActivity::class.java.name, next.component!!.className)
        // The extra is the bare id 1001, while the note shows "ORD1001".
        assertEquals("1001", next.getStringExtra("ORDER_ID"))
    }

    /** Job 24: after an order of ₹ 399 that redeemed the 250 welcome points, the total and the history, newest first. */
    @Test
    fun loyaltyPointsShowTotalAndHistory() {
        placeOrder(product = "6", redeem = "1")
        val activity = Robolectric.buildActivity(LoyaltyPointsActivity::class.java).setup().get()
        // The date depends on the clock. t - t[1] removes the first element equal to it.
        val rows = rows(activity.binding.rvLoyaltyPoints).map { Shop.visibleText(it).let { t -> t - t[1] } } // less the date
        // 250 welcome − 250 redeemed + 7 earned = 7.
        assertEquals("7 pts", activity.binding.textView6.text.toString())
        assertEquals(listOf(listOf("Earned on order ORD1001", "7 Points", "Earned"),
            listOf("Redeemed on order ORD1001", "250 Points", "Redeem"),
            listOf("Welcome bonus", "250 Points", "Earned")), rows)
    }

    /** Job 25: a card scratched past 60% is opened on the server and, after closing, the list shows it open. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun scratchingPastSixtyPercentOpensTheCardAndTheListReloadsWithItOpen() {
        // Native graphics give the overlay real pixels, so the cleared fraction is counted.
        placeOrder()
        val activity = Robolectric.buildActivity(ScratchCardActivity::class.java).setup().get()
        // A visible gift layer marks the card as not opened.
        assertEquals(View.VISIBLE, rows(activity.binding.recScratchCard).single().findViewById<View>(R.id.layGift).visibility)
        rows(activity.binding.recScratchCard).single().performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val card = dialog.findViewById<ScratchImageView>(R.id.ivScratchCard)
        // The overlay is made in onSizeChanged; touches before layout do not scratch.
        Shop.waitUntil { card.width > 0 }
        // Three quarters of the height, above the 60% threshold.
        scratch(card, card.height * 3 / 4)
        assertEquals(View.GONE, card.visibility)
        Shop.waitUntil { cards().single().is_opened == 1 }
        dialog.findViewById<View>(R.id.ivClose).performClick()
        assertFalse(dialog.isShowing)
        Shop.waitUntil { rows(activity.binding.recScratchCard).single().findViewById<View>(R.id.layGift).visibility == View.GONE }
    }

    /** Wipes [card] from its top down to [depth] px (of its height) in one stroke of lines 20 px apart. */
    private fun scratch(card: ScratchImageView, depth: Int) {
        // All events share one time; the view reads only action and position.
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, y: Float) =
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 0f, 0f)
        for (y in 0..depth step 20) {
            touch(MotionEvent.ACTION_MOVE, 0f, y.toFloat())
            touch(MotionEvent.ACTION_MOVE, card.width.toFloat(), y.toFloat())
        }
        // UP computes the fraction and calls the listener.
        touch(MotionEvent.ACTION_UP, card.width.toFloat(), depth.toFloat())
        Shop.waitUntil { true }
    }

    /** The user's scratch cards as the app's repository reads them. */
    private fun cards() = runBlocking {
        (MainRepository().getScratchCards(app, "1") as NetworkCall.Success).response.data!!
    }

    /** Job 26: the invite button shares the referral code and the short link through a chooser. */
    @Test
    fun inviteSharesTheCodeAndShortLink() {
        PreferenceHelper.with(app).putString("User_ReferralCodeForShare", "REF1001") // as the home screen stores it
        val activity = Robolectric.buildActivity(InviteFriendActivity::class.java).setup().get()
        assertEquals("REF1001", activity.binding.tvShareCode.text.toString())
        activity.binding.btnInviteFriend.performClick()
        Shop.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        // The two spaces after "Click on" and the link at the very end are both checked.
        assertTrue(text, text.contains("Enter my code REF1001 ") && Regex(".*Click on  https://invite-links\\.example/\\w+$").matches(text))
    }

    /** Job 31: a pushed message posts a notification and plays the tone; its tap opens the routed screen over the dashboard. */
    @Test
    fun pushPostsNotificationWhoseTapOpensTheRoutedScreen() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.ubertone}"),
            ShadowMediaPlayer.MediaInfo(6000, 0)) // the host has no media decoder: the tone's length
        var tone: ShadowMediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { _, shadow -> tone = shadow }
        // The gcm.notification.* extras form the notification payload. type and order_id arrive as
        // data keys.
        val push = Intent("com.google.firebase.MESSAGING_EVENT").putExtra("type", "order").putExtra("order_id", "1001")
            .putExtra("gcm.notification.title", "Order shipped").putExtra("gcm.notification.body", "ORD1001 is on its way")
        // Delivers the intent as an incoming message.
        Robolectric.buildService(MyFirebaseMessagingService::class.java, push).create().startCommand(0, 1)
        // the receiver returns while the tone plays; six seconds on, the player is stopped and released
        Shop.waitUntil { tone?.state == ShadowMediaPlayer.State.STARTED }
        assertEquals(R.raw.ubertone, tone!!.sourceResId)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(ShadowMediaPlayer.State.END, tone!!.state)

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Order shipped", shadowOf(notification).contentTitle)
        assertEquals("ORD1001 is on its way", shadowOf(notification).contentText)
        // Runs the tap broadcast to NotificationReceiver.
        notification.contentIntent.send()
        Shop.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val route = shadowOf(app).nextStartedActivity
        assertEquals(PurchaseDetailsActivity::class.java.name, route.component!!.className)
        assertEquals("1001", route.getStringExtra("ORDER_ID"))
        // The routed screen is started first, with the dashboard under it.
        assertEquals(DashboardActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    // ---------------------------------------------------------------- rules and error paths

    /** The screen a tapped push opens for each type, including those routing once gave null for. */
    @Test
    fun pushTapRoutesEveryType() {
        // the screens a tap starts, the one on top first
        fun routed(type: String?, orderId: String? = null, productId: String? = null, shopId: String? = null): List<Intent> {
            // id is never used in routing here, so it stays null.
            val data = MyFirebaseMessagingService.NotificationData(type, null, shopId, orderId, productId)
            NotificationReceiver().onReceive(app, Intent(NotificationReceiver.ACTION).putExtra(NotificationReceiver.EXTRAS, data))
            // Drains every start so leftovers do not leak into the next call's list.
            return generateSequence { shadowOf(app).nextStartedActivity }.toList()
        }
        fun screens(started: List<Intent>) = started.map { it.component!!.className.substringAfterLast('.') }
        val order = routed("order", orderId = "1001")
        assertEquals(listOf("PurchaseDetailsActivity", "DashboardActivity"), screens(order))
        assertEquals("1001", order[0].getStringExtra("ORDER_ID"))
        val product = routed("common", productId = "13")
        assertEquals(listOf("ProductDetailsActivity", "DashboardActivity"), screens(product))
        assertEquals(13, product[0].getIntExtra("PRODUCT_ID", 0))
        assertEquals(listOf("InviteFriendActivity", "DashboardActivity"), screens(routed("refer")))
        // The type is matched exactly as written.
        assertEquals(listOf("LoyaltyPointsActivity", "DashboardActivity"), screens(routed("Loyality Points")))
        assertEquals(listOf("NotificationActivity", "DashboardActivity"), screens(routed("offer")))
        // routing once gave null for these, and the receiver's !! crashed: the dashboard alone opens
        for (started in listOf(routed("common"), routed("new order"), routed("product_enquiry"), routed("order"),
                routed("common", shopId = "2"))) {
            // Without the needed id, or for types with no screen, the dashboard alone opens.
            assertEquals(listOf("DashboardActivity"), screens(started))
        }
    }

    /** A tap while signed out goes to login, and with the app in the background to the splash, both carrying the data. */
    @Test
    fun pushTapSignedOutOrInBackgroundCarriesTheDataOn() {
        val data = MyFirebaseMessagingService.NotificationData("refer", null, null, null, null)
        val tap = Intent(NotificationReceiver.ACTION).putExtra(NotificationReceiver.EXTRAS, data)
        val activityManager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The app's process is reported as cached, that is, in the background.
        shadowOf(activityManager).setProcesses(listOf(ActivityManager.RunningAppProcessInfo(app.packageName, 1, arrayOf(app.packageName))
            .apply { importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }))
        NotificationReceiver().onReceive(app, tap)
        val splash = shadowOf(app).nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name, splash.component!!.className)
        // Equal by data-class fields after the Parcel round trip.
        assertEquals(data, splash.getParcelableExtra<MyFirebaseMessagingService.NotificationData>("notifyData"))

        // The process is still reported cached, so being signed out outranks the background.
        PreferenceHelper.with(app).putBoolean("is_logged_in", false)
        NotificationReceiver().onReceive(app, tap)
        val login = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals(data, login.getParcelableExtra<MyFirebaseMessagingService.NotificationData>("notifyData"))
    }

    /** Notification rows of type "common" open the product (its id as the Int the details read) or else the dashboard. */
    @Test
    fun commonNotificationRowsOpenProductOrDashboard() {
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        // Waits for the real load to finish so it cannot overwrite the adapter set next.
        Shop.waitUntil { activity.binding.noData.visibility == View.VISIBLE } // nothing yet for this user
        // product_id is a String here but must arrive as the Int 13.
        val product = NotificationBean().apply { type = "common"; product_id = "13"; notif_title = "Back in stock" }
        val plain = NotificationBean().apply { type = "common"; notif_title = "Weekend offers" }
        activity.binding.rvNotification.adapter = NotificationAdapter(listOf(product, plain))
        val (first, second) = rows(activity.binding.rvNotification)
        first.performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(13, details.getIntExtra("PRODUCT_ID", 0))
        second.performClick()
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** A scratch of less than 60% leaves the card closed; an opened card's row does not open the dialog again. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun scratchBelowSixtyPercentKeepsTheCardClosed() {
        placeOrder()
        val activity = Robolectric.buildActivity(ScratchCardActivity::class.java).setup().get()
        rows(activity.binding.recScratchCard).single().performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val card = dialog.findViewById<ScratchImageView>(R.id.ivScratchCard)
        Shop.waitUntil { card.width > 0 }
        // A third of the height stays below 60%.
        scratch(card, card.height / 3)
        assertEquals(View.VISIBLE, card.visibility)
        assertEquals(0, cards().single().is_opened)
        dialog.findViewById<View>(R.id.ivClose).performClick()

        // Opens the card on the server directly; scartch_card_id is the field as spelled.
        runBlocking { ApiHelper.apiService.openScratchCard("1", cards().single().scartch_card_id!!) }
        val reopened = Robolectric.buildActivity(ScratchCardActivity::class.java).setup().get()
        val opened = rows(reopened.binding.recScratchCard).single()
        // Counted before the click; the same count after it means no new dialog.
        val shown = ShadowDialog.getShownDialogs().size
        opened.performClick()
        Shop.waitUntil { true }
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    /** A user with nothing yet sees the no-data panels of points and scratch cards. */
    @Test
    fun newUserSeesNoPointsAndNoCards() {
        // A fresh guest has no points or cards yet.
        val guest = runBlocking { ApiHelper.apiService.guestUser().body()!!.data!!.user!!.id!! }
        PreferenceHelper.with(app).putString("user_id", guest)
        val points = Robolectric.buildActivity(LoyaltyPointsActivity::class.java).setup().get()
        Shop.waitUntil { points.binding.nodataCon.visibility == View.VISIBLE }
        assertEquals("0 pts", points.binding.textView6.text.toString())
        assertEquals(View.GONE, points.binding.rvLoyaltyPoints.visibility)
        val cards = Robolectric.buildActivity(ScratchCardActivity::class.java).setup().get()
        Shop.waitUntil { cards.binding.noDataLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, cards.binding.recScratchCard.visibility)
    }
}
