/*
 * Holds one category record parsed by Gson, with id, icon, title, image, background color and
 * slug. Each of these is null if its JSON key is absent.
 */
package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Category {

    @SerializedName("cat_id")
    @Expose
     var catId: Int?=null

    @SerializedName("cat_icon")
    @Expose
     var catIcon: String?=null

    @SerializedName("cat_title")
    @Expose
     var catTitle: String?=null

    @SerializedName("cat_image")
    @Expose
     var catImage: String?=null

    @SerializedName("cat_bg_color")
    @Expose
     var catBgColor: String?=null

    @SerializedName("cat_slug")
    @Expose
     var catSlug: String?=null
}
