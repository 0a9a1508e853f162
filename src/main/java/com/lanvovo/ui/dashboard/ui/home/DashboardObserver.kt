/*
 * Applies one dashboard response to the home screen. On success it casts the payload to
 * BaseResponse and then to DashboardBean, and writes the fields into HomeFragment's binding. For
 * logged-in users it also copies profile fields into PreferenceHelper, while guests only get a
 * greeting. Each list section gets its adapter when it has entries and is hidden otherwise. Banner
 * setup and wishlist taps go back to the fragment's initBanner and addWishlist.
 */
package com.lanvovo.ui.dashboard.ui.home

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.lanvovo.api.BaseResponse
import com.lanvovo.api.NetworkCall
import com.lanvovo.model.DashboardBean
import com.lanvovo.ui.dashboard.ui.home.adapter.CategoryAdapter
import com.lanvovo.ui.dashboard.ui.home.adapter.HotDealAdapter
import com.lanvovo.ui.dashboard.ui.home.adapter.NewArrivalsAdapter
import com.lanvovo.ui.dashboard.ui.home.adapter.OfferBannerAdapter
import com.lanvovo.util.PreferenceHelper

/**
 * Reads the fragment's binding on every change, so the binding must be inflated before the first
 * value arrives; HomeFragment creates a new instance for every dashboard request.
 */
class DashboardObserver(private val fragment: HomeFragment)  : Observer<NetworkCall<*>> {

