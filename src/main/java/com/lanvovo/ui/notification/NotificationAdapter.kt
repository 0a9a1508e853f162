/*
 * Binds NotificationBean items into list rows showing title, description and date. A tap on a row
 * opens a screen chosen by the bean's type. Type "common" opens ProductDetailsActivity with
 * "PRODUCT_ID", or DashboardActivity when product_id is null. Any other type opens
 * PurchaseDetailsActivity with "ORDER_ID".
 */
package com.lanvovo.ui.notification

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvovo.onSingleClick
import com.lanvovo.databinding.LayoutNotificationListBinding
import com.lanvovo.model.NotificationBean
import com.lanvovo.ui.dashboard.DashboardActivity
import com.lanvovo.ui.product_details.ProductDetailsActivity
import com.lanvovo.ui.purchase_details.PurchaseDetailsActivity

class NotificationAdapter(var notificationList: List<NotificationBean>) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    class ViewHolder(var binding: LayoutNotificationListBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutNotificationListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        with(holder.binding) {
            tvNotificationTitle.text = notificationList[position].notif_title
            tvNotificationItems.text = notificationList[position].notif_description
            tvNotificationDate.text = notificationList[position].notif_date


        }
        // The click handler looks up notificationList at the position captured when this row was
        // bound, not at tap time.
        holder.itemView.onSingleClick {
            // equals on a nullable String returns false for a null type, so a null type falls
            // through to the order branch.
            if (notificationList[position]?.type.equals("common")) {
                if (notificationList[position]?.product_id != null) {
                    val intent = Intent(holder.itemView.context, ProductDetailsActivity::class.java)
                    // product_id is converted with toInt, so the extra is an Int or null.
                    intent.putExtra("PRODUCT_ID", notificationList[position]?.product_id?.toInt())
                    context.startActivity(intent)
                } else {
                    context.startActivity(Intent(context, DashboardActivity::class.java))
                }
            } else {
                val intent = Intent(context, PurchaseDetailsActivity::class.java)
                // order_id is passed as it stands, even when null.
                intent.putExtra("ORDER_ID", notificationList[position]?.order_id)
                context.startActivity(intent)
            }
        }
    }

    override fun getItemCount(): Int {
        // There is one row per list entry, and an empty list shows no rows.
        return notificationList.size
    }
}
