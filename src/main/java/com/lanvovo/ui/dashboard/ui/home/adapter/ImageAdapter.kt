/*
 * Supplies banner images to a BannerAdapter-based carousel. Each holder is a full-size ImageView,
 * and binding loads the banner's image URL into it with Glide. updateData replaces the base
 * adapter's list in place and redraws every page.
 */
package com.lanvovo.ui.dashboard.ui.home.adapter

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lanvovo.model.Banners
import com.lanvovo.ui.dashboard.ui.home.ImageHolder
import com.youth.banner.adapter.BannerAdapter

class ImageAdapter(var context: Context?, mDatas: List<Banners>?) :
    BannerAdapter<Banners, ImageHolder>(mDatas) {
    val list=ArrayList<Banners>()

    /**
     * data must be non-null. The old items are cleared first, then the new ones are copied in.
     */
    fun updateData(data: List<Banners>?) {
        mDatas.clear()
        mDatas.addAll(data!!)
        notifyDataSetChanged()
    }
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context)
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // CENTER_CROP fills the page and crops whatever falls outside the page's aspect ratio.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, data: Banners?, position: Int, size: Int) {
        Log.e("IMageurl",data?.bannerImage +" " +position)
            Glide.with(holder.imageView.context)
                .load(data?.bannerImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imageView)
    }


}
