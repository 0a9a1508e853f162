/*
 * Passes the caller-built multipart profile body through to editProfile unchanged.
 */
package com.lanvovo.api

import okhttp3.MultipartBody

internal suspend fun MainRepository.editProfile(params: MultipartBody) =
    ApiHelper.apiService.editProfile(params)
