/*
 * Binds the home screen's category grid. Each cell loads the category image with Glide, colors its
 * card from the category's color string and shows its title. Tapping a cell opens
 * CategoryItemActivity with the category id and the tapped position as extras. The item count is
 * capped, so only the first categories of the list are bound.
 */
package com.lanvovo.ui.dashboard.ui.home.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanvovo.databinding.LayoutHomeCategoryCellBinding
import com.lanvovo.model.Category
import com.lanvovo.ui.category.CategoryItemActivity

class CategoryAdapter(
    val context: Context,
    val catList: List<Category>,
    var onclick: (Int) -> Unit
) : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    class ViewHolder(var binding: LayoutHomeCategoryCellBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutHomeCategoryCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemContext = holder.itemView.context
        holder.binding.apply {
            Glide.with(context).load(catList[position].catImage).into(imageView)
            // catBgColor must be a string that Color.parseColor accepts, such as "#FFAA00";
            // otherwise binding throws IllegalArgumentException.
            cardView.setCardBackgroundColor(Color.parseColor(catList[position].catBgColor))
            textView.text = catList[position].catTitle
            holder.itemView.setOnClickListener {
                Intent(itemContext, CategoryItemActivity::class.java).putExtra(
                    "CAT_ID", catList[position].catId
                ).putExtra("CAT_POSITION", position)
                    .apply { itemContext.startActivity(this) }
            }
        }
    }

    /**
     * With 12 categories this returns 8, so positions 0 to 7 are bound; with 5 categories it
     * returns 5.
     */
    override fun getItemCount(): Int {
        // The home screen shows at most 8 categories
        return if (catList.size > 8) {
            8
        } else {
            catList.size
        }

    }


}
