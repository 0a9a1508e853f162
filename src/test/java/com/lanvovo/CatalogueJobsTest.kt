/*
 * Robolectric tests of the catalogue screens: category tabs, product details, search, product
 * lists and the cart, all run against the shop server that setUp starts and signs into before each
 * test. Each test builds a real activity and waits with Shop.waitUntil until an asynchronous
 * answer has reached a view. It then taps views and checks both the screen and the server.
 * bagUnits asks the server directly, so a number on screen can be compared with what the cart
 * really holds. rows forces a layout so RecyclerView children exist to bind and click. Tests that
 * count units from one, such as the stock test, expect the cart to start empty after setUp.
 */
package com.lanvovo

import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.lanvovo.api.DataSourceFactory
import com.lanvovo.api.MainViewModel
import com.lanvovo.api.PageKeyedDataSource
import com.lanvovo.databinding.LayoutCartItemsBinding
import com.lanvovo.databinding.LayoutItemProductCellBinding
import com.lanvovo.databinding.LayoutNewArrivalsCellBinding
import com.lanvovo.databinding.LayoutOptionsMainBinding
import com.lanvovo.databinding.LayoutOptionsValueBinding
import com.lanvovo.model.ProductSubcategory
import com.lanvovo.ui.cart.CartActivity
import com.lanvovo.ui.category.CategoryItemActivity
import com.lanvovo.ui.category.CategoryProductFragment
import com.lanvovo.ui.location.LocationActivity
import com.lanvovo.ui.login.LoginActivity
import com.lanvovo.ui.new_arrivals.NewArrivalActivity
import com.lanvovo.ui.order_summary.OrderSummaryActivity
import com.lanvovo.ui.product_details.ProductDetailsActivity
import com.lanvovo.ui.search_item.SearchItemActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 12-16: category products, product details, search, product lists, cart. */
@RunWith(RobolectricTestRunner::class)
class CatalogueJobsTest {
    /**
     * The Robolectric application, used as the Context for intents, preferences and view-model
     * calls.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The server comes up before the sign-in, so every test begins with a signed-in user. The
        // guest test rewrites the preferences afterwards to turn that session into a guest one.
        Shop.start()
        Shop.signIn(app)
    }

    /** Lays the list out at a tall size and gives its row views, as the screen would show them. */
    private fun rows(list: RecyclerView, width: Int = 1080): List<View> {
        // The exact height of 20000 pixels is far taller than the few rows these tests use. The
        // RecyclerView therefore lays out every item as a child instead of only the first
        // screenful, and childCount matches the items shown.
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, width, 20000)
        // Children come back in layout order from the top, so index 0 is the first item while the
        // list is unscrolled.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Reads the cart's unit count from the server's short cart info, independent of any open
     * screen. The !! fails the test at once if the answer carries no data.
     */
    private fun bagUnits() = Shop.answer(MainViewModel().shortCartInfo(app)).data!!.no_items

    /**
     * Runs the activity through create, start and resume with each pair put on its intent as a
     * string extra. The screen has therefore already asked for its first data when it is returned.
     */
    private fun <T : android.app.Activity> open(cls: Class<T>, vararg extras: Pair<String, String>): T =
        Robolectric.buildActivity(cls, Intent(app, cls).apply { extras.forEach { putExtra(it.first, it.second) } }).setup().get()

