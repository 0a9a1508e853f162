package com.lanvovo.api

/**
 * The second argument is named shopId here and sent as given.
 */
suspend fun setDefaultAddress(userId: String, shopId: String) =
    ApiHelper.apiService.setDefaultAddress(userId,shopId)
