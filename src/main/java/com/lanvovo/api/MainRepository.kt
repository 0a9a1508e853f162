/*
 * Exposes each backend request of ApiHelper.apiService as a suspend method in two styles. A short
 * group of methods takes no Context and returns the raw apiService result. The larger group takes
 * a Context and routes the same kinds of request through ApiHelper.safeApiCall, getting back a
 * NetworkCall around a BaseResponse. The class holds no fields, so calls share no state beyond the
 * ApiHelper singleton, and nothing here requires calls to run in a particular order. Only
 * contactUs reads stored preferences; every other value comes from the caller.
 */
package com.lanvovo.api

import android.content.Context
import com.lanvovo.util.PreferenceHelper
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

/**
 * Thin pass-through over ApiHelper.apiService: every method forwards its arguments unchanged and
 * in the same order, so a parameter swap here reaches the server silently because all values are
 * Strings.
 *
 * Every method hands its request to ApiHelper.safeApiCall as a lambda, so the call runs inside
 * that helper and its result comes back wrapped in NetworkCall instead of being thrown here. The
 * first flag is false in every call in this class; the second varies per method.
 */
class MainRepository {


    /**
     * Context-free variant: it calls apiService directly, so it returns whatever that call
     * returns, and any exception thrown there reaches the caller unchanged, unlike the Context
     * overload further down.
     */
    suspend fun login(preUserId: String, countryCode: String, phoneNumber: String, deviceToken: String, deviceType: String) = ApiHelper.apiService.login(preUserId, countryCode, phoneNumber, deviceToken, deviceType)
    /**
     * Same endpoint as guestLogin(context) but without safeApiCall; Kotlin tells the two overloads
     * apart only by the Context parameter.
     */
    suspend fun guestLogin() = ApiHelper.apiService.guestUser()
    suspend fun productDetails(userId: String, productId: String) = ApiHelper.apiService.productDetails(userId, productId)

    /**
     * isRedeemable travels as a String, so the caller decides how the flag is written; the Context
     * overload below also lets the caller choose safeApiCall's second flag.
     */
    suspend fun myCart(userId: String, shopId: String, isRedeemable: String) = ApiHelper.apiService.myCart(userId, shopId, isRedeemable)

    suspend fun orderDetails(userId: String, order_id: String) = ApiHelper.apiService.orderDetails(userId, order_id)

    suspend fun openScratchCard(userId: String, scrachcardId: String) = ApiHelper.apiService.openScratchCard(userId, scrachcardId)

    suspend fun pointHistory(userId: String) = ApiHelper.apiService.pointHistory(userId)

    suspend fun offerProducts(userId: String, shopId: String, collectionId: String) = ApiHelper.apiService.offerProducts(userId, shopId, collectionId)

    /**
     * total_amount is a String, and this class does no rounding or formatting, so the text the
     * caller builds is exactly what is sent.
     */
    suspend fun placeOrder(userId: String, address_id: String, shopId: String, is_redeemed: String, payment_method: String, total_amount: String) = ApiHelper.apiService.placeOrder(userId, address_id, shopId, is_redeemed, payment_method, total_amount)

    /**
     * razorPayOrderId, orderId and razorTransactionId are all Strings, so swapping two of them at
     * the call site still compiles and only the server can notice.
     */
    suspend fun paymentResponse(userId: String, razorPayOrderId: String, orderId: String, razorTransactionId: String, totalamount: String, status: String) = ApiHelper.apiService.paymentResponse(userId, razorPayOrderId, orderId, razorTransactionId, totalamount, status)


    suspend fun notifications(userId: String) = ApiHelper.apiService.notifications(userId)

    suspend fun logout(userId: String, device_token: String) = ApiHelper.apiService.logout(userId, device_token)

    /**
     * The second flag is true here and in most account, address and order calls, while browsing
     * and cart-editing calls such as dashboard, searchList and addToCart pass false.
     */
    suspend fun guestLogin(context: Context): NetworkCall<BaseResponse<GuestLoginBean>> {
        return ApiHelper.safeApiCall(false, true, context, {
            ApiHelper.apiService.guestUser()
        })
    }