    @Test
    fun job12CategoryTabsPageThroughProductsAndCartBarFollowsTheSteppers() {
        // The cast only selects the Serializable overload of putExtra, and the stored value is
        // still an Integer.
        val screen = Robolectric.buildActivity(CategoryItemActivity::class.java, Intent(app, CategoryItemActivity::class.java)
            .putExtra("CAT_ID", 1 as java.io.Serializable).putExtra("CAT_POSITION", 0)).setup().get()
        // Two tabs means the subcategory list has arrived; the tabs' fragments exist only after
        // that.
        Shop.waitUntil { screen.binding.tabLayout.tabCount == 2 }
        assertEquals("Fruits & Vegetables", screen.binding.mainCatName.text)
        assertEquals("Fresh Fruits", screen.binding.tabLayout.getTabAt(0)!!.text)
        // The first tab's fragment is taken from the pager adapter, so this is the list that tab
        // shows.
        val list = (screen.adapter.getItem(0) as CategoryProductFragment).binding.recProduct
        // 7 products, more than one page of the fragment's page size
        Shop.waitUntil { rows(list).size == 7 }
        // the grid at the screen's width, two cells a row
        fun banana() = LayoutItemProductCellBinding.bind(rows(list, app.resources.displayMetrics.widthPixels)[0])
        // The cell is bound again on each call because the adapter rebinds rows after every cart
        // change, and an old binding would show stale text.
        assertEquals("Banana Robusta", banana().textProduct.text)
        // the picture comes from the server's URL
        Shop.waitUntil { banana().imageView.drawable != null }
        // The first add on a cell: the cart bar should appear with one unit at 49, so both texts
        // read 1 Item and ₹ 49.
        banana().textView10.performClick()
        Shop.waitUntil { screen.binding.constraint4.visibility == View.VISIBLE }
        // Comparing the two texts as a pair checks both in one assertion and shows both when it
        // fails.
        assertEquals("1 Item" to "₹ 49", screen.binding.tvItemCount.text to screen.binding.tvTotalAmount.text)
        // Plus takes the banana to two units, so the bar should read 2 Item and 2 × 49 = ₹ 98.
        banana().imagAdd.performClick()
        Shop.waitUntil { screen.binding.tvItemCount.text == "2 Item" }
        assertEquals("₹ 98", screen.binding.tvTotalAmount.text)
        // the count between - and + shows in the cell
        assertEquals("2", banana().textCount.text.toString())
        // A positive width shows the count is really laid out between the buttons, not just set on
        // a view of no size.
        assertTrue(banana().textCount.width > 0)
        // Two minuses bring 2 back to 0. The first leaves 1 Item; the second empties the cart,
        // hides the bar and shows the add text again.
        banana().imageMinus.performClick()
        Shop.waitUntil { screen.binding.tvItemCount.text == "1 Item" }
        banana().imageMinus.performClick()
        Shop.waitUntil { screen.binding.constraint4.visibility == View.GONE }
        assertEquals(View.VISIBLE, banana().textView10.visibility)
        // The server must agree that the banana left the cart, not only the screen.
        assertEquals(0, bagUnits())
    }

    @Test
    fun job13ProductDetailsVariantRebindsAndAddToCartSetsBagCount() {
        // PRODUCT_ID goes as an Int extra, and the name check below waits for the first details
        // answer to be bound.
        val screen = Robolectric.buildActivity(ProductDetailsActivity::class.java,
            Intent(app, ProductDetailsActivity::class.java).putExtra("PRODUCT_ID", 10)).setup().get()
        Shop.waitUntil { screen.binding.tvItemName.text == "Basmati Rice 1 kg" }
        // the screen asks for its details at create and again at resume; the single-threaded
        // server answers in order, so once a later ask is answered, both of the screen's have been
        Shop.answer(MainViewModel().productDetails(app, "10"))
        // The first options row is the Weight option, and its values sit in a nested list that
        // rows lays out on its own.
        val option = LayoutOptionsMainBinding.bind(rows(screen.binding.recycleritems)[0])
        assertEquals("Weight", option.textView7.text)
        val values = rows(option.recyclerView).map { LayoutOptionsValueBinding.bind(it) }
        assertEquals(listOf("1 kg", "5 kg"), values.map { it.textView77.text.toString() })
        // The assertions after this tap run without any wait, so picking the 5 kg value rebinds
        // the name and price during the click itself.
        values[1].root.performClick()
        assertEquals("Basmati Rice 5 kg", screen.binding.tvItemName.text)
        assertEquals("₹ 599", screen.binding.tvOfferPrice.text)
        // Adding shows the bag badge at one and swaps the add button for the stepper, which the
        // next wait and checks rely on.
        screen.binding.addToCartBtn.performClick()
        Shop.waitUntil { screen.binding.bagCount.visibility == View.VISIBLE }
        assertEquals("1", screen.binding.bagCount.text)
        assertEquals(View.VISIBLE, screen.binding.layoutCardAddItem.visibility)
        screen.binding.imageAdd.performClick()
        Shop.waitUntil { screen.binding.bagCount.text == "2" }
        assertEquals("2", screen.binding.textCount.text.toString())
        // the chosen variant (5 kg, product 11) is the one in the bag
        val details = Shop.answer(MainViewModel().productDetails(app, "11")).data!!
        assertEquals(2, details.cart_count)
    }

