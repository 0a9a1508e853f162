/*
 * Holds one banner record parsed by Gson, with each property bound to the JSON key named in its
 * SerializedName. A key missing from the response leaves its property null.
 */
package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Banners {
    @SerializedName("bannerId")
    @Expose
    var bannerId: Int? = null

    @SerializedName("bannerImage")
    @Expose
    var bannerImage:  String? = null

    @SerializedName("bannerType")
    @Expose
    var bannerType: Int? = null

    @SerializedName("itemId")
    @Expose
    var itemId: String? = null

    @SerializedName("productId")
    @Expose
    var productId: Int? = null
}
