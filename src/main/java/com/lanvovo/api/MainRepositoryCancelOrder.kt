/*
 * Forwards an order cancellation, with its reason, to ApiHelper.apiService without changing any
 * argument.
 */
package com.lanvovo.api

internal suspend fun MainRepository.cancelOrder(userId: String, orderId: String, reason: String) =
    ApiHelper.apiService.cancelOrder(userId, orderId, reason)
