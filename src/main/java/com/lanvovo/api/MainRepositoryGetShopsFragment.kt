/*
 * Makes the same getShops call as MainRepository.getShops, with the user id passed unchanged.
 */
package com.lanvovo.api

internal suspend fun MainRepository.getShopsFragment(userId: String) =
    ApiHelper.apiService.getShops(userId)
