/*
 * Runs the home tab of the dashboard. onCreateView takes MainViewModel from the host activity,
 * inflates the binding, asks for dashboard data and wires each shortcut to its screen. For guest
 * sessions the personal shortcuts open a login dialog instead. Results reach the views through
 * DashboardObserver, which calls back into initBanner for the carousel and addWishlist for product
 * taps. The request repeats on onResume and onVisible. ForceUpdateChecker reports back through the
 * two update callbacks, which compare the installed versionCode with the server's.
 */
package com.lanvovo.ui.dashboard.ui.home

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lanvovo.ForceUpdateChecker
import com.lanvovo.api.MainViewModel
import com.lanvovo.api.NetworkCall
import com.lanvovo.databinding.FragmentHomeBinding
import com.lanvovo.model.Banners
import com.lanvovo.ui.category.CategoryItemActivity
import com.lanvovo.ui.dashboard.DashboardActivity
import com.lanvovo.ui.dashboard.ui.home.adapter.ImageAdapter
import com.lanvovo.ui.invite_friend.InviteFriendActivity
import com.lanvovo.ui.loyalty_points.LoyaltyPointsActivity
import com.lanvovo.ui.new_arrivals.NewArrivalActivity
import com.lanvovo.ui.notification.NotificationActivity
import com.lanvovo.ui.product_details.ProductDetailsActivity
import com.lanvovo.ui.scratch_card.ScratchCardActivity
import com.lanvovo.ui.search_item.SearchItemActivity
import com.lanvovo.ui.select_shop.SelectShopActivity
import com.lanvovo.util.PreferenceHelper
import com.lanvovo.util.Util
import java.util.Timer

class HomeFragment : Fragment(), VisibleListener, ForceUpdateChecker.OnUpdateNeededListener {

    /**
     * Both are assigned in onCreateView; DashboardObserver and the update callbacks read binding,
     * so they must not run before the view exists.
     */
    lateinit var viewModel: MainViewModel
    lateinit var binding: FragmentHomeBinding

    var timer: Timer?=null
    val DELAY_MS = 800L
    var currentPage = 0
    val PERIOD_MS = 3000L



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Scoped to the host activity, so this fragment shares one MainViewModel with anything
        // else that uses the activity's provider.
        viewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        binding = FragmentHomeBinding.inflate(inflater, container, false)

        // onResume calls this again right after creation, and on every later return, so each
        // comeback starts a fresh request.
        getDashboard()

        binding.edtSearch.setOnClickListener {
            startActivity(Intent(requireActivity(), SearchItemActivity::class.java))
        }

        binding.imageNotification.setOnClickListener {
            // Notifications, scratch card, loyalty points and refer-and-earn share this check:
            // with the guest flag set, the login dialog opens instead of the screen.
            if(!PreferenceHelper.with(requireContext()).getBoolean("is_guest_logged_in",false))
                startActivity(Intent(requireActivity(), NotificationActivity::class.java))
            else {
                Log.e("guestclick=","mfk 1")
                Util.showLoginDialog(requireContext(), 2)
            }
        }

        binding.textPlace.setOnClickListener {
            startActivity(Intent(requireActivity(), SelectShopActivity::class.java))
        }

        // The cast requires DashboardActivity as host; any other host throws ClassCastException on
        // this tap.
        binding.textViewMoreCategory.setOnClickListener {
            (activity as DashboardActivity).enableNav(2)
        }
        binding.textViewMoreNewArrival.setOnClickListener {
            // New arrivals and hot deals open the same NewArrivalActivity, told apart only by the
            // "from" extra, "1" here and "2" for hot deals.
            startActivity(Intent(requireActivity(), NewArrivalActivity::class.java).putExtra("from",
                "1"))
        }
        binding.ivScratchCard.setOnClickListener {
            if(!PreferenceHelper.with(requireContext()).getBoolean("is_guest_logged_in",false))
                startActivity(Intent(requireActivity(), ScratchCardActivity::class.java))
            else {
                Log.e("guestclick=","mfk 2")
                Util.showLoginDialog(requireContext(), 2)
            }
        }
        binding.ivLoyaltyPoints.setOnClickListener {
            if(!PreferenceHelper.with(requireContext()).getBoolean("is_guest_logged_in",false))
                startActivity(Intent(requireActivity(), LoyaltyPointsActivity::class.java))
            else {
                Log.e("guestclick=","mfk 3")
                Util.showLoginDialog(requireContext(), 2)
            }
        }
        binding.textViewMoreHotDeals.setOnClickListener {
            startActivity(Intent(requireActivity(), NewArrivalActivity::class.java).putExtra("from",
                "2"))
        }

        binding.ivReferAndEarn.setOnClickListener {
            if(!PreferenceHelper.with(requireContext()).getBoolean("is_guest_logged_in",false))
                startActivity(Intent(requireActivity(), InviteFriendActivity::class.java))
            else {
                Log.e("guestclick=","mfk 4")
                Util.showLoginDialog(requireContext(), 2)
            }
        }

