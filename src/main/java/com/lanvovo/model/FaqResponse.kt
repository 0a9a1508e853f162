/*
 * Holds the FAQ list from the JSON key faq, which is null when absent.
 */
package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FaqResponse {

    @SerializedName("faq")
    @Expose
     var faq: List<FaqData>?=null
}