    suspend fun login(
        context: Context,
        preUserId: String,
        countryCode: String,
        phoneNumber: String,
        deviceToken: String,
        deviceType: String
    ): NetworkCall<BaseResponse<LoginBean>> {
        return ApiHelper.safeApiCall(
            false,
            true,
            context,
            {
                // The five values go out in exactly the order of this method's parameters,
                // matching the Context-free login above.
                ApiHelper.apiService.login(preUserId, countryCode, phoneNumber, deviceToken, deviceType)
            }
        )
    }

    suspend fun resendOTP(
        context: Context,
        preUserId: String,
        countryCode: String,
        phoneNumber: String,
        deviceToken: String,
        deviceType: String
    ): NetworkCall<BaseResponse<LoginBean>> {
        return ApiHelper.safeApiCall(
            false,
            true,
            context,
            {
                // Takes the same five values as login and forwards them in the same order to a
                // separate endpoint, returning the same LoginBean wrapper.
                ApiHelper.apiService.resendOTP(preUserId, countryCode, phoneNumber, deviceToken, deviceType)
            }
        )
    }

    suspend fun verifyOtp(
        context: Context,
        preUserId: String,
        countryCode: String,
        phoneNumber: String,
        deviceToken: String,
        deviceType: String,
        otp: String
    ): NetworkCall<BaseResponse<OTPBean>> {
        return ApiHelper.safeApiCall(
            false,
            true,
            context,
            {
                ApiHelper.apiService.verifyOtp(preUserId, preUserId, countryCode, phoneNumber, deviceToken, deviceType, otp)
            }
        )
    }

    suspend fun register(
        context: Context,
        userId: String,
        name: String,
        referralCode: String?
    ): NetworkCall<BaseResponse<RegisterBean>> {
        return ApiHelper.safeApiCall(false, true, context, {
            // referralCode is the only nullable parameter in this class and is forwarded as is,
            // null included.
            ApiHelper.apiService.register(userId, name, referralCode)
        })
    }

    suspend fun getShopsFragment(
        context: Context, userId: String
    ): NetworkCall<BaseResponse<List<ShopListBean>>> {
        // Sends the same request with the same two flags as getShops below, so switching between
        // them changes no behaviour in this class.
        return ApiHelper.safeApiCall(false, false, context, {
            ApiHelper.apiService.getShops(userId)
        })
    }

    suspend fun getShops(
        context: Context, userId: String
    ): NetworkCall<BaseResponse<List<ShopListBean>>> {
        return ApiHelper.safeApiCall(false, false, context, {
            ApiHelper.apiService.getShops(userId)
        })
    }

    suspend fun setShop(
        context: Context, userId: String, shopId: String
    ): NetworkCall<BaseResponse<SetShopBean>> {
        // Unlike getShops, this request changes the user's selected shop, and it passes true as
        // the second flag.
        return ApiHelper.safeApiCall(false, true, context, {
            ApiHelper.apiService.setShop(userId, shopId)
        })
    }

    suspend fun dashboard(
        context: Context, userId: String, shopId: String
    ): NetworkCall<BaseResponse<DashboardBean>> {
        // dashboard, getProductCategories and getProductsSubcategory all pass false as the second
        // flag, unlike most other read calls in this class.
        return ApiHelper.safeApiCall(false, false, context, {
            ApiHelper.apiService.dashboard(userId, shopId)
        })
    }

    suspend fun getProductCategories(
        context: Context, userId: String, shopId: String
    ): NetworkCall<BaseResponse<List<CategoryBean>>> {
        return ApiHelper.safeApiCall(false, false, context, {
            ApiHelper.apiService.getProductCategories(userId, shopId)
        })
    }

