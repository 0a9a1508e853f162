package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Search reply: the matching products under product_list.
 */
class SearchResultBean {
    /**
     * Null if the key is missing, which is distinct from an empty list of results.
     */
    @SerializedName("product_list")
    @Expose
    var productList: List<SearchProductList>? = null
}
