/*
 * Searches one shop's items by keyword for a user through ApiHelper.apiService.
 */
package com.lanvovo.api

suspend fun searchList(userId: String, shopId: String, keyword: String) =
            ApiHelper.apiService.searchList(userId,shopId, keyword)
