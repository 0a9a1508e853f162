/*
 * Renders each loyalty history entry as a row showing its points, date, description and a coloured
 * Redeem or Earned label. onCreateViewHolder inflates a row binding, and onBindViewHolder fills it
 * from loyaltyList by position. getItemCount limits positions to the list size.
 */
package com.lanvovo.ui.loyalty_points

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanvovo.R
import com.lanvovo.databinding.LayoutLoyaltyPointItemsBinding
import com.lanvovo.model.LoyalityHistory

import android.view.LayoutInflater
import android.view.ViewGroup

class LoyaltyPointsAdapter(var loyaltyList: List<LoyalityHistory>) :
    RecyclerView.Adapter<LoyaltyPointsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because the RecyclerView attaches the row itself.
        val binding: LayoutLoyaltyPointItemsBinding = LayoutLoyaltyPointItemsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context

        with(holder) {
            binding.tvPoints.text = "${loyaltyList[position].points} Points"
            binding.tvDate.text = loyaltyList[position].date
            binding.tvInviteFriend.text = loyaltyList[position].description

            // A type of 0 labels the row Redeem; any other value, such as 1, labels it Earned.
            binding.tvEarned.text = if (loyaltyList[position].type == 0) "Redeem" else "Earned"

            // The colour is chosen from the label text set just above, so the two strings must
            // stay in step. Both branches set a colour because recycled rows keep the previous
            // row's colour otherwise.
            if (binding.tvEarned.text == "Redeem") {
                binding.tvEarned.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.red_light
                    )
                )
            } else {
                binding.tvEarned.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.green_light_text_color
                    )
                )
            }

        }
    }

    override fun getItemCount(): Int {
        return loyaltyList.size
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach the views without looking them up.
     */
    class ViewHolder(var binding: LayoutLoyaltyPointItemsBinding) :
        RecyclerView.ViewHolder(binding.root)

}
