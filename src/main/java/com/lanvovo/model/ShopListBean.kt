/*
 * Holds one shop entry read from JSON by Gson under the camelCase keys named in each
 * @SerializedName.
 */
package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ShopListBean {

    @SerializedName("shopId")
    @Expose
    var shopId: String? = null

    @SerializedName("shopImage")
    @Expose
    var shopImage: String? = null


    @SerializedName("shopLoc")
    @Expose
    var shopLoc: String? = null

    @SerializedName("shopName")
    @Expose
    var shopName: String? = null

    /**
     * This is a nullable Boolean, so callers must handle null, which is the default when the key
     * is absent, separately from false.
     */
    @SerializedName("isSelected")
    @Expose
    var isSelected: Boolean? = null


}
