package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The guest user created by guestUser.
 */
class GuestUser {
    /**
     * Kept as a String; Gson also reads a numeric id into it as text.
     */
    @SerializedName("id")
    @Expose
    var id: String? = null
}
