/*
 * Holds one order from a purchase-history response as Gson maps it, with each property filled from
 * the JSON key in its @SerializedName and left null when that key is absent.
 */
package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PurchaseHistoryListBean {

    @SerializedName("order_date")
    @Expose
    var order_date: String? = null

    @SerializedName("order_id")
    @Expose
    var order_id: String? = null

    @SerializedName("order_status")
    @Expose
    var order_status: String? = null

    @SerializedName("price")
    @Expose
    var price: String? = null


    @SerializedName("id")
    @Expose
    var id: String? = null


    @SerializedName("product_image")
    @Expose
    var product_image: String? = null

    @SerializedName("delivery_expected_date")
    @Expose
    var delivery_expected_date: String? = null

    /**
     * This is a nested list of ItemList entries, so it is null, not empty, when the response has
     * no items key.
     */
    @SerializedName("items")
    @Expose
    var items: List<ItemList>? = null

}
