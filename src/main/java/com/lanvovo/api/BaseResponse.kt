package com.lanvovo.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Wrapper of every server reply. For errorcode 3, ItemTypeAdapterFactory moves the message entry
 * into error, so message is then null.
 */
class BaseResponse<T> {
    /**
     * Stays 0 when the reply has no errorcode entry.
     */
    @SerializedName("errorcode")
    @Expose
    var errorcode: Int = 0

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("error")
    @Expose
    var error: String? = null

    /**
     * Null when the reply has no data entry or an explicit null.
     */
    @SerializedName("data")
    @Expose
    var data: T? = null
}
