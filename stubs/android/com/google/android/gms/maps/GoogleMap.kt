// Stand-in for Google Maps (play-services-maps): a map without tiles. It keeps the camera
// position and markers, shows them as text in its fragment's view, and tells the idle listener
// when the camera has moved (moves and animations end at once).
package com.google.android.gms.maps

import android.widget.TextView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

class UiSettings {
    var isScrollGesturesEnabled = true
    var isZoomGesturesEnabled = true
}

class GoogleMap internal constructor() {
    interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f)
        private set
    val uiSettings = UiSettings()
    var isMyLocationEnabled = false
    internal var view: TextView? = null
    private val markers = mutableListOf<MarkerOptions>()
    private var idleListener: OnCameraIdleListener? = null

    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) {
        idleListener = listener
    }

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.apply(cameraPosition)
        show()
        idleListener?.onCameraIdle()
    }

    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    /**
     * Returns nothing here, where the library returns the added Marker.
     */
    fun addMarker(options: MarkerOptions) {
        markers.add(options)
        show()
    }

    internal fun show() {
        val target = cameraPosition.target
        view?.text = buildString {
            append("${target.latitude}, ${target.longitude} (zoom ${cameraPosition.zoom})")
            markers.forEach { append("\n${it.label}: ${it.point?.latitude}, ${it.point?.longitude}") }
        }
    }
}
