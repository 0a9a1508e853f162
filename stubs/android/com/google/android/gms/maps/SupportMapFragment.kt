// Stand-in for Google Maps (play-services-maps): the map fragment. Its view is a plain coloured
// text showing the camera target and markers; the map is handed out after the caller returns.
package com.google.android.gms.maps

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

class SupportMapFragment : Fragment() {
    private val map = GoogleMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            setBackgroundColor(0xFFDCE8D2.toInt())
            gravity = Gravity.CENTER
            map.view = this
            map.show()
        }

    override fun onDestroyView() {
        super.onDestroyView()
        map.view = null
    }

    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }
}
