/*
 * Lets the user type a product query, fetches matches through MainViewModel and shows them in a
 * list whose rows can add to the cart, change a quantity, remove from the cart or add to the
 * wishlist. Text changes in the search field drive getSearchList, which refills productList and
 * then notifies the adapter built around that list. Row actions reach the activity as adapter
 * callbacks and each starts its own view model request. Every request returns LiveData observed
 * with the activity as owner, so results are handled on the main thread while the activity is
 * started.
 */
package com.lanvovo.ui.search_item

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.lanvovo.BaseActivity
import com.lanvovo.api.BaseResponse
import com.lanvovo.api.MainViewModel
import com.lanvovo.api.NetworkCall
import com.lanvovo.databinding.ActivitySearchItemBinding
import com.lanvovo.model.SearchProductList
import com.lanvovo.model.SearchResultBean
import com.lanvovo.ui.search_item.adapters.SearchItemAdapter
import com.lanvovo.ui.search_item.adapters.SearchProductAdapter
import com.lanvovo.ui.search_item.adapters.SearchShopAdapter

class SearchItemActivity : BaseActivity() {
    lateinit var binding: ActivitySearchItemBinding
    private var tab: TabLayout? = null
    lateinit var adapter: SearchProductAdapter
    /**
     * Handed to the adapter at construction and only ever cleared and refilled in place, never
     * reassigned, so the object the adapter received stays the one that changes.
     */
    var productList: ArrayList<SearchProductList> = ArrayList()
    var shopsAdapter: SearchShopAdapter? = null
    var searchItemAdapter: SearchItemAdapter? = null
    lateinit var viewModel: MainViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchItemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Scoped to this activity through ViewModelProvider, so the same MainViewModel instance
        // survives configuration changes.
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]


        // The lambdas are, in order, add to cart, change quantity, remove from cart and add to
        // wishlist; ids and counts are turned into strings for the view model, while the wishlist
        // id arrives already usable as a String.
        adapter = SearchProductAdapter(
            this, productList,
            { _, productId, _ ->
                addTocartApi(productId.toString())
            },
            { _, productId, count ->
                changeCartCount(productId.toString(), count.toString())
            },
            { _, productId ->
                removeCart(productId.toString())
            },
            {
                addToWishList(it)
            }
        )
        binding.recOptions.adapter = adapter

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // An empty field clears the results and hides the close icon. A query of one or two
            // trimmed characters changes nothing, so earlier results stay shown: "ab " trims to
            // "ab" (length 2) and sends no request, while "abc" sends one.
            override fun afterTextChanged(s: Editable?) {
                if(s!!.isEmpty()){
                    productList.clear()
                    adapter.notifyDataSetChanged()
                    binding.imageClose.visibility = View.GONE
                }else{
                    // Search only once the trimmed query is longer than two characters
                    if (s.toString().trim().length > 2) {
                        // The untrimmed text is sent, and the check inside getSearchList compares
                        // against this same untrimmed text.
                        getSearchList(s.toString())
                        binding.imageClose.visibility = View.VISIBLE
                    }

                    }
                }

        })

        binding.imageClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Clearing the text makes afterTextChanged run with an empty Editable, which
                // empties the list and hides this icon.
                binding.edtSearch.text.clear()

            }

        })

        binding.imageBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })

    }

    private fun getSearchList(strSearch: String) {

        // Each call adds a new observer owned by this activity, so every query typed while it
        // lives gets its own observer; an answer for a query the field no longer holds is dropped.
        viewModel.searchList(this, strSearch).observe(this) {
            if (strSearch != binding.edtSearch.text.toString()) return@observe
            when (it) {

                is NetworkCall.Error -> {

                }

                is NetworkCall.Success -> {
                    // The old rows are dropped before the size check, so a search with no matches
                    // hides the list and shows the no-data view instead of keeping earlier results
                    // visible.
                    productList.clear()
                    if (it.response.data!!.productList!!.size > 0) {
                        it.response.data!!.productList?.let {
                            productList.addAll(
                                it
                            )
                        }
                        adapter.notifyDataSetChanged()
                        binding.recOptions.visibility = View.VISIBLE
                        binding.nodata.visibility = View.GONE
                    } else {
                        binding.recOptions.visibility = View.GONE
                        binding.nodata.visibility = View.VISIBLE
                    }

                }
                is NetworkCall.Loading -> {}
            }
        }
    }

    private fun addTocartApi(product_id: String) {

        // The quantity is always "1"; changing it later goes through changeCartCount.
        viewModel.addToCart(
            this@SearchItemActivity,
            product_id, "1"
        )
            .observe(this@SearchItemActivity) {
                when (it) {

                    is NetworkCall.Error -> {

                    }

                    is NetworkCall.Success -> {

                        Log.e("success=", "Success")
                        // Rebinds the visible rows after the cart changes; error and loading
                        // states are ignored, so a failed request leaves the screen as it was.
                        adapter.notifyDataSetChanged()
                    }
                    is NetworkCall.Loading -> {}
                }
            }
    }


    private fun changeCartCount(itemId: String, count: String) {

        // The new count is passed as a string exactly as the adapter reported it.
        viewModel.updateQuantityCart(
            this@SearchItemActivity,
            itemId, count
        )
            .observe(this@SearchItemActivity) {
                when (it) {

                    is NetworkCall.Error -> {

                    }

                    is NetworkCall.Success -> {

                        Log.e("success=", "Success")
                        adapter.notifyDataSetChanged()
                    }
                    is NetworkCall.Loading -> {}
                }
            }
    }


    private fun removeCart(itemId: String) {

        // Only the item id is sent; on success the rows are rebound the same way as after adding
        // to the cart.
        viewModel.removeItemCart(
            this@SearchItemActivity,
            itemId
        )
            .observe(this@SearchItemActivity) {
                when (it) {

                    is NetworkCall.Error -> {

                    }

                    is NetworkCall.Success -> {

                        Log.e("success=", "Success")
                        adapter.notifyDataSetChanged()
                    }
                    is NetworkCall.Loading -> {}
                }
            }
    }

    private fun addToWishList(id: String) {



        viewModel.addToWishlistProduct(
            this@SearchItemActivity,
            id

        ).observe(this@SearchItemActivity) {
            when (it) {

                is NetworkCall.Error -> {

                }

                is NetworkCall.Success -> {
                    // Shows the message text returned by the server; nothing in the list is
                    // refreshed after a wishlist change.
                    Toast.makeText(
                        this@SearchItemActivity,
                        it.response.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                is NetworkCall.Loading -> {}
            }
        }
    }


}
