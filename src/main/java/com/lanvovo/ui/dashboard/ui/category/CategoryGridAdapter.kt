/*
 * Renders CategoryBean entries as cards. Each card gets a background colour parsed from
 * cat_bg_color, the cat_title text and the cat_image loaded with Glide. Tapping a card starts
 * CategoryItemActivity with the category id and the card's position as extras.
 */
package com.lanvovo.ui.dashboard.ui.category

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanvovo.databinding.LayoutCategoryCellBinding
import com.lanvovo.model.CategoryBean
import com.lanvovo.ui.category.CategoryItemActivity
import java.io.Serializable

class CategoryGridAdapter(
    val context: Context,
    val catList:ArrayList<CategoryBean>,
    var onclick:(position:Int)->Unit
) : RecyclerView.Adapter<CategoryGridAdapter.ViewHolder>() {

    class ViewHolder(var binding: LayoutCategoryCellBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)= ViewHolder(
        LayoutCategoryCellBinding.inflate(
            LayoutInflater.from(parent.context),parent,false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        /**
         * This local value shadows the constructor's context. The intent uses the item view's
         * context, while Glide below uses the constructor one.
         */
        val context=holder.itemView.context

        /**
         * Color.parseColor throws IllegalArgumentException if cat_bg_color is not a colour string
         * it accepts, such as "#RRGGBB".
         */
        holder.binding.card.setCardBackgroundColor(Color.parseColor(catList[position].cat_bg_color))
        holder.binding.textView.text =catList[position].cat_title

        Glide.with(this.context).load(catList[position].cat_image).into(holder.binding.imageView)

        holder.itemView.setOnClickListener {

            context.startActivity(
                Intent(context, CategoryItemActivity::class.java)
                    .putExtra("CAT_ID",catList[position].cat_id as Serializable).putExtra("CAT_POSITION",position)
            )
        }

    }

    override fun getItemCount() = catList.size
}
