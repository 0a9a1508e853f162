/*
 * Shows the values of one option group as chips. It highlights the value tied to the current
 * product and reports a click to listener as a product id.
 */
package com.lanvovo.ui.product_details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvovo.R
import com.lanvovo.databinding.LayoutOptionsValueBinding
import com.lanvovo.model.OptionItems
import com.lanvovo.onSingleClick

class OptionValueAdapter(
    val context: Context,
    val optionItems: ArrayList<OptionItems>,
    val listener: (Int) -> Unit,
    val productId: Int?,
) :
    RecyclerView.Adapter<OptionValueAdapter.ViewHolder>() {
    class ViewHolder(var binding: LayoutOptionsValueBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutOptionsValueBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount() = optionItems.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.apply {
            val context = holder.binding.textView77.context
            holder.binding.textView77.text = optionItems[position].themeValue
            // A value counts as selected when its productId list holds the current productId. For
            // example, productId 7 with a list of [7, 12] gives a green background and white text.
            // A null productId matches only a list that contains null.
            val isSelected = optionItems[position].productId.contains(productId)
            if (isSelected) {
                holder.binding.textView77.setBackgroundResource(R.drawable.option_green_bg)
                holder.binding.textView77.setTextColor(context.resources.getColor(R.color.white))
            } else {
                holder.binding.textView77.setBackgroundResource(R.drawable.option_nonselected_bg)
                holder.binding.textView77.setTextColor(context.resources.getColor(R.color.black))
            }
            // A click reports only the first product id of the value. An empty list or a null
            // first entry throws here.
            onSingleClick {
                listener.invoke(optionItems[position].productId[0]!!)
            }
        }
    }
}
