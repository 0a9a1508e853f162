// Stand-in for Google Places (places SDK): the client handle (the app makes no calls on it).
package com.google.android.libraries.places.api.net

interface PlacesClient
