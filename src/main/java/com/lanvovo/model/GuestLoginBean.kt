/*
 * Holds a guest login result made up of a token string and the guest user object.
 */
package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GuestLoginBean {
    @Expose
    @SerializedName("token")
    var token:  String?=null
    @Expose
    @SerializedName("user")
    var user:   GuestUser?=null

}
