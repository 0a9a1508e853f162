/*
 * Fetches brief cart information for a user in one shop from ApiHelper.apiService.
 */
package com.lanvovo.api

suspend fun shortCartInfo(userId: String, shopId: String) =
            ApiHelper.apiService.shortCartInfo(userId, shopId)
