// Stand-in for Google Places (places SDK): how the search screen is shown.
package com.google.android.libraries.places.widget.model

/**
 * Only FULLSCREEN is defined; the library also has OVERLAY.
 */
enum class AutocompleteActivityMode { FULLSCREEN }
