/*
 * Shows the list of products as cells with image, name, price, an optional discount, weight and a
 * wishlist heart, and opens ProductDetailsActivity with the product id when a cell is tapped. The
 * heart works only for users who are not guests. It flips isWishlist on the Products object held
 * in newArrivals, so later binds show the new state. It then passes the product id to
 * onAddWishlist.
 */
package com.lanvovo.ui.dashboard.ui.home.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lanvovo.databinding.LayoutNewArrivalsCellBinding
import com.lanvovo.model.Products
import com.lanvovo.onSingleClick
import com.lanvovo.ui.product_details.ProductDetailsActivity
import com.lanvovo.util.PreferenceHelper
import com.lanvovo.util.Util

class NewArrivalsAdapter(
    val context: Context,
    val newArrivals: List<Products>,
    val onAddWishlist: (productId: String) -> Unit
) : RecyclerView.Adapter<NewArrivalsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binder =
            LayoutNewArrivalsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binder)
    }

    override fun getItemCount(): Int {
        return newArrivals.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context

        Glide.with(context).load(newArrivals[position].productImage).into(holder.binding.ivItem)

        // The !! throws when isWishlist is null, so every product given to this adapter needs a
        // non-null flag.
        holder.binding.like.setSelected( newArrivals[position].isWishlist!!)
        holder.binding.like.onSingleClick {
            // Guests are marked by the is_guest_logged_in preference. For them a tap opens the
            // login dialog and leaves the flag and the callback untouched.
            if (!PreferenceHelper.with(context)
                    .getBoolean("is_guest_logged_in", false)
            ) {
                // Both branches call onAddWishlist with the same product id, so the caller gets no
                // direct signal of whether the item was added or removed. Only the adding path
                // plays the like animation.
                if (newArrivals[position].isWishlist == false) {
                    holder.binding.like.likeAnimation()
                    newArrivals[position].isWishlist = true
                    holder.binding.like.setSelected(true)
                    onAddWishlist(newArrivals[position].productId.toString())
                } else {
                    newArrivals[position].isWishlist = false
                    holder.binding.like.setSelected(false)
                    onAddWishlist(newArrivals[position].productId.toString())
                }
            } else {
                Util.showLoginDialog(context, 2)
            }
        }

        holder.binding.textProduct.text = (newArrivals[position].productName)

        // Example: percentOff 20, price 500 and offerPrice 400 show "20 Off", ₹ 500 in
        // textOfferPrice and ₹ 400 as the main price. With no percentOff, only price shows.
        // textOffer becomes INVISIBLE and keeps its space, while textOfferPrice becomes GONE.
        if (newArrivals[position].percentOff == null) {
            holder.binding.textPrice.text = "\u20B9 " + newArrivals[position].price
            holder.binding.textOffer.setVisibility(View.INVISIBLE)
            holder.binding.textOfferPrice.setVisibility(View.GONE)
        } else {
            holder.binding.textOffer.setVisibility(View.VISIBLE)
            holder.binding.textOfferPrice.setVisibility(View.VISIBLE)
            holder.binding.textOfferPrice.text = "\u20B9 " + newArrivals[position].price
            holder.binding.textOffer.text = (newArrivals[position].percentOff.toString() + " Off")
            holder.binding.textPrice.text =
                "\u20B9 " + newArrivals[position].offerPrice
        }

        // The weight is shown inside square brackets, so 1kg becomes "[1kg]".
        holder.binding.textWeight.text = ("[" + newArrivals[position].weight + "]")

        // The product id is read when the cell is tapped, from the position captured at bind time.
        holder.itemView.setOnClickListener(View.OnClickListener {
            val intent =
                Intent(context, ProductDetailsActivity::class.java).putExtra(
                    "PRODUCT_ID",
                    newArrivals[position].productId
                )
            context.startActivity(intent)

        })
    }

    class ViewHolder(var binding: LayoutNewArrivalsCellBinding) :
        RecyclerView.ViewHolder(binding.root)
}
