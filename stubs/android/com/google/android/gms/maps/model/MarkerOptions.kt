// Stand-in for Google Maps (play-services-maps): a marker to put on the map.
package com.google.android.gms.maps.model

/**
 * The library's getPosition and getTitle are not offered; these fields are internal.
 */
class MarkerOptions {
    internal var point: LatLng? = null
    internal var label: String? = null

    fun position(position: LatLng): MarkerOptions = apply { point = position }

    fun title(title: String?): MarkerOptions = apply { label = title }
}
