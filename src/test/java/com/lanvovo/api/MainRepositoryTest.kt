package com.lanvovo.api

import com.lanvovo.Shop
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The server's refusals as the screens read them, through the app's own MainRepository and the shop server. */
@RunWith(RobolectricTestRunner::class)
class MainRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private val repo = MainRepository()

    @Before
    fun setUp() = Shop.start()

    /** A server refusal reaches the screens as a Success whose errorcode 3 message is read as error. */
    private fun refusal(call: NetworkCall<*>): String? =
        ((call as NetworkCall.Success).response as BaseResponse<*>).takeIf { it.errorcode == 3 }?.error

    @Test
    fun moreThanStockAndAnEmptyCartAreRefused() = runBlocking {
        // Runs before any add, because this refusal needs the cart still empty.
        assertEquals("Your cart is empty", refusal(repo.placeOrder(context, "1", "1", "1", "0", "cod", "0")))
        // product 13 has 3 in stock: 3 fit, one more does not
        assertEquals(null, refusal(repo.addToCart(context, "1", "3", "13")))
        assertEquals("Only 3 left in stock", refusal(repo.addToCart(context, "1", "1", "13")))
        // Updating past the stock is refused with the same message as adding past it.
        assertEquals("Only 3 left in stock", refusal(repo.updateQuantityCart(context, "1", "4", "13")))
        // Neither refusal changed the cart: it still holds one line of 3.
        val cart = (repo.myCart(context, "1", "1", "0", false) as NetworkCall.Success).response.data!!
        assertEquals(listOf(3), cart.products!!.map { it.product_qty })
    }
}
