/*
 * Maps one order's detail JSON through Gson. Scalar keys become nullable strings, items and
 * payment_details become lists of HistoryProduct and PaymentDetails, and delivery_address becomes
 * a nested DeliveryAddress object.
 */
package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderDetailBeans {
    @SerializedName("order_id")
    @Expose
    var order_id: String? = null

    @SerializedName("order_status")
    @Expose
    var order_status: String? = null

    @SerializedName("order_status_slug")
    @Expose
    var order_status_slug: String? = null

    @SerializedName("seller_info")
    @Expose
    var seller_info: String? = null

    @SerializedName("items")
    @Expose
    var items: List<HistoryProduct>? = null

    @SerializedName("payment_details")
    @Expose
    var payment_details: List<PaymentDetails>? = null

    /**
     * grand_total is text, so a caller must parse it before doing any arithmetic.
     */
    @SerializedName("grand_total")
    @Expose
    var grand_total: String? = null

    @SerializedName("delivery_address")
    @Expose
    var delivery_address: DeliveryAddress? = null

    @SerializedName("scheduled_date")
    @Expose
    var scheduled_date: String? = null
}
