/*
 * Inflates one tab-items row per position and lets setItems replace the backing list, redrawing
 * every row through notifyDataSetChanged. The row count is fixed at two no matter how long the
 * list is, so binding reads the list with getOrNull, which gives null past its end and skips that
 * row's click setup.
 */
package com.lanvovo.ui.search_item.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanvovo.onSingleClick
import com.lanvovo.databinding.LayoutTabItemsBinding

class SearchItemAdapter(val context: Context,val onAddClick:(Int, Int, Int) -> Unit,
                        val onUpdateClick:(Int, Int, Int) -> Unit,
                        val onRemoveClick:(Int, Int) -> Unit) : RecyclerView.Adapter<SearchItemAdapter.ViewHolder>() {

    var productAdapter: SearchProductAdapter? = null

    private var items: List<Any> = arrayListOf()

    /**
     * A null argument keeps the current list and triggers no redraw; a non-null list, even an
     * empty one, replaces it.
     */
    fun setItems(items: List<Any>?) {
        items?.let {
            this.items = it
            this.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutTabItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items.getOrNull(position)?.let {
            holder.binding.imageNext.onSingleClick {
            }
        }
    }

    override fun getItemCount(): Int {
      return 2
    }

    class ViewHolder(var binding: LayoutTabItemsBinding) : RecyclerView.ViewHolder(binding.root)
}
