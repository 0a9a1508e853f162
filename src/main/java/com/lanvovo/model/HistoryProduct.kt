/*
 * Gson model of an ordered item. quantity and product_price arrive as strings, so any arithmetic
 * on them needs parsing and a null check.
 */
package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One ordered item in an order's detail.
 */
class HistoryProduct {
    @SerializedName("product_name")
    @Expose
    var product_name: String? = null

    @SerializedName("product_image")
    @Expose
    var product_image: String? = null

    @SerializedName("quantity")
    @Expose
    var quantity: String? = null

    @SerializedName("product_price")
    @Expose
    var product_price: String? = null
}
