/*
 * Registers a user with a name and referral code through ApiHelper.apiService, suspending until
 * the call returns.
 */
package com.lanvovo.api

suspend fun register(userId: String, name: String, referralCode: String)
= ApiHelper.apiService.register(userId, name, referralCode)
