package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Profile data returned by editProfile.
 */
class UserEditData {
    /**
     * Null when the reply carries no image.
     */
    @SerializedName("image")
    @Expose
    var image: String? = null
}