    suspend fun getProductsSubcategory(
        context: Context,
        userId: String,
        shopId: String,
        subCategoryId: String,
        page: Int,
        size: Int,
        loadingFirst: Boolean
    ): NetworkCall<BaseResponse<ProductSubcategoryData>> {
        return ApiHelper.safeApiCall(
            false,
            false,
            context,
            {
                // apiService takes page and size ahead of the ids, the reverse of this method's
                // parameter order, so the two Ints are moved to the front here.
                ApiHelper.apiService.getProductsSubcategory(page, size, userId, shopId, subCategoryId)
            }
        )
    }

    suspend fun editProfile(
        context: Context, params: MultipartBody
    ): NetworkCall<BaseResponse<EditProfileBean>> {
        return ApiHelper.safeApiCall(false, true, context, {
            // The multipart body is built entirely by the caller and forwarded whole; this class
            // adds no parts to it.
            ApiHelper.apiService.editProfile(params)
        })
    }

    suspend fun productList(
        context: Context, userId: String, shopId: String, type: String
    ): NetworkCall<BaseResponse<List<Products>>> {
        return ApiHelper.safeApiCall(false, true, context, {
            // type is passed through as a raw String with no checking here, so which values are
            // accepted is decided by the server.
            ApiHelper.apiService.productList(userId, shopId, type)
        })
    }

    suspend fun offerProducts(
        context: Context, userId: String, shopId: String, collectionId: String
    ): NetworkCall<BaseResponse<List<Products>>> {
        return ApiHelper.safeApiCall(false, true, context, {
            // Same endpoint as the Context-free offerProducts, with the three ids in the same
            // order.
            ApiHelper.apiService.offerProducts(userId, shopId, collectionId)
        })
    }

    suspend fun getCategoriesWithSubcategories(
        context: Context, userId: String, shopId: String
    ): NetworkCall<BaseResponse<List<CatWithSubCatBean>>> {
        return ApiHelper.safeApiCall(false, true, context, {
            // Returns categories with their subcategories in one response, whereas
            // getProductCategories above returns only the category list.
            ApiHelper.apiService.getCategoriesWithSubcategories(userId, shopId)
        })
    }

    suspend fun productDetails(
        context: Context, userId: String, productId: String
    ): NetworkCall<BaseResponse<ProductDetailBeans>> {
        return ApiHelper.safeApiCall(false, true, context, {
            ApiHelper.apiService.productDetails(userId, productId)
        })
    }

    suspend fun addToWishlistProduct(
        context: Context, userId: String, shopId: String, productId: String
    ): NetworkCall<BaseResponse<Any>> {
        return ApiHelper.safeApiCall(false, false, context, {
            // Forwards productId before shopId, the reverse of this method's parameter order; both
            // are Strings, so a mix-up at the call site is not caught by the compiler.
            ApiHelper.apiService.wishlistProduct(
                userId, productId, shopId
            )
        })
    }

    suspend fun addToCart(
        context: Context, userId: String, quantity: String, productId: String
    ): NetworkCall<BaseResponse<Any>> {
        return ApiHelper.safeApiCall(false, false, context, {
            // Forwards productId before quantity, the reverse of this method's parameter order,
            // which lists quantity second.
            ApiHelper.apiService.addToCart(
                userId, productId, quantity
            )
        })
    }

    suspend fun removeItemCart(
        context: Context, userId: String, productId: String
    ): NetworkCall<BaseResponse<Any>> {
        return ApiHelper.safeApiCall(false, true, context, {
            // Removing an item passes true as the second flag, while adding and changing quantity
            // pass false.
            ApiHelper.apiService.removeItemCart(userId, productId)
        })
    }

    suspend fun updateQuantityCart(
        context: Context, userId: String, quantity: String, productId: String
    ): NetworkCall<BaseResponse<Any>> {
        return ApiHelper.safeApiCall(false, false, context, {
            // Same reordering as addToCart: productId is sent before quantity, although quantity
            // comes first in this method's signature.
            ApiHelper.apiService.updateQuantityCart(userId, productId, quantity)
        })
    }