        // Registers this fragment as the listener before checking, so results arrive through
        // onUpdateNeeded or onUpdateNeededwithCancel.
        ForceUpdateChecker.with(requireActivity()).onUpdateNeeded(this).check()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        getDashboard()
    }

    /**
     * Callers are onCreateView, onResume and onVisible, so one view can hold several
     * DashboardObservers at once until it is destroyed.
     */
    private fun getDashboard() {
        // Each call adds a new observer tied to this fragment's view, so they end with the view.
        viewModel.dashboard(requireActivity()).observe(viewLifecycleOwner, DashboardObserver(this))

    }

  /**
   * Written only when the user taps continue on the update layout.
   */
  var uriUpdate:String?=null

    /**
     * A null list throws NullPointerException, though DashboardObserver only passes a non-empty
     * one. Taps pick a screen by bannerType using the banner's itemId: 1 a category, 0 a product,
     * 2 an offer collection, and any other type opens nothing.
     */
    internal fun initBanner(banners: List<Banners>?) {

        if (banners!!.isEmpty()) {
            binding.banner.visibility = View.GONE
            binding.indicator.visibility = View.GONE
        } else {
            binding.banner.visibility = View.VISIBLE
            binding.indicator.visibility = View.VISIBLE
            binding.banner.setAdapter(ImageAdapter(context, banners))
            binding.banner.setIndicator(binding.indicator, false)
            binding.banner.setOnBannerListener { data, position ->
                try {
                    // A failed parse of itemId throws NumberFormatException, and the
                    // catch below absorbs it, so a bad banner only logs a stack trace.
                    when (banners[position]?.bannerType) {
                        // For itemId "42" this sends CAT_ID 42 along with the FromBanner extra.
                        1 -> {
                            startActivity(
                                Intent(
                                    requireContext(),
                                    CategoryItemActivity::class.java
                                ).putExtra(
                                    "CAT_ID", banners[position]?.itemId?.toInt()
                                ).putExtra("FromBanner", "FromBanner")
                            )
                            Log.e("TAG", "BannerPassId  : ${banners[position]?.itemId?.toInt()}")
                        }
                        0 -> {
                            // A null itemId throws NullPointerException at the assertion, which
                            // the catch below also absorbs.
                            startActivity(
                                Intent(
                                    requireContext(),
                                    ProductDetailsActivity::class.java
                                ).putExtra(
                                    "PRODUCT_ID", banners[position]?.itemId!!.toInt()
                                )
                            )

                        }
                        // The collection id is passed as the raw string with no parse, next to
                        // "OFFER" for "from".
                        2 ->
                            startActivity(
                                Intent(
                                    requireContext(),
                                    NewArrivalActivity::class.java
                                ).putExtra(
                                    "collectionId",
                                    banners[position]?.itemId
                                ).putExtra("from", "OFFER")
                            )
                    }
                    // Logged for every tap, including unknown banner types.
                    Log.e("DATA", position.toString())

                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Observes on the view's lifecycle, so the observer ends with the view. Errors are not shown to
     * the user.
     */
    internal fun addWishlist(id: String) {
        viewModel.addToWishlistProduct(requireActivity(), id).observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer { networkcall ->
                if (networkcall is NetworkCall.Success) {
                    val response = networkcall.response
                    // A success shows the server's message as the toast text, whatever its
                    // content.
                    Toast.makeText(requireContext(), response.message, Toast.LENGTH_SHORT).show()
                } else if (networkcall is NetworkCall.Error) {
                    // errors are not reported to the user here
                }
            })
    }

    data class CategoryItem(var categoryImage: Int, var categoryName: String)

    data class BannersItem(var bannerImage: Int)

    /**
     * When told the fragment is visible, reloads the dashboard the same way onResume does.
     */
    override fun onVisible() {
        getDashboard()

    }

    /**
     * Shows the update layout with no cancel button only when a URL is given and the installed
     * version is lower: installed 12 against 13 shows it, 13 against 13 hides it.
     */
    override fun onUpdateNeeded(updateUrl: String?, force_message: String?, appVersion: Int) {

        Log.e("TAG", "onUpdateNeeded: "+getAppVersion(requireContext())+"  ,,,,"+appVersion )
        if (updateUrl != null) {
            if (getAppVersion(requireContext()) < appVersion) {


                binding.updateAppLay.visibility = View.VISIBLE
                binding.btnUpdateCancel.visibility = View.GONE

                binding.btnUpdateContinue.setOnClickListener {
                    uriUpdate = updateUrl
                    redirectStore(updateUrl)
                }

            } else {
                binding.updateAppLay.visibility = View.GONE
            }
        } else {
            binding.updateAppLay.visibility = View.GONE

        }

    }

    /**
     * Same checks as onUpdateNeeded, but adds a cancel handler that hides the layout; the cancel
     * button's visibility is not set here and stays as it was.
     */
    override fun onUpdateNeededwithCancel(updateUrl: String?, normal_message: String?, appVersion: Int) {

        Log.e("TAG", "onUpdateNeededwithCancel: "+getAppVersion(requireContext())+"  ,,,,"+appVersion )

        if (updateUrl != null) {
            if (getAppVersion(requireContext()) < appVersion) {

                binding.updateAppLay.visibility = View.VISIBLE

                binding.btnUpdateContinue.setOnClickListener {
                    uriUpdate = updateUrl

                    redirectStore(updateUrl)
                }

                binding.btnUpdateCancel.setOnClickListener {
                    binding.updateAppLay.visibility = View.GONE
                }


            } else {
                binding.updateAppLay.visibility = View.GONE
            }
        } else {
            binding.updateAppLay.visibility = View.GONE

        }


    }


    /**
     * Opens the update URL with ACTION_VIEW and FLAG_ACTIVITY_NEW_TASK, launching whichever app
     * handles that URI.
     */
    private fun redirectStore(updateUrl: String) {
        Log.e("storeurl",updateUrl)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        requireActivity().startActivity(intent)
    }
    /**
     * Reads versionCode for this app's own package; if the lookup fails the result stays 0, so any
     * positive server version counts as newer and the update layout shows.
     */
    fun getAppVersion(context: Context): Int {
        var result = 0

        try {
            result = context.getPackageManager().getPackageInfo(context.packageName, 0).versionCode

        } catch (e: PackageManager.NameNotFoundException) {

        }

        return result
    }

    override fun finishSplash() {

    }



}
