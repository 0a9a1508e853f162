/*
 * Shows each shop as a card with its name, location and image loaded by Glide. Tapping a card
 * marks that shop as the only selected one, redraws every row so the green border moves to it, and
 * then passes its shopId to the onclick callback. The adapter works on the caller's shoplist
 * itself, so any change the owner makes to that list shows after the next rebind.
 */
package com.lanvovo.ui.dashboard.ui.stores

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanvovo.onSingleClick
import com.lanvovo.R
import com.lanvovo.databinding.LayoutShopListCellBinding
import com.lanvovo.model.ShopListBean

class StoreAdapter(var context:Context,var shoplist:ArrayList<ShopListBean>, var onclick: (String) -> Unit): RecyclerView.Adapter<StoreAdapter.ViewHolder>() {
    class ViewHolder(var binding: LayoutShopListCellBinding):RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutShopListCellBinding.inflate(LayoutInflater.from(parent.context),parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row's position is captured when it is bound and used when it is tapped. The loop
        // selects every bean whose shopId equals that row's, so duplicate ids all get the green
        // border, and clears the rest. notifyDataSetChanged then rebinds all rows, because the
        // previously selected row must lose its border as well.
        holder.itemView.onSingleClick {
            for (bean in shoplist) {
                if (bean.shopId.equals(shoplist[position].shopId)) {
                    bean.isSelected = true
                } else {
                    bean.isSelected = false
                }
            }
            notifyDataSetChanged()

            // The !! throws if the tapped shop has a null shopId. Selection has already changed by
            // then.
            this.onclick(shoplist[position].shopId!!)
        }
        holder.binding.textShopName.text = shoplist[position].shopName
        holder.binding.textShopPlace.text = shoplist[position].shopLoc
        Glide.with(context).load(shoplist[position].shopImage).into(holder.binding.imageShop)
        // A null isSelected throws here. Only true gets the green stroke; false gets the grey
        // shape.
        if(shoplist[position].isSelected!!){
            holder.binding.parentCon.background = AppCompatResources.getDrawable(holder.itemView.context, R.drawable.shape_stroke_green_border)
        }
        else{
            holder.binding.parentCon.background = AppCompatResources.getDrawable(holder.itemView.context, R.drawable.shape_grey_curved)
        }
    }

    override fun getItemCount(): Int {
        return shoplist.size
    }
}
