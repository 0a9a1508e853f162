/*
 * Shows a plain list of shop cells whose count comes from the constructor's size rather than from
 * any data, and binds nothing into the cells. A tap on any cell reports the same value, 1, to
 * onclick whatever its position.
 */
package com.lanvovo.ui.search_item.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanvovo.onSingleClick
import com.lanvovo.databinding.LayoutSearchShopListCellBinding

class SearchShopAdapter(var context: Context,var size:Int,var onclick:(Int)-> Unit) : RecyclerView.Adapter<SearchShopAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutSearchShopListCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.onSingleClick {
            onclick.invoke(1)
        }
    }

    override fun getItemCount(): Int {
        // Changing the size field later has no effect on screen until the adapter is told to
        // refresh.
        return size
    }

    class ViewHolder(var binding: LayoutSearchShopListCellBinding) : RecyclerView.ViewHolder(binding.root)
}