    @Test
    fun job14SearchListsMatchesAndAddsToCart() {
        // Opening search and typing three letters starts a query; exactly one row shows that "ban"
        // matched a single product.
        val screen = open(SearchItemActivity::class.java)
        screen.binding.edtSearch.setText("ban")
        Shop.waitUntil { screen.adapter.itemCount == 1 }
        val row = LayoutItemProductCellBinding.bind(rows(screen.binding.recOptions)[0])
        assertEquals("Banana Robusta", row.textProduct.text)
        // The close icon is shown once a query has run, unlike the two-letter case in
        // searchNeedsThreeCharacters.
        assertEquals(View.VISIBLE, screen.binding.imageClose.visibility)
        // The wait is on the server's count, because the row's count text follows the add's
        // answer.
        row.textView10.performClick()
        Shop.waitUntil { bagUnits() == 1 }
        // The row is rebound after the add, so a fresh binding is read for the count.
        assertEquals("1", LayoutItemProductCellBinding.bind(rows(screen.binding.recOptions)[0]).textCount.text)
    }

    @Test
    fun job15NewArrivalWishlistTapShowsInFavourites() {
        // "from" 1 opens the list as new arrivals; the later screen with "from" 3 opens the
        // favourites.
        val arrivals = open(NewArrivalActivity::class.java, "from" to "1")
        assertEquals("New Arrivals", arrivals.binding.title.text)
        val list = arrivals.binding.recNewArrivals
        Shop.waitUntil { list.adapter?.itemCount == 4 }
        val first = LayoutNewArrivalsCellBinding.bind(rows(list)[0])
        assertEquals("Banana Robusta", first.textProduct.text)
        // The like tap ends in the list getting a new adapter, so a change of adapter identity
        // marks the reload.
        val before = list.adapter
        first.like.performClick()
        Shop.waitUntil { list.adapter !== before }
        // Row 0 is read again from the new adapter, where its heart must be selected.
        assertEquals(true, LayoutNewArrivalsCellBinding.bind(rows(list)[0]).like.isSelected)

        // The favourites list should hold only the product liked above.
        val favourites = open(NewArrivalActivity::class.java, "from" to "3")
        assertEquals("Favourite Products", favourites.binding.title.text)
        Shop.waitUntil { favourites.binding.recNewArrivals.adapter?.itemCount == 1 }
        assertEquals("Banana Robusta", LayoutNewArrivalsCellBinding.bind(rows(favourites.binding.recNewArrivals)[0]).textProduct.text)
    }

    @Test
    fun job16CartShowsRowsPricesAddressAndContinuesToSummary() {
        // One banana is put in the cart through the server before the screen opens, so the cart
        // loads with exactly one row.
        Shop.answer(MainViewModel().addToCart(app, "1", "1"))
        val cart = open(CartActivity::class.java)
        Shop.waitUntil { cart.binding.rvCartList.adapter?.itemCount == 1 }
        val row = LayoutCartItemsBinding.bind(rows(cart.binding.rvCartList)[0])
        assertEquals("Banana Robusta", row.tvItemTitle.text)
        assertEquals("₹ 49", row.tvPriceAmount.text)
        assertEquals("Deliver to Asha Rao", cart.binding.tvName.text)
        assertEquals("Change", cart.binding.btnChange.text)
        assertEquals("₹ 79", cart.binding.tvGrandTotal.text) // 49 + 30 delivery
        // Plus on the row gives 2 × 49 + 30 delivery = ₹ 128, which the wait looks for.
        row.imagAdd.performClick()
        Shop.waitUntil { cart.binding.tvGrandTotal.text == "₹ 128" }
        assertEquals("2", LayoutCartItemsBinding.bind(rows(cart.binding.rvCartList)[0]).textCount.text)
        cart.binding.continueBtn.performClick()
        // nextStartedActivity takes the intent from the shadow's queue, so this checks that
        // continue started the order summary.
        assertEquals(OrderSummaryActivity::class.java.name, shadowOf(cart).nextStartedActivity.component!!.className)
    }

