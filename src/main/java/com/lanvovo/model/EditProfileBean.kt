/*
 * Wraps the user details block for profile editing, read from the JSON key user_details.
 */
package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EditProfileBean {

    @SerializedName("user_details")
    @Expose
    var user_details: UserEditData?=null
}
