/*
 * Shows the cart that MainViewModel loads and rebuilds the product list, address block and price
 * totals on each successful response. getCart runs from onCreate and from every onResume, and
 * again after each quantity change or removal succeeds, so the screen is redrawn from the server's
 * answer after every edit. The has_address flag from that answer is stored in hasAddress, and
 * continueBtn reads it to decide whether to open the order summary. For guest sessions (preference
 * is_guest_logged_in true), both the address button and the continue button show a login dialog
 * instead of navigating.
 */
package com.lanvovo.ui.cart

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.lanvovo.BaseActivity
import com.lanvovo.R
import com.lanvovo.api.MainViewModel
import com.lanvovo.api.NetworkCall
import com.lanvovo.databinding.ActivityCartBinding
import com.lanvovo.ui.location.LocationActivity
import com.lanvovo.ui.order_summary.OrderSummaryActivity
import com.lanvovo.ui.cart.adapter.CartAdapter
import com.lanvovo.ui.purchase_details.PriceAdapter
import com.lanvovo.util.PreferenceHelper
import com.lanvovo.util.Util

class CartActivity : BaseActivity() {
    /**
     * Both lateinit fields are assigned at the start of onCreate, before any listener or observer
     * can touch them.
     */
    lateinit var binding: ActivityCartBinding
    lateinit var viewModel: MainViewModel
    /**
     * Stays false until a cart response reports an address, so continue is blocked until then.
     */
    private var hasAddress=false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        // onResume also calls getCart(true) right after onCreate, so a fresh launch requests the
        // cart twice.
        getCart(true)
        val list = ArrayList<CartData>()
        list.add(CartData(R.drawable.group_16426, "Unibic Choco Ripple \n" + " Cookies – 36g", "₹ 180"))
        list.add(CartData(R.drawable.group_1642, "Unibic Choco Ripple \n" + " Cookies – 36g", "₹ 180"))
        list.add(CartData(R.drawable.group_16426, "Unibic Choco Ripple \n" + " Cookies – 36g", "₹ 180"))
        binding.apply {
            imageBack.setOnClickListener { onBackPressed() }



            // Posting defers the scroll until after the pending layout pass, so fullScroll sees
            // the final content height.
            tvViewPriceDetails.setOnClickListener() {
                scrollView.post(Runnable { scrollView.fullScroll(View.FOCUS_DOWN) })
            }
            btnChange.setOnClickListener() {
               if (!PreferenceHelper.with(this@CartActivity).getBoolean(
                        "is_guest_logged_in",
                        false)
               ) {
                   // Non-guest users go to address selection with GOTO=cart; on return, onResume
                   // reloads the cart so the new address appears.
                   startActivity(Intent(this@CartActivity, LocationActivity::class.java).putExtra("GOTO", "cart"))

                } else {
                   Util.showLoginDialog(this@CartActivity, 2)
               }
            }
            continueBtn.setOnClickListener() {
               if (!PreferenceHelper.with(this@CartActivity).getBoolean(
                        "is_guest_logged_in",
                        false)
               ) {
                    // The address check applies only to non-guest users; guests get the login
                    // dialog.
                    if (hasAddress){
                        startActivity(Intent(this@CartActivity, OrderSummaryActivity::class.java))
                    }else{

                        Toast.makeText(this@CartActivity,"Please add address", Toast.LENGTH_SHORT).show()
                    }

                } else {
               Util.showLoginDialog(this@CartActivity, 1)
                }
            }
        }


    }


    /**
     * loadding is true when entering the screen and false when refreshing after a quantity change
     * or removal.
     */
    private fun getCart(loadding: Boolean) {


        viewModel.myCart(this, "0", loadding)
            .observe(this) {

                // Only Success changes the views; Error and Loading leave whatever was shown
                // before.
                when (it) {
                    is NetworkCall.Success -> {

                        Log.e("success=", "Success");
                        binding.conParent.visibility=View.VISIBLE
                        // Both data and products must be non-null here; the !! operators throw
                        // otherwise.
                        if (it.response.data!!.products!!.size > 0) {
                            binding.noData.constraintNoData.visibility=View.GONE
                            binding.conParent.visibility=View.VISIBLE
                            // Each response builds a new adapter; its two callbacks convert the
                            // product id and count to strings and send them to changeCartCount or
                            // removeCart.
                            binding.rvCartList.adapter = CartAdapter(it.response.data!!.products!!,
                                { _, productId, newCount ->
                                    changeCartCount(productId.toString(), newCount.toString())
                                })
                            { _, productId ->
                                removeCart(productId.toString())

                            }
                        }else{
                            // An empty product list swaps to the no-data panel, undoing the
                            // conParent visibility set just above.
                            binding.noData.constraintNoData.visibility=View.VISIBLE
                            binding.conParent.visibility=View.GONE
                            binding.noData.ivNoData.setImageResource(R.drawable.ic_empty_cart)
                            binding.noData.textViewHead.text="Empty Cart"
                            binding.noData.textView1.text="No products added in your cart"

                        }

                        // The address fields are read only when has_address is true; with false,
                        // the block collapses and the button invites adding an address.
                        if (it.response.data!!.has_address!!) {

                            binding.tvAddress.visibility=View.VISIBLE
                            binding.btnChange.text="Change"
                            binding.tvMobile.visibility=View.VISIBLE
                            binding.tvName.text="Deliver to "+it.response.data!!.address!!.name
                            binding.tvAddress.text=it.response.data!!.address!!.address
                            binding.tvMobile.text=it.response.data!!.address!!.phone
                            setHasAddress(true)
                        }else{
                            setHasAddress(false)
                            binding.tvAddress.visibility=View.GONE
                            binding.btnChange.text="Add Address"
                            binding.tvMobile.visibility=View.GONE
                        }

                        // Totals update only when price details exist; for example, grand_total
                        // 360 shows as the price symbol, a space, then 360 in both total views.
                        if (it.response.data!!.price_details!!.size > 0) {
                            binding.rvPrice.adapter =
                                it.response.data!!.price_details?.let { priceDetails ->
                                    PriceAdapter(
                                        this,
                                        priceDetails
                                    )
                                }
                            binding.tvGrandTotal.text=resources.getString(R.string.symbol_price)+" "+it.response.data!!.grand_total
                            binding.tvTotal.text=resources.getString(R.string.symbol_price)+" "+it.response.data!!.grand_total
                        }

                    }
                    is NetworkCall.Error -> {

                    }
                    is NetworkCall.Loading -> {}
                }

            }


    }

    /**
     * On success the whole cart is refetched, so line items and totals come from the server rather
     * than local arithmetic.
     */
    fun changeCartCount(productId: String, newCount: String) {
        viewModel.updateQuantityCart(this, productId, newCount)
            .observe(this) {
                when (it) {
                    is NetworkCall.Success -> {
                        Log.e("success=", "Success")
                        getCart(false)
                    }
                    is NetworkCall.Error -> {
                    }
                    is NetworkCall.Loading -> {}
                }
            }
    }

    /**
     * Same refresh pattern as changeCartCount: a successful removal triggers getCart(false).
     */
    fun removeCart(productId: String) {
        viewModel.removeItemCart(this, productId)
            .observe(this) {
                when (it) {
                    is NetworkCall.Success -> {
                        Log.e("success=", "Success")
                        getCart(false)
                    }
                    is NetworkCall.Error -> {
                    }
                    is NetworkCall.Loading -> {}
                }
            }
    }

    override fun onResume() {
        super.onResume()
        getCart(true)
    }

    /**
     * Called only from the getCart observer in this file, which stores the latest has_address
     * value.
     */
    public fun setHasAddress(hasdata: Boolean) {

        hasAddress=hasdata
    }

    public fun getHasAddress(): Boolean {

        return hasAddress
    }
}
