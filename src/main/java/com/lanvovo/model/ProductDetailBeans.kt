/*
 * Holds one product's detail reply from Gson and can be rewritten in place from one of its
 * variants. The variants list carries Variants objects, and passing one to setData copies that
 * variant's values onto this same instance. The fields setData leaves alone keep what was parsed
 * for the product, so the bean mixes variant and product values after the call.
 */
package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductDetailBeans {
    @SerializedName("product_id")
    @Expose
    var product_id: Int? = null

    @SerializedName("product_name")
    @Expose
    var product_name: String? = null

    @SerializedName("product_brand")
    @Expose
    var product_brand: String? = null

    @SerializedName("product_summary")
    @Expose
    var product_summary: String? = null

    @SerializedName("is_single")
    @Expose
    var is_single: String? = null

    @SerializedName("thump_image")
    @Expose
    var thump_image: String? = null

    @SerializedName("percent_off")
    @Expose
    var percent_off: String? = null

    @SerializedName("old_price")
    @Expose
    var old_price: String? = null

    @SerializedName("new_price")
    @Expose
    var new_price: String? = null

    @SerializedName("save_text")
    @Expose
    var save_text: String? = null

    /**
     * inStock and stock come from separate keys, and setData copies each one from the variant on
     * its own.
     */
    @SerializedName("inStock")
    @Expose
    var inStock: Boolean? = null

    @SerializedName("stock")
    @Expose
    var stock: Int? = null

    @SerializedName("weight")
    @Expose
    var weight: String? = null

    @SerializedName("seller_info")
    @Expose
    var seller_info: String? = null

    /**
     * Source of the values setData takes. setData never touches this list, so a caller can switch
     * between variants again and again on the same bean.
     */
    @SerializedName("variants")
    @Expose
    var variants: List<Variants>? = null

    @SerializedName("cart_count")
    @Expose
    var cart_count: Int? = null

    @SerializedName("isWishlist")
    @Expose
    var isWishlist: Boolean? = null
    /**
     * Overwrites the shown product fields with the chosen variant's values. Fields a variant does
     * not carry, weight, variants and is_single, keep their current values, and product_summary
     * is assigned twice.
     */
    fun setData(varient: Variants) {
        // product_id is replaced as well, so after the call the bean carries the variant's id, not
        // the one first parsed.
        product_id = varient.product_id
        product_name = varient.product_name
        product_brand = varient.product_brand
        product_summary = varient.product_summary
        thump_image = varient.thump_image
        new_price = varient.new_price
        old_price = varient.old_price
        percent_off = varient.percent_off
        stock = varient.stock
        save_text = varient.save_text
        product_summary = varient.product_summary
        cart_count = varient.cart_count
        inStock = varient.inStock
        isWishlist = varient.isWishlist
        seller_info = varient.seller_info
    }
}
