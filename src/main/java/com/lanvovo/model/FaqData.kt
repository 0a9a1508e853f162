package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One FAQ entry: a question and its answer.
 */
class FaqData {
    /**
     * Both fields are nullable; an entry may arrive without question or answer.
     */
    @SerializedName("question")
    @Expose
    var question: String? = null

    @SerializedName("answer")
    @Expose
    var answer: String? = null
}