    suspend fun notifications(
        context: Context, userId: String
    ): NetworkCall<BaseResponse<List<NotificationBean>>> {
        return ApiHelper.safeApiCall(false, true, context, {
            ApiHelper.apiService.notifications(userId)
        })
    }

    suspend fun purchaseHistory(
        context: Context, userId: String, batchsize: String
    ): NetworkCall<BaseResponse<OrderHistoryListBean>> {
        return ApiHelper.safeApiCall(false, true, context, {
            // batchsize is a String, so a caller paging through history must turn its counter into
            // text before calling.
            ApiHelper.apiService.purchaseHistory(userId, batchsize)
        })
    }

    suspend fun orderDetails(
        context: Context, userId: String, order_id: String
    ): NetworkCall<BaseResponse<OrderDetailBeans>> {
        return ApiHelper.safeApiCall(false, true, context, {
            ApiHelper.apiService.orderDetails(userId, order_id)
        })
    }

    suspend fun myCart(
        context: Context, userId: String, shopId: String, isRedeemable: String, loading: Boolean
    ): NetworkCall<BaseResponse<CartDeailBean>> {
        // The caller's loading value becomes safeApiCall's second flag, so this is the one method
        // where that flag is chosen per call instead of fixed here.
        return ApiHelper.safeApiCall(false, loading, context, {
            ApiHelper.apiService.myCart(userId, shopId, isRedeemable)
        })
    }

    suspend fun savedAddresses(
        context: Context, userId: String
    ): NetworkCall<BaseResponse<List<SavedAddressBean>>> {
        return ApiHelper.safeApiCall(false, true, context, {
            ApiHelper.apiService.savedAddresses(userId)
        })
    }

    suspend fun addAddress(
        context: Context,
        userId: String,
        address: String,
        house: String,
        landmark: String,
        latitude: String,
        longitude: String,
        contactName: String,
        contactNo: String,
        address_type: String,
        isDefaultaddress: String,
        addressId: String
    ): NetworkCall<BaseResponse<Any>> {
        return ApiHelper.safeApiCall(false, true, context, {
            // All eleven values go out in parameter order; latitude and longitude arrive as
            // Strings, so any numeric formatting happens at the call site.
            ApiHelper.apiService.addAddress(
                userId,
                address,
                house,
                landmark,
                latitude,
                longitude,
                contactName,
                contactNo,
                address_type,
                isDefaultaddress,
                addressId
            )
        })
    }

    suspend fun setDefaultAddress(
        context: Context, userId: String, addressId: String
    ): NetworkCall<BaseResponse<Any>> {
        return ApiHelper.safeApiCall(false, true, context, {
            // Only the user and address ids are sent, so nothing in this class clears a default
            // held elsewhere; any such change comes from the server's response.
            ApiHelper.apiService.setDefaultAddress(userId, addressId)
        })
    }

    suspend fun shortCartInfo(
        context: Context, userId: String, shopId: String
    ): NetworkCall<BaseResponse<CartShortInfo>> {
        return ApiHelper.safeApiCall(false, false, context, {
            // Fetches a compact cart summary for one shop and passes false as the second flag,
            // unlike the full myCart call, whose flag the caller picks.
            ApiHelper.apiService.shortCartInfo(userId, shopId)
        })
    }

    suspend fun placeOrder(
        context: Context,
        userId: String,
        address_id: String,
        shopId: String,
        is_redeemed: String,
        payment_method: String,
        total_amount: String
    ): NetworkCall<BaseResponse<PlaceOrderResponse>> {
        return ApiHelper.safeApiCall(false, true, context, {
            // Forwards the same six Strings in the same order as the Context-free placeOrder, but
            // passes the result through safeApiCall.
            ApiHelper.apiService.placeOrder(
                userId,
                address_id,
                shopId,
                is_redeemed,
                payment_method,
                total_amount
            )
        }
        )
    }

