/*
 * Binds each cart product in an order summary to a row showing its image, name, price, quantity
 * and a stock warning. The list is passed in at construction and read by position. Nothing here
 * calls notifyDataSetChanged, so reassigning orderList does not by itself refresh the rows.
 */
package com.lanvovo.ui.order_summary.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanvovo.R
import com.lanvovo.databinding.LayoutOrderSummeryItemsBinding
import com.lanvovo.model.CartProducts

class OrderSummaryAdapter(var orderList: List<CartProducts>) :
    RecyclerView.Adapter<OrderSummaryAdapter.ViewHolder>() {

    class ViewHolder(var binding: LayoutOrderSummeryItemsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutOrderSummeryItemsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.apply {
            binding.apply {
                val context = itemView.context
                // Glide loads the product image into ivItems asynchronously, using the row's
                // context.
                Glide.with(context).load(orderList[position].product_image).into(ivItems)
                tvItemTitle.text = orderList[position].product_name
                // The price text joins the symbol_price resource, one space and subtotal with no
                // formatting. A null subtotal prints as "null".
                tvPriceAmount.text =
                    context.resources.getString(R.string.symbol_price) + " " + orderList[position].subtotal
                tvQuantity.text = "Quantity : " + orderList[position].product_qty

                // The divider is hidden only on the last row. The else branch is needed because
                // recycled holders keep the visibility from their previous position. For example,
                // with 3 items, position 2 hides the divider and position 0 shows it again.
                if (position == orderList.size - 1) {
                    line1.visibility = View.GONE
                } else {
                    line1.visibility = View.VISIBLE
                }

                // Throws if is_available, product_qty or stock is null. An unavailable item shows
                // "Out of stock", while an available one shows the remaining
                // count only when the ordered quantity exceeds stock, e.g. qty 5 with stock 3
                // gives "Only 3 left".
                if (orderList[position].is_available!!) {
                    if (orderList[position].product_qty!! > orderList[position].stock!!) {
                        outOfStock.visibility = View.VISIBLE
                        outOfStock.text = "Only ${orderList[position].stock} left"
                    } else {
                        outOfStock.visibility = View.GONE
                    }
                } else {
                    outOfStock.visibility = View.VISIBLE
                    outOfStock.text = "Out of stock"
                }
            }
        }
    }

    override fun getItemCount() = orderList.size

}
