package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One price row: a label (text) and its value, both as shown.
 */
class PaymentDetails {
    @SerializedName("text")
    @Expose
    var text: String? = null

    /**
     * value is display text, not a number; show it as given.
     */
    @SerializedName("value")
    @Expose
    var value: String? = null
}
