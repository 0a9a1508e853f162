/*
 * Declares a shop client's HTTP calls as a Retrofit interface, with one suspend method per server
 * path, each path taken relative to the client's base URL. Most methods send a form-encoded POST
 * whose keys come from their @Field names. A few use GET with query keys, and editProfile posts a
 * multipart body that the caller builds. Each method returns Retrofit's Response wrapping a
 * BaseResponse, so a non-2xx status arrives as an unsuccessful Response rather than an exception,
 * while transport failures still throw. Most methods take a user_id and many also take shop_id, so
 * callers need both values before using them.
 */
package com.lanvovo.api

import com.lanvovo.model.CartDeailBean
import com.lanvovo.model.CartShortInfo
import com.lanvovo.model.CatWithSubCatBean
import com.lanvovo.model.CategoryBean
import com.lanvovo.model.ContactUsResponse
import com.lanvovo.model.DashboardBean
import com.lanvovo.model.EditProfileBean
import com.lanvovo.model.FaqResponse
import com.lanvovo.model.GuestLoginBean
import com.lanvovo.model.LoalityPointResponse
import com.lanvovo.model.LoginBean
import com.lanvovo.model.NotificationBean
import com.lanvovo.model.OTPBean
import com.lanvovo.model.OrderDetailBeans
import com.lanvovo.model.OrderHistoryListBean
import com.lanvovo.model.PlaceOrderResponse
import com.lanvovo.model.ProductDetailBeans
import com.lanvovo.model.ProductSubcategoryData
import com.lanvovo.model.Products
import com.lanvovo.model.RegisterBean
import com.lanvovo.model.SavedAddressBean
import com.lanvovo.model.ScrachCardHistoryList
import com.lanvovo.model.SearchResultBean
import com.lanvovo.model.SetShopBean
import com.lanvovo.model.ShopListBean
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {

    /**
     * With no parameters, Retrofit sends this POST with an empty body.
     */
    @POST("guestUser")
    suspend fun guestUser(): Response<BaseResponse<GuestLoginBean>>

    /**
     * The phone number is sent as two separately encoded fields, so a "+" in countryCode is
     * percent-encoded rather than read as a space.
     */
    @FormUrlEncoded
    @POST("login")
    suspend fun login(
        @Field("preuser_id") preUserId: String,
        @Field("countryCode") countryCode: String,
        @Field("phone_number") phone_number: String,
        @Field("device_token") device_token: String,
        @Field("device_type") device_type: String,

        ): Response<BaseResponse<LoginBean>>

    /**
     * Takes the same five fields and returns the same LoginBean type as login, so a caller can
     * resend the values it gave to login.
     */
    @FormUrlEncoded
    @POST("resendOtp")
    suspend fun resendOTP(
        @Field("preuser_id") preUserId: String,
        @Field("countryCode") countryCode: String,
        @Field("phone_number") phone_number: String,
        @Field("device_token") device_token: String,
        @Field("device_type") device_type: String,

        ): Response<BaseResponse<LoginBean>>

    /**
     * Adds userid and otp to the login fields, and all seven are non-null Strings, so the caller
     * needs a userid value before it can call this.
     */
    @FormUrlEncoded
    @POST("verifyOtp")
    suspend fun verifyOtp(
        @Field("preuser_id") preUserId: String,
        @Field("userid") userid: String,
        @Field("countryCode") countryCode: String,
        @Field("phone_number") phone_number: String,
        @Field("device_token") device_token: String,
        @Field("device_type") device_type: String,
        @Field("otp") otp: String,
    ): Response<BaseResponse<OTPBean>>


    @FormUrlEncoded
    @POST("register")
    suspend fun register(
        @Field("userid") userid: String,
        @Field("name") name: String?,
        @Field("referral_code") referral_code: String?
    ): Response<BaseResponse<RegisterBean>>

    /**
     * dashboard, getProductCategories, getCategoriesWithSubcategories and shortCartInfo each post
     * only user_id and shop_id. They differ only in path and response type.
     */
    @FormUrlEncoded
    @POST("dashboard")
    suspend fun dashboard(
        @Field("user_id") user_id: String,
        @Field("shop_id") shop_id: String
    ): Response<BaseResponse<DashboardBean>>

    /**
     * Data is a List of CategoryBean, whereas getCategoriesWithSubcategories returns
     * CatWithSubCatBean entries for the same two fields.
     */
    @FormUrlEncoded
    @POST("getProductCategories")
    suspend fun getProductCategories(
        @Field("user_id") user_id: String,
        @Field("shop_id") shop_id: String
    ): Response<BaseResponse<List<CategoryBean>>>

    @FormUrlEncoded
    @POST("getCategoriesWithSubcategories")
    suspend fun getCategoriesWithSubcategories(
        @Field("user_id") user_id: String,
        @Field("shop_id") shop_id: String
    ): Response<BaseResponse<List<CatWithSubCatBean>>>

    @FormUrlEncoded
    @POST("shortCartInfo")
    suspend fun shortCartInfo(
        @Field("user_id") user_id: String,
        @Field("shop_id") shop_id: String
    ): Response<BaseResponse<CartShortInfo>>

    /**
     * page and batchSize are Ints that Retrofit turns into text, so page 2 with batchSize 20 goes
     * out as page=2&batchSize=20 alongside the three id fields.
     */
    @FormUrlEncoded
    @POST("getProductsSubcategory")
    suspend fun getProductsSubcategory(
        @Field("page") page: Int,
        @Field("batchSize") batchSize: Int,
        @Field("user_id") user_id: String,
        @Field("shop_id") shop_id: String,
        @Field("subcategory_id") subcategory_id: String
    ): Response<BaseResponse<ProductSubcategoryData>>

    /**
     * Takes only user_id, with no shop_id.
     */
    @FormUrlEncoded
    @POST("getScratchCards")
    suspend fun getScratchCards(
        @Field("user_id") user_id: String
    ): Response<BaseResponse<List<ScrachCardHistoryList>>>

    /**
     * The data is typed as Any, so no model is bound to it, and callers can only rely on the
     * BaseResponse wrapper.
     */
    @FormUrlEncoded
    @POST("openScratchCard")
    suspend fun openScratchCard(
        @Field("user_id") user_id: String,
        @Field("scratch_id") scratch_id: String,
    ): Response<BaseResponse<Any>>

    /**
     * As a GET, it puts user_id in the URL as a query parameter rather than in a body.
     */
    @GET("getShops")
    suspend fun getShops(
        @Query("user_id")
        user_id: String,

        ): Response<BaseResponse<List<ShopListBean>>>

    /**
     * The other shop-scoped methods here still take shop_id as an argument on every call, so
     * nothing in this interface remembers the shop set here.
     */
    @FormUrlEncoded
    @POST("setShop")
    suspend fun setShop(
        @Field("user_id")
        user_id: String,
        @Field("shop_id")
        shop_id: String
    ): Response<BaseResponse<SetShopBean>>

    /**
     * The search text travels in the form body as term, so spaces and symbols are form-encoded and
     * kept out of the URL.
     */
    @FormUrlEncoded
    @POST("search")
    suspend fun searchList(
        @Field("user_id") user_id: String,
        @Field("shop_id") shop_id: String,
        @Field("term") term: String
    ): Response<BaseResponse<SearchResultBean>>

    /**
     * All eleven fields are non-null Strings, including the coordinates and the isDefaultaddress
     * flag, so callers convert numbers and flags to text first, and address_id must be supplied on
     * every call.
     */
    @FormUrlEncoded
    @POST("addAddress")
    suspend fun addAddress(
        @Field("user_id") user_id: String,
        @Field("address") address: String,
        @Field("house") house: String,
        @Field("landmark") landmark: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
        @Field("contactName") contactName: String,

        @Field("contactNo") contactNo: String,
        @Field("address_type") address_type: String,
        @Field("isDefaultaddress") isDefaultaddress: String,
        @Field("address_id") address_id: String
    ): Response<BaseResponse<Any>>

    /**
     * Takes only user_id, while deleteAddress, setDefaultAddress and placeOrder each take an
     * address_id alongside it.
     */
    @FormUrlEncoded
    @POST("savedAddresses")
    suspend fun savedAddresses(
        @Field("user_id") user_id: String

    ): Response<BaseResponse<List<SavedAddressBean>>>

    @FormUrlEncoded
    @POST("deleteAddress")
    suspend fun deleteAddress(
        @Field("user_id") user_id: String,
        @Field("address_id") address_id: String,
    ): Response<BaseResponse<Any>>


    @FormUrlEncoded
    @POST("setDefaultAddress")
    suspend fun setDefaultAddress(
        @Field("user_id") user_id: String,
        @Field("address_id") address_id: String,
    ): Response<BaseResponse<Any>>

    /**
     * No field here chooses between adding and removing, so every call sends the same request for
     * the same three ids.
     */
    @FormUrlEncoded
    @POST("wishlistProduct")
    suspend fun wishlistProduct(
        @Field("user_id") user_id: String,
        @Field("product_id") product_id: String,
        @Field("shop_id") shop_id: String,
    ): Response<BaseResponse<Any>>


    /**
     * type is free text, and the same List<Products> shape comes back as from offerProducts.
     */
    @FormUrlEncoded
    @POST("productList")
    suspend fun productList(
        @Field("user_id") user_id: String,
        @Field("shop_id") shop_id: String,
        @Field("type") type: String
    ): Response<BaseResponse<List<Products>>>

    /**
     * The Kotlin name differs from the path: offerProducts posts a collection_id to
     * getCollectionProducts.
     */
    @FormUrlEncoded
    @POST("getCollectionProducts")
    suspend fun offerProducts(
        @Field("user_id") user_id: String,
        @Field("shop_id") shop_id: String,
        @Field("collection_id") collection_id: String
    ): Response<BaseResponse<List<Products>>>


    /**
     * Takes no shop_id, unlike myCart.
     */
    @FormUrlEncoded
    @POST("removeItemCart")
    suspend fun removeItemCart(
        @Field("user_id") user_id: String,
        @Field("product_id") product_id: String,
    ): Response<BaseResponse<Any>>

    /**
     * The item count is sent as the "quantity" form field.
     */
    @FormUrlEncoded
    @POST("addToCart")
    suspend fun addToCart(
        @Field("user_id") user_id: String,
        @Field("product_id") product_id: String,
        @Field("quantity") quantity: String,
    ): Response<BaseResponse<Any>>


    /**
     * Same fields as addToCart.
     */
    @FormUrlEncoded
    @POST("updateQuantityCart")
    suspend fun updateQuantityCart(
        @Field("user_id") user_id: String,
        @Field("product_id") product_id: String,
        @Field("quantity") quantity: String,
    ): Response<BaseResponse<Any>>

    /**
     * The parameter isRedeemable is sent under the key isRedeem, while placeOrder uses a different
     * key, is_redeemed, for its own flag.
     */
    @FormUrlEncoded
    @POST("myCart")
    suspend fun myCart(
        @Field("user_id") user_id: String,
        @Field("shop_id") shop_id: String,
        @Field("isRedeem") isRedeemable: String,
    ): Response<BaseResponse<CartDeailBean>>

    /**
     * Takes user_id and product_id but no shop_id.
     */
    @FormUrlEncoded
    @POST("productDetails")
    suspend fun productDetails(
        @Field("user_id") user_id: String,
        @Field("product_id") product_id: String,
    ): Response<BaseResponse<ProductDetailBeans>>



    /**
     * Not form-encoded. Retrofit sends the caller's MultipartBody unchanged with that body's own
     * multipart content type and boundary, so every field, including any file part, must already
     * be inside it.
     */
    @POST("editProfile")
    suspend fun editProfile(
        @Body
        param: MultipartBody
    ): Response<BaseResponse<EditProfileBean>>

    /**
     * payment_method, is_redeemed and total_amount are all sent as text, so the caller decides
     * their formatting.
     */
    @FormUrlEncoded
    @POST("placeOrder")
    suspend fun placeOrder(
        @Field("user_id") user_id: String,
        @Field("address_id") address_id: String,
        @Field("shop_id") shop_id: String,
        @Field("is_redeemed") is_redeemed: String,
        @Field("payment_method") payment_method: String,
        @Field("total_amount") total_amount: String,
    ): Response<BaseResponse<PlaceOrderResponse>>


    /**
     * total_amount is sent again here, apart from placeOrder, together with the order ids, the
     * transaction id and a status string.
     */
    @FormUrlEncoded
    @POST("paymentResponse")
    suspend fun paymentResponse(
        @Field("user_id") user_id: String,
        @Field("razorpay_order_id") razorpay_order_id: String,
        @Field("order_id") order_id: String,
        @Field("raz_transaction_id") raz_transaction_id: String,
        @Field("total_amount") total_amount: String,
        @Field("status") status: String,
    ): Response<BaseResponse<Any>>


    /**
     * The reason text goes in the form body, so its punctuation is form-encoded.
     */
    @FormUrlEncoded
    @POST("cancelOrder")
    suspend fun cancelOrder(
        @Field("user_id") user_id: String,
        @Field("order_id") order_id: String,
        @Field("reason") reason: String,

        ): Response<BaseResponse<Any>>

    /**
     * Sends the same device_token field that login, resendOTP and verifyOtp post.
     */
    @FormUrlEncoded
    @POST("logout")
    suspend fun logout(
        @Field("user_id") user_id: String,
        @Field("device_token") device_token: String,

        ): Response<BaseResponse<Any>>


    /**
     * batchSize is a String here while getProductsSubcategory takes an Int, though both go out as
     * text, and this call sends no page field.
     */
    @FormUrlEncoded
    @POST("purchaseHistory")
    suspend fun purchaseHistory(
        @Field("user_id") user_id: String,
        @Field("batchSize") batchSize: String,

        ): Response<BaseResponse<OrderHistoryListBean>>


    @FormUrlEncoded
    @POST("orderDetails")
    suspend fun orderDetails(
        @Field("user_id") user_id: String,
        @Field("order_id") order_id: String,

        ): Response<BaseResponse<OrderDetailBeans>>


    @FormUrlEncoded
    @POST("notifications")
    suspend fun notifications(
        @Field("user_id") user_id: String

    ): Response<BaseResponse<List<NotificationBean>>>


    @FormUrlEncoded
    @POST("pointHistory")
    suspend fun pointHistory(
        @Field("user_id") user_id: String

    ): Response<BaseResponse<LoalityPointResponse>>

    /**
     * A GET request whose query key is "shop_id".
     */
    @GET("contactus")
    suspend fun contactus(
        @Query("shop_id")
        shop_id: String
    ):
            Response<BaseResponse<ContactUsResponse>>


    /**
     * With no parameters, the GET has no query string and is identical for every user and shop.
     */
    @GET("getFaq")
    suspend fun getFaq():
            Response<BaseResponse<FaqResponse>>



}
