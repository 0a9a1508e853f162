/*
 * Maps one notification's JSON object through Gson. The property names match the JSON keys
 * exactly, and all six stay null when a key is absent.
 */
package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationBean{
    @SerializedName("notif_title")
    @Expose
    var notif_title: String? = null
    @SerializedName("notif_description")
    @Expose
    var notif_description: String? = null
    @SerializedName("notif_date")
    @Expose
    var notif_date: String? = null
    /**
     * Read as a string here, while PlaceOrderResponse reads order_id as an Int.
     */
    @SerializedName("order_id")
    @Expose
    var order_id: String? = null
    @SerializedName("product_id")
    @Expose
    var product_id: String? = null
    @SerializedName("type")
    @Expose
    var type: String? = null

}
