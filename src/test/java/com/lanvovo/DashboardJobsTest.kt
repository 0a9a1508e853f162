/*
 * Robolectric tests of the dashboard and the screens around it: choosing a shop, the home,
 * categories, stores and account tabs, the force-update panel and the guest limits. setUp only
 * starts the server, and each test then signs in, or becomes a guest through LoginActivity's skip,
 * by itself. The dashboard helper builds the activity and waits until the home tab's offers list
 * has an adapter, so home data is loaded before any assertion. row forces a layout so a list item
 * can be clicked, and opens pops the next started intent from the activity's shadow and checks its
 * target class. Taps go through the real views and dialogs, as a user's would.
 */
package com.lanvovo

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanvovo.databinding.FragmentHomeBinding
import com.lanvovo.ui.cart.CartActivity
import com.lanvovo.ui.category.CategoryItemActivity
import com.lanvovo.ui.contact.ContactUsActivity
import com.lanvovo.ui.dashboard.DashboardActivity
import com.lanvovo.ui.dashboard.ui.home.HomeFragment
import com.lanvovo.ui.dashboard.ui.home.adapter.HotDealAdapter
import com.lanvovo.ui.dashboard.ui.home.adapter.NewArrivalsAdapter
import com.lanvovo.ui.edit_profile.EditProfileActivity
import com.lanvovo.ui.faq.FaqActivity
import com.lanvovo.ui.invite_friend.InviteFriendActivity
import com.lanvovo.ui.location.LocationActivity
import com.lanvovo.ui.login.LoginActivity
import com.lanvovo.ui.loyalty_points.LoyaltyPointsActivity
import com.lanvovo.ui.new_arrivals.NewArrivalActivity
import com.lanvovo.ui.notification.NotificationActivity
import com.lanvovo.ui.product_details.ProductDetailsActivity
import com.lanvovo.ui.purchase_history.PurchaseHistoryActivity
import com.lanvovo.ui.scratch_card.ScratchCardActivity
import com.lanvovo.ui.search_item.SearchItemActivity
import com.lanvovo.ui.select_shop.SelectShopActivity
import com.lanvovo.ui.terms_and_conditions.TermsAndConditions
import com.lanvovo.util.PreferenceHelper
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DashboardJobsTest {
    /**
     * The Robolectric application, used as the context for preferences, intents and the
     * store-intent check.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every use asks PreferenceHelper.with for the current preferences.
     */
    private val prefs get() = PreferenceHelper.with(context)

    /**
     * Only the server is started here; each test sets up its own session, whether signed in, guest
     * or an unknown shop.
     */
    @Before
    fun setUp() = Shop.start()

    /** Lays out [list] at row [index] so the row exists as a child, and returns it. */
    private fun row(list: RecyclerView, index: Int): View {
        // Scrolling first brings a far row into range. The fixed 1080 × 4000 layout then creates
        // its holder, so findViewHolderForAdapterPosition finds it; the !! fails the test if it
        // did not.
        list.scrollToPosition(index)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** The dashboard as the splash opens it, with the home data of the signed-in user loaded. */
    private fun dashboard(): DashboardActivity {
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // The offers adapter being set is the marker that the home data has arrived and been
        // bound.
        Shop.waitUntil { home(activity).binding.recyclerOffer.adapter != null }
        return activity
    }

    private fun home(activity: DashboardActivity) = tab(activity, "HomeFragment") as HomeFragment

    /**
     * Tabs are found by the tags the dashboard gives its fragments; the !! fails the test if a tab
     * was never added.
     */
    private fun tab(activity: DashboardActivity, tag: String): Fragment =
        activity.supportFragmentManager.findFragmentByTag(tag)!!

    /** Taps a bottom-navigation tab as the user does. */
    private fun selectTab(activity: DashboardActivity, id: Int) {
        // The trivially true wait gives pending work, such as the tab switch, a pass before the
        // test goes on.
        activity.findViewById<View>(id).performClick()
        Shop.waitUntil { true }
    }

    /** A guest as Login's "Skip" leaves them, in shop 1. */
    private fun guest() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Skip makes the user a guest and starts shop selection. Shop 1 is then stored by hand
        // instead of going through that screen.
        login.binding.tvSkip.performClick()
        Shop.waitUntil { prefs.getBoolean("is_guest_logged_in") }
        assertEquals(SelectShopActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        prefs.putString("shop_id", "1")
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call sees the next start, or null
     * when nothing more was started.
     */
    private fun started(activity: DashboardActivity): Intent = shadowOf(activity).nextStartedActivity

    private fun opens(activity: DashboardActivity, cls: Class<*>): Intent =
        started(activity).also { assertEquals(cls.name, it.component!!.className) }

    /**
     * Reads a TextView inside a dialog as a plain string for comparison.
     */
    private fun text(dialog: Dialog, id: Int) = dialog.findViewById<TextView>(id).text.toString()

    // ------------------------------------------------------------------ one test per job

    @Test
    fun job7_chooseShopStoresShopAndOpensDashboardWithItsData() {
        Shop.signIn(context)
        // Emptying the stored shop lets the wait below see the selection write "2".
        prefs.putString("shop_id", "")
        val select = Robolectric.buildActivity(SelectShopActivity::class.java).setup().get()
        Shop.waitUntil { select.binding.recyclerViewShop.adapter?.itemCount == 3 }
        // The second row is shop 2; continue stores it and finishes the select screen.
        row(select.binding.recyclerViewShop, 1).performClick()
        select.binding.continueBtn.performClick()
        Shop.waitUntil { prefs.getString("shop_id") == "2" }
        assertTrue(select.isFinishing)
        // The dashboard followed from the select screen loads shop 2's data, so its header waits
        // for that text.
        val dashboard: DashboardActivity = Shop.follow(select)
        val header = home(dashboard).binding.textPlace
        Shop.waitUntil { header.text.isNotEmpty() }
        assertEquals("Daily Fresh, Indiranagar, Bengaluru", header.text.toString())
    }

    @Test
    fun job8_homeShowsHeaderListsAndStoresProfile() {
        Shop.signIn(context)
        // Everything below is already bound, because the dashboard helper waited for the offers
        // adapter.
        val home = home(dashboard()).binding
        assertEquals("Green Basket, Koramangala, Bengaluru", home.textPlace.text.toString())
        assertEquals("Hello Asha Rao", home.tvName.text.toString())
        assertEquals("250", home.tvCoinPoints.text.toString())
        assertEquals(View.VISIBLE, home.banner.visibility)
        assertEquals(3, home.recCategory.adapter!!.itemCount)
        assertEquals(4, home.recNewArrivals.adapter!!.itemCount)
        assertEquals(4, home.recHotDeals.adapter!!.itemCount)
        assertEquals(2, home.recyclerOffer.adapter!!.itemCount)
        // Loading the home also writes the user's name, phone and referral code into preferences.
        assertEquals("Asha Rao", prefs.getString("name"))
        assertEquals("9876543210", prefs.getString("phone_number"))
        assertEquals("REF1001", prefs.getString("User_ReferralCodeForShare"))
    }

    @Test
    fun job9_categoriesTabShowsGridAndOpensCategory() {
        Shop.signIn(context)
        val dashboard = dashboard()
        selectTab(dashboard, R.id.navigation_category)
        val grid = tab(dashboard, "CategoryFragment").requireView().findViewById<RecyclerView>(R.id.recCategory)
        Shop.waitUntil { grid.adapter?.itemCount == 3 }
        // The second category row is category 2 at position 1, and both travel as Int extras.
        row(grid, 1).performClick()
        val intent = opens(dashboard, CategoryItemActivity::class.java)
        assertEquals(2, intent.getIntExtra("CAT_ID", 0))
        assertEquals(1, intent.getIntExtra("CAT_POSITION", -1))
    }

    @Test
    fun job10_storesTabSetsShopAndReturnsHomeWithItsData() {
        Shop.signIn(context)
        val dashboard = dashboard()
        selectTab(dashboard, R.id.navigation_stores)
        val list = tab(dashboard, "StoreFragment").requireView().findViewById<RecyclerView>(R.id.recCategory)
        Shop.waitUntil { list.adapter?.itemCount == 3 }
        // Tapping the third store stores shop 3 and returns to the home tab, which reloads with
        // that shop's header.
        row(list, 2).performClick()
        Shop.waitUntil { prefs.getString("shop_id") == "3" }
        val header = home(dashboard).binding.textPlace
        Shop.waitUntil { header.text.toString() == "Corner Mart, Whitefield, Bengaluru" }
        assertEquals(R.id.navigation_home, dashboard.binding.navView.selectedItemId)
        assertTrue(home(dashboard).isVisible)
    }

    @Test
    fun job11_accountTabShowsProfileAndLogoutClearsPrefs() {
        Shop.signIn(context)
        val dashboard = dashboard()
        selectTab(dashboard, R.id.navigation_account)
        val account = tab(dashboard, "AccountFragment").requireView()
        assertEquals("Asha Rao", account.findViewById<TextView>(R.id.textName).text.toString())
        assertEquals("Loyality Points - 250", account.findViewById<TextView>(R.id.loyPoint).text.toString())
        // Logout asks for confirmation first. Yes clears user_id, the login flag and the shop,
        // then starts login with FromGuest set and finishes the dashboard.
        account.findViewById<View>(R.id.ivLogout).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Shop.waitUntil { prefs.getString("user_id").isEmpty() }
        assertFalse(prefs.getBoolean("is_logged_in"))
        assertEquals("", prefs.getString("shop_id"))
        val login = opens(dashboard, LoginActivity::class.java)
        assertTrue(login.getBooleanExtra("FromGuest", false))
        assertTrue(dashboard.isFinishing)
    }

    // ------------------------------------------------------------------ rules and error paths

    /** The home tab after the force-update check ran with these remote values (installed versionCode 19). */
    private fun homeWithUpdateConfig(required: Boolean, force: Any, normal: Any): FragmentHomeBinding {
        // The remote values are set as Remote Config defaults before the dashboard is built, so
        // the home tab's check reads them. It compares them with the installed versionCode of 19.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("force_update_required" to required,
            "force_update_version" to force, "normal_update_version" to normal))
        return home(dashboard()).binding
    }

    @Test
    fun forceUpdateCheckShowsPanelForcedOptionalOrNot() {
        Shop.signIn(context)
        // forced: no cancel, continue opens the store
        var home = homeWithUpdateConfig(true, 20, 19)
        assertEquals(View.VISIBLE, home.updateAppLay.visibility)
        assertEquals(View.GONE, home.btnUpdateCancel.visibility)
        home.btnUpdateContinue.performClick()
        val store = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.dafy", store.dataString)
        // optional, with forcing on or off: cancel hides the panel
        for (required in listOf(true, false)) {
            // A force version of 19 is not above the installed one, but a normal version of 20 is.
            // The panel is therefore optional whether forcing is on or off, and cancel hides it.
            home = homeWithUpdateConfig(required, 19, 20)
            assertEquals(View.VISIBLE, home.updateAppLay.visibility)
            assertEquals(View.VISIBLE, home.btnUpdateCancel.visibility)
            home.btnUpdateCancel.performClick()
            assertEquals(View.GONE, home.updateAppLay.visibility)
        }
        // up to date, or a version that is not a number: no panel
        assertEquals(View.GONE, homeWithUpdateConfig(true, 19, 19).updateAppLay.visibility)
        assertEquals(View.GONE, homeWithUpdateConfig(false, 20, "x").updateAppLay.visibility)
    }

    @Test
    fun backFromCategoriesAndStoresTabsReturnsHome() {
        Shop.signIn(context)
        val dashboard = dashboard()
        // Each tab's back icon returns to home without finishing the dashboard; the check after
        // the loop confirms this.
        for ((id, tag) in listOf(R.id.navigation_category to "CategoryFragment", R.id.navigation_stores to "StoreFragment")) {
            selectTab(dashboard, id)
            assertTrue(tab(dashboard, tag).isVisible)
            tab(dashboard, tag).requireView().findViewById<View>(R.id.imageBack).performClick()
            assertEquals(R.id.navigation_home, dashboard.binding.navView.selectedItemId)
            assertTrue(home(dashboard).isVisible)
            assertFalse(tab(dashboard, tag).isVisible)
        }
        assertFalse(dashboard.isFinishing)
    }

    @Test
    fun homeClicksOpenTheirScreens() {
        Shop.signIn(context)
        val dashboard = dashboard()
        val home = home(dashboard).binding
        // Each tap is followed by opens, which pops its intent, so an unexpected extra start would
        // show up in the next check.
        home.textPlace.performClick()
        opens(dashboard, SelectShopActivity::class.java)
        home.edtSearch.performClick()
        opens(dashboard, SearchItemActivity::class.java)
        dashboard.binding.imageCart.performClick()
        opens(dashboard, CartActivity::class.java)
        home.imageNotification.performClick()
        opens(dashboard, NotificationActivity::class.java)
        home.ivScratchCard.performClick()
        opens(dashboard, ScratchCardActivity::class.java)
        home.ivLoyaltyPoints.performClick()
        opens(dashboard, LoyaltyPointsActivity::class.java)
        home.ivReferAndEarn.performClick()
        opens(dashboard, InviteFriendActivity::class.java)
        home.textViewMoreNewArrival.performClick()
        assertEquals("1", opens(dashboard, NewArrivalActivity::class.java).getStringExtra("from"))
        home.textViewMoreHotDeals.performClick()
        assertEquals("2", opens(dashboard, NewArrivalActivity::class.java).getStringExtra("from"))

        // banners: type 1 category 11, type 0 product 6, type 2 collection 1
        val banners = home.banner.adapter
        // The banner adapter's positions differ from its real items. For each real index the first
        // adapter position that maps to it is found, then a holder is created and bound by hand so
        // it can be clicked without the banner laying it out.
        val clicks = (0 until banners.realCount).map { real ->
            val position = (0 until banners.itemCount).first { banners.getRealPosition(it) == real }
            val holder = banners.createViewHolder(FrameLayout(dashboard), banners.getItemViewType(position))
            banners.bindViewHolder(holder, position)
            holder.itemView.performClick()
            started(dashboard)
        }
        assertEquals(CategoryItemActivity::class.java.name, clicks[0].component!!.className)
        assertEquals(11, clicks[0].getIntExtra("CAT_ID", 0))
        assertEquals(ProductDetailsActivity::class.java.name, clicks[1].component!!.className)
        assertEquals(6, clicks[1].getIntExtra("PRODUCT_ID", 0))
        assertEquals("OFFER", clicks[2].getStringExtra("from"))
        assertEquals("1", clicks[2].getStringExtra("collectionId"))

        // These are the first rows of the category, new-arrival and hot-deal lists, and the second
        // offer row, each with the id its intent must carry.
        row(home.recCategory, 0).performClick()
        assertEquals(1, opens(dashboard, CategoryItemActivity::class.java).getIntExtra("CAT_ID", 0))
        row(home.recNewArrivals, 0).performClick()
        assertEquals(1, opens(dashboard, ProductDetailsActivity::class.java).getIntExtra("PRODUCT_ID", 0))
        row(home.recHotDeals, 0).performClick()
        assertEquals(2, opens(dashboard, ProductDetailsActivity::class.java).getIntExtra("PRODUCT_ID", 0))
        row(home.recyclerOffer, 1).performClick()
        val offer = opens(dashboard, NewArrivalActivity::class.java)
        assertEquals("OFFER", offer.getStringExtra("from"))
        assertEquals("2", offer.getStringExtra("collectionId"))
        assertEquals("Kitchen Staples", offer.getStringExtra("name"))

        // More on categories switches the bottom navigation instead of starting an activity.
        home.textViewMoreCategory.performClick()
        assertEquals(R.id.navigation_category, dashboard.binding.navView.selectedItemId)
    }

    @Test
    fun guestGetsLoginDialogInsteadOfMemberScreens() {
        guest()
        val dashboard = dashboard()
        val home = home(dashboard).binding
        assertEquals("Hello Guest", home.tvName.text.toString())
        // The heart in the first new-arrival and hot-deal cells is guarded as well. Each guarded
        // tap must show the dialog and start nothing.
        val guarded = listOf<View>(home.imageNotification, home.ivScratchCard, home.ivLoyaltyPoints, home.ivReferAndEarn,
            row(home.recNewArrivals, 0).findViewById(R.id.like), row(home.recHotDeals, 0).findViewById(R.id.like))
        for (view in guarded) {
            view.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            assertEquals("Please login to continue", text(dialog, R.id.txtMessage))
            assertEquals(null, shadowOf(dashboard).nextStartedActivity)
            // The negative button closes each dialog, so the next tap's latest dialog is a new
            // one.
            dialog.findViewById<View>(R.id.btnNegative).performClick()
        }
        // The account tab is refused for a guest: the selection stays on home, and the dialog's
        // positive button leads to login with FROM "dashboard".
        selectTab(dashboard, R.id.navigation_account)
        assertEquals(R.id.navigation_home, dashboard.binding.navView.selectedItemId)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btnPositive).performClick()
        assertEquals("dashboard", opens(dashboard, LoginActivity::class.java).getStringExtra("FROM"))
    }

    @Test
    fun accountRowsOpenTheirScreens() {
        Shop.signIn(context)
        val dashboard = dashboard()
        selectTab(dashboard, R.id.navigation_account)
        val account = tab(dashboard, "AccountFragment").requireView()
        val menu = account.findViewById<RecyclerView>(R.id.recMenu)
        // Menu rows in display order, each with the TITLE extra expected, or null where none is
        // sent. TermsAndConditions serves three rows that differ only by TITLE.
        val screens = listOf(PurchaseHistoryActivity::class.java to null, LocationActivity::class.java to null,
            NotificationActivity::class.java to null, ContactUsActivity::class.java to null,
            TermsAndConditions::class.java to "About", FaqActivity::class.java to null,
            TermsAndConditions::class.java to "Terms & Conditions", TermsAndConditions::class.java to "Privacy Policy")
        // Checking the count first makes a longer or shorter menu fail before any click.
        assertEquals(screens.size, menu.adapter!!.itemCount)
        screens.forEachIndexed { i, (cls, title) ->
            row(menu, i).performClick()
            val intent = opens(dashboard, cls)
            assertEquals(title, intent.getStringExtra("TITLE"))
        }
        account.findViewById<View>(R.id.profileLay).performClick()
        opens(dashboard, EditProfileActivity::class.java)
        account.findViewById<View>(R.id.topBar).performClick()
        opens(dashboard, LoyaltyPointsActivity::class.java)
        account.findViewById<View>(R.id.ivInviteFriend).performClick()
        opens(dashboard, InviteFriendActivity::class.java)
        account.findViewById<View>(R.id.ivScratchCard).performClick()
        opens(dashboard, ScratchCardActivity::class.java)
        account.findViewById<View>(R.id.ivFavorite).performClick()
        assertEquals("3", opens(dashboard, NewArrivalActivity::class.java).getStringExtra("from"))

        // "No" in the logout dialog keeps the session
        account.findViewById<View>(R.id.ivLogout).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // The wait gives any logout work a chance to run before checking that the session is kept.
        Shop.waitUntil { true }
        assertEquals("1", prefs.getString("user_id"))
        assertEquals(null, shadowOf(dashboard).nextStartedActivity)
    }

    /** A refused dashboard (an unknown shop: errorcode 3, no data) leaves the home tab standing, without offers. */
    @Test
    fun refusedDashboardHidesOffersInsteadOfCrashing() {
        // Signs in with shop 99, which the server refuses with errorcode 3 and no data.
        Shop.signIn(context, "99")
        val home = home(Robolectric.buildActivity(DashboardActivity::class.java).setup().get()).binding
        // The progress bar hiding marks that the refused answer has been handled.
        Shop.waitUntil { home.progressBar.visibility == View.GONE }
        assertEquals("Shop not found", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, home.recyclerOffer.visibility)
    }

    /** A reused cell shows its new product's offer badge and heart, on the home tab and in the hot-deals list. */
    @Test
    fun reusedCellsShowTheirOwnProductsBadgeAndHeart() {
        Shop.signIn(context)
        val list = home(dashboard()).binding.recHotDeals
        val deals = list.adapter as HotDealAdapter
        // One holder is bound to two positions in turn, as recycling would do. The like tap
        // between the binds marks product 0, so a heart still selected after binding position 1
        // would be the old product's state.
        val cell = deals.onCreateViewHolder(list, 0)
        deals.onBindViewHolder(cell, 0) // Shimla Apple, no offer
        cell.binding.like.performClick()
        deals.onBindViewHolder(cell, 1) // Pomegranate, on offer, not in the wishlist
        assertEquals(View.VISIBLE, cell.binding.textOffer.visibility)
        assertFalse(cell.binding.like.isSelected)
        // The hot-deals More list ("from" 2) uses a NewArrivalsAdapter. Binding position 0 and
        // then 1 into one holder checks that its offer badge follows the new product.
        val more = Robolectric.buildActivity(NewArrivalActivity::class.java,
            Intent(context, NewArrivalActivity::class.java).putExtra("from", "2")).setup().get().binding.recNewArrivals
        Shop.waitUntil { more.adapter?.itemCount == 4 }
        val arrivals = more.adapter as NewArrivalsAdapter
        val arrival = arrivals.onCreateViewHolder(more, 0)
        arrivals.onBindViewHolder(arrival, 0)
        arrivals.onBindViewHolder(arrival, 1)
        assertEquals(View.VISIBLE, arrival.binding.textOffer.visibility)
    }
}
