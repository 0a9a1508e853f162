// Stand-in for Google Places (places SDK): a found place; a field not asked for is null.
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

class Place(val name: String?, val address: String?, val latLng: LatLng?) : Serializable {
    /**
     * Only these fields exist here; the library's Field has many more.
     */
    enum class Field { ID, NAME, ADDRESS, LAT_LNG, ADDRESS_COMPONENTS }
}
