package com.lanvovo.api

/**
 * Thin pass-through over ApiHelper.apiService: every method forwards its arguments unchanged and
 * in the same order, so a parameter swap here reaches the server silently because all values are
 * Strings.
 */
class MainRepository {


    suspend fun login(preUserId: String, countryCode: String, phoneNumber: String, deviceToken: String, deviceType: String) = ApiHelper.apiService.login(preUserId, countryCode, phoneNumber, deviceToken, deviceType)
    /**
     * Takes no arguments.
     */
    suspend fun guestLogin() = ApiHelper.apiService.guestUser()
    suspend fun productDetails(userId: String, productId: String) = ApiHelper.apiService.productDetails(userId, productId)

    suspend fun myCart(userId: String, shopId: String, isRedeemable: String) = ApiHelper.apiService.myCart(userId, shopId, isRedeemable)

    suspend fun orderDetails(userId: String, order_id: String) = ApiHelper.apiService.orderDetails(userId, order_id)

    suspend fun openScratchCard(userId: String, scrachcardId: String) = ApiHelper.apiService.openScratchCard(userId, scrachcardId)

    suspend fun pointHistory(userId: String) = ApiHelper.apiService.pointHistory(userId)

    suspend fun offerProducts(userId: String, shopId: String, type: String) = ApiHelper.apiService.offerProducts(userId, shopId, type)

    /**
     * Flags and amounts such as is_redeemed and total_amount travel as Strings, so their format is
     * whatever the caller builds.
     */
    suspend fun placeOrder(userId: String, address_id: String, shopId: String, is_redeemed: String, payment_method: String, total_amount: String) = ApiHelper.apiService.placeOrder(userId, address_id, shopId, is_redeemed, payment_method, total_amount)

    /**
     * Reports a payment result keyed by both the Razorpay order id and the app's own orderId.
     */
    suspend fun paymentResponse(userId: String, razorPayOrderId: String, orderId: String, razorTransactionId: String, totalamount: String, status: String) = ApiHelper.apiService.paymentResponse(userId, razorPayOrderId, orderId, razorTransactionId, totalamount, status)


    suspend fun notifications(userId: String) = ApiHelper.apiService.notifications(userId)

    suspend fun logout(userId: String, device_token: String) = ApiHelper.apiService.logout(userId, device_token)

}
