/*
 * Shows each shop's image, loaded with Glide, and its name in a grid cell. A green or white border
 * on the name shows whether the shop is selected. Tapping a cell rewrites isSelected on every shop
 * in the list, which the activity holds too, and redraws all cells.
 */
package com.lanvovo.ui.select_shop

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lanvovo.R
import com.lanvovo.databinding.LayoutShopListBinding
import com.lanvovo.model.ShopListBean

class ShopAdapter(var context: Context, var shopList: ArrayList<ShopListBean>) : RecyclerView.Adapter<ShopAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutShopListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        holder.binding.apply {
            Glide.with(this@ShopAdapter.context).load(shopList[position].shopImage).into(shopImage)
            tvShopName.text = shopList[position].shopName
            // isSelected is force-unwrapped, so a shop with a null flag throws during binding.
            if (shopList[position].isSelected!!){
                tvShopName.background =
                    AppCompatResources.getDrawable(context, R.drawable.shape_stroke_green_border)
            } else{
                tvShopName.background =
                    AppCompatResources.getDrawable(context, R.drawable.shape_stroke_white)

            }
        }

        holder.itemView.setOnClickListener {
            for (shop in shopList){
                // Tapping B in shops A, B, C sets the flags false, true, false. Because equals on
                // nullable strings treats two nulls as equal, tapping a shop with a null id also
                // selects every other null-id shop.
                shop.isSelected = shop.shopId.equals(shopList[position].shopId)
            }
            // At least two rows change, the old selection and the new one, so the whole list is
            // redrawn rather than one item.
            notifyDataSetChanged()
        }

    }

    override fun getItemCount(): Int {
        return shopList.size
    }

    class ViewHolder(var binding: LayoutShopListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