    override fun onChanged(networkcall: NetworkCall<*>) {

        if (networkcall is NetworkCall.Success) {
             // A success payload of any other class throws ClassCastException here, before any
             // view changes.
             val response = networkcall.response as BaseResponse<*>


            // Error code 3 only shows a toast of the refusal, which ItemTypeAdapterFactory moved into
            // error; the data below is still applied whatever the code.
            when(response.errorcode) {
                3 -> {
                    Toast.makeText(fragment.requireContext(), response.error, Toast.LENGTH_SHORT).show()
                }
            }
            // Runs for every success, including error code 3, so the spinner goes away and the
            // content container appears even on a refusal.
            fragment.binding?.progressBar?.visibility = View.GONE
            fragment.binding.paretCon.visibility = View.VISIBLE

            // A null data object is tolerated by the safe calls below.
            val dataBean: DashboardBean? = response.data as DashboardBean?


            fragment.binding.apply {
                // Skips all view filling when the fragment is detached, because the requireContext
                // calls inside would throw IllegalStateException then.
                if (fragment.activity != null) {


                    textPlace.text = dataBean?.selectedShop+", "+dataBean?.location

                    // Guest sessions, flagged in preferences, get only the greeting; the badge,
                    // coin points and stored profile keys keep their earlier values.
                    if(!PreferenceHelper.with(fragment.requireContext()).getBoolean("is_guest_logged_in",false)) {

                        tvName.text = "Hello " + dataBean?.userDetails?.userName

                        // A count of 5 shows the badge with text 5; a count of 0 hides it.
                        if (dataBean?.notificationCount != 0) {
                            notificationCount.visibility = View.VISIBLE

                            notificationCount.text = dataBean?.notificationCount.toString()

                        } else {
                            notificationCount.visibility = View.GONE
                        }

                        PreferenceHelper.with(fragment.requireContext()).putString("name",dataBean?.userDetails?.userName)

                        val email :String? = dataBean?.userDetails?.email
                        // A missing email is stored as an empty string rather than skipped, so it
                        // replaces any email kept from an earlier refresh.
                        if(email != null){
                            PreferenceHelper.with(fragment.requireContext()).putString("email",email)
                        }else{
                            PreferenceHelper.with(fragment.requireContext()).putString("email","")
                        }

                        Log.e("email==",PreferenceHelper.with(fragment.requireContext()).getString("email","y"))

                        PreferenceHelper.with(fragment.requireContext()).putString("phone_number",dataBean?.userDetails?.contact)
                        PreferenceHelper.with(fragment.requireContext()).putString("image",dataBean?.userDetails?.userImage)
                        PreferenceHelper.with(fragment.requireContext()).putString("LoyaltiPoint",dataBean?.userDetails?.loyaltyPoints)

                        tvCoinPoints.text = dataBean?.userDetails?.loyaltyPoints

                        PreferenceHelper.with(fragment.requireContext()).putString("User_ReferralCodeForShare",dataBean?.referralCodeForShare)
                    }else{
                        tvName.text = "Hello Guest"

                        }

                    // A null data object counts as empty through isNullOrEmpty, and initBanner is
                    // only reached with a non-empty list, so its non-null assertion on the list
                    // holds.
                    if (dataBean?.banners.isNullOrEmpty()) {
                        banner.visibility = View.GONE
                        indicator.visibility = View.GONE
                    } else {
                        banner.visibility = View.VISIBLE
                        indicator.visibility = View.VISIBLE
                        fragment.initBanner(dataBean?.banners)
                    }


                    // With no category list the adapter is set to null, which clears rows from a
                    // previous response; an empty but present list still gets an adapter with no
                    // rows.
                    recCategory.adapter = if (dataBean?.categories != null) {
                        CategoryAdapter(
                            fragment.activity!!,
                            dataBean.categories!!
                        ) {
                            // category clicks are not handled here
                        }
                    } else
                        null

                    // setting hot deals adapter
                    if (dataBean?.hotDeals.isNullOrEmpty()) {
                        textTitle3.visibility = View.GONE
                        textViewMoreHotDeals.visibility = View.GONE
                        recHotDeals.visibility = View.GONE
                    } else {
                        textTitle3.visibility = View.VISIBLE
                        textViewMoreHotDeals.visibility = View.VISIBLE
                        recHotDeals.visibility = View.VISIBLE
                        // Tapping a hot deal or new arrival passes its id to the fragment's
                        // addWishlist, which sends the request and toasts the server's message.
                        recHotDeals.adapter = if (dataBean?.hotDeals != null) {
                            HotDealAdapter(
                                fragment.activity!!,
                                dataBean.hotDeals!!
                            ) { it ->
                                fragment.addWishlist(it)
                            }
                        } else
                            null
                    }

                    // setting new arrivals adapter
                    if (dataBean?.newArrivals.isNullOrEmpty()) {
                        textTitle2.visibility = View.GONE
                        textViewMoreNewArrival.visibility = View.GONE
                        recNewArrivals.visibility = View.GONE
                    } else {
                        textTitle2.visibility = View.VISIBLE
                        textViewMoreNewArrival.visibility = View.VISIBLE
                        recNewArrivals.visibility = View.VISIBLE
                        recNewArrivals.adapter = if (dataBean?.newArrivals != null) {
                            NewArrivalsAdapter(
                                fragment.activity!!,
                                dataBean.newArrivals!!
                            ) { it ->
                                fragment.addWishlist(it)
                            }
                        } else
                            null
                    }

                    // A missing data object or banner list hides the offers like an empty one.
                    val offerBanners = dataBean?.collection_banners.orEmpty()
                    // Only a list with at least one entry gets a new adapter; when hidden, the
                    // previous adapter stays attached but unseen.
                    if (offerBanners.size > 0) {
                        recyclerOffer.visibility = View.VISIBLE
                        recyclerOffer.adapter =
                            OfferBannerAdapter(fragment.requireContext(), offerBanners) { pos ->

                            }
                    } else
                        recyclerOffer.visibility = View.GONE

                }
            }
        } else if (networkcall is NetworkCall.Error) {

            // Only the spinner is hidden on error; other views keep what the last success set, and
            // any state that is neither Success nor Error changes nothing.
            fragment.binding.progressBar.visibility = View.GONE
        }
    }

}
