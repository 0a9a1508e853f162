/*
 * Fetches a shop's products of one type for a user by forwarding all three strings to
 * ApiHelper.apiService.
 */
package com.lanvovo.api

suspend fun productList(userId: String, shopId: String, type: String) =
            ApiHelper.apiService.productList(userId,shopId, type)
