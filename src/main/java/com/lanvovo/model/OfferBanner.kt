package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Collection banner on the home screen; collection_id opens its offer products.
 */
class OfferBanner {
    /**
     * The collection id is kept as a string; it is null if the banner has none.
     */
    @SerializedName("collection_id")
    @Expose
    var collection_id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("image")
    @Expose
    var image: String? = null
}
