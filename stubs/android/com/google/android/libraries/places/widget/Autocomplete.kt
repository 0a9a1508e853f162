// Stand-in for Google Places (places SDK): the intent that opens the place search screen
// (AutocompleteActivity, always full screen) and the readers of its answer.
package com.google.android.libraries.places.widget

import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

object Autocomplete {
    internal const val EXTRA_FIELDS = "places.fields"
    internal const val EXTRA_COUNTRY = "places.country"
    internal const val EXTRA_PLACE = "places.place"
    internal const val EXTRA_STATUS = "places.status"

    /**
     * The mode argument is not kept, so the built intent is the same for any mode.
     */
    class IntentBuilder(mode: AutocompleteActivityMode, private val fields: List<Place.Field>) {
        private var country: String? = null

        fun setCountry(country: String?): IntentBuilder = apply { this.country = country }

        fun build(context: Context): Intent {
            Places.checkInitialized()
            return Intent(context, AutocompleteActivity::class.java)
                .putStringArrayListExtra(EXTRA_FIELDS, ArrayList(fields.map { it.name }))
                .putExtra(EXTRA_COUNTRY, country)
        }
    }

    fun getPlaceFromIntent(intent: Intent): Place = intent.getSerializableExtra(EXTRA_PLACE) as Place

    fun getStatusFromIntent(intent: Intent): Status = intent.getParcelableExtra(EXTRA_STATUS)!!
}
