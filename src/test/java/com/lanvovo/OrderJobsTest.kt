/*
 * Robolectric tests that drive the ordering screens end to end: saved addresses, the map form,
 * order summary and placing, the order-placed screen, history, details and cancelling. Each test
 * seeds state through ApiHelper.apiService or the helpers below, opens a screen with open, clicks
 * views, and then checks both the widgets and the stored data read back through MainViewModel.
 * Shop supplies the session, the waiting with waitUntil and the following of launched screens. The
 * geocoder shadow answers every address lookup from two fixed places, so the map form's texts are
 * predictable. Launched screens are read back through started, which consumes the queued intent,
 * so each launch can be asserted only once.
 */
package com.lanvovo

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.lanvovo.api.ApiHelper
import com.lanvovo.api.MainViewModel
import com.lanvovo.databinding.LayoutPurchaseHistoryItemBinding
import com.lanvovo.databinding.LayoutSavedAddressItemsBinding
import com.lanvovo.model.CartProducts
import com.lanvovo.ui.cart.CartActivity
import com.lanvovo.ui.dashboard.DashboardActivity
import com.lanvovo.ui.location.LocationActivity
import com.lanvovo.ui.location.MapViewActivity
import com.lanvovo.ui.order_placed.OrderPlacedSuccessFulActivity
import com.lanvovo.ui.order_summary.OrderSummaryActivity
import com.lanvovo.ui.order_summary.adapter.OrderSummaryAdapter
import com.lanvovo.ui.purchase_details.PurchaseDetailsActivity
import com.lanvovo.ui.purchase_history.PurchaseHistoryActivity
import com.lanvovo.ui.scratch_card.ScratchCardActivity
import com.lanvovo.util.PreferenceHelper
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** Jobs 17-22: addresses, the map, order summary and placing (cash on delivery), order placed, history, details. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OrderJobsTest.PlaceGeocoder::class])
class OrderJobsTest {
    /**
     * The application every screen, preference and system service below is built from.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Location manager whose shadow the tests switch on or off and feed simulated fixes into.
     */
    private val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Host limit: Robolectric's Geocoder answers the blocking getFromLocation only on an instance
     * given setFromLocation (the app makes a new Geocoder each time) and has no blocking
     * getFromLocationName. This answers both from two known places.
     */
    @Implements(Geocoder::class)
    class PlaceGeocoder {
        /**
         * Returns the single place nearest by squared degree distance and ignores maxResults. For
         * example, (12.97, 77.64) is about 0.00126 from MG Road and 0.00145 from Koramangala, so
         * it resolves to MG Road. The !! holds because PLACES is never empty.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(PLACES.minByOrNull { (it.latitude - latitude) * (it.latitude - latitude) + (it.longitude - longitude) * (it.longitude - longitude) }!!)

        /**
         * Matches a name case-insensitively anywhere in the first address line and keeps at most
         * maxResults places, so "MG Road" finds only the first place.
         */
        @Implementation
        fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
            PLACES.filter { it.getAddressLine(0).contains(locationName, true) }.take(maxResults)

        /**
         * Holds the fixed places shared by both lookups.
         */
        companion object {
            // The first place is matched exactly by the fixes the tests simulate. The second is
            // the place the first saved address resolves to.
            val PLACES = listOf(
                place("MG Road, Bengaluru, Karnataka 560001", "Bengaluru", 12.9756, 77.6050),
                place("Koramangala 5th Block, Bengaluru, Karnataka 560095", "Bengaluru", 12.9352, 77.6245),
            )

            private fun place(line: String, city: String, lat: Double, lng: Double) = Address(Locale.US).apply {
                setAddressLine(0, line); locality = city; countryCode = "IN"; latitude = lat; longitude = lng
            }
        }
    }

