package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson model of a register reply; steps_finished 0 means no shop chosen yet.
 */
class RegisterBean {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("mobile")
    @Expose
    var mobile: String? = null

    /**
     * Null when the key is missing; 0 and null are different cases.
     */
    @SerializedName("steps_finished")
    @Expose
    var stepsFinished: Int? = null
}
