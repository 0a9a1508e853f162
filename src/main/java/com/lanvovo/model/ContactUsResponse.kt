/*
 * Holds the contactus reply as nullable strings; phone_no keeps its JSON key as the property name.
 */
package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Shop contact details returned by contactus.
 */
class ContactUsResponse {
    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("phone_no")
    @Expose
    var phone_no: String? = null
}
