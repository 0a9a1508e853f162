/*
 * Holds one product line in the cart as parsed by Gson, with quantity, stock, availability flags,
 * prices and subtotal under their JSON keys.
 */
package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CartProducts {

    @SerializedName("product_qty")
    @Expose
     var product_qty: Int?=null

    @SerializedName("is_available")
    @Expose
     var is_available: Boolean?=null

    @SerializedName("is_active")
    @Expose
     var is_active: Boolean?=null

    /**
     * Stock and quantity are separate nullable Ints, and nothing here checks one against the
     * other.
     */
    @SerializedName("stock")
    @Expose
     var stock: Int?=null

    @SerializedName("prod_id")
    @Expose
     var prod_id: Int?=null

    @SerializedName("product_image")
    @Expose
     var product_image: String?=null

    @SerializedName("product_name")
    @Expose
     var product_name: String?=null

    @SerializedName("product_slug")
    @Expose
     var product_slug: String?=null

    @SerializedName("product_brand")
    @Expose
     var product_brand: String?=null

    /**
     * Prices and subtotal arrive as strings, so any arithmetic on them needs parsing and handling
     * of null or malformed text.
     */
    @SerializedName("product_price")
    @Expose
     var product_price: String?=null

    @SerializedName("product_new_price")
    @Expose
     var product_new_price: String?=null

    @SerializedName("subtotal")
    @Expose
     var subtotal: String?=null
}
