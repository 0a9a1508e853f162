/*
 * Lists a product's option groups, with each row showing the group title above a nested
 * OptionValueAdapter over that group's items. The same productId and listener are passed down to
 * every nested adapter, so selection highlighting and click handling are done in
 * OptionValueAdapter.
 */
package com.lanvovo.ui.product_details

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvovo.databinding.LayoutOptionsMainBinding
import com.lanvovo.model.Option

class OptionAdapter(
    val context: Context,
    val options: List<Option>,
    var productId: Int?,
    var listener: (Int) -> Unit
) :
    RecyclerView.Adapter<OptionAdapter.ViewHolder>() {
    class ViewHolder(var binding: LayoutOptionsMainBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutOptionsMainBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount() = options.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.apply {
            Log.e("sizee==",options.size.toString())
            holder.binding.apply {
                textView7.text = options[position]?.optionTitle
                // A new nested adapter is created on every bind, so a recycled row never keeps the
                // values of the group it showed before.
                recyclerView.adapter = OptionValueAdapter(this@OptionAdapter.context,options[position].optionItems,listener,productId)
            }
        }
    }
}
