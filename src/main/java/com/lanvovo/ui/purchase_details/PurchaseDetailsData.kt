/*
 * Holds one item's image resource id, title, quantity and price text.
 */
package com.lanvovo.ui.purchase_details

data class PurchaseDetailsData(
    var itemImage: Int,
    var itemTitle: String,
    var itemQuantity: String,
    var itemPriceAmount: String
)