    /**
     * Runs before each test so that every test starts from a fresh shop, a signed-in user and
     * location allowed.
     */
    @Before
    fun setUp() {
        // Shop.start and Shop.signIn must come first, because the preferences and API calls below
        // depend on that session.
        Shop.start()
        Shop.signIn(app)
        // This name and phone are what the map form's contact fields and the summary's "Deliver
        // to" line show.
        PreferenceHelper.with(app).putString("name", "Asha Rao")
        PreferenceHelper.with(app).putString("phone_number", "9876543210")
        // The user has allowed location and location is on.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Both the location switch and the GPS provider are on, so the map asks for updates rather
        // than the settings dialog.
        shadowOf(locations).setLocationEnabled(true)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    // ---------------------------------------------------------------- set-up and reading back

    private fun bag(vararg lines: Pair<Int, Int>) = runBlocking {
        // Each pair's first and second numbers are sent as strings in that order. For example, 2
        // to 2 adds the two apples priced at ₹ 360.
        lines.forEach { ApiHelper.apiService.addToCart("1", "${it.first}", "${it.second}") }
    }

    /**
     * Adds a second address, which tests find as id "2" titled "Office". Its type argument "2" is
     * the same type the Office choice saves.
     */
    private fun secondAddress() = runBlocking {
        // Its point (12.97, 77.64) resolves to MG Road through the geocoder shadow.
        ApiHelper.apiService.addAddress("1", "Indiranagar,100 Feet Road", "7, Rose Villa", "Near Metro", "12.97", "77.64",
            "Ravi Rao", "9876500000", "2", "0", "0")
    }

    /** Two apples (₹ 360) ordered with cash on delivery; returns the order id. */
    private fun codOrder(): String = runBlocking {
        // The bag must hold items before placeOrder, or there is nothing to order.
        bag(2 to 2)
        // The !! on body and data fail the test on any unsuccessful reply rather than returning an
        // empty id.
        ApiHelper.apiService.placeOrder("1", "1", "1", "0", "cod", "360").body()!!.data!!.order_id.toString()
    }

    /**
     * These readers go through MainViewModel and Shop.answer, so assertions see what the app's own
     * calls return.
     */
    private fun addresses() = Shop.answer(MainViewModel().savedAddresses(app)).data!!
    private fun history() = Shop.answer(MainViewModel().purchaseHistory(app, "10")).data!!.dataList!!
    private fun cart() = Shop.answer(MainViewModel().myCart(app, "0", false)).data!!

    /**
     * setClass fills in the component, so callers pass only extras. setup takes the screen through
     * create, start and resume.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()) =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup()

    /**
     * Returns the first count laid-out rows.
     */
    private fun rows(rv: RecyclerView, count: Int): List<View> {
        // Waits for both the adapter count and the attached children, so getChildAt below never
        // reads past the laid-out rows.
        Shop.waitUntil { rv.adapter?.itemCount == count && rv.childCount == count }
        return (0 until count).map { rv.getChildAt(it) }
    }

    /**
     * nextStartedActivity removes the intent it returns, so a second call sees the next launch or
     * null.
     */
    private fun started(from: Activity): String? = shadowOf(from).nextStartedActivity?.component?.className

    /**
     * A typed findViewById so that dialog views read without casts.
     */
    private fun <T : View> Dialog.view(id: Int): T = findViewById(id)

    /** Answers the confirm dialog, then waits for the reason dialog it opens (Yes) or nothing (No). */
    private fun confirmCancel(yes: Boolean): Dialog {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(if (yes) AlertDialog.BUTTON_POSITIVE else AlertDialog.BUTTON_NEGATIVE).performClick()
        // For No the condition holds at once. For Yes it waits until the latest dialog is the
        // reason dialog holding tvAlertText.
        Shop.waitUntil { !yes || ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAlertText) != null }
        // After No this is the dismissed confirm dialog itself.
        return ShadowDialog.getLatestDialog()
    }

    /** The map screen, opened by "Use my current location" on the addresses screen the cart opens. */
    private fun mapFromCartsAddressScreen(): MapViewActivity {
        // With GOTO "cart", a saved map address leads back to the cart, as job 18 checks.
        val list = open(LocationActivity::class.java, Intent().putExtra("GOTO", "cart")).get()
        list.binding.constraintLocation.performClick()
        // The result is typed as the map screen the click launches.
        return Shop.follow(list)
    }

    // ---------------------------------------------------------------- one test per job

