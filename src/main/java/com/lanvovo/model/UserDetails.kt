/*
 * Gson model of the dashboard's user header. loyaltyPoints arrives as a string, and each property
 * is filled from its JSON key or left null when that key is absent.
 */
package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * User header data inside the dashboard reply.
 */
class UserDetails {
    @SerializedName("user_name")
    @Expose
    var userName: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("contact")
    @Expose
    var contact: String? = null

    @SerializedName("user_image")
    @Expose
    var userImage: String? = null

    @SerializedName("loyalty_points")
    @Expose
    var loyaltyPoints: String? = null
}
