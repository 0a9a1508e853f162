/*
 * Gson model of the cart's delivery address. Each @SerializedName key fills the matching property,
 * and a key absent from the JSON leaves it null.
 */
package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Delivery address attached to the cart.
 */
class CartAddress {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("address")
    @Expose
    var address: String? = null

    @SerializedName("phone")
    @Expose
    var phone: String? = null
}
