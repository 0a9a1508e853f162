package com.lanvovo.ui.purchase_history

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvovo.R
import com.lanvovo.databinding.LayoutPurchaseHistoryItemBinding
import com.lanvovo.model.PurchaseHistoryListBean
import com.lanvovo.ui.purchase_details.PurchaseDetailsActivity

// RecyclerView Adapter for displaying purchase history items
class PurchaseHistoryAdapter(var purchaseList: List<PurchaseHistoryListBean>) : RecyclerView.Adapter<PurchaseHistoryAdapter.ViewHolder>() {

    // ViewHolder class to represent each item in the RecyclerView
    class ViewHolder(var binding: LayoutPurchaseHistoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    // Inflating layout for each item in the RecyclerView
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutPurchaseHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    // Binding data to the views in the RecyclerView item
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val context = holder.itemView.context

        // Set click listener for each item in the RecyclerView
        holder.binding.con.setOnClickListener {
            // The position is captured when the row is bound, so the click opens the order that
            // was at that index then; the list is read again on click, not snapshotted.
            context.startActivity(
                Intent(context, PurchaseDetailsActivity::class.java)
                    .putExtra("ORDER_ID", purchaseList[position].id)
            )
        }

        // Binding data to TextViews
        holder.binding.tvSDate.text = purchaseList[position].order_date

        // Setting up the nested RecyclerView for displaying purchased items
        holder.binding.recyItem.adapter = OrderedItemAdapter(purchaseList[position].items!!)

        // Binding order details to TextViews
        holder.binding.tvOrderId.text = purchaseList[position].order_id
        // Both the date and its label tv3 are toggled together so a recycled row never keeps a
        // previous order's date visible.
        if (purchaseList[position].delivery_expected_date != null) {
            holder.binding.tvDeliveryDate.visibility = View.VISIBLE
            holder.binding.tv3.visibility = View.VISIBLE
            holder.binding.tvDeliveryDate.text = purchaseList[position].delivery_expected_date
        } else {
            holder.binding.tvDeliveryDate.visibility = View.GONE
            holder.binding.tv3.visibility = View.GONE
        }

        holder.binding.tvTotalAmount.text = purchaseList[position].price
        holder.binding.tvSubmitDelivered.text = purchaseList[position].order_status
        // Throws if order_status is null. Any status containing "Cancelled" or "Failed" shows red
        // and every other status shows green, and the colour is set on every bind so recycled rows
        // never keep a stale colour.
        purchaseList[position].order_status!!.let {
            if (it.contains("Cancelled")) {
                holder.binding.tvSubmitDelivered.setTextColor(ContextCompat.getColor(context, R.color.red_light))
            } else if (it.contains("Failed")) {
                holder.binding.tvSubmitDelivered.setTextColor(ContextCompat.getColor(context, R.color.red_light))
            } else {
                holder.binding.tvSubmitDelivered.setTextColor(ContextCompat.getColor(context, R.color.green_light_text_color))
            }
        }

    }

    // Returning the size of the purchaseList
    override fun getItemCount(): Int {
        // Reads the current list each time, so replacing purchaseList needs a notify call for the
        // view to catch up.
        return purchaseList.size
    }

}
