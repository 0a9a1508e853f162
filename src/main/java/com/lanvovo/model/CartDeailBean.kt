/*
 * Holds cart details parsed by Gson: address, points, totals, price lines and products. Each one
 * is bound by SerializedName to its JSON key and stays null when that key is absent.
 */
package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CartDeailBean {

    @SerializedName("address")
    @Expose
     var address: CartAddress?=null

    @SerializedName("current_points")
    @Expose
     var current_points: String?=null

    @SerializedName("grand_total")
    @Expose
     var grand_total: String?=null

    @SerializedName("has_address")
    @Expose
     var has_address: Boolean?=null

    @SerializedName("is_redeemable")
    @Expose
     var is_redeemable: Boolean?=null

    @SerializedName("maximum_redeemed_point")
    @Expose
     var maximum_redeemed_point: Int?=null

    /**
     * Kept as a String while the maximum counterpart is an Int, so comparing the two needs parsing
     * first.
     */
    @SerializedName("min_redeemed_point")
    @Expose
     var minRedeemedPoint: String?=null

    @SerializedName("price_details")
    @Expose
     var price_details: MutableList<PaymentDetails>?=null

    @SerializedName("products")
    @Expose
     var products: MutableList<CartProducts>?=null
}
