/*
 * Wraps one paged product listing. data holds the ProductSubcategory rows, and current_page,
 * last_page and total are read as integers from the same object.
 */
package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductSubcategoryData {
    @SerializedName("current_page")
    @Expose
    var current_page: Int? = null

    @SerializedName("data")
    @Expose
    var data: List<ProductSubcategory>? = null

    @SerializedName("total")
    @Expose
    var total: Int? = null

    @SerializedName("last_page")
    @Expose
    var last_page: Int? = null
}
