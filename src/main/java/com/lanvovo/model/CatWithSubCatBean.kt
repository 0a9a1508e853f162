/*
 * Holds one category with its nested subcategory list, parsed by Gson. A missing subcategories key
 * leaves the list null, not empty.
 */
package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CatWithSubCatBean {

    @SerializedName("cat_id")
    @Expose
    var catId: Int?=null

    @SerializedName("cat_title")
    @Expose
    var catTitle: String?=null

    @SerializedName("cat_image")
    @Expose
    var catImage: String?=null

    @SerializedName("subcategories")
    @Expose
    var subcategories: List<Subcategory>?=null

}
