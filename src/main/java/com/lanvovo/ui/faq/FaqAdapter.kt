/*
 * Binds FAQ entries to accordion-style rows in which at most one answer shows at a time. The
 * single field expandedPosition is the shared state: onBindViewHolder reads it to show or hide the
 * answer and pick the arrow icon, and a row tap writes it and then rebinds every row.
 */
package com.lanvovo.ui.faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvovo.R
import com.lanvovo.databinding.LayoutFaqListItemBinding
import com.lanvovo.model.FaqData

class FaqAdapter(var faqList: ArrayList<FaqData>) : RecyclerView.Adapter<FaqAdapter.ViewHolder>() {

    class ViewHolder(var binding: LayoutFaqListItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * NO_POSITION means no row is expanded; positions start at 0.
     */
    var expandedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutFaqListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return faqList.size
    }

    /**
     * Question and answer text are set on every bind. Visibility and the arrow icon come only from
     * comparing position with expandedPosition.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        holder.binding.apply {
            if (expandedPosition == position) {
                tvDescriptionText.visibility = View.VISIBLE
                tvDescriptionName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_arrow_up), null)
            } else {
                tvDescriptionText.visibility = View.GONE
                tvDescriptionName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_feather_arrow_down), null)
            }
            tvDescriptionName.text = faqList[position].question
            tvDescriptionText.text = faqList[position].answer
        }

        holder.itemView.setOnClickListener {
            // Tapping the open row again keeps it open, since the value is only ever reassigned,
            // never reset to NO_POSITION.
            expandedPosition = position
            // The full rebind is what collapses the previously open row. For example, with row 0
            // open, tapping row 3 sets expandedPosition to 3, and rebinding row 0 then takes the
            // GONE branch.
            notifyDataSetChanged()
        }
    }

}
