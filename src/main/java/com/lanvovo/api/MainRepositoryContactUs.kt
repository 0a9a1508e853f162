/*
 * Reads the saved shop id from preferences and passes it to the contact-us call, so callers supply
 * only a Context.
 */
package com.lanvovo.api

import android.content.Context
import com.lanvovo.util.PreferenceHelper

internal suspend fun MainRepository.contactUs(context: Context) = run {
    val shopId = PreferenceHelper.with(context).getString("shop_id", "")
    ApiHelper.apiService.contactus(shopId)
}
