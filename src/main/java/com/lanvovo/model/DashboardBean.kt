/*
 * Holds the whole dashboard response parsed by Gson: banner lists, three product lists,
 * categories, badge counts, user details and shop selection. Each list is null, not empty, when
 * its key is missing, so callers must check it before iterating.
 */
package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DashboardBean {


    @SerializedName("banners")
    @Expose
     var banners: List<Banners>?=null

    @SerializedName("collection_banners")
    @Expose
     var collection_banners: List<OfferBanner>?=null

    @SerializedName("bestForYou")
    @Expose
     var bestForYou: List<Products>?=null

    @SerializedName("newArrivals")
    @Expose
     var newArrivals: List<Products>?=null

    @SerializedName("hotDeals")
    @Expose
     var hotDeals: List<Products>?=null

    @SerializedName("categories")
    @Expose
     var categories: List<Category>?=null

    @SerializedName("notification_count")
    @Expose
     var notificationCount: Int?=null

    @SerializedName("cart_count")
    @Expose
     var cartCount: Int?=null

    @SerializedName("user_details")
    @Expose
     var userDetails: UserDetails?=null

    @SerializedName("referralCodeForShare")
    @Expose
     var referralCodeForShare: String?=null

    @SerializedName("location")
    @Expose
     var location: String?=null

    @SerializedName("selectedShop")
    @Expose
     var selectedShop: String?=null

    /**
     * The selected shop id arrives as a String, unlike the Int ids in the other models here.
     */
    @SerializedName("selectedShopId")
    @Expose
     var selectedShopId: String?=null

}
