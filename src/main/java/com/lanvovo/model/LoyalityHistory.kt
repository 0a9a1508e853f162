package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One loyalty points entry; type 0 is a redemption, anything else an earning.
 */
class LoyalityHistory {
    @SerializedName("points")
    @Expose
    var points: String? = null

    @SerializedName("date")
    @Expose
    var date: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    /**
     * A missing type stays null. That is not 0, so it does not count as a redemption.
     */
    @SerializedName("type")
    @Expose
    var type: Int? = null
}
