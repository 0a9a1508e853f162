/*
 * Shows purchased HistoryProduct items as rows with an image, name, quantity and price.
 * RecyclerView inflates a row per view holder, then onBindViewHolder fills it from
 * purchaseDetailsList at the given position. Images load through Glide and the price gets a
 * currency symbol from resources.
 */
package com.lanvovo.ui.purchase_details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanvovo.R
import com.lanvovo.databinding.LayoutPurchaseDetailsItemsBinding
import com.lanvovo.model.HistoryProduct

class PurchaseDetailsAdapter(purchaseDetailsList: List<HistoryProduct>) :
    RecyclerView.Adapter<PurchaseDetailsAdapter.ViewHolder>() {
    var purchaseDetailsList: List<HistoryProduct>

    init {
        this.purchaseDetailsList = purchaseDetailsList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LayoutPurchaseDetailsItemsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row's own context is used for both the Glide request and the resource lookup.
        val context: Context = holder.itemView.context

        with(holder.binding) {
            // Glide loads product_image asynchronously, and calling into on a recycled ImageView
            // replaces any earlier request for it.
            Glide.with(context).load(purchaseDetailsList[position].product_image).into(ivItems)
            tvItemTitle.text = purchaseDetailsList[position].product_name
            tvQuantity.text = purchaseDetailsList[position].quantity
            // The text is the symbol string, a space, then the price, so symbol S and price 12.50
            // give "S 12.50".
            tvPriceAmount.text =
                context.resources.getString(R.string.symbol_price) + " " + purchaseDetailsList[position].product_price
        }
        holder.itemView.setOnClickListener {
        }
    }

    override fun getItemCount(): Int {
        return purchaseDetailsList.size
    }

    class ViewHolder(var binding: LayoutPurchaseDetailsItemsBinding) :
        RecyclerView.ViewHolder(binding.root)

}
