package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson model of one search result row: a product card with its cart count, stock and variant
 * flag; cart_count and stock are changed in place by the list.
 */
class SearchProductList : Products() {
    /**
     * Mutable so the list can update the count in place after a cart change. It is null until the
     * server sends it.
     */
    @SerializedName("cart_count")
    @Expose
    var cart_count: Int? = null

    @SerializedName("stock")
    @Expose
    var stock: Int? = null

    @SerializedName("isSingle")
    @Expose
    var isSingle: Int? = null
}
