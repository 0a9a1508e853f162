/*
 * Fetches categories together with their subcategories for one user and shop, passing both ids
 * unchanged.
 */
package com.lanvovo.api

internal suspend fun MainRepository.getCategoriesWithSubcategories(userId: String, shopId: String) =
    ApiHelper.apiService.getCategoriesWithSubcategories(userId, shopId)
