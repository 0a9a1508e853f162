/*
 * Shows each PaymentDetails entry as one row pairing a label with its value. RecyclerView calls
 * onCreateViewHolder to inflate a row layout, then onBindViewHolder to fill it from
 * purchaseDetailsList at the given position, with getItemCount bounding those positions.
 */
package com.lanvovo.ui.purchase_details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvovo.databinding.LayoutPriceBinding
import com.lanvovo.model.PaymentDetails

class PriceAdapter(context: Context, purchaseDetailsList: List<PaymentDetails>) :
    RecyclerView.Adapter<PriceAdapter.ViewHolder>() {
    var purchaseDetailsList: List<PaymentDetails>

    init {
        this.purchaseDetailsList = purchaseDetailsList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent is passed only for layout params, with attachToRoot false, because
        // RecyclerView attaches the row itself.
        val binding = LayoutPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            // The entry's text goes to tv5 and its value to tvDeliveryFree.
            tv5.text = purchaseDetailsList[position].text
            tvDeliveryFree.text = purchaseDetailsList[position].value
        }
        holder.itemView.setOnClickListener {
        }
    }

    override fun getItemCount(): Int {
        return purchaseDetailsList.size
    }

    class ViewHolder(var binding: LayoutPriceBinding) : RecyclerView.ViewHolder(binding.root)

}
