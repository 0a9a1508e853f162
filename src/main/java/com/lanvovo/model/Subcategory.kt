/*
 * Holds one subcategory entry parsed from JSON by Gson.
 */
package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Subcategory {

    /**
     * Typed Any?, so Gson stores whatever JSON arrives, for example a String, a Double for
     * numbers, a map or a list.
     */
    @SerializedName("subcat_icon")
    @Expose
    var subcatIcon: Any? = null

    @SerializedName("subcat_id")
    @Expose
    var subcatId: Int? = null

    @SerializedName("subcat_title")
    @Expose
    var subcatTitle: String? = null

}
