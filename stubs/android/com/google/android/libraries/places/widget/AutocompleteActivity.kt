// Stand-in for Google Places (places SDK): the place search screen. The typed text is looked up
// with android.location.Geocoder; the first match (in the asked-for country) is returned as a
// Place with RESULT_OK, no match as RESULT_ERROR with a Status. Back gives RESULT_CANCELED.
package com.google.android.libraries.places.widget

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import java.io.IOException

class AutocompleteActivity : Activity() {
    companion object {
        const val RESULT_ERROR = RESULT_FIRST_USER + 1
        const val RESULT_CANCELED = Activity.RESULT_CANCELED
    }

    private lateinit var query: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        query = EditText(this).apply { hint = "Search"; isSingleLine = true }
        val search = Button(this).apply { text = "Search"; setOnClickListener { search() } }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(query)
            addView(search)
        })
    }

    private fun search() {
        val text = query.text.toString().trim()
        val country = intent.getStringExtra(Autocomplete.EXTRA_COUNTRY)
        // At most one place comes back, the first fitting match of up to five from Geocoder, with
        // no suggestion list as the Places screen shows while typing.
        val found: Address? = try {
            @Suppress("DEPRECATION")
            Geocoder(this).getFromLocationName(text, 5)
                ?.firstOrNull { country == null || it.countryCode == null || it.countryCode.equals(country, true) }
        } catch (e: IOException) {
            finishWith(RESULT_ERROR, Intent().putExtra(Autocomplete.EXTRA_STATUS, Status(CommonStatusCodes.NETWORK_ERROR, e.message)))
            return
        }
        if (found == null) {
            finishWith(RESULT_ERROR, Intent().putExtra(Autocomplete.EXTRA_STATUS, Status(CommonStatusCodes.ERROR, "No place found for $text")))
            return
        }
        val fields = intent.getStringArrayListExtra(Autocomplete.EXTRA_FIELDS).orEmpty()
        val place = Place(
            name = (found.featureName ?: text).takeIf { Place.Field.NAME.name in fields },
            address = found.getAddressLine(0).takeIf { Place.Field.ADDRESS.name in fields },
            latLng = LatLng(found.latitude, found.longitude)
                .takeIf { Place.Field.LAT_LNG.name in fields && found.hasLatitude() && found.hasLongitude() },
        )
        finishWith(RESULT_OK, Intent().putExtra(Autocomplete.EXTRA_PLACE, place))
    }

    private fun finishWith(code: Int, data: Intent) {
        setResult(code, data)
        finish()
    }
}
