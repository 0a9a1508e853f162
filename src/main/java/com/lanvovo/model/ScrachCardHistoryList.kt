/*
 * Holds one history entry parsed from JSON by Gson, and each nullable field stays null when its
 * key is missing.
 */
package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ScrachCardHistoryList {

    /**
     * This is read as an Int, not a Boolean, so the JSON must send a number here.
     */
    @SerializedName("is_opened")
    @Expose
    var is_opened: Int? = null

    @SerializedName("note")
    @Expose
    var note: String? = null

    @SerializedName("prize")
    @Expose
    var prize: Int? = null


    @SerializedName("scartch_card_id")
    @Expose
    var scartch_card_id: String? = null
}