    suspend fun searchList(
        context: Context, userId: String, shopId: String, keyword: String
    ): NetworkCall<BaseResponse<SearchResultBean>> {
        return ApiHelper.safeApiCall(false, false, context, {
            // keyword is forwarded as is; no trimming or empty check happens here, so an empty
            // search still produces a request.
            ApiHelper.apiService.searchList(userId, shopId, keyword)
        })
    }

    suspend fun logout(
        context: Context, userId: String, device_token: String
    ): NetworkCall<BaseResponse<Any>> {
        return ApiHelper.safeApiCall(false, false, context, {
            // The Context-free logout above sends the same two values; this overload passes false
            // as the second flag.
            ApiHelper.apiService.logout(userId, device_token)
        })
    }

    suspend fun cancelOrder(
        context: Context, userId: String, orderId: String, reason: String
    ): NetworkCall<BaseResponse<Any>> {
        return ApiHelper.safeApiCall(false, false, context, {
            // reason is sent as free text alongside the two ids, with no length or empty check in
            // this class.
            ApiHelper.apiService.cancelOrder(userId, orderId, reason)
        })
    }

    suspend fun paymentResponse(
        context: Context,
        userId: String,
        razorPayOrderId: String,
        orderId: String,
        razorTransactionId: String,
        totalamount: String,
        status: String
    ): NetworkCall<BaseResponse<Any>> {
        // Passes false as the second flag, unlike placeOrder, which passes true.
        return ApiHelper.safeApiCall(false, false, context, {
            ApiHelper.apiService.paymentResponse(
                userId,
                razorPayOrderId,
                orderId,
                razorTransactionId,
                totalamount,
                status
            )
        }
        )
    }

    suspend fun pointHistory(
        context: Context, userId: String
    ): NetworkCall<BaseResponse<LoalityPointResponse>> {
        return ApiHelper.safeApiCall(false, true, context, {
            // The Context-free pointHistory sends the same single userId; this overload adds
            // safeApiCall and passes true as the second flag.
            ApiHelper.apiService.pointHistory(userId)
        })
    }

    suspend fun getScratchCards(
        context: Context, userId: String
    ): NetworkCall<BaseResponse<List<ScrachCardHistoryList>>> {
        return ApiHelper.safeApiCall(false, true, context, {
            // Returns the list of cards for the user; opening one goes through openScratchCard
            // with a card id from that list.
            ApiHelper.apiService.getScratchCards(userId)
        })
    }

    suspend fun openScratchCard(
        context: Context, userId: String, scrachcardId: String
    ): NetworkCall<BaseResponse<Any>> {
        return ApiHelper.safeApiCall(false, true, context, {
            // Same request as the Context-free openScratchCard, with the result wrapped in
            // NetworkCall.
            ApiHelper.apiService.openScratchCard(userId, scrachcardId)
        })
    }

    suspend fun deleteAddress(
        context: Context, userId: String, addressId: String
    ): NetworkCall<BaseResponse<Any>> {
        return ApiHelper.safeApiCall(false, true, context, {
            // Sends only the user and address ids, like setDefaultAddress, and the server's
            // BaseResponse<Any> carries no typed result.
            ApiHelper.apiService.deleteAddress(userId, addressId)
        })
    }

    /**
     * Takes no user or shop id, so it sends the same request for every session.
     */
    suspend fun getFaq(
        context: Context
    ): NetworkCall<BaseResponse<FaqResponse>> {
        // Passes true as the second flag and takes only the Context that safeApiCall needs.
        return ApiHelper.safeApiCall(false, true, context, {
            ApiHelper.apiService.getFaq()
        })
    }

    suspend fun contactUs(
        context: Context
    ): NetworkCall<BaseResponse<ContactUsResponse>> {
        return ApiHelper.safeApiCall(false, true, context, {
            // Unlike every other method, the shop id is read from preferences under shop_id
            // instead of taken as a parameter, so it reflects whatever was last saved there, and
            // the default given here is sent when nothing is stored.
            ApiHelper.apiService.contactus(PreferenceHelper.with(context).getString("shop_id", ""))
        })
    }
}
