/*
 * Gson model of an OTP verification reply. Snake_case JSON keys map to camelCase properties
 * through @SerializedName, and any key absent from the reply leaves its property null.
 */
package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson model of a verifyOtp reply; every field is nullable.
 */
class OTPBean {
    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("phone_number")
    @Expose
    var phoneNumber: String? = null

    /**
     * A boxed Boolean, so a missing isExisting key yields null, which is distinct from false.
     */
    @SerializedName("isExisting")
    @Expose
    var isExisting: Boolean? = null

    @SerializedName("steps_finished")
    @Expose
    var stepsFinished: Int? = null
}
