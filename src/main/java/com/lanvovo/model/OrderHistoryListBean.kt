/*
 * Wraps a paged order history reply. The JSON data key fills dataList, and current_page is read as
 * a string.
 */
package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderHistoryListBean {

    @SerializedName("current_page")
    @Expose
    var current_page: String? = null

    @SerializedName("data")
    @Expose
    var dataList: List<PurchaseHistoryListBean>? = null
}
