/*
 * Sets the quantity of one cart product, passed as a string, through ApiHelper.apiService.
 */
package com.lanvovo.api

suspend fun updateQuantityCart(userId: String, productId: String, quantity: String) =
            ApiHelper.apiService.updateQuantityCart(userId, productId, quantity)
