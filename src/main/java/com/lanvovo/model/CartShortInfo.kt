/*
 * Holds a short cart summary, and its amount property reads the JSON key sub_total.
 */
package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CartShortInfo {
    @SerializedName("no_items")
    @Expose
    var no_items: Int?=null

    @SerializedName("sub_total")
    @Expose
    var purchase_amount: String?=null


}
