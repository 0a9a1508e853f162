/*
 * Binds each ScrachCardHistoryList record to a card cell. An is_opened of 1 hides the gift cover.
 * A prize of 0 shows a no-win message, any other prize shows the points, and note fills the weight
 * text. A tap passes the record's scartch_card_id and the record itself to onclick, but only while
 * is_opened is 0, so opened cards ignore taps.
 */
package com.lanvovo.ui.scratch_card.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvovo.databinding.LayoutScartchCardCellBinding
import com.lanvovo.model.ScrachCardHistoryList
import com.lanvovo.onSingleClick

class ScratchCardAdapter(
    var scratchCard: List<ScrachCardHistoryList>,
    var onclick: (String, ScrachCardHistoryList) -> Unit
) : RecyclerView.Adapter<ScratchCardAdapter.ViewHolder>() {

    class ViewHolder(var binding: LayoutScartchCardCellBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutScartchCardCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // Any is_opened value other than 1 keeps the cover visible, but a tap only fires for
        // exactly 0.
        if (scratchCard[position].is_opened == 1) {
            binding.layGift.visibility = View.GONE
        } else {
            binding.layGift.visibility = View.VISIBLE
        }
        if (scratchCard[position].prize == 0) {
            binding.offerTxt.text = "Better Luck Next Time"
        } else {
            // For example, prize 25 yields "You earned 25 points".
            binding.offerTxt.text = "You earned " + scratchCard[position].prize + " points"
        }
        binding.textWeight.text = scratchCard[position].note
        // The listener reads the list at the bound position when the click happens, not when the
        // cell was bound.
        holder.itemView.onSingleClick {
            if (scratchCard[position].is_opened == 0) {
                onclick(
                    scratchCard[position].scartch_card_id!!,
                    scratchCard[position],
                )
            }
        }
    }

    override fun getItemCount() = scratchCard.size
}
