/*
 * Lets the user pick a point on a Google map, turns it into a heading and an address line by
 * reverse geocoding, and sends that with building, landmark, contact and type fields through
 * MainViewModel.addAddress. The "FROM" extra picks the start: AutoSearch and Edit centre the map
 * on coordinates passed in, while any other value follows live fused-location fixes. The lat and
 * lng strings, addressType and the two heading TextViews are shared state: the map callbacks write
 * them and setAddress reads them when the confirm button passes validation. configureCameraIdle
 * has to fill onCameraIdleListener before onMapReady installs it, and map loading waits until
 * fine-location permission is held.
 */
package com.lanvovo.ui.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.lanvovo.BaseActivity
import com.lanvovo.R
import com.lanvovo.api.MainViewModel
import com.lanvovo.api.NetworkCall
import com.lanvovo.databinding.ActivityMapViewBinding
import com.lanvovo.model.SavedAddressBean
import com.lanvovo.ui.cart.CartActivity
import com.lanvovo.ui.order_summary.OrderSummaryActivity
import com.lanvovo.util.PreferenceHelper
import com.lanvovo.util.Util
import java.util.ArrayList
import java.util.Locale

class MapViewActivity : BaseActivity(), OnMapReadyCallback {
    private lateinit var mGoogleMap: GoogleMap
    /**
     * Built in onCreate with the default locale and used by setLocationData and mLocationCallback;
     * the camera-idle listener creates its own instance each time.
     */
    var geocoder: Geocoder? = null
    /**
     * Assigned in initMap and used again by onRequestPermissionsResult to load the map once
     * permission arrives.
     */
    lateinit var mapFragment: SupportMapFragment

    private var lastKnownLocation: Location? = null

    /**
     * Written by checkPermission and onRequestPermissionsResult to record whether fine location
     * was held at the last check.
     */
    var locationPermissionGranted = false
    var isCameraMoved = false
    var isLocationSelected = false

    private var placesClient: PlacesClient? = null
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    lateinit var viewModel: MainViewModel
    lateinit var binding: ActivityMapViewBinding

    /**
     * Stays null until configureCameraIdle fills it; onMapReady installs whatever this holds at
     * that moment.
     */
    private var onCameraIdleListener: GoogleMap.OnCameraIdleListener? = null

    var mRequestingLocationUpdates: Boolean? = null
    /**
     * Built either by displayLocationSettingsRequest (high accuracy, 10 s interval, 5 s fastest)
     * or by onMapReady (high accuracy only), whichever ran last. The settings-result branch of
     * onActivityResult unwraps it with !!, so one of them must have run first.
     */
    var mLocationRequest: LocationRequest? = null
    var mGoogleApiClient: GoogleApiClient? = null
    /**
     * Coordinates kept as text. They start empty, are filled from extras for AutoSearch and Edit,
     * and are then overwritten by setLocationData and by every camera-idle geocode that succeeds.
     * setAddress sends them as they are.
     */
    var lat: String? = ""
    var lng: String? = ""
    /**
     * Holds the last result of mLocationCallback's geocoding, with at most one entry, or null
     * after that lookup throws.
     */
    var addresses: List<Address>? = ArrayList()
    /**
     * Holds the "FROM" extra. "AutoSearch" and "Edit" select preset coordinates in onMapReady and
     * onActivityResult; an empty or other value selects live GPS.
     */
    var type: String = ""
    /**
     * Empty until a type tile is chosen, then "1", "2" or "3"; the confirm button refuses to
     * submit while it is empty.
     */
    var addressType = ""
    /**
     * Sent unchanged with every addAddress call.
     */
    var isDefaultAddress = "1"
    /**
     * Stays "0" unless the Edit branch of onCreate copies in the saved address id.
     */
    var addressId = "0"

