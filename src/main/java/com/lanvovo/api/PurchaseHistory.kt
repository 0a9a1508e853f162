/*
 * Requests a user's purchase history, passing the batch size through as a string to
 * ApiHelper.apiService.
 */
package com.lanvovo.api

suspend fun purchaseHistory(userId: String, batchsize: String) =
            ApiHelper.apiService.purchaseHistory(userId,batchsize)
