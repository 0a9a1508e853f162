/*
 * Shows each ordered item as one RecyclerView row. The adapter reads from the list it holds, makes
 * one view holder per visible row and fills it again with another item's text as rows scroll.
 */
package com.lanvovo.ui.purchase_history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvovo.databinding.LayoutOrderedItemBinding
import com.lanvovo.model.ItemList

class OrderedItemAdapter(
    var orderList: List<ItemList>
) :
    RecyclerView.Adapter<OrderedItemAdapter.ViewHolder>() {
    class ViewHolder(var binding: LayoutOrderedItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutOrderedItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row text is the quantity, then " x ", then the product name. For example, quantity 2
        // and name Tea give "2 x Tea".
        holder.binding.tvItemName.text =
            orderList[position].quantity.toString() + " x " + orderList[position].product_name
        holder.itemView.setOnClickListener {

        }
    }

    override fun getItemCount(): Int {
        return orderList.size
    }

}
