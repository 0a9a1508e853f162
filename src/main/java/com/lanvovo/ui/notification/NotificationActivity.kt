/*
 * Shows the user's notifications from MainViewModel's notifications call. A successful result
 * fills the RecyclerView through NotificationAdapter. A null or empty list shows the noData view.
 * The back image returns through onBackPressed.
 */
package com.lanvovo.ui.notification

import android.os.Bundle
import android.view.View
import com.lanvovo.BaseActivity
import com.lanvovo.api.MainViewModel
import com.lanvovo.api.NetworkCall
import com.lanvovo.databinding.ActivityNotificationBinding
import androidx.lifecycle.ViewModelProvider

class NotificationActivity : BaseActivity() {
    lateinit var binding: ActivityNotificationBinding
    lateinit var viewModel:MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // viewModel must be assigned before getListApi runs, because getListApi reads this
        // lateinit property and would throw if it were still unset.
        viewModel=ViewModelProvider(this)[MainViewModel::class.java]
        getListApi()
        val notificationList: ArrayList<NotificationData> = ArrayList()
        notificationList.add(
            NotificationData(
                "Your Order has been received",
                "Your Order #MM369 has been received, You \n will be notified as soon as it is processed.",
                "25 Jun 2021"
            )
        )

        notificationList.add(
            NotificationData(
                "Exciting offers at Sample Store",
                "Order for fruits and nuts to get 50 cash back \n on your wallet.",
                "25 Jun 2021"
            )
        )

        binding.imageBack.setOnClickListener {
           onBackPressed()
       }

    }

    private fun getListApi() {
        viewModel.notifications(this).observe(this) {

            // Error and any other result leave both the list and the noData view unchanged.
            when (it) {
                is NetworkCall.Success -> {

                    // A missing data list counts as empty and shows the placeholder below.
                    if (!it.response.data.isNullOrEmpty()) {
                        binding.rvNotification.adapter =
                            NotificationAdapter(it.response.data!!)
                    }
                    // This runs on every Success. For example, three items set the adapter and
                    // hide noData, while an empty list keeps any earlier adapter and shows noData.
                    binding.noData.visibility = if (it.response.data.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
                is NetworkCall.Error -> {

                }
                else -> {

                }
            }
        }
    }
}
