/*
 * Verifies an OTP through ApiHelper.apiService, sending preUserId in both of the first two
 * argument positions, followed by the phone, device and code values.
 */
package com.lanvovo.api

suspend fun verifyOtp(
    preUserId: String, countryCode: String, phoneNumber: String, deviceToken: String,
    deviceType: String, otp: String
) = ApiHelper.apiService.verifyOtp(
    preUserId, preUserId, countryCode,
    phoneNumber, deviceToken, deviceType, otp
)
