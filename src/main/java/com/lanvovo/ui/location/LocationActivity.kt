/*
 * Lets the user choose a delivery location by current position through MapViewActivity, by a
 * Places autocomplete search limited to India, or by picking a saved address from the server list.
 * The launching intent's "GOTO" extra is forwarded to MapViewActivity. After a saved address is
 * made default, the same extra decides whether CartActivity, OrderSummaryActivity or no screen
 * opens before this one closes. Saved addresses are fetched on create and on every restart, and a
 * delete triggers a refetch.
 */
package com.lanvovo.ui.location

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.lanvovo.BaseActivity
import com.lanvovo.R
import com.lanvovo.api.MainViewModel
import com.lanvovo.api.NetworkCall
import com.lanvovo.databinding.ActivityLocationBinding
import com.lanvovo.model.SavedAddressBean
import com.lanvovo.ui.cart.CartActivity
import com.lanvovo.ui.location.adapter.SavedAddressAdapter
import com.lanvovo.ui.order_summary.OrderSummaryActivity

class LocationActivity : BaseActivity() {
    lateinit var  binding: ActivityLocationBinding
    lateinit var viewModel: MainViewModel
    /**
     * Holds the "GOTO" extra, or stays empty when the launching intent lacks it.
     */
    private var fromContext = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)

        // Must run before onSearchCalled builds the autocomplete intent.
        Places.initialize(applicationContext, getString(R.string.google_maps_key))

        if(intent.hasExtra("GOTO")){
            // toString turns a null extra value into the text "null", so this field never holds
            // null.
            fromContext = intent.getStringExtra("GOTO").toString()
        }

        getAddress()

        binding.constraintLocation.setOnClickListener {
            // The raw "GOTO" extra, possibly null, is forwarded so MapViewActivity receives the
            // same routing value.
            startActivity(Intent(this, MapViewActivity::class.java)
                .putExtra("FROM", "CurrentLocation")
                .putExtra("GOTO", intent.getStringExtra("GOTO")))
        }

        binding.imageBack.setOnClickListener { onBackPressed() }

        binding.edtSearch.setOnClickListener { onSearchCalled() }

        // Shows the panel early for the cart flow, but a later successful fetch with no addresses
        // hides it again.
        if(fromContext=="cart"){
            binding.laySavedAddress.visibility  = View.VISIBLE
        }
    }

    private fun getAddress(){
        // Each call adds a new observation tied to this activity's lifecycle, and an error result
        // leaves the panel as it was.
        viewModel.savedAddresses(this).observe(this, Observer {
            if(it is NetworkCall.Success){
                val data = it.response.data as MutableList<SavedAddressBean>
                // With two addresses the panel is shown and a fresh adapter is set, while zero
                // addresses hide it.
                if(data.size>0){
                    binding.laySavedAddress.visibility  = View.VISIBLE
                    binding.rvSavedAddress.adapter = SavedAddressAdapter(data
                        , onItemClick = {
                                addressId -> setDefaultAddress(addressId)
                        }, onDeleteItemClick ={
                                addressId -> deleteAddress(addressId)
                        })
                }else{
                    binding.laySavedAddress.visibility  = View.GONE
                }
            }
            else if(it is NetworkCall.Error){

            }
        })
    }

    internal fun deleteAddress(id: String) {
        viewModel.deleteAddress(this, id).observe(this, Observer {
            if(it is NetworkCall.Success){
                Toast.makeText(this, "Address deleted successfully", Toast.LENGTH_SHORT).show()
                // Refetches instead of editing the adapter, so the list is rebuilt from server
                // data.
                getAddress()
            }
            else if(it is NetworkCall.Error){

            }
        })
    }


    private fun onSearchCalled() {
        // Set the fields to specify which types of place data to return.
        val fields = listOf(
            Place.Field.ID, Place.Field.NAME,
            Place.Field.ADDRESS, Place.Field.LAT_LNG,Place.Field.ADDRESS_COMPONENTS
        )
// Start the autocomplete intent.
        val intent = Autocomplete.IntentBuilder(
            AutocompleteActivityMode.FULLSCREEN, fields
        )
            .setCountry("IN")
            .build(this)
        // onActivityResult matches on 108 to recognise this search's result.
        startActivityForResult(intent, 108)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 108) {
            if (resultCode == RESULT_OK) {
                try {
                    // LAT_LNG is among the requested fields. Any exception in this block is only
                    // printed, and no navigation follows.
                    val place = Autocomplete.getPlaceFromIntent(data!!)
                    Log.e("jhjjjjjj",  place.latLng!!.latitude.toString() + "   " + place.latLng!!.longitude)
                    // Coordinates are passed as strings with FROM set to "AutoSearch", which sets
                    // this path apart from the current-location one.
                    startActivity(Intent(this, MapViewActivity::class.java)
                        .putExtra("latitude", place.latLng!!.latitude.toString())
                        .putExtra("longitude", place.latLng!!.longitude.toString())
                        .putExtra("FROM", "AutoSearch")
                        .putExtra("GOTO", intent.getStringExtra("GOTO")))

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // When the status carries a message, it is appended to the toast text.
                val status = Autocomplete.getStatusFromIntent(data!!)
                val message = status.statusMessage
                if (message != null) {
                    Toast.makeText(
                        this,
                        "An error occurred+$message",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(this, "An error occurred", Toast.LENGTH_SHORT).show()
                }
            } else if (resultCode == AutocompleteActivity.RESULT_CANCELED) { // The user canceled the operation.
                Log.e("tag", "onActivityResult:Cancelled ")
            }
        }
    }

    internal  fun setDefaultAddress(addressId:String){
        viewModel.setDefaultAddress(this, addressId).observe(this, Observer {
            if(it is NetworkCall.Success){
                // Kotlin's nullable equals returns false for a missing extra, so an absent "GOTO"
                // falls through to a plain finish. For example, "OrderSummary" opens
                // OrderSummaryActivity and then closes this screen.
                if(intent.getStringExtra("GOTO").equals("cart")){
                    startActivity(Intent(this, CartActivity::class.java))
                    finish()
                }else if(intent.getStringExtra("GOTO").equals("OrderSummary")){
                    startActivity(Intent(this, OrderSummaryActivity::class.java))
                    finish()
                }else{
                    finish()
                }
            }
            else if(it is NetworkCall.Error){

            }
        })
    }

    /**
     * Reloads the saved addresses whenever the activity comes back to the foreground after being
     * stopped.
     */
    override fun onRestart() {
        super.onRestart()
        getAddress()
    }
}
