/*
 * Forwards a delete request for one of the user's addresses, passing both ids unchanged.
 */
package com.lanvovo.api

internal suspend fun MainRepository.deleteAddress(userId: String, addressId: String) =
    ApiHelper.apiService.deleteAddress(userId, addressId)
