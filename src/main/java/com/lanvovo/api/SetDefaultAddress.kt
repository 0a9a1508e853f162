package com.lanvovo.api

/**
 * The address id is sent as given.
 */
suspend fun setDefaultAddress(userId: String, addressId: String) =
    ApiHelper.apiService.setDefaultAddress(userId,addressId)