    @Test
    fun job17_savedAddressTappedBecomesDefaultAndReturnsToSummary() {
        // Adds the second address, so the list has two rows.
        secondAddress()
        val screen = open(LocationActivity::class.java, Intent().putExtra("GOTO", "OrderSummary")).get()
        // Binds each laid-out row so its fields can be read.
        val rows = rows(screen.binding.rvSavedAddress, 2).map { LayoutSavedAddressItemsBinding.bind(it) }
        assertEquals(View.VISIBLE, screen.binding.laySavedAddress.visibility)
        // The first address has the Home type and the added one the Office type.
        assertEquals(listOf("Home", "Office"), rows.map { it.tvHomeTitle.text.toString() })
        assertTrue(rows[1].tvHomeAddress.text.startsWith("Ravi Rao,7, Rose Villa, Near Metro"))

        // Tapping the Office row should make it the cart's address and leave the list.
        rows[1].con.performClick()
        Shop.waitUntil { screen.isFinishing }
        assertEquals(OrderSummaryActivity::class.java.name, started(screen))
        // The cart now carries address id "2".
        assertEquals("2", cart().address!!.id)
    }

    @Test
    fun job18_currentLocationIsGeocodedIntoTheFormAndSaved() {
        // The map opens from the cart's address list.
        val map = mapFromCartsAddressScreen()
        Shop.waitUntil { true } // the map is handed out and asks for updates
        // This fix equals MG Road exactly, so the geocoder shadow returns it at distance zero.
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 12.9756; longitude = 77.6050 })
        val form = map.binding.bottomLay
        // The locality goes to the heading and the address line to the second heading.
        Shop.waitUntil { form.tvHeading.text.toString() == "Bengaluru" }
        assertEquals("MG Road, Bengaluru, Karnataka 560001", form.tvHead2.text.toString())
        // The contact name is prefilled from the "name" preference set in setUp.
        assertEquals("Asha Rao", form.etContactName.text.toString())

        form.etBuildingName.setText("4, Brigade Towers")
        form.etLandmark.setText("Opposite Metro")
        // Picks the Office type, which is saved as type 2.
        form.constrainOffice.performClick()
        form.btnConfirmLocation.performClick()
        Shop.waitUntil { map.isFinishing }
        // GOTO "cart" sends the saved address back to the cart.
        assertEquals(CartActivity::class.java.name, started(map))
        val saved = addresses().last()
        // The stored location is the heading, a comma, then the address line.
        assertEquals("Bengaluru,MG Road, Bengaluru, Karnataka 560001", saved.location)
        // The longitude reads "77.605" because a Double 77.6050 prints without the trailing zero.
        assertEquals(listOf("12.9756", "77.605", "4, Brigade Towers", "Opposite Metro", 2),
            listOf(saved.latitude, saved.longitude, saved.build_name, saved.landmark, saved.type))
    }

    @Test
    fun job19_summaryPlacesCashOnDeliveryOrder() {
        // Two apples make the expected ₹ 360 total.
        bag(2 to 2)
        val summary = open(OrderSummaryActivity::class.java).get()
        Shop.waitUntil { summary.binding.tvGrandTotal.text.isNotEmpty() }
        assertEquals("₹ 360", summary.binding.tvGrandTotal.text.toString())
        assertEquals("Deliver to Asha Rao", summary.binding.tvName.text.toString())

        // Placing opens a payment dialog instead of ordering at once.
        summary.binding.placeOrderedBtn.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.view<RadioButton>(R.id.cod).performClick()
        dialog.view<Button>(R.id.placeOrderedBtn).performClick()
        // Peeks so the intent stays queued for started to read next.
        Shop.waitUntil { shadowOf(summary).peekNextStartedActivity() != null }
        assertEquals(OrderPlacedSuccessFulActivity::class.java.name, started(summary))
        // The payment dialog is dismissed once the order is placed.
        assertFalse(dialog.isShowing)
        val order = history().single()
        assertEquals(listOf("Ordered", "₹ 360"), listOf(order.order_status, order.price))
        // A placed order empties the cart.
        assertTrue(cart().products!!.isEmpty())
    }

    @Test
    fun job20_orderPlacedButtonsOpenScratchCardsHistoryAndHome() {
        // No state is needed, because only the buttons' targets are checked.
        val placed = open(OrderPlacedSuccessFulActivity::class.java).get()
        // Each started call consumes one launch, so the three targets are checked in click order.
        placed.binding.ivScratchCard.performClick()
        assertEquals(ScratchCardActivity::class.java.name, started(placed))
        placed.binding.btnPurchaseHistory.performClick()
        assertEquals(PurchaseHistoryActivity::class.java.name, started(placed))
        placed.binding.btnContinue.performClick()
        assertEquals(DashboardActivity::class.java.name, started(placed))
        // Continue also finishes the placed screen.
        assertTrue(placed.isFinishing)
    }

    @Test
    fun job21_historyListsTheOrderAndOpensItsDetails() {
        // Places one ₹ 360 order and keeps its id.
        val id = codOrder()
        val screen = open(PurchaseHistoryActivity::class.java).get()
        // Waits for exactly one history row.
        val row = LayoutPurchaseHistoryItemBinding.bind(rows(screen.binding.rvPurchaseHistory, 1)[0])
        assertEquals(listOf("ORD$id", "Ordered", "₹ 360"),
            listOf(row.tvOrderId.text, row.tvSubmitDelivered.text, row.tvTotalAmount.text).map { it.toString() })
        // With one order, the no-data layout stays hidden.
        assertEquals(View.GONE, screen.binding.noDataLayout.constraintNoData.visibility)
        // The row's nested list shows the ordered product.
        assertTrue(Shop.visibleText(row.recyItem).any { it.contains("Shimla Apple") })

        // Tapping the row opens the details with the order id as an extra.
        row.con.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(PurchaseDetailsActivity::class.java.name, next.component!!.className)
        assertEquals(id, next.getStringExtra("ORDER_ID"))
    }

    @Test
    fun job22_detailsShowTheOrderAndCancelWithAReason() {
        // Places one cash order, so the details start in the Ordered state.
        val id = codOrder()
        val details = open(PurchaseDetailsActivity::class.java, Intent().putExtra("ORDER_ID", id)).get()
        val b = details.binding
        // The test waits until the order loads before reading any field.
        Shop.waitUntil { b.tvOrderId.text.isNotEmpty() }
        assertEquals("ORD$id", b.tvOrderId.text.toString())
        assertEquals("Ordered", b.orderstatus1.text.toString())
        // The second tracker status stays invisible until the order is cancelled or fails.
        assertEquals(View.INVISIBLE, b.orderstatus2.visibility)
        assertEquals("₹ 360", b.tvTotalAmount.text.toString())
        assertTrue(Shop.visibleText(b.rvPurchaseDetails).contains("Shimla Apple"))
        // The price list names the payment method used.
        assertTrue(Shop.visibleText(b.rvPrice).contains("Cash on Delivery"))
        assertEquals(View.VISIBLE, b.cancelOrder.visibility)

        // Cancel asks for confirmation first, then for a reason.
        b.cancelOrder.performClick()
        val reason = confirmCancel(true)
        reason.view<EditText>(R.id.tvAlertText).setText("Ordered by mistake")
        reason.view<TextView>(R.id.tvAlertButtonOk).performClick()
        // Once a reason is sent, the second status reads Cancelled.
        Shop.waitUntil { b.orderstatus2.text.toString() == "Cancelled" }
        // The cancel button hides after cancelling, and history shows the same status.
        assertEquals(View.GONE, b.cancelOrder.visibility)
        assertEquals("Cancelled", history().single().order_status)
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    fun addressFormNeedsEveryFieldAndAType() {
        // The form starts empty apart from the geocoded and prefilled fields.
        val map = mapFromCartsAddressScreen()
        val form = map.binding.bottomLay
        // An empty building name is flagged with an error on its field.
        form.btnConfirmLocation.performClick()
        assertTrue(form.etBuildingName.error != null)

        form.etBuildingName.setText("4, Brigade Towers")
        form.etLandmark.setText("Opposite Metro")
        // With both fields filled but no type chosen, a toast is shown instead of saving.
        form.btnConfirmLocation.performClick()
        assertEquals("Please select address type", ShadowToast.getTextOfLatestToast())
        // The test lets pending work run, so a late save or exit would show in the checks below.
        Shop.waitUntil { true }
        assertFalse(map.isFinishing)
        assertNull(started(map))
        // Only the first address from setUp remains, so nothing was saved.
        assertEquals(1, addresses().size)
    }

    @Test
    fun savedAddressEditsOnTheMapAndDeletes() {
        // With the second address there are two rows, so both edit and delete can be tried.
        secondAddress()
        val screen = open(LocationActivity::class.java, Intent().putExtra("GOTO", "dashboard")).get()
        val first = LayoutSavedAddressItemsBinding.bind(rows(screen.binding.rvSavedAddress, 2)[0])

        // Editing opens the map with the first address's fields filled in.
        first.editImage.performClick()
        val map: MapViewActivity = Shop.follow(screen)
        val form = map.binding.bottomLay
        assertEquals("12, Lake View Apartments", form.etBuildingName.text.toString())
        // The first address resolves to Koramangala through the geocoder shadow.
        Shop.waitUntil { form.tvHeading.text.toString() == "Bengaluru" }
        assertEquals("Koramangala 5th Block, Bengaluru, Karnataka 560095", form.tvHead2.text.toString())
        form.etLandmark.setText("Behind Forum Mall")
        // Saving an edit updates address 1 in place, so both ids stay and only its landmark
        // changes.
        form.btnConfirmLocation.performClick()
        Shop.waitUntil { map.isFinishing }
        assertEquals(listOf("1" to "Behind Forum Mall", "2" to "Near Metro"), addresses().map { it.address_id to it.landmark })

        // Deletes the second row, address "2".
        LayoutSavedAddressItemsBinding.bind(rows(screen.binding.rvSavedAddress, 2)[1]).deleteImage.performClick()
        Shop.waitUntil { ShadowToast.getTextOfLatestToast() == "Address deleted successfully" }
        // Waits until the list shrinks to one row.
        rows(screen.binding.rvSavedAddress, 1)
        assertEquals(listOf("1"), addresses().map { it.address_id })
    }

    @Test
    fun placeSearchOpensTheMapAtTheFoundPlace() {
        // Opens the address list with GOTO "cart", which is passed on to the map.
        val screen = open(LocationActivity::class.java, Intent().putExtra("GOTO", "cart")).get()
        // Tapping search starts the Places autocomplete screen for a result.
        screen.binding.edtSearch.performClick()
        val asked = shadowOf(screen).nextStartedActivityForResult
        val search = Robolectric.buildActivity(AutocompleteActivity::class.java, asked.intent).setup().get()
        // The test treats the first child as the query field and the second as the control that
        // submits it.
        val content = search.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup
        (content.getChildAt(0) as EditText).setText("MG Road")
        // Submitting "MG Road" matches only the first place through getFromLocationName.
        content.getChildAt(1).performClick()
        // Hands the search screen's result back to the list screen.
        shadowOf(screen).receiveResult(asked.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)

        // The list then opens the map, passing the found point as strings.
        val next = shadowOf(screen).nextStartedActivity
        // FROM marks a search, GOTO carries "cart" through, and the longitude again prints as
        // "77.605".
        assertEquals(listOf("AutoSearch", "12.9756", "77.605", "cart"),
            listOf("FROM", "latitude", "longitude", "GOTO").map { next.getStringExtra(it) })
        // The map geocodes the passed point back to MG Road.
        val map = Robolectric.buildActivity(MapViewActivity::class.java, next).setup().get()
        Shop.waitUntil { map.binding.bottomLay.tvHeading.text.toString() == "Bengaluru" }
        assertEquals("MG Road, Bengaluru, Karnataka 560001", map.binding.bottomLay.tvHead2.text.toString())
    }

    @Test
    fun redeemNeedsRs199ThenTakesThePointsOff() {
        // One item alone keeps the total below the Rs 199 minimum.
        bag(1 to 1)
        val ctl = open(OrderSummaryActivity::class.java)
        val summary = ctl.get()
        Shop.waitUntil { summary.binding.tvGrandTotal.text.isNotEmpty() }
        // The loyalty section is shown even below the minimum.
        assertEquals(View.VISIBLE, summary.binding.constraintLoyalty.visibility)
        summary.binding.tvLoyalty.performClick()
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        // Below the minimum, redeeming shows this alert and does not check the box.
        assertEquals("Minimum purchase amount should be Rs 199", alert.view<TextView>(android.R.id.message).text.toString())
        assertFalse(summary.binding.tvLoyalty.isChecked)
        // isRedeemed stays "0" when the redeem is refused.
        assertEquals("0", summary.isRedeemed)

        // Adding the two apples raises the total above the minimum.
        bag(2 to 2)
        // The test relies on resume to reload the summary.
        ctl.pause().resume()
        Shop.waitUntil { summary.binding.tvGrandTotal.text.toString() == "₹ 409" }
        summary.binding.tvLoyalty.performClick()
        // Redeeming takes ₹ 409 down to ₹ 159, so 250 comes off the total.
        Shop.waitUntil { summary.binding.tvGrandTotal.text.toString() == "₹ 159" }
        assertTrue(summary.binding.tvLoyalty.isChecked)
        // The price list gains a row for the redeemed points.
        assertTrue(Shop.visibleText(summary.binding.rvPrice).contains("Loyalty Points Redeemed"))
    }

    @Test
    fun placingNeedsAnAddressAndAPaymentMethod() {
        // Deleting address 1 leaves the user with no address.
        runBlocking { ApiHelper.apiService.deleteAddress("1", "1") }
        bag(2 to 2)
        val ctl = open(OrderSummaryActivity::class.java)
        val summary = ctl.get()
        Shop.waitUntil { summary.binding.tvGrandTotal.text.isNotEmpty() }
        // With no address the button reads "Add Address".
        assertEquals("Add Address", summary.binding.btnChange.text.toString())
        summary.binding.placeOrderedBtn.performClick()
        // Placing is refused with a toast, and no payment dialog opens.
        assertEquals("Please add address", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })

        // Adds an address, then resumes so that the summary picks it up.
        secondAddress()
        ctl.pause().resume()
        Shop.waitUntil { summary.hasAddress }
        summary.binding.placeOrderedBtn.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The online option is hidden, so cash on delivery is the only choice.
        assertEquals(View.GONE, dialog.view<RadioButton>(R.id.online).visibility)
        // Submitting with no method chosen keeps the dialog open and starts nothing.
        dialog.view<Button>(R.id.placeOrderedBtn).performClick()
        assertEquals("Select Payment method", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertNull(started(summary))
    }

    @Test
    fun cancelNeedsAReasonAndNoSendsNothing() {
        // Places one order, so the cancel button can be shown.
        val id = codOrder()
        val details = open(PurchaseDetailsActivity::class.java, Intent().putExtra("ORDER_ID", id)).get()
        Shop.waitUntil { details.binding.cancelOrder.visibility == View.VISIBLE }

        // Answering No only closes the confirmation.
        details.binding.cancelOrder.performClick()
        val asked = confirmCancel(false)
        assertFalse(asked.isShowing)
        // Cancel is asked again, and this time confirmed.
        details.binding.cancelOrder.performClick()
        val reason = confirmCancel(true)
        // A blank reason of only spaces is rejected like an empty one.
        reason.view<EditText>(R.id.tvAlertText).setText("   ")
        reason.view<TextView>(R.id.tvAlertButtonOk).performClick()
        assertEquals("Reason can't be empty", ShadowToast.getTextOfLatestToast())
        assertTrue(reason.isShowing)
        // No cancel was sent, so the order is still Ordered.
        assertEquals("Ordered", history().single().order_status)
    }

    @Test
    fun trackerShowsAFailedPaymentWithoutCancel() {
        // Places an online order and reports its payment directly through the API.
        val id = runBlocking {
            bag(2 to 2)
            // An online placement returns the razorpay_order_id that the payment report needs.
            val placed = ApiHelper.apiService.placeOrder("1", "1", "1", "0", "online", "360").body()!!.data!!
            ApiHelper.apiService.paymentResponse("1", placed.razorpay_order_id!!, "${placed.order_id}", "", "360", "0")
            "${placed.order_id}"
        }
        // Opens the details for that order.
        val b = open(PurchaseDetailsActivity::class.java, Intent().putExtra("ORDER_ID", id)).get().binding
        Shop.waitUntil { b.tvOrderId.text.isNotEmpty() }
        // After this payment report, the tracker shows Ordered then Failed.
        assertEquals(listOf("Ordered", "Failed"), listOf(b.orderstatus1.text.toString(), b.orderstatus2.text.toString()))
        // A failed order shows its second status but hides the third status, the cancel button and
        // the delivery date.
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE, View.GONE, View.GONE),
            listOf(b.orderstatus2.visibility, b.orderstatus3.visibility, b.cancelOrder.visibility, b.tvDeliveredOn.visibility))
    }

    /** A closed map no longer follows the device: its location updates end with the screen. */
    @Test
    fun closedMapStopsFollowingTheDevice() {
        // Opens the map the same way as mapFromCartsAddressScreen, but keeps the controller so it
        // can be destroyed.
        val list = open(LocationActivity::class.java, Intent().putExtra("GOTO", "cart")).get()
        list.binding.constraintLocation.performClick()
        val map = Robolectric.buildActivity(MapViewActivity::class.java, shadowOf(list).nextStartedActivity).setup()
        Shop.waitUntil { true }
        val form = map.get().binding.bottomLay
        // Records the heading shown before the screen is closed.
        val shown = form.tvHead2.text.toString()
        // Closes the map through pause, stop and destroy before the fix arrives.
        map.pause().stop().destroy()
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 12.9756; longitude = 77.6050 })
        Shop.waitUntil { true }
        // The text is unchanged, so no update reached the closed screen.
        assertEquals(shown, form.tvHead2.text.toString())
    }

    /** Editing an address with location off: turning it on in the settings dialog keeps the address's own place. */
    @Test
    fun editedAddressKeepsItsPlaceWhenLocationIsTurnedOn() {
        // Location is off, so the map must ask for it through the settings request.
        shadowOf(locations).setLocationEnabled(false)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val screen = open(LocationActivity::class.java, Intent().putExtra("GOTO", "dashboard")).get()
        // Edits the single saved address.
        LayoutSavedAddressItemsBinding.bind(rows(screen.binding.rvSavedAddress, 1)[0]).editImage.performClick()
        val map: MapViewActivity = Shop.follow(screen)
        val form = map.binding.bottomLay
        val koramangala = "Koramangala 5th Block, Bengaluru, Karnataka 560095"
        // The map shows the edited address's own place even with location off.
        Shop.waitUntil { form.tvHead2.text.toString() == koramangala }
        // The pending settings request whose request code the result below must match.
        val settings = shadowOf(map).lastIntentSenderRequest
        shadowOf(locations).setLocationEnabled(true)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Reports that location was turned on, then sends an MG Road fix.
        shadowOf(map).callOnActivityResult(settings.requestCode, Activity.RESULT_OK, null)
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 12.9756; longitude = 77.6050 })
        Shop.waitUntil { true }
        // The heading still shows Koramangala, so the device fix did not replace the edited place.
        assertEquals(koramangala, form.tvHead2.text.toString())
    }

    /** A reused summary row of an unavailable item says so, not the count left of the row's last item. */
    @Test
    fun reusedSummaryRowOfAnUnavailableItemSaysOutOfStock() {
        // An available item with quantity 5 but stock 3 shows the count left.
        val low = CartProducts().apply { is_available = true; product_qty = 5; stock = 3 }
        // An unavailable item with no stock.
        val gone = CartProducts().apply { is_available = false; product_qty = 1; stock = 0 }
        val adapter = OrderSummaryAdapter(listOf(low, gone))
        // One holder is created and bound twice, as when a row is reused.
        val row = adapter.onCreateViewHolder(FrameLayout(app), 0)
        adapter.onBindViewHolder(row, 0)
        assertEquals("Only 3 left", row.binding.outOfStock.text.toString())
        // Rebinding to the unavailable item must replace the earlier "Only 3 left" text.
        adapter.onBindViewHolder(row, 1)
        assertEquals("Out of stock", row.binding.outOfStock.text.toString())
    }
}
