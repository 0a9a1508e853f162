package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson model of one search result row; cart_count and stock are changed in place by the list.
 */
class SearchProductList {
    @SerializedName("product_id")
    @Expose
    var productId: Int? = null

    @SerializedName("product_name")
    @Expose
    var productName: String? = null

    @SerializedName("product_image")
    @Expose
    var productImage: String? = null

    @SerializedName("price")
    @Expose
    var price: String? = null

    @SerializedName("offer_price")
    @Expose
    var offerPrice: String? = null

    @SerializedName("percent_off")
    @Expose
    var percentOff: String? = null

    @SerializedName("weight")
    @Expose
    var weight: String? = null

    @SerializedName("cart_count")
    @Expose
    var cart_count: Int? = null

    @SerializedName("stock")
    @Expose
    var stock: Int? = null

    @SerializedName("isSingle")
    @Expose
    var isSingle: Int? = null

    @SerializedName("isWishlist")
    @Expose
    var isWishlist: Boolean? = null
}
