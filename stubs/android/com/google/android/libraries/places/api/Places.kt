// Stand-in for Google Places (places SDK): set-up. Places are looked up on the device with
// android.location.Geocoder (see widget.AutocompleteActivity), so the key is only kept.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient

object Places {
    private var apiKey: String? = null

    fun initialize(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    internal fun checkInitialized() = check(apiKey != null) { "Places must be initialized first" }

    fun createClient(context: Context): PlacesClient {
        checkInitialized()
        return object : PlacesClient {}
    }
}