    /**
     * Request code for the location-settings resolution dialog, matched in onActivityResult; it is
     * kept apart from code 108, which carries Autocomplete results.
     */
    private val REQUEST_CHECK_SETTINGS = 98


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)

        // Runs before the Edit branch below, so the name and phone prefilled from preferences are
        // replaced by the saved address's contact when editing.
        setUpBottomSheet(binding.bottomLay.bottomSheetLayout)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        geocoder = Geocoder(this, Locale.getDefault())

        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this@MapViewActivity)

        // When there is no "FROM" extra, type stays empty and the screen follows live GPS.
        if (intent.hasExtra("FROM")) {
            type = intent.getStringExtra("FROM")!!
            if (intent.getStringExtra("FROM") == "AutoSearch") {
                lat = intent.getStringExtra("latitude")
                lng = intent.getStringExtra("longitude")
                Log.e("latitude1", "$lat   $lng")
            } else if (intent.getStringExtra("FROM") == "Edit") {
                // Edit needs an ADDRESS_OBJECT extra of this Serializable type; any other value
                // makes the cast throw.
                val savedAddressBean: SavedAddressBean =
                    intent.getSerializableExtra("ADDRESS_OBJECT") as SavedAddressBean
                if (savedAddressBean.getLocation() != null) {
                    Log.e("AddressData", savedAddressBean.getLocation()
                        .toString() + savedAddressBean.getLatitude() + savedAddressBean.getLongitude())
                }
                lat = savedAddressBean.getLatitude()
                Log.e("TAG", "latitude2: $lat")
                lng = savedAddressBean.getLongitude()
                // Kept so that setAddress sends the same id back with the edited fields.
                addressId = savedAddressBean.getAddress_id()
                binding.bottomLay.etBuildingName.setText(savedAddressBean.getBuild_name())
                binding.bottomLay.etLandmark.setText(savedAddressBean.getLandmark())
                binding.bottomLay.etContactName.setText(savedAddressBean.getName())
                binding.bottomLay.etContactNumber.setText(savedAddressBean.getMobile())
                // The saved type 1, 2 and 3 maps to Home, Office and Others. Any other number
                // leaves addressType empty, and the confirm button then asks for a type.
                setAddressTypeUi(savedAddressBean.getType()!!, binding.bottomLay.bottomSheetLayout)
            }
        }
        // initMap may request permission and start loading the map, and configureCameraIdle then
        // prepares the listener that onMapReady attaches.
        initMap()
        configureCameraIdle()
    }

    /**
     * Does nothing while the GPS provider is on. When it is off on M and later, it asks for
     * permission if neither coarse nor fine location is granted, and otherwise shows the system
     * settings dialog; before M it goes straight to the dialog.
     */
    private fun checkGPSServices() {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if ((ContextCompat.checkSelfPermission(
                        this@MapViewActivity,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(
                        this@MapViewActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED)
                ) {
                    Log.e("tag", "onMapReady:Location Permission Request")
                    checkPermission()
                } else {
                    Log.e("tag22", "qq1")
                    displayLocationSettingsRequest(this@MapViewActivity)
                }
            } else {

                Log.e("tag33", "qq33")
                displayLocationSettingsRequest(this@MapViewActivity)
            }
        }
    }

    /**
     * Prefills the contact fields from PreferenceHelper and wires the confirm button and the three
     * type tiles. Tile taps go to setAddressTypeUi with 1 for Home, 2 for Office and 3 for Others.
     */
    private fun setUpBottomSheet(llBottomSheet: ConstraintLayout) {
        val btnConfirmLocation = llBottomSheet.findViewById<AppCompatButton>(R.id.btnConfirmLocation)
        val etBuildingName = llBottomSheet.findViewById<EditText>(R.id.etBuildingName)
        val etLandmark = llBottomSheet.findViewById<EditText>(R.id.etLandmark)
        val etContactName = llBottomSheet.findViewById<EditText>(R.id.etContactName)
        val etContactNumber = llBottomSheet.findViewById<EditText>(R.id.etContactNumber)

        etContactName.setText(
            PreferenceHelper.with(this@MapViewActivity).getString("name")
        )
        etContactNumber.setText(
            PreferenceHelper.with(this@MapViewActivity).getString("phone_number")
        )



        btnConfirmLocation.setOnClickListener {
            // Both checks must pass before anything is sent: all four text fields through
            // validateEntries, then a chosen addressType, whose absence gets a toast.
            if (validateEntries(etBuildingName, etLandmark, etContactName, etContactNumber)) {
                if (addressType != "") {
                    setAddress()
                } else {
                    Toast.makeText(
                        this@MapViewActivity,
                        "Please select address type",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        val constrainHome = llBottomSheet.findViewById<ConstraintLayout>(R.id.constrainHome)
        val constrainOffice = llBottomSheet.findViewById<ConstraintLayout>(R.id.constrainOffice)
        val constrainOthers = llBottomSheet.findViewById<ConstraintLayout>(R.id.constrainOthers)

        val officeImage = llBottomSheet.findViewById<ImageView>(R.id.officeImage)
        val homeImage = llBottomSheet.findViewById<ImageView>(R.id.homeImage)
        val othersImage = llBottomSheet.findViewById<ImageView>(R.id.othersImage)

        val tvOffice = llBottomSheet.findViewById<TextView>(R.id.tvOffice)
        val tvHome = llBottomSheet.findViewById<TextView>(R.id.tvHome)
        val tvOthers = llBottomSheet.findViewById<TextView>(R.id.tvOthers)

        constrainOffice.setOnClickListener {
            setAddressTypeUi(2, llBottomSheet)
        }

        constrainHome.setOnClickListener {
            setAddressTypeUi(1, llBottomSheet)
        }

        constrainOthers.setOnClickListener {
            setAddressTypeUi(3, llBottomSheet)
        }
    }

    /**
     * Stores the chosen type as a string and restyles the three tiles so that only the chosen one
     * gets the green border, text and icon tint, while the other two get the grey shape and dark
     * colours. For example, 2 sets addressType to "2", turns Office green and greys Home and
     * Others. Any value other than 1, 2 or 3 changes neither the views nor addressType.
     */
    private fun setAddressTypeUi(type: Int, llBottomSheet: ConstraintLayout) {
        val constrainHome = llBottomSheet.findViewById<ConstraintLayout>(R.id.constrainHome)
        val constrainOffice = llBottomSheet.findViewById<ConstraintLayout>(R.id.constrainOffice)
        val constrainOthers = llBottomSheet.findViewById<ConstraintLayout>(R.id.constrainOthers)

        val officeImage = llBottomSheet.findViewById<ImageView>(R.id.officeImage)
        val homeImage = llBottomSheet.findViewById<ImageView>(R.id.homeImage)
        val othersImage = llBottomSheet.findViewById<ImageView>(R.id.othersImage)

        val tvOffice = llBottomSheet.findViewById<TextView>(R.id.tvOffice)
        val tvHome = llBottomSheet.findViewById<TextView>(R.id.tvHome)
        val tvOthers = llBottomSheet.findViewById<TextView>(R.id.tvOthers)

        if (type == 1) {
            addressType = "1"
            constrainHome.background = AppCompatResources.getDrawable(
                this@MapViewActivity,
                R.drawable.shape_stroke_green_card_border
            )
            tvHome.setTextColor(
                ContextCompat.getColor(
                    this@MapViewActivity,
                    R.color.green_button_color
                )
            )
            homeImage.setColorFilter(
                ContextCompat.getColor(
                    this@MapViewActivity,
                    R.color.green_button_color
                )
            )

            constrainOffice.background = AppCompatResources.getDrawable(
                this@MapViewActivity,
                R.drawable.shape_grey_curved
            )
            tvOffice.setTextColor(
                ContextCompat.getColor(
                    this@MapViewActivity,
                    R.color.black_text_color
                )
            )
            officeImage.setColorFilter(
                ContextCompat.getColor(
                    this@MapViewActivity,
                    R.color.black_text_color_80
                )
            )


            constrainOthers.background = AppCompatResources.getDrawable(
                this@MapViewActivity,
                R.drawable.shape_grey_curved
            )
            tvOthers.setTextColor(
                ContextCompat.getColor(
                    this@MapViewActivity,
                    R.color.black_text_color
                )
            )
            othersImage.setColorFilter(
                ContextCompat.getColor(
                    this@MapViewActivity,
                    R.color.black_text_color_80
                )
            )

        } else if (type == 2) {
            addressType = "2"
            constrainOffice.background = AppCompatResources.getDrawable(
                this@MapViewActivity,
                R.drawable.shape_stroke_green_card_border
            )
            tvOffice.setTextColor(
                ContextCompat.getColor(
                    this@MapViewActivity,
                    R.color.green_button_color
                )
            )
            officeImage.setColorFilter(
                ContextCompat.getColor(
                    this@MapViewActivity,
                    R.color.green_button_color
                )
            )

            constrainHome.background = AppCompatResources.getDrawable(
                this@MapViewActivity,
                R.drawable.shape_grey_curved
            )
            tvHome.setTextColor(
                ContextCompat.getColor(
                    this@MapViewActivity,
                    R.color.black_text_color
                )
            )
            homeImage.setColorFilter(
                ContextCompat.getColor(
                    this@MapViewActivity,
                    R.color.black_text_color_80
                )
            )

            constrainOthers.background = AppCompatResources.getDrawable(
                this@MapViewActivity,
                R.drawable.shape_grey_curved
            )
            tvOthers.setTextColor(
                ContextCompat.getColor(
                    this@MapViewActivity,
                    R.color.black_text_color
                )
            )
            othersImage.setColorFilter(
                ContextCompat.getColor(
                    this@MapViewActivity,
                    R.color.black_text_color_80
                )
            )
        } else if (type == 3) {
            addressType = "3"
            constrainOthers.background = AppCompatResources.getDrawable(
                this@MapViewActivity,
                R.drawable.shape_stroke_green_card_border
            )
            tvOthers.setTextColor(
                ContextCompat.getColor(
                    this@MapViewActivity,
                    R.color.green_button_color
                )
            )
            othersImage.setColorFilter(
                ContextCompat.getColor(
                    this@MapViewActivity,
                    R.color.green_button_color
                )
            )

            constrainHome.background = AppCompatResources.getDrawable(
                this@MapViewActivity,
                R.drawable.shape_grey_curved
            )
            tvHome.setTextColor(
                ContextCompat.getColor(
                    this@MapViewActivity,
                    R.color.black_text_color
                )
            )
            homeImage.setColorFilter(
                ContextCompat.getColor(
                    this@MapViewActivity,
                    R.color.black_text_color_80
                )
            )

            constrainOffice.background = AppCompatResources.getDrawable(
                this@MapViewActivity,
                R.drawable.shape_grey_curved
            )
            tvOffice.setTextColor(
                ContextCompat.getColor(
                    this@MapViewActivity,
                    R.color.black_text_color
                )
            )
            officeImage.setColorFilter(
                ContextCompat.getColor(
                    this@MapViewActivity,
                    R.color.black_text_color_80
                )
            )
        }
    }

    /**
     * && stops at the first field that fails Util.isNotEmpty, and the result is true only when all
     * four pass.
     */
    private fun validateEntries(
        etBuildingName: EditText,
        etLandmark: EditText,
        etContactName: EditText,
        etContactNumber: EditText
    ): Boolean {
        return Util.isNotEmpty(etBuildingName) && Util.isNotEmpty(etLandmark) && Util.isNotEmpty(etContactName)
                && Util.isNotEmpty(etContactNumber)
    }

    private fun initMap() {
        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // getMapAsync starts only if fine location is already granted; otherwise checkPermission
        // asks for it, and onRequestPermissionsResult starts the map on a grant.
        if (checkPermission()) {
            mapFragment.getMapAsync(this)
        }
        // Places is set up with the key from the string resource before the client is created from
        // it.
        Places.initialize(applicationContext, getString(R.string.google_maps_key))
        placesClient = Places.createClient(this)
        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this@MapViewActivity)
        // The settings check starts only when location mode is fully off, and checkGPSServices
        // then decides between a permission request and the settings dialog.
        if (!isLocationEnabled()) {
            checkGPSServices()
        }
    }

    /**
     * Asks Play services whether the device settings meet a high-accuracy request. The check runs
     * asynchronously on a short-lived GoogleApiClient that the callback disconnects. Only
     * RESOLUTION_REQUIRED leads to anything visible, the system dialog. SUCCESS and
     * SETTINGS_CHANGE_UNAVAILABLE are only logged, and updates for those cases start from
     * onMapReady alone.
     */
    private fun displayLocationSettingsRequest(context: Context) {
        val googleApiClient = GoogleApiClient.Builder(context)
            .addApi(LocationServices.API).build()
        googleApiClient.connect()
        mLocationRequest = LocationRequest()
        mLocationRequest!!.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        mLocationRequest!!.setInterval(10000L)
        mLocationRequest!!.setFastestInterval(5000L)
        val builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest!!)
        // Sets the request to always show the dialog when a resolution exists.
        builder.setAlwaysShow(true)
        val result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient,
            builder.build())
        result.setResultCallback(object : ResultCallback<LocationSettingsResult> {
            override fun onResult(result: LocationSettingsResult) {
                googleApiClient.disconnect()
                val status: Status = result.getStatus()
                when (status.getStatusCode()) {
                    LocationSettingsStatusCodes.SUCCESS -> {
                        Log.e("tag", "All location settings are satisfied.")
                    }
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        Log.e(
                            "tag",
                            "Location settings are not satisfied. Show the user a dialog to upgrade location settings ")
                        try {
                            // The user's answer arrives in onActivityResult()
                            status.startResolutionForResult(this@MapViewActivity,
                                REQUEST_CHECK_SETTINGS
                            )
                        } catch (e: IntentSender.SendIntentException) {
                            Log.e("tag", "PendingIntent unable to execute request.")
                        }
                    }
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> Log.e(
                        "tag",
                        "Location settings are inadequate, and cannot be fixed here. Dialog not created.")
                }
            }
        })
    }

    /**
     * On KitKat and later, location counts as on for any LOCATION_MODE other than OFF, and a
     * missing setting gives false. Earlier versions count it as on when the allowed-providers list
     * is non-empty.
     */
    private fun isLocationEnabled(): Boolean {
        /*
        Returns true if location services are enabled
         */
        var locationMode: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { //For Android KitKat and above
            locationMode = try {
                Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE)
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
                return false
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF
        }
        else { //For Android below KitKat
            val locationProviders: String = Settings.Secure.getString(contentResolver,
                Settings.Secure.LOCATION_PROVIDERS_ALLOWED)
            return !TextUtils.isEmpty(locationProviders)
        }
    }

    /**
     * Attaches the idle listener first so that each later camera stop is reverse-geocoded.
     * AutoSearch and Edit only centre on their stored point. Any other type turns on gestures and
     * the my-location layer and starts fused updates, unless neither coarse nor fine location is
     * granted, in which case it returns early.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        mGoogleMap.setOnCameraIdleListener(onCameraIdleListener)

        if (type == "AutoSearch" || type == "Edit") {
            setLocationData()
        } else {
            // Replaces any request built by displayLocationSettingsRequest; this one sets only the
            // priority.
            mLocationRequest = LocationRequest()
            mLocationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            mGoogleMap.uiSettings.isScrollGesturesEnabled = true
            mGoogleMap.uiSettings.isZoomGesturesEnabled = true

            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            mGoogleMap.isMyLocationEnabled = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if ((ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                ) {
                    Log.e("tag", "onMapReady:Location Permission Request")
                    checkPermission()
                } else {
                    // Updates are requested with a null looper, so callbacks arrive on the calling
                    // thread's looper. They run until onDestroy removes them, so each fix
                    // re-animates the camera and overwrites the headings.
                    fusedLocationProviderClient!!.requestLocationUpdates(mLocationRequest!!,
                        mLocationCallback,
                        null)
                }
            } else {
                fusedLocationProviderClient!!.requestLocationUpdates(mLocationRequest!!,
                    mLocationCallback,
                    null)
            }


        }
    }

    /**
     * Centres the map on the stored lat and lng at DEFAULT_ZOOM after filling the headings from
     * the first geocoder result. The parse runs outside the try, so lat and lng must be non-null
     * decimal strings. Geocoding failures are only logged, and the camera still moves.
     */
    fun setLocationData() {
        Log.e("SetLocation", "lat:" + lat + "long" + lng)
        val latLng = LatLng(lat!!.toDouble(), lng!!.toDouble())

        try {
            // A local list that shadows the addresses field, which stays unchanged here.
            var addresses = geocoder!!.getFromLocation(latLng.latitude,
                latLng.longitude,
                1) // 1 = maximum number of results
            Log.e("tag", "Addresses: $addresses")
            if (addresses != null && !addresses.isEmpty()) {
                binding.bottomLay.tvHead2.text = addresses[0].getAddressLine(0)

                // The heading prefers the locality and falls back to subAdminArea when the
                // locality is null.
                if (addresses[0].locality != null)
                    binding.bottomLay.tvHeading.text = addresses[0].locality
                else
                    binding.bottomLay.tvHeading.text = addresses[0].subAdminArea

                // lat and lng take the geocoded address's coordinates, while the camera below
                // targets the original point. When the animation stops, onCameraIdle replaces them
                // again with the camera target if its own geocode succeeds.
                lat = addresses[0].latitude.toString()
                Log.e("TAG", "latitude3: ")
                lng = addresses[0].longitude.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val cameraPosition: CameraPosition = CameraPosition.Builder()
            .target(latLng)
            .zoom(DEFAULT_ZOOM.toFloat())
            .build()
        mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    /**
     * Handles each fused-location batch. An empty batch does nothing. Otherwise it geocodes only
     * the newest fix, shows its locality or subAdminArea and address line, and animates the camera
     * there. It never writes lat or lng: those come from onCameraIdle once the animation stops.
     * When geocoding yields nothing, the camera stays where it is.
     */
    var mLocationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            Log.e("tag", "onLocationResult:Result $locationResult")
            val locationList = locationResult.locations
            if (locationList.size > 0) {
                //The last location in the list is the newest
                val location = locationList[locationList.size - 1]
                Log.e("MapsActivity", "Location: " + location.latitude + " " + location.longitude)
                try {
                    // If geocoding throws, addresses is cleared, so the older address is not
                    // shown at the new camera position.
                    addresses = geocoder!!.getFromLocation(location.latitude, location.longitude, 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                    addresses = null
                }
                if (addresses != null && !addresses!!.isEmpty()) {
                    Log.e("tag2", "Addresses: $addresses")
                    binding.bottomLay.tvHead2.text = addresses!![0].getAddressLine(0)
                    if (addresses!![0].locality != null)
                        binding.bottomLay.tvHeading.text = addresses!![0].locality
                    else
                        binding.bottomLay.tvHeading.text = addresses!![0].subAdminArea
                    val latLng = LatLng(location.latitude, location.longitude)
                    Log.e("TAG", "location4:  " + location.latitude.toString() + " ")
                    val cameraPosition: CameraPosition = CameraPosition.Builder()
                        .target(latLng)
                        .zoom(DEFAULT_ZOOM.toFloat())
                        .build()
                    mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                } else {
                    Log.e("Map", "Address Not found")
                }
            }
        }
    }

    /**
     * Only ACCESS_FINE_LOCATION decides the result. When it is missing, both branches ask for it
     * with request code 1 and return false at once; the answer arrives in
     * onRequestPermissionsResult.
     */
    private fun checkPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(this@MapViewActivity,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            locationPermissionGranted = false
            if (ActivityCompat.shouldShowRequestPermissionRationale(this@MapViewActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION)
            ) {
                ActivityCompat.requestPermissions(this@MapViewActivity,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    1)
            } else {
                ActivityCompat.requestPermissions(this@MapViewActivity,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    1)
            }
            return false
        }
        locationPermissionGranted = true
        return true
    }


    /**
     * Handles request code 1 from checkPermission. A grant of the first permission marks it held
     * and starts the map load skipped in initMap. A denial or a cancelled request shows a toast,
     * and the map stays unloaded.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    if ((ContextCompat.checkSelfPermission(this@MapViewActivity,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                                == PackageManager.PERMISSION_GRANTED)
                    ) {
                        Toast.makeText(this@MapViewActivity, "Permission Granted", Toast.LENGTH_SHORT)
                            .show()
                        locationPermissionGranted = true
                        mapFragment.getMapAsync(this)
                    }
                } else {
                    Toast.makeText(this@MapViewActivity, "Permission Denied", Toast.LENGTH_SHORT).show()
                }
                return
            }
        }
    }

    /**
     * Routes two results: code 108 carries a Places Autocomplete pick, and REQUEST_CHECK_SETTINGS
     * carries the answer from the settings dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 108) {
            if (resultCode == RESULT_OK) {
                // The pick's name and address fill the headings and the camera jumps to it. The
                // jump fires onCameraIdle, which overwrites both headings and sets lat and lng
                // whenever its geocode succeeds. A null intent or a place without coordinates
                // lands in the catch and is only logged.
                val place: Place
                try {
                    place = Autocomplete.getPlaceFromIntent(data!!)
                    binding.bottomLay.tvHeading.text = place.name
                    binding.bottomLay.tvHead2.text = place.address
                    Log.e("searchAddress==", place.address.toString())
                    mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(place.latLng!!, DEFAULT_ZOOM.toFloat()))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Toast.makeText(this, "An error occurred", Toast.LENGTH_SHORT).show()
            }
        }
        else if (requestCode == REQUEST_CHECK_SETTINGS) {
            Log.e("gfedvc", "hcbhdb")
            // Only RESULT_OK is handled, by starting live updates for the GPS flow; a declined
            // dialog leaves everything as it was.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // AutoSearch and Edit keep their own coordinates, as in onMapReady.
                    if (type == "AutoSearch" || type == "Edit") return
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if ((ContextCompat.checkSelfPermission(this@MapViewActivity,
                                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                    ) && (ContextCompat.checkSelfPermission(this@MapViewActivity,
                                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                        ) {
                            Log.e("tag", "onMapReady:Location Permission Request")
                            checkPermission()
                        } else {
                            // The null check is there because this may run before a client exists;
                            // mLocationRequest is the one from displayLocationSettingsRequest
                            // unless onMapReady has replaced it.
                            if (fusedLocationProviderClient != null) {
                                fusedLocationProviderClient!!.requestLocationUpdates(mLocationRequest!!,
                                    mLocationCallback,
                                    null)
                            }
                        }
                    } else {
                        if (fusedLocationProviderClient != null) {
                            fusedLocationProviderClient!!.requestLocationUpdates(mLocationRequest!!,
                                mLocationCallback,
                                null)
                        }
                    }

                    // All required changes were successfully made
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the updates started in onMapReady or onActivityResult; ?. skips the call when no
        // client was created.
        fusedLocationProviderClient?.removeLocationUpdates(mLocationCallback)
    }

    /**
     * Builds the listener that onMapReady attaches. Each time the camera stops, it
     * reverse-geocodes the camera target with a fresh Geocoder. On a hit it sets both headings and
     * sets lat and lng to the target, not to the address's own coordinates. When the result is
     * empty or geocoding throws, the headings and lat and lng keep their last values, so the saved
     * point is the last centre that geocoded.
     */
    private fun configureCameraIdle() {
        onCameraIdleListener = object : GoogleMap.OnCameraIdleListener {
            override fun onCameraIdle() {
                Log.e("onCameraIdleListener", "onCameraIdleListener")

                val latLng: LatLng = mGoogleMap.cameraPosition.target
                val geocoder = Geocoder(this@MapViewActivity)
                try {
                    val addressList =
                        geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
                    Log.e("onCameraIdleListener", "location==" + addressList.toString())
                    if (addressList != null && addressList.size > 0) {

                        binding.bottomLay.tvHead2.text = addressList[0].getAddressLine(0)
                        if (addressList[0].locality != null)
                            binding.bottomLay.tvHeading.text = addressList[0].locality
                        else
                            binding.bottomLay.tvHeading.text = addressList[0].subAdminArea
                        lat = latLng.latitude.toString()
                        lng = latLng.longitude.toString()

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Sends the visible address as heading and address line joined by a comma. For example,
     * heading "Pune" and line "12 MG Road" give "Pune,12 MG Road". The call also carries the field
     * texts, lat and lng (a null becomes the text "null" through toString), addressType,
     * isDefaultAddress and addressId.
     */
    private fun setAddress() {

        Log.e("TAG", "AlexBug:$lat ")
        viewModel
            .addAddress(
                this@MapViewActivity,
                binding.bottomLay.tvHeading.text.toString() + "," + binding.bottomLay.tvHead2.text.toString(),
                binding.bottomLay.etBuildingName.text.toString(),
                binding.bottomLay.etLandmark.text.toString(),
                lat.toString(),
                lng.toString(),
                binding.bottomLay.etContactName.text.toString(),
                binding.bottomLay.etContactNumber.text.toString(),
                addressType,
                isDefaultAddress,
                addressId
            )
            .observe(this@MapViewActivity) { networkCall ->

                when (networkCall) {
                    is NetworkCall.Success -> {
                        // On success the "GOTO" extra picks the next screen: "cart" opens
                        // CartActivity, "OrderSummary" opens OrderSummaryActivity, and any other
                        // value just closes this screen. Error and Loading do nothing, so the form
                        // stays open.
                        if (intent.getStringExtra("GOTO") == "cart") {
                            startActivity(Intent(
                                this,
                                CartActivity::class.java
                            ))
                            finish()
                        } else if (intent.getStringExtra("GOTO") == "OrderSummary") {
                            startActivity(Intent(
                                this,
                                OrderSummaryActivity::class.java
                            ))
                            finish()
                        } else {
                            finish()
                        }
                    }
                    is NetworkCall.Error -> {

                    }
                    is NetworkCall.Loading -> {}
                }

            }
    }

    companion object {
        /**
         * Zoom 15 is used for the GPS fix, Edit/AutoSearch centring and autocomplete results.
         */
        private const val DEFAULT_ZOOM = 15
    }
}
