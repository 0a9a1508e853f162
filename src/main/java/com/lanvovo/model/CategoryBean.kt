/*
 * Reads the same six JSON keys as Category but exposes them under snake_case property names, so
 * code written for one class does not compile against the other.
 */
package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CategoryBean {
    @Expose
    @SerializedName("cat_id")
    var cat_id:  Int?=null
    @Expose
    @SerializedName("cat_icon")
    var cat_icon:   String?=null
    @Expose
    @SerializedName("cat_title")
    var cat_title:  String?=null
    @Expose
    @SerializedName("cat_image")
    var cat_image:  String?=null
    @Expose
    @SerializedName("cat_bg_color")
    var cat_bg_color:  String?=null
    @Expose
    @SerializedName("cat_slug")
    var cat_slug:  String?=null

}