    /** Each add takes a unit off the row's stock, so the category and search steppers reach the whole stock. */
    @Test
    fun gridAndSearchSteppersReachTheWholeStock() {
        // category 3's first tab holds only the cookies, 3 in stock; the search finds papaya, 8 in stock
        val screen = Robolectric.buildActivity(CategoryItemActivity::class.java, Intent(app, CategoryItemActivity::class.java)
            .putExtra("CAT_ID", 3 as java.io.Serializable).putExtra("CAT_POSITION", 0)).setup().get()
        // The category screen and the search are both opened and kept open, so each stepper below
        // is tapped on its own screen.
        Shop.waitUntil { screen.binding.tabLayout.tabCount == 2 }
        val list = (screen.adapter.getItem(0) as CategoryProductFragment).binding.recProduct
        Shop.waitUntil { rows(list).size == 1 }
        val search = open(SearchItemActivity::class.java)
        search.binding.edtSearch.setText("papaya")
        Shop.waitUntil { search.adapter.itemCount == 1 }
        // Each pair holds a lambda that rebinds the cell on demand, because every add rebinds the
        // row, together with the stock that cell may reach.
        for ((cell, stock) in listOf({ LayoutItemProductCellBinding.bind(rows(list)[0]) } to 3,
                { LayoutItemProductCellBinding.bind(rows(search.binding.recOptions)[0]) } to 8)) {
            // Counting from the current total keeps the second round valid even though the cookies
            // are already in the cart.
            val before = bagUnits()!!
            cell().textView10.performClick()
            Shop.waitUntil { bagUnits() == before + 1 }
            // Each plus has to land before the next one. For the cookies, before is 0 and n runs 0
            // and 1, so the waits look for 2 and then 3, the whole stock.
            repeat(stock - 1) { n -> cell().imagAdd.performClick(); Shop.waitUntil { bagUnits() == before + n + 2 } }
            // The toast record is cleared so the check below sees only the toast of the refused
            // plus.
            ShadowToast.reset()
            // One past the stock. The toast is read right after the click with no wait, so the
            // refusal comes from the screen's own data.
            cell().imagAdd.performClick()
            assertEquals("Out of stock", ShadowToast.getTextOfLatestToast())
        }
    }

    /** Paging asks the category list's factory again after an invalidation and needs a live source. */
    @Test
    fun productPagesGetAFreshSourceAfterInvalidation() {
        // The source's load callback does nothing; only its invalid flag matters here.
        val factory = DataSourceFactory(PageKeyedDataSource<ProductSubcategory> { _, _ -> })
        // After an invalidation, create must hand back a new source that is still valid. Handing
        // back the invalidated one would make isInvalid true.
        factory.create().invalidate()
        assertFalse(factory.create().isInvalid)
    }

    @Test
    fun searchNeedsThreeCharacters() {
        val screen = open(SearchItemActivity::class.java)
        screen.binding.edtSearch.setText("ba") // "ba" would match three products
        // Nothing on screen marks a search that never ran, so the wait simply lasts a fixed 1.5 s.
        // This gives any query time to answer before asserting that none came.
        val end = System.currentTimeMillis() + 1500
        Shop.waitUntil { System.currentTimeMillis() > end }
        assertEquals(0, screen.adapter.itemCount)
        assertEquals(View.GONE, screen.binding.imageClose.visibility)
        // "zzz" is three characters and matches nothing, so the empty-state view replaces the
        // list.
        screen.binding.edtSearch.setText("zzz")
        Shop.waitUntil { screen.binding.nodata.visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.binding.recOptions.visibility)
    }

    @Test
    fun plusBeyondStockIsRefusedInCartAndDetails() {
        // the details stepper takes the cookies' whole stock of 3 after its add
        val first = Robolectric.buildActivity(ProductDetailsActivity::class.java,
            Intent(app, ProductDetailsActivity::class.java).putExtra("PRODUCT_ID", 13)).setup().get()
        Shop.waitUntil { first.binding.tvItemName.text == "Choco Chip Cookies" }
        first.binding.addToCartBtn.performClick()
        // the add's answer, not just the server, must have reached the screen before "+"
        Shop.waitUntil { first.binding.layoutCardAddItem.visibility == View.VISIBLE }
        // Two pluses take the cookies from 1 to 3 units, their whole stock; each waits for the
        // server's count of n + 2.
        repeat(2) { n -> first.binding.imageAdd.performClick(); Shop.waitUntil { bagUnits() == n + 2 } }
        val cart = open(CartActivity::class.java)
        Shop.waitUntil { cart.binding.rvCartList.adapter?.itemCount == 1 }
        // The cart row's plus is refused without any wait, as the toast is checked directly after.
        LayoutCartItemsBinding.bind(rows(cart.binding.rvCartList)[0]).imagAdd.performClick()
        assertEquals("Out of stock", ShadowToast.getTextOfLatestToast())
        // A new details screen reads the 3 units in the cart back into its stepper.
        val product = Robolectric.buildActivity(ProductDetailsActivity::class.java,
            Intent(app, ProductDetailsActivity::class.java).putExtra("PRODUCT_ID", 13)).setup().get()
        Shop.waitUntil { product.binding.textCount.text.toString() == "3" }
        ShadowToast.reset()
        product.binding.imageAdd.performClick()
        assertEquals("Out of stock", ShadowToast.getTextOfLatestToast())
        // The refused plus leaves the stepper at 3, and the server count below shows that neither
        // refusal added a unit.
        assertEquals("3", product.binding.textCount.text.toString())
        assertEquals(3, bagUnits())
    }

