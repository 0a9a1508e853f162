/*
 * Runs the sign-in flow end to end under Robolectric against the local shop server. It covers
 * splash routing by stored flags, the walkthrough, guest skip, phone login, OTP check and resend,
 * registration with or without a referral code, returning to the cart, and the back stack built
 * from a notification. Tests click through real activities and follow each started intent:
 * followWhenStarted builds the next activity, and waitForStart only reads the intent. Both poll
 * Shop.waitUntil until something has been started. The evidence is the preferences the screens
 * write, plus the started intents' classes and extras.
 */
package com.lanvovo

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import com.google.firebase.messaging.FirebaseMessaging
import com.lanvovo.api.MainViewModel
import com.lanvovo.ui.cart.CartActivity
import com.lanvovo.ui.dashboard.DashboardActivity
import com.lanvovo.ui.fcm.MyFirebaseMessagingService
import com.lanvovo.ui.login.LoginActivity
import com.lanvovo.ui.otp.OtpActivity
import com.lanvovo.ui.purchase_details.PurchaseDetailsActivity
import com.lanvovo.ui.register.RegisterActivity
import com.lanvovo.ui.select_shop.SelectShopActivity
import com.lanvovo.ui.splash.SplashScreenActivity
import com.lanvovo.ui.walkthrough.WalkThroughActivity
import com.lanvovo.util.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Jobs 1-6 (start and route, walkthrough, guest entry, phone login, OTP, register) and their rules. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceHelper.with(context)

    /**
     * Only the server is restarted and reseeded; no user is signed in, so each flow starts as the
     * fresh application leaves it.
     */
    @Before
    fun setUp() = Shop.start()

    // ------------------------------------------------------------------ the jobs

    @Test
    fun job1_splashRoutesByTheStoredSignIn() {
        // Each routeFromSplash builds a new splash screen, so each one routes by the flags stored
        // at that moment. No flags leads to the walkthrough, and a guest without a shop goes to
        // shop choice. A guest with shop 1 goes to the dashboard, and so does a signed-in user.
        assertEquals(WalkThroughActivity::class.java.name, routeFromSplash().component!!.className)
        prefs.putBoolean("is_guest_logged_in", true)
        assertEquals(SelectShopActivity::class.java.name, routeFromSplash().component!!.className)
        prefs.putString("shop_id", "1")
        assertEquals(DashboardActivity::class.java.name, routeFromSplash().component!!.className)
        prefs.putBoolean("is_guest_logged_in", false)
        Shop.signIn(context)
        assertEquals(DashboardActivity::class.java.name, routeFromSplash().component!!.className)
    }

    @Test
    fun job2_walkthroughShowsThreePagesAndSkipOpensLogin() {
        val walk = Robolectric.buildActivity(WalkThroughActivity::class.java).setup().get()
        // The pager adapter and the tab layout must agree on three pages.
        assertEquals(3, walk.binding.galImageViewPager.adapter!!.itemCount)
        assertEquals(3, walk.binding.tabLayout.tabCount)
        assertTrue(Shop.visibleText(walk.binding.root).contains("Your store, online"))
        walk.binding.skipBtn.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(walk).nextStartedActivity.component!!.className)
        // Skip opens login and also finishes the walkthrough, so it is not left in the back stack.
        assertTrue(walk.isFinishing)
    }

    @Test
    fun job3_skipSignsInAsGuestAndOpensShopChoice() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.tvSkip.performClick()
        val shops: SelectShopActivity = followWhenStarted(login)
        // Skip signs in as a guest: the guest flag is set, the logged-in flag is not, and a
        // session token is stored.
        assertTrue(prefs.getBoolean("is_guest_logged_in"))
        assertFalse(prefs.getBoolean("is_logged_in"))
        assertTrue(prefs.getString("user_token").isNotBlank())
        // the guest's id and session work for the next screen: its shop list arrives
        Shop.waitUntil { shops.shopList.size == 3 }
        // The seeded user has id 1, so a guest id above 1 shows a new guest account was created.
        assertTrue(prefs.getString("user_id").toInt() > 1)
    }

    @Test
    fun job4_continueWithTenDigitsSendsTheOtpAndOpensTheOtpScreen() {
        val login = loginWith("9876543210")
        val otp = waitForStart(login)
        assertEquals(OtpActivity::class.java.name, otp.component!!.className)
        assertEquals("9876543210", otp.getStringExtra("mobile"))
        assertTrue(otp.getStringExtra("otp")!!.matches(Regex("\\d{4}")))
        // No FROM extra was given to login, yet the OTP intent carries FROM as an empty string,
        // and FromGuest is false.
        assertEquals("", otp.getStringExtra("FROM"))
        assertEquals(false, otp.getSerializableExtra("FromGuest"))
        // The stored device id must equal the Firebase messaging token.
        assertEquals(FirebaseMessaging.getInstance().token.result, prefs.getString("device_id"))
        // This number belongs to the seeded user, so id 1 is stored.
        assertEquals("1", prefs.getString("user_id"))
    }

    @Test
    fun job5_otpOfANewNumberVerifiesAndAsksForTheName() {
        val otp: OtpActivity = followWhenStarted(loginWith("9000000001"))
        assertEquals("+91 9000000001", otp.binding.mobileNumber.text.toString())
        // The four boxes arrive prefilled with the sent code, which is why Verify is tapped
        // without typing.
        assertEquals(4, otpBoxes(otp).length)
        button(otp, "Verify").performClick()
        val register = waitForStart(otp)
        assertEquals(RegisterActivity::class.java.name, register.component!!.className)
        assertTrue(prefs.getString("user_token").isNotBlank())
        // Verifying a new number stores a token and the phone, then asks for the name on the
        // register screen.
        assertEquals("9000000001", prefs.getString("phone_number"))
    }

    @Test
    fun job6_registerStoresTheNameAndOpensShopChoice() {
        val register = registerScreenFor("9000000002")
        register.binding.etName.setText("Ravi Kumar")
        button(register, "Register").performClick()
        assertEquals(SelectShopActivity::class.java.name, waitForStart(register).component!!.className)
        assertEquals("Ravi Kumar", prefs.getString("name"))
        assertEquals("9000000002", prefs.getString("phone_number"))
        // The default of true means this check passes only if the flag was actually stored as
        // false; an absent key would return true.
        assertFalse(prefs.getBoolean("is_guest_logged_in", true))
        register.binding.tvTermsAndService.performClick()
        // The terms link names its page through the TITLE extra.
        assertEquals("Terms & Conditions", shadowOf(register).nextStartedActivity.getStringExtra("TITLE"))
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    fun phoneOfNineDigitsOrNoneIsRefusedWithoutACall() {
        val login = loginWith("987654321")
        // Nine digits are refused with a toast.
        assertEquals("Please enter valid mobile number", ShadowToast.getTextOfLatestToast())
        login.binding.etMobile.setText("")
        button(login, "Continue").performClick()
        // An empty field is refused with an error on the field.
        assertTrue(login.binding.etMobile.error != null)
        // A condition that is already true idles the looper once, so a start posted by either tap
        // would now be visible.
        Shop.waitUntil { true }
        assertNull(shadowOf(login).nextStartedActivity)
        // No user id was stored, so no login request took effect.
        assertEquals("", prefs.getString("user_id"))
    }

    @Test
    fun wrongOtpIsRefusedThenTheRightOneSignsIn() {
        prefs.putString("shop_id", "1")
        val otp: OtpActivity = followWhenStarted(loginWith("9876543210"))
        val right = otpBoxes(otp)
        // The right code is read from the prefilled boxes. The wrong code is any other four
        // digits: 2222 if the right code is 1111, otherwise 1111.
        typeOtp(otp, if (right == "1111") "2222" else "1111")
        button(otp, "Verify").performClick()
        Shop.waitUntil { ShadowToast.getTextOfLatestToast() == "Invalid OTP" }
        assertNull(shadowOf(otp).nextStartedActivity)
        // A wrong code shows a toast, starts nothing, and leaves the user signed out.
        assertFalse(prefs.getBoolean("is_logged_in"))
        typeOtp(otp, right)
        button(otp, "Verify").performClick()
        assertEquals(DashboardActivity::class.java.name, waitForStart(otp).component!!.className)
        assertTrue(prefs.getBoolean("is_logged_in"))
        // With shop 1 stored, the right code goes to the dashboard and stores the seeded user's
        // name.
        assertEquals("Asha Rao", prefs.getString("name"))
    }

    @Test
    fun resendAfterTheTimerGivesANewOtpThatWorks() {
        prefs.putString("shop_id", "1")
        val otp: OtpActivity = followWhenStarted(loginWith("9876543210"))
        assertEquals(View.GONE, otp.binding.tvResendOtp.visibility)
        // 31 seconds of looper time is enough for the resend link, hidden at first, to appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals(View.VISIBLE, otp.binding.tvResendOtp.visibility)
        // The boxes are emptied first, so a length of 4 after the resend proves the new code was
        // filled in.
        typeOtp(otp, "")
        otp.binding.tvResendOtp.performClick()
        Shop.waitUntil { otpBoxes(otp).length == 4 }
        assertEquals(View.GONE, otp.binding.tvResendOtp.visibility)
        button(otp, "Verify").performClick()
        assertEquals(DashboardActivity::class.java.name, waitForStart(otp).component!!.className)
    }

    @Test
    fun registerWithAndWithoutReferralCode() {
        val plain = registerScreenFor("9000000003")
        plain.binding.etName.setText("No Code")
        button(plain, "Register").performClick()
        waitForStart(plain)
        // Without a referral code the new user's points total is 0; with REF1001 it is 50.
        assertEquals("0", pointsTotal(plain))

        val referred = registerScreenFor("9000000004")
        referred.binding.etName.setText("With Code")
        referred.binding.etReferral.setText("REF1001")
        button(referred, "Register").performClick()
        assertEquals(SelectShopActivity::class.java.name, waitForStart(referred).component!!.className)
        assertEquals("With Code", prefs.getString("name"))
        assertEquals("50", pointsTotal(referred))
    }

    @Test
    fun fromCartReturnsToTheCart() {
        // an existing user whose shop is chosen goes straight back from the OTP screen
        prefs.putString("shop_id", "1")
        val otp: OtpActivity = followWhenStarted(loginWith("9876543210", from = "cart"))
        button(otp, "Verify").performClick()
        // FROM cart with a shop already chosen sends an existing user from OTP straight to the
        // cart.
        assertEquals(CartActivity::class.java.name, waitForStart(otp).component!!.className)

        // a guest with a shop who signs up with a new number: OTP -> register -> cart
        prefs.clearPreferences()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.tvSkip.performClick()
        val shops: SelectShopActivity = followWhenStarted(login)
        Shop.waitUntil { shops.shopList.size == 3 }
        // The rows must be laid out before getChildAt(1) can pick the second shop. That choice is
        // stored as shop id 2.
        Shop.waitUntil { shops.binding.recyclerViewShop.childCount == 3 }
        shops.binding.recyclerViewShop.getChildAt(1).performClick()
        shops.binding.continueBtn.performClick()
        waitForStart(shops)
        assertEquals("2", prefs.getString("shop_id"))
        val newOtp: OtpActivity = followWhenStarted(loginWith("9000000005", from = "cart"))
        button(newOtp, "Verify").performClick()
        val register: RegisterActivity = followWhenStarted(newOtp)
        register.binding.etName.setText("Guest Buyer")
        button(register, "Register").performClick()
        // A guest with a shop who signs up from the cart goes through OTP and register, then to
        // the cart, signed in.
        assertEquals(CartActivity::class.java.name, waitForStart(register).component!!.className)
        assertTrue(prefs.getBoolean("is_logged_in"))
    }

    @Test
    fun splashWithNotifyDataBuildsTheBackStackThroughNotificationRouting() {
        Shop.signIn(context)
        // The fourth field, 1001, reappears as the order-details screen's ORDER_ID extra.
        val data = MyFirebaseMessagingService.NotificationData("order", "5", "1", "1001", null)
        val splash = splashWith(Intent(context, SplashScreenActivity::class.java).putExtra("notifyData", data))
        // started together by TaskStackBuilder; nextStartedActivity gives the most recent first
        val top = shadowOf(splash).nextStartedActivity
        val root = shadowOf(splash).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, root.component!!.className)
        // The dashboard starts as the root of a cleared task, with order details above it.
        assertTrue(root.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals(PurchaseDetailsActivity::class.java.name, top.component!!.className)
        assertEquals("1001", top.getStringExtra("ORDER_ID"))
        assertTrue(splash.isFinishing)

        // a notification whose target is the dashboard itself makes it the root of a cleared task
        val common = MyFirebaseMessagingService.NotificationData("common", "6", null, null, null)
        val again = splashWith(Intent(context, SplashScreenActivity::class.java).putExtra("notifyData", common))
        val only = shadowOf(again).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, only.component!!.className)
        assertTrue(only.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // A dashboard target starts only one activity.
        assertNull(shadowOf(again).nextStartedActivity)
    }

    // ------------------------------------------------------------------ helpers

    private fun splashWith(intent: Intent? = null): SplashScreenActivity {
        // The splash must start nothing at once. 2000 ms of looper time then lets its delayed
        // routing run.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, intent).setup().get()
        assertNull(shadowOf(splash).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        return splash
    }

    private fun routeFromSplash(): Intent {
        val splash = splashWith()
        // Splash finishes once it has routed, so it never stays under the next screen.
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity
    }

    /** The login screen as the walkthrough opens it (or as the login dialog does, with FROM), phone typed, Continue tapped. */
    private fun loginWith(phone: String, from: String? = null): LoginActivity {
        // FROM is added only when given, so the plain path's intent has no FROM extra.
        val intent = Intent(context, LoginActivity::class.java).apply { from?.let { putExtra("FROM", it) } }
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        login.binding.etMobile.setText(phone)
        button(login, "Continue").performClick()
        return login
    }

    private fun registerScreenFor(phone: String): RegisterActivity {
        val otp: OtpActivity = followWhenStarted(loginWith(phone))
        button(otp, "Verify").performClick()
        return followWhenStarted(otp)
    }

    /**
     * Asks the server for point history through a new MainViewModel and waits in Shop.answer for a
     * Success. The result is null when the answer has no data.
     */
    private fun pointsTotal(activity: Activity): String? = Shop.answer(MainViewModel().pointHistory(activity)).data?.total

    private fun waitForStart(from: Activity): Intent {
        // Peeking leaves the intent queued while waiting; nextStartedActivity then consumes it.
        Shop.waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity
    }

    private fun <T : Activity> followWhenStarted(from: Activity): T {
        // Waits the same way, then Shop.follow consumes the intent and builds the activity it
        // names.
        Shop.waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        return Shop.follow(from)
    }

    /**
     * Joins the four boxes' text, so partly filled boxes give fewer than four characters.
     */
    private fun otpBoxes(otp: OtpActivity) =
        listOf(otp.binding.edit1, otp.binding.edit2, otp.binding.edit3, otp.binding.edit4).joinToString("") { it.text }

    /**
     * One character goes in each box. getOrNull empties boxes past the code's length, so an empty
     * code clears all four.
     */
    private fun typeOtp(otp: OtpActivity, code: String) =
        listOf(otp.binding.edit1, otp.binding.edit2, otp.binding.edit3, otp.binding.edit4)
            .forEachIndexed { i, box -> box.setText(code.getOrNull(i)?.toString() ?: "") }

    /** The button the layout wires by android:onClick (it has no id), found by its text. */
    private fun button(activity: Activity, text: String): Button = Shop.button(activity.window.decorView, text)!!
}
