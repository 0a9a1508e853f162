/*
 * Fetches the user's scratch cards by forwarding the user id unchanged.
 */
package com.lanvovo.api

internal suspend fun MainRepository.getScratchCards(userId: String) =
    ApiHelper.apiService.getScratchCards(userId)