    @Test
    fun offerListWishlistTapReloadsTheCollection() {
        // "OFFER" with a collection id opens a collection list titled by the "name" extra.
        val offer = open(NewArrivalActivity::class.java, "from" to "OFFER", "collectionId" to "1", "name" to "Summer Fruits")
        assertEquals("Summer Fruits", offer.binding.title.text)
        val list = offer.binding.recNewArrivals
        Shop.waitUntil { list.adapter?.itemCount == 3 }
        val before = list.adapter
        // Row 1 is liked. The wait also ends on the empty view, so a reload that comes back empty
        // is caught by the next assertion.
        LayoutNewArrivalsCellBinding.bind(rows(list)[1]).like.performClick()
        Shop.waitUntil { list.adapter !== before || offer.binding.noDataTv.visibility == View.VISIBLE }
        assertEquals(View.GONE, offer.binding.noDataTv.visibility)
        val cells = rows(list).map { LayoutNewArrivalsCellBinding.bind(it) }
        // After the reload the order is unchanged and only the liked row's heart is selected.
        assertEquals(listOf("Banana Robusta", "Pomegranate", "Alphonso Mango"), cells.map { it.textProduct.text.toString() })
        assertEquals(listOf(false, true, false), cells.map { it.like.isSelected })
    }

    @Test
    fun removingTheLastRowShowsEmptyCart() {
        Shop.answer(MainViewModel().addToCart(app, "1", "1"))
        val cart = open(CartActivity::class.java)
        Shop.waitUntil { cart.binding.rvCartList.adapter?.itemCount == 1 }
        // Deleting the only row leaves the cart empty.
        LayoutCartItemsBinding.bind(rows(cart.binding.rvCartList)[0]).ivDelete.performClick()
        Shop.waitUntil { cart.binding.noData.constraintNoData.visibility == View.VISIBLE }
        assertEquals("Empty Cart", cart.binding.noData.textViewHead.text)
        // In the empty state the cart's whole content is hidden, and the server holds no units.
        assertEquals(View.GONE, cart.binding.conParent.visibility)
        assertEquals(0, bagUnits())
    }

    @Test
    fun guestAddressAndContinueAskForLogin() {
        // Turns the signed-in session into a guest one: the guest's id becomes user_id and the two
        // flags are flipped, so the cart's buttons take their guest branch.
        val guest = Shop.answer(MainViewModel().guestLogin(app)).data!!
        PreferenceHelper.with(app).putString("user_id", guest.user?.id)
        PreferenceHelper.with(app).putBoolean("is_logged_in", false)
        PreferenceHelper.with(app).putBoolean("is_guest_logged_in", true)
        Shop.answer(MainViewModel().addToCart(app, "1", "1"))
        val cart = open(CartActivity::class.java)
        Shop.waitUntil { cart.binding.rvCartList.adapter?.itemCount == 1 }
        assertEquals("Add Address", cart.binding.btnChange.text)
        // Both buttons open the same login dialog. Its positive button starts login with a FROM
        // extra: "dashboard" for the address button and "cart" for continue.
        for ((button, from) in listOf(cart.binding.btnChange to "dashboard", cart.binding.continueBtn to "cart")) {
            button.performClick()
            ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnPositive).performClick()
            val next = shadowOf(cart).nextStartedActivity
            assertEquals(LoginActivity::class.java.name, next.component!!.className)
            assertEquals(from, next.getStringExtra("FROM"))
        }
    }

    @Test
    fun signedInChangeOpensAddressesAndContinueNeedsAnAddress() {
        Shop.answer(MainViewModel().addToCart(app, "1", "1"))
        val cart = open(CartActivity::class.java)
        // The button reads Change once the saved address has loaded, which marks the screen as
        // ready.
        Shop.waitUntil { cart.binding.btnChange.text == "Change" }
        cart.binding.btnChange.performClick()
        val next = shadowOf(cart).nextStartedActivity
        // GOTO carries "cart" to the address screen, naming the screen that opened it.
        assertEquals(LocationActivity::class.java.name to "cart", next.component!!.className to next.getStringExtra("GOTO"))

        // Deleting address 1 leaves the user without an address, so a new cart screen shows Add
        // Address.
        Shop.answer(MainViewModel().deleteAddress(app, "1"))
        val bare = open(CartActivity::class.java)
        Shop.waitUntil { bare.binding.btnChange.text == "Add Address" }
        assertEquals(View.GONE, bare.binding.tvAddress.visibility)
        bare.binding.continueBtn.performClick()
        // Without an address, continue starts nothing and only shows the toast.
        assertNull(shadowOf(bare).nextStartedActivity)
        assertEquals("Please add address", ShadowToast.getTextOfLatestToast())
    }
}
