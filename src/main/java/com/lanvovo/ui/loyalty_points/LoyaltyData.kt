/*
 * Holds one loyalty row's image resource, title, date, invite text and earned label.
 */
package com.lanvovo.ui.loyalty_points

data class LoyaltyData(
    var itemImage: Int,
    var itemTitle: String,
    var itemDate: String,
    var itemInviteFriend: String,
    var itemEarned: String

)
