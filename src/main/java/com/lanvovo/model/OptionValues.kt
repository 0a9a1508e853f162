/*
 * Gson-mapped theme entry whose theme_id, theme_name and theme_value keys hold the same three
 * values an OptionItems holds, without product ids.
 */
package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OptionValues {
    @SerializedName("theme_id")
    @Expose
    var theme_id: Int? = null

    @SerializedName("theme_name")
    @Expose
    var theme_name: String? = null

    @SerializedName("theme_value")
    @Expose
    var theme_value: String? = null
}
