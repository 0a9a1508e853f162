/*
 * Holds a loyalty points response with a user code, a total kept as a string, and a history list
 * that is null when absent.
 */
package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoalityPointResponse {


    @SerializedName("user_code")
    @Expose
     var user_code: String?=null

    @SerializedName("total")
    @Expose
     var total: String?=null

    @SerializedName("history")
    @Expose
     var history: List<LoyalityHistory>?=null

}
