/*
 * Sets a user's shop through ApiHelper.apiService, turning the nullable shop id into a string with
 * toString before sending.
 */
package com.lanvovo.api

suspend fun setShop(userId: String, shopId: String?) =
            ApiHelper.apiService.setShop(userId, shopId.toString())
