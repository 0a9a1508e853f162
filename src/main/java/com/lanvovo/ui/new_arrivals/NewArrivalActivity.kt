/*
 * Shows a product list screen whose title and data source come from the "from" intent extra.
 * "OFFER" loads the products of the collection named by the "collectionId" extra, and any other
 * value is passed to productList as the list type. On creation the screen also fetches short cart
 * info to show a bag count. A non-empty response fills the recycler with a NewArrivalsAdapter
 * whose item callback adds a product to the wishlist, and an empty one shows an empty state. After
 * a wishlist call returns, the same list is requested again, and every response is observed with
 * this activity as lifecycle owner.
 */
package com.lanvovo.ui.new_arrivals

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lanvovo.R
import com.lanvovo.api.MainViewModel
import com.lanvovo.api.NetworkCall
import com.lanvovo.databinding.ActivityNewArrivalBinding
import com.lanvovo.ui.dashboard.ui.home.adapter.NewArrivalsAdapter

class NewArrivalActivity : AppCompatActivity() {

    lateinit var binding: ActivityNewArrivalBinding
    lateinit var viewModel: MainViewModel
    // List type: "1" new arrivals, "2" hot deals, "3" favourites, "OFFER" an offer collection
    private var fromContext = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewArrivalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]

        // The cart count is requested whether or not any list extras are present.
        cartShortInfo()
        // Without a "from" extra, no list is requested and fromContext stays empty, so none of the
        // title branches below match and the title stays as laid out.
        if(intent.hasExtra("from")){
            // A missing value still becomes a string here, because toString on a null String?
            // yields "null" rather than failing.
            fromContext = intent.getStringExtra("from").toString()
            if(intent.getStringExtra("from").equals("OFFER")){
                offerProductsList(intent.getStringExtra("collectionId").toString())
            }else{
                getListApi(fromContext)
            }
        }

            // The title is picked from the same list type after the request starts. For example,
            // "2" gives "Hot Deals", and "OFFER" uses the "name" extra only when one was passed.
            if(fromContext == "2")
            {
                binding.title.setText("Hot Deals")
            }
            else if(fromContext == "1")
            {
                binding.title.setText("New Arrivals")
            }
            else if(fromContext =="3"){
                binding.title.setText("Favourite Products")
            }else if(fromContext == "OFFER"){
                if(intent.hasExtra("name")){
                    binding.title.setText(intent.getStringExtra("name"))

                }
            }

        binding.imageBack.setOnClickListener {
            onBackPressed()
        }
    }
    private fun getListApi(type: String) {
        // Each call registers another observer on what productList returns, and addToWishList
        // calls this again after every wishlist change.
        viewModel?.productList(this, type)?.observe(this, androidx.lifecycle.Observer {

            when (it) {
                is NetworkCall.Loading -> {

                }
                is NetworkCall.Success -> {
                    Log.e("success=", "Success")
                    if (!it.response.data.isNullOrEmpty()) {

                        binding.noDataTv.visibility = View.GONE
                        binding.noData.constraintNoData.visibility = View.GONE
                        // The adapter is rebuilt on every non-empty success, and its callback
                        // hands the chosen product's id string to addToWishList.
                        binding.recNewArrivals.adapter = NewArrivalsAdapter(this, it.response.data!!){
                            addToWishList(it)
                        }
                        binding.recNewArrivals.visibility =View.VISIBLE
                    }else {
                        // Only the favourites type "3" gets the wishlist-specific empty layout
                        // with its own image and texts. Every other type shows the plain no-data
                        // text instead.
                        if(fromContext =="3"){
                            binding.noData.constraintNoData.visibility = View.VISIBLE
                            binding.recNewArrivals.visibility =View.GONE
                            binding.noDataTv.visibility = View.GONE
                            binding.noData.ivNoData.setImageResource(R.drawable.ic_no_data)
                            binding.noData.textViewHead.setText("Empty Wishlist")
                            binding.noData.textView1.setText("No products added in your wishlist")
                        }
                        else {
                            binding.noData.constraintNoData.visibility = View.GONE
                            binding.recNewArrivals.visibility = View.GONE
                            binding.noDataTv.visibility = View.VISIBLE
                        }

                    }

                }

                is NetworkCall.Error -> {

                }
                else -> {

                }
            }
        })
    }

    private fun offerProductsList(collectionId: String){
        viewModel?.offerProducts(this, collectionId)?.observe(this, androidx.lifecycle.Observer {

            when (it) {
                is NetworkCall.Loading -> {

                }
                is NetworkCall.Success -> {
                    Log.e("success=", "Success")
                    if (!it.response.data.isNullOrEmpty()) {

                        binding.recNewArrivals.visibility =View.VISIBLE
                        binding.noDataTv.visibility = View.GONE
                        binding.noData.constraintNoData.visibility = View.GONE
                        binding.recNewArrivals.adapter = NewArrivalsAdapter(this, it.response.data!!){
                            addToWishList(it)
                        }
                    }
                    else {
                        // Offer collections have no wishlist-specific empty state, so an empty
                        // result always shows the plain no-data text.
                        binding.noData.constraintNoData.visibility = View.GONE
                        binding.recNewArrivals.visibility = View.GONE
                        binding.noDataTv.visibility = View.VISIBLE
                    }
                }

                is NetworkCall.Error -> {

                }
                else -> {

                }
            }
        })

    }

    /**
     * Public so the flow can be started from outside this class. The list refresh it triggers
     * depends on fromContext already being set in onCreate.
     */
    fun addToWishList(id: String) {
        viewModel?.addToWishlistProduct(this, id)?.observe(this,
            Observer {
                when (it) {
                    is NetworkCall.Loading -> {

                    }
                    is NetworkCall.Success -> {
                        // The current list is reloaded so its items reflect the new wishlist
                        // state, for example a favourites list picking up the change. The server's
                        // message is then shown as a toast.
                        if (fromContext == "OFFER") offerProductsList(intent.getStringExtra("collectionId").toString()) else getListApi(fromContext)
                        Toast.makeText(this, it.response.message, Toast.LENGTH_SHORT).show()

                    }
                    is NetworkCall.Error -> {
                        // The list is reloaded on error as well, but no message is shown to the
                        // user.
                        if (fromContext == "OFFER") offerProductsList(intent.getStringExtra("collectionId").toString()) else getListApi(fromContext)
                    }
                    else -> {}
                }
            })


    }

    private fun cartShortInfo() {
        viewModel.shortCartInfo(this).observe(this) {
            when (it) {
                is NetworkCall.Loading -> {

                }
                is NetworkCall.Success -> {
                    // The bag badge appears only for a positive item count. For example, no_items
                    // 3 shows "3", while 0 hides the badge.
                    if (it.response.data?.no_items!! > 0) {
                        binding.bagCount.visibility = View.VISIBLE
                        binding.bagCount.text = it.response.data!!.no_items.toString()
                    } else {
                        binding.bagCount.visibility = View.GONE
                    }

                }
                is NetworkCall.Error -> {

                }
                else -> {}
            }


        }

    }
}
