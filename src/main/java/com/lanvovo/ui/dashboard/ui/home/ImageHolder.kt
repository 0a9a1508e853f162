package com.lanvovo.ui.dashboard.ui.home

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * Banner page holder; the page is the image itself.
 */
class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
