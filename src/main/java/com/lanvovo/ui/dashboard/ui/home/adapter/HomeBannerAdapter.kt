/*
 * Shows one image per banner and turns a tap into navigation chosen by the banner's bannerType.
 * Type 0 opens product details, type 1 opens a category listing and type 2 opens
 * NewArrivalActivity for a collection. Each of these carries the banner's itemId as its extra. Any
 * other type leaves the tap without effect. The adapter only reads the list it was given.
 */
package com.lanvovo.ui.dashboard.ui.home.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanvovo.databinding.LayoutBannerCellBinding
import com.lanvovo.model.Banners
import com.lanvovo.ui.category.CategoryItemActivity
import com.lanvovo.ui.new_arrivals.NewArrivalActivity
import com.lanvovo.ui.product_details.ProductDetailsActivity

class HomeBannerAdapter(val context: Context, val banners: List<Banners>) :
    RecyclerView.Adapter<HomeBannerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutBannerCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return banners.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(context).load(banners[position].bannerImage)
            .into(holder.binding.viewPagerCommonImage)

        holder.binding.viewPagerCommonImage.setOnClickListener {
            Log.e("sdjhhfgjk","fjgiurh")
            // The position captured at bind time picks the banner this tap acts on.
            when (banners[position].bannerType) {
                // itemId must be non-null here, or !! throws, and it is converted with toInt for
                // PRODUCT_ID.
                0 -> {
                    context.startActivity(
                        Intent(context, ProductDetailsActivity::class.java).putExtra(
                            "PRODUCT_ID", banners[position].itemId!!.toInt()
                        )
                    )
                }
                // itemId is passed through unconverted, and CAT_POSITION is fixed at 0 rather than
                // taken from a list position.
                1 -> {
                    context.startActivity(
                        Intent(context, CategoryItemActivity::class.java).putExtra(
                            "CAT_ID", (banners[position].itemId)
                        ).putExtra("CAT_POSITION", 0)
                    )
                }
                // The from extra is set to OFFER alongside the collection id.
                2 -> {
                    //type 2 is collections
                    context.startActivity(
                        Intent(
                            context,
                            NewArrivalActivity::class.java
                        ).putExtra("collectionId", banners[position].itemId).putExtra("from","OFFER"
                        )
                    )
                }
            }
        }
    }

    class ViewHolder(var binding: LayoutBannerCellBinding) : RecyclerView.ViewHolder(binding.root)
}
