/*
 * Holds one product variant as Gson maps it from JSON, with prices, stock, wishlist and cart
 * state, plus a nested list of OptionValues. Every field is nullable and stays null when its key
 * is absent.
 */
package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Variants {

    @SerializedName("cart_count")
    @Expose
    var cart_count: Int? = null

    /**
     * inStock and stock come from separate keys, and nothing here ties them together.
     */
    @SerializedName("inStock")
    @Expose
    var inStock: Boolean? = null

    @SerializedName("isWishlist")
    @Expose
    var isWishlist: Boolean? = null

    /**
     * Prices and percent_off stay as the sent strings, so any arithmetic must parse them first and
     * handle null or non-numeric text.
     */
    @SerializedName("new_price")
    @Expose
    var new_price: String? = null

    @SerializedName("old_price")
    @Expose
    var old_price: String? = null


    @SerializedName("option_values")
    @Expose
    var option_values: List<OptionValues>? = null

    @SerializedName("percent_off")
    @Expose
    var percent_off: String? = null


    @SerializedName("product_brand")
    @Expose
    var product_brand: String? = null

    /**
     * This is an Int, so Gson throws on a non-numeric string here.
     */
    @SerializedName("product_id")
    @Expose
    var product_id: Int? = null

    @SerializedName("product_name")
    @Expose
    var product_name: String? = null


    @SerializedName("product_summary")
    @Expose
    var product_summary: String? = null



    @SerializedName("save_text")
    @Expose
    var save_text: String? = null



    @SerializedName("seller_info")
    @Expose
    var seller_info: String? = null



    @SerializedName("stock")
    @Expose
    var stock: Int? = null



    @SerializedName("thump_image")
    @Expose
    var thump_image: String? = null


}
