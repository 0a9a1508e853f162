/*
 * Loads the shop list through MainViewModel into shopList, which StoreAdapter shares, and shows
 * either the list or a "No Stores Available" message. Tapping a shop calls setShop. When that call
 * succeeds, the shop id is saved under "shop_id" and DashboardActivity.enableNav(1) is called.
 * onVisible requests the list again. Results other than NetworkCall.Success are ignored in both
 * flows.
 */
package com.lanvovo.ui.dashboard.ui.stores

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvovo.api.MainViewModel
import com.lanvovo.api.NetworkCall
import com.lanvovo.databinding.FragmentStoreBinding
import com.lanvovo.model.ShopListBean
import com.lanvovo.ui.dashboard.DashboardActivity
import com.lanvovo.ui.dashboard.ui.home.VisibleListener
import com.lanvovo.util.PreferenceHelper

class StoreFragment : Fragment(), VisibleListener {

    lateinit var viewModel: MainViewModel
    var shopList = ArrayList<ShopListBean>()
    private lateinit var binding: FragmentStoreBinding
    var shopsAdapter: StoreAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentStoreBinding.inflate(inflater, container, false)

        // Scoped to this fragment; the observers below end with the fragment's view.
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        // LiveData delivers only once the view lifecycle is started, so this observer runs after
        // shopsAdapter is assigned below.
        getShopList()


        // The adapter holds this same shopList instance, so the clear and addAll in getShopList
        // change what it shows without passing a new list.
        shopsAdapter = StoreAdapter(
            requireContext(),
            shopList,
            { shopId -> setShop(shopId) })
        binding.recCategory.adapter = shopsAdapter
        // This check sees shopList before the request's result is delivered. On first creation the
        // list is still empty, so the message shows until the observer fills the list.
        if (shopsAdapter!!.itemCount == 0) {
            binding.recCategory.visibility = View.GONE
            binding.nodata.visibility = View.VISIBLE
            binding.nodata.text = "No Stores Available"
        } else {
            binding.recCategory.visibility = View.VISIBLE
            binding.nodata.visibility = View.GONE
            binding.nodata.text = ""
        }
        binding.imageBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        return binding.root
    }

    private fun gotoHome() {
        (activity as DashboardActivity?)!!.enableNav(1)
    }

    private fun getShopList() {
        viewModel.getShopsFragment(requireActivity())
            .observe(viewLifecycleOwner, Observer { it ->
                when (it) {
                    is NetworkCall.Success -> {
                        // The list is cleared before the emptiness check, so an empty response
                        // also leaves the shared list empty.
                        shopList.clear()
                        Log.e("success=", "Success")
                        // A null response or data throws here.
                        if (it.response!!.data!!.isNotEmpty()) {
                            binding.recCategory.visibility = View.VISIBLE
                            binding.nodata.visibility = View.GONE
                            binding.nodata.text = ""
                            Log.e("data=", "greater0")
                            shopList.addAll(it.response!!.data!!)
                            // Assigning the adapter again makes the RecyclerView rebuild its rows
                            // from the refilled shopList.
                            binding.recCategory.layoutManager = LinearLayoutManager(
                                binding.recCategory.context
                            )
                            binding.recCategory.adapter = shopsAdapter
                        } else {
                            Log.e("data=", "less0")
                            binding.recCategory.visibility = View.GONE
                            binding.nodata.visibility = View.VISIBLE
                            binding.nodata.text = "No Stores Available"
                        }
                    }
                    else -> {
                    }
                }
            })
    }

    private fun setShop(shopId: String) {
        // Each tap registers a new observer on the LiveData returned for that shopId.
        viewModel.setShop(requireContext(), shopId)
            .observe(viewLifecycleOwner, Observer { it ->
                when (it) {
                    is NetworkCall.Success -> {
                        // Only a successful call stores the id; on failure nothing is saved. The
                        // activity cast throws if the fragment is detached or hosted by another
                        // activity.
                        PreferenceHelper.with(requireContext()).putString("shop_id", shopId)
                        (activity as DashboardActivity?)!!.enableNav(1)
                    }
                    else -> {
                    }
                }
            })
    }


    override fun onVisible() {
        // Each call adds another observer, which ends with the fragment's view.
        getShopList()
    }
}
