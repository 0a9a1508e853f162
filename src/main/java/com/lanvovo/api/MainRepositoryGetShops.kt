/*
 * Fetches shops for a user by forwarding the user id unchanged.
 */
package com.lanvovo.api

internal suspend fun MainRepository.getShops(userId: String) =
    ApiHelper.apiService.getShops(userId)
