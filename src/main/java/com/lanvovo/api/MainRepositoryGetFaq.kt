/*
 * Fetches the FAQ list; it takes no arguments and passes none on.
 */
package com.lanvovo.api

internal suspend fun MainRepository.getFaq() =
    ApiHelper.apiService.getFaq()
