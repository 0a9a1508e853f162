/*
 * Holds a drawable resource id plus title and price strings for one item.
 */
package com.lanvovo.ui.cart

data class CartData(
    var itemImage: Int,
    var itemTitle: String,
    var itemPriceAmount: String,

)
