/*
 * Holds one item line, whose name, id and even quantity are read from JSON as nullable strings.
 */
package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ItemList {
    @SerializedName("product_name")
    @Expose
    var product_name:   String?=null

    @SerializedName("product_id")
    @Expose
    var product_id:     String?=null

    @SerializedName("quantity")
    @Expose
    var quantity:       String?=null

}
