/*
 * Binds a list of Menu entries to RecyclerView rows, showing each entry's image resource and name.
 * A tap on a row passes that row's position to the onclick callback.
 */
package com.lanvovo.ui.dashboard.ui.account.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvovo.databinding.LayoutMenuCellBinding
import com.lanvovo.ui.dashboard.ui.account.Menu

class MenuAdapter(
    var list:ArrayList<Menu>,
    var onclick:(position:Int)->Unit
) : RecyclerView.Adapter<MenuAdapter.ViewHolder>() {

    class ViewHolder(var binding: LayoutMenuCellBinding) :RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutMenuCellBinding.inflate(
        LayoutInflater.from(parent.context),parent,false)
    )

    override fun onBindViewHolder(holder: MenuAdapter.ViewHolder, position: Int) {
        /**
         * The position is captured when the row is bound, so onclick receives the index into list
         * as it stood at bind time.
         */
        holder.itemView.setOnClickListener {
            onclick(position)
        }

        holder.binding.image.setImageResource(list[position].image)
        holder.binding.textView.text = list[position].name
    }

    override fun getItemCount()=list.size
}
