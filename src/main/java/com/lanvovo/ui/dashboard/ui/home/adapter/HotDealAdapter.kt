/*
 * Binds product cells for the hot deals list and opens product details when a cell is tapped. Each
 * cell shows the image, name and weight, plus either a plain price or an offer layout. The heart
 * button flips the wishlist flag directly on the Products object, so a later rebind of that
 * position shows the new state, and it reports the product id through onAddWishlist. Guests get a
 * login dialog instead of a toggle.
 */
package com.lanvovo.ui.dashboard.ui.home.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanvovo.databinding.LayoutProductsCellBinding
import com.lanvovo.model.Products
import com.lanvovo.onSingleClick
import com.lanvovo.ui.product_details.ProductDetailsActivity
import com.lanvovo.util.PreferenceHelper
import com.lanvovo.util.Util

class HotDealAdapter(
    val context: Context,
    val hotDeals:List<Products>,
     val onAddWishlist: (String) -> Unit
) :
    RecyclerView.Adapter<HotDealAdapter.ViewHolder>() {

    class ViewHolder(var binding: LayoutProductsCellBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutProductsCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null isWishlist counts as not wishlisted here.
        holder.binding.like.isSelected = hotDeals[position].isWishlist == true
        holder.binding.like.onSingleClick {
            val preferenceHelper = PreferenceHelper.with(context)
            // A missing is_guest_logged_in preference defaults to false, so the user is treated as
            // logged in.
            val isGuest = preferenceHelper.getBoolean("is_guest_logged_in",false)

            if (!isGuest) {
                // Only an explicit false takes this branch; a null flag falls to the else branch,
                // which sets it to false. Both branches pass the same id to onAddWishlist, so the
                // callback is not told the direction of the change.
                if (hotDeals[position].isWishlist == false) {
                    holder.binding.like.likeAnimation()
                    hotDeals[position].isWishlist = true
                    holder.binding.like.isSelected=true
                    onAddWishlist(hotDeals[position].productId.toString())

                } else {
                    hotDeals[position].isWishlist = false
                    holder.binding.like.isSelected=false
                    onAddWishlist(hotDeals[position].productId.toString())
                }
            } else {
                Util.showLoginDialog(context, 2)
            }
        }
        Glide.with(context).load(hotDeals[position].productImage).into(holder.binding.ivItem)
        holder.binding.textProduct.text = hotDeals[position].productName
        // The offer layout needs offerPrice and percentOff both non-null, non-empty and not "0".
        // For example, price 500, offerPrice 450 and percentOff 10 show ₹ 500, ₹ 450 and 10 Off,
        // while a percentOff of "0" drops to the plain layout.
        if (!hotDeals[position].offerPrice.equals("0") && !hotDeals[position].offerPrice.equals("") && hotDeals[position].offerPrice!=null
            && !hotDeals[position].percentOff.equals("0") && !hotDeals[position].percentOff.equals("") && hotDeals[position].percentOff!=null) {

            // Both are set back to VISIBLE, as a recycled cell may have hidden them.
            holder.binding.textOffer.visibility = View.VISIBLE
            holder.binding.textOfferPrice.visibility = View.VISIBLE
            holder.binding.textPrice.text = "₹ " + hotDeals[position].price
            holder.binding.textOfferPrice.text = "₹ " + hotDeals[position].offerPrice
            holder.binding.textOffer.text = hotDeals[position].percentOff+" Off"
        } else {
            holder.binding.textPrice.text = "₹ " + hotDeals[position].price
            // INVISIBLE keeps the offer label's space in the layout, while GONE removes the offer
            // price's space entirely.
            holder.binding.textOffer.visibility = View.INVISIBLE
            holder.binding.textOfferPrice.visibility = View.GONE
        }
        holder.binding.textWeight.text="["+ hotDeals[position].weight+"]"
        holder.itemView.setOnClickListener {
            Intent(context, ProductDetailsActivity::class.java).putExtra(
                "PRODUCT_ID", hotDeals[position].productId
            ).apply { context.startActivity(this) }
        }
    }

    override fun getItemCount(): Int {
        return hotDeals.size
    }

}
