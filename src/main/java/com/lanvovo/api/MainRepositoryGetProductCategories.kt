/*
 * Fetches product categories for a user and shop, forwarding both ids unchanged.
 */
package com.lanvovo.api

internal suspend fun MainRepository.getProductCategories(userId: String, shopId: String) =
    ApiHelper.apiService.getProductCategories(userId, shopId)
