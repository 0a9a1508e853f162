/*
 * Describes one product row in a subcategory listing as Gson reads it. Each property follows its
 * JSON key and stays null when that key is missing.
 */
package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductSubcategory {
    @SerializedName("product_id")
    @Expose
    var product_id: Int? = null

    @SerializedName("product_name")
    @Expose
    var product_name: String? = null

    @SerializedName("product_shortdescription")
    @Expose
    var product_shortdescription: String? = null

    @SerializedName("percent_off")
    @Expose
    var percent_off: String? = null

    @SerializedName("old_price")
    @Expose
    var old_price: String? = null

    @SerializedName("new_price")
    @Expose
    var new_price: String? = null

    @SerializedName("stock")
    @Expose
    var stock: Int? = null

    @SerializedName("product_image")
    @Expose
    var product_image: String? = null

    @SerializedName("seller_info")
    @Expose
    var seller_info: String? = null

    @SerializedName("isWishlist")
    @Expose
    var isWishlist: Boolean? = null

    @SerializedName("cart_count")
    @Expose
    var cart_count: Int? = null


    @SerializedName("weight")
    @Expose
    var weight: String? = null



    /**
     * Read as an Int from the isSingle key, while ProductDetailBeans reads is_single as a String.
     */
    @SerializedName("isSingle")
    @Expose
    var isSingle: Int? = null

    /**
     * is_cart and cart_count come from separate keys, and nothing in this class ties one to the
     * other.
     */
    @SerializedName("is_cart")
    @Expose
    var is_cart: Boolean? = null

    /**
     * viewtype is free text, and this class puts no limit on its values.
     */
    @SerializedName("viewtype")
    @Expose
    var viewtype: String? = null


}
