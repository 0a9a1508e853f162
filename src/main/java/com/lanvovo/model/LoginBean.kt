/*
 * Holds what Gson reads from a login reply. Each property takes the JSON key named in its
 * SerializedName, and a key missing from the JSON leaves that property null.
 */
package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoginBean {
    /**
     * Nullable Boolean, so a missing key stays distinct from false.
     */
    @SerializedName("isVendor")
    @Expose
    var isVendor: Boolean? = null

    @SerializedName("isExisting")
    @Expose
    var isExisting: Boolean? = null

    @SerializedName("otp")
    @Expose
    var otp: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("preuser_id")
    @Expose
    var preUserUd: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null
    @SerializedName("phone_number")
    @Expose
    var phoneNumber: String? = null
    @SerializedName("name")
    @Expose
    var name: String? = null
}
