/*
 * Holds one purchase as plain values, with an Int image and every other field as a String.
 */
package com.lanvovo.ui.purchase_history

data class Purchase(
    var itemImg: Int,
    var itemTypeName: String,
    var itemDate: String,
    var itemName: String,
    var itemCompanyName: String,
    var companyItemName: String,
    var orderId: String,
    var deliveryDate: String,
    var totalAmount: String,
    var submitType: String
)
