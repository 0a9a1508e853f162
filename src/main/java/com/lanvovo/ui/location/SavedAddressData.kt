/*
 * Plain mutable holder of an Int image value, a title and an address string.
 */
package com.lanvovo.ui.location

data class SavedAddressData(
    var  homeImage: Int,
    var  homeTitle: String,
    var   homeAddress: String
)
