// Stand-in for Google Maps (play-services-maps): where the map's camera looks and how close.
package com.google.android.gms.maps.model

/**
 * Tilt and bearing are absent here, unlike the library's.
 */
class CameraPosition(@JvmField val target: LatLng, @JvmField val zoom: Float) {

    class Builder {
        private var target: LatLng? = null
        private var zoom = 0f

        fun target(target: LatLng): Builder = apply { this.target = target }

        fun zoom(zoom: Float): Builder = apply { this.zoom = zoom }

        fun build(): CameraPosition = CameraPosition(checkNotNull(target) { "target not set" }, zoom)
    }
}
