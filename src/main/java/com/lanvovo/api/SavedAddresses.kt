/*
 * Loads a user's saved addresses through ApiHelper.apiService, so it must be called from a
 * coroutine.
 */
package com.lanvovo.api

suspend fun savedAddresses(userId: String) =
            ApiHelper.apiService.savedAddresses(userId)
