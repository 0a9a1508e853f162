/*
 * Shows offer banners as images in a RecyclerView. Tapping a banner opens NewArrivalActivity with
 * three extras: from set to "OFFER", the banner's collection_id turned into a String under
 * collectionId, and its name. NewArrivalActivity can use these to load that collection.
 */
package com.lanvovo.ui.dashboard.ui.home.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lanvovo.databinding.LayoutOfferBannerBinding
import com.lanvovo.model.OfferBanner
import com.lanvovo.ui.new_arrivals.NewArrivalActivity

class OfferBannerAdapter(
    val context: Context,
    val offerBanners: List<OfferBanner>,
    var onclick: (Int) -> Unit
) : RecyclerView.Adapter<OfferBannerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binder =
            LayoutOfferBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binder)
    }

    override fun getItemCount(): Int {
        return offerBanners.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        val binder = holder.binding

        // The image is loaded with the adapter's constructor context, while the tap handler starts
        // the activity from the holder view's context.
        Glide.with(this.context).load(offerBanners.get(position).image).into(binder.ivFreshMeat)
        // The collection id and name come from the list entry at the position captured when this
        // cell was bound.
        holder.itemView.setOnClickListener {
            context.startActivity(
                Intent(
                    context,
                    NewArrivalActivity::class.java
                ).putExtra("from", "OFFER")
                    .putExtra("collectionId", offerBanners[position].collection_id.toString())
                    .putExtra("name", offerBanners[position].name)
            )
        }
    }


    class ViewHolder(var binding: LayoutOfferBannerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
