/*
 * Removes one product from a user's cart by delegating the call to ApiHelper.apiService.
 */
package com.lanvovo.api

suspend fun removeItemCart(userId: String, productId: String) =
            ApiHelper.apiService.removeItemCart(userId,productId)
