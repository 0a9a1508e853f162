/*
 * Reply to placing an order. Gson reads order_id as a number and amount as text, and each stays
 * null when absent.
 */
package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PlaceOrderResponse {
    @SerializedName("order_id")
    @Expose
    var order_id: Int? = null

    @SerializedName("razorpay_order_id")
    @Expose
    var razorpay_order_id: String? = null

    @SerializedName("amount")
    @Expose
    var amount: String? = null
}
