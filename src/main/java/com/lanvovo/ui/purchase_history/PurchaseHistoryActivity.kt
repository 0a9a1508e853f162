/*
 * Shows the purchase history screen. onCreate inflates the layout, gets the view model and
 * requests the history with page size "5", and onResume requests it again. Each request gives an
 * observed result. On success, a non-empty data list is shown through a new
 * PurchaseHistoryAdapter, and an empty one hides the list and shows the no-data layout. Error and
 * loading results change nothing on screen.
 */
package com.lanvovo.ui.purchase_history

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lanvovo.BaseActivity
import com.lanvovo.api.MainViewModel
import com.lanvovo.api.NetworkCall
import com.lanvovo.databinding.ActivityPurchaseHistoryBinding

class PurchaseHistoryActivity : BaseActivity() {
    lateinit var binding: ActivityPurchaseHistoryBinding
    lateinit var viewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPurchaseHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        // onResume also runs after onCreate, so a fresh open calls getList twice.
        getList("5")

        //============ onBack click event ===========//
        binding.imageBack.setOnClickListener {
            onBackPressed()
        }
    }

    //============= Get Data From Api ==============//
    private fun getList(pageSize: String) {
        viewModel.purchaseHistory(this@PurchaseHistoryActivity, pageSize)
            .observe(this@PurchaseHistoryActivity) {
                when (it) {
                    is NetworkCall.Success -> {
                         // The !! assertions throw if data or dataList is null, so only a present
                         // list reaches the size check.
                         if (it.response.data!!.dataList!!.size > 0) {
                            binding.rvPurchaseHistory.visibility = View.VISIBLE
                            binding.noDataLayout.constraintNoData.visibility = View.GONE

                            // Each success sets a new adapter, replacing any earlier one.
                            binding.rvPurchaseHistory.adapter =
                                PurchaseHistoryAdapter(it.response.data!!.dataList!!)
                        } else {
                             binding.rvPurchaseHistory.visibility = View.GONE
                             binding.noDataLayout.constraintNoData.visibility = View.VISIBLE
                        }
                    }
                    is NetworkCall.Error -> {
                    }
                    is NetworkCall.Loading -> {}
                }
            }
    }

    override fun onResume() {
        super.onResume()
        getList("5")
    }

}
