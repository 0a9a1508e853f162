/*
 * Gson fills four address lines by their JSON keys. build_name keeps its snake_case key as the
 * property name, and any absent key stays null.
 */
package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Delivery address of an order.
 */
class DeliveryAddress {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("build_name")
    @Expose
    var build_name: String? = null

    @SerializedName("landmark")
    @Expose
    var landmark: String? = null

    @SerializedName("location")
    @Expose
    var location: String? = null
}
