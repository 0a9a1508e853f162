/*
 * Lets the user pick one shop from a grid and then opens the dashboard for it. onCreate sets the
 * binding and view model before getShopList, since the observer uses both. The loaded shops go
 * into shopList, and that same list object is handed to ShopAdapter, so the selection flags it
 * flips on tap are what the continue button reads. setShop sends the choice to the server, and
 * only on success writes the login flag and shop id to preferences and moves on.
 */
package com.lanvovo.ui.select_shop

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.lanvovo.BaseActivity
import com.lanvovo.api.MainViewModel
import com.lanvovo.api.NetworkCall
import com.lanvovo.databinding.ActivitySelectShopBinding
import com.lanvovo.model.ShopListBean
import com.lanvovo.ui.dashboard.DashboardActivity
import com.lanvovo.util.PreferenceHelper

class SelectShopActivity : BaseActivity() {

    /**
     * Shared by reference with ShopAdapter, so it is cleared and refilled rather than reassigned.
     */
    var shopList =ArrayList<ShopListBean>()
    lateinit var binding: ActivitySelectShopBinding
    lateinit var viewModel: MainViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectShopBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        getShopList()
        binding.apply {
            imageBack.setOnClickListener {
                onBackPressed()
            }
            continueBtn.setOnClickListener {

                // Each shop whose flag is set starts its own setShop request. After a tap in
                // ShopAdapter, only shops sharing the tapped shopId carry it; before any tap,
                // flags are as loaded. A null flag throws here.
                for (shop in shopList){
                    if (shop.isSelected!!){
                        setShop(shop.shopId)
                    }
                }

            }
        }
    }

    private fun getShopList() {
        viewModel.getShops(this).observe(this) {
            when (it) {
                is NetworkCall.Success -> {
                    // Clearing first keeps a repeated success emission from appending the same
                    // shops twice.
                    shopList.clear()
                    Log.e("success=","Success")
                    val data = it.response.data
                    if (!data.isNullOrEmpty()) {
                        Log.e("data=","greater0")
                        shopList.addAll(data)
                        binding.apply {
                            recyclerViewShop.apply {
                                // A new two-column layout and adapter are built on every
                                // successful load that returns shops.
                                layoutManager = GridLayoutManager(recyclerViewShop.context, 2)
                                adapter = ShopAdapter(this@SelectShopActivity, shopList)
                            }
                        }
                    }
                    else{
                        Log.e("data=","less0")
                    }

                }
                is NetworkCall.Error -> {
                }
                else -> {}
            }
        }
    }

   private fun setShop(shopId:String?) {
        viewModel.setShop(this,shopId).observe(this) {
            when (it) {
                is NetworkCall.Success -> {
                       // The login flag is written before the shop id, and the dashboard starts
                       // only after both. finishAffinity then closes this activity and those below
                       // it in the task, so back cannot return to shop selection.
                       PreferenceHelper.with(this).putBoolean("is_logged_in",true).apply {
                           PreferenceHelper.with(this@SelectShopActivity).putString(
                               "shop_id",shopId).apply {
                                   startActivity(Intent(this@SelectShopActivity,DashboardActivity::class.java))
                               finishAffinity()
                           }

                       }
                }
                is NetworkCall.Error -> {
                }
                else -> {}
            }
        }
    }
}
