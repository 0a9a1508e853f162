/*
 * Shows the user's loyalty point total and history. On creation the activity inflates its layout,
 * gets a MainViewModel and observes the LiveData returned by pointHistory. A successful response
 * writes the total to the header. It then either fills the list with a LoyaltyPointsAdapter or
 * shows the empty-state container. Error and loading states leave the screen unchanged.
 */
package com.lanvovo.ui.loyalty_points

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.lanvovo.BaseActivity
import com.lanvovo.R
import com.lanvovo.api.BaseResponse
import com.lanvovo.api.MainViewModel
import com.lanvovo.api.NetworkCall
import com.lanvovo.databinding.ActivityLoyaltyPointsBinding
import com.lanvovo.model.LoalityPointResponse

class LoyaltyPointsActivity : BaseActivity() {

    lateinit var binding: ActivityLoyaltyPointsBinding
    lateinit var viewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor =
            ContextCompat.getColor(this, R.color.green_button_color)

        binding = ActivityLoyaltyPointsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model must exist before getLoyalityHistory runs, because that method reads
        // viewModel right away.
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        getLoyalityHistory()

        binding.imageBack.setOnClickListener {
            onBackPressed()
        }

    }

    private fun getLoyalityHistory() {
        // The observer is tied to this activity's lifecycle, so updates stop once the activity is
        // destroyed; each onCreate starts a new observation.
        viewModel.pointHistory(this).observe(this, object : Observer<NetworkCall<
                BaseResponse<LoalityPointResponse>>> {
            override fun onChanged(it: NetworkCall<BaseResponse<LoalityPointResponse>>) {
                when (it) {
                    is NetworkCall.Success -> {
                        // The !! throws if a success carries no data; for example, a total of 120
                        // shows "120 pts".
                        binding.textView6.text = "${it.response.data!!.total} pts"

                        // A null history throws here; an empty one hides the list and shows
                        // nodataCon instead.
                        if (it.response.data?.history!!.size > 0) {
                            binding.rvLoyaltyPoints.visibility = View.VISIBLE
                            binding.nodataCon.visibility = View.GONE
                            // Each success builds a new adapter rather than updating the existing
                            // one.
                            binding.rvLoyaltyPoints.adapter =
                                LoyaltyPointsAdapter(it.response.data?.history!!)

                        } else {
                            binding.rvLoyaltyPoints.visibility = View.GONE
                            binding.nodataCon.visibility = View.VISIBLE

                        }
                    }
                    is NetworkCall.Error -> {
                    }
                    is NetworkCall.Loading -> {}
                }
            }
        })
    }

}
