/*
 * Gson model of a product card, left open so SearchProductList can add cart and stock fields.
 * @SerializedName maps each JSON key to its property, and an absent key leaves null.
 */
package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson model of a product card (home lists, product lists); every field is nullable.
 */
open class Products {
    /**
     * Only the id is numeric; price, offerPrice and percentOff stay strings.
     */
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

    @SerializedName("isWishlist")
    @Expose
    var isWishlist: Boolean? = null
}
