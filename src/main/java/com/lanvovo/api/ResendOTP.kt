/*
 * Asks ApiHelper.apiService to resend an OTP, forwarding the phone details, device token and
 * device type in the same order.
 */
package com.lanvovo.api

suspend fun resendOTP(preUserId: String, countryCode: String, phoneNumber: String, deviceToken: String, deviceType: String)
            = ApiHelper.apiService.resendOTP(preUserId, countryCode, phoneNumber, deviceToken, deviceType)
