/*
 * Forwards the user and shop ids to the dashboard call unchanged.
 */
package com.lanvovo.api

internal suspend fun MainRepository.dashboard(userId: String, shopId: String) =
    ApiHelper.apiService.dashboard(userId, shopId)
