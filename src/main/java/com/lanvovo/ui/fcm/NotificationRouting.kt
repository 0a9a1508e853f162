/*
 * Maps a notification's type string, and for some types its ids, to the activity intent that a
 * tapped notification opens. NotificationReceiver calls it when the app is in the foreground and
 * unwraps the result with !!, relying on the final fallback here.
 */
package com.lanvovo.ui.fcm

import android.content.Context
import android.content.Intent
import android.util.Log
import com.lanvovo.ui.dashboard.DashboardActivity
import com.lanvovo.ui.invite_friend.InviteFriendActivity
import com.lanvovo.ui.loyalty_points.LoyaltyPointsActivity
import com.lanvovo.ui.notification.NotificationActivity
import com.lanvovo.ui.product_details.ProductDetailsActivity
import com.lanvovo.ui.purchase_details.PurchaseDetailsActivity

object NotificationRouting {

    /**
     * Falls back to the dashboard for "new order", "product_enquiry", an "order" without an order
     * id, and "common" with a shop id but no product id. The badge argument is not used here.
     */
    fun getIntent(notificationData: MyFirebaseMessagingService.NotificationData, context: Context, badge: Boolean): Intent? {
        var intent: Intent? = null
        val type = notificationData.type
        val id = notificationData.id
        val shopid = notificationData.shopId
        val orderId = notificationData.orderId
        val productId = notificationData.productId
        Log.e("TAG", "getIntent: Type= $type, ID= $id, ORDERID= $orderId,  SHOPID= $shopid,  PRODUCTID= $productId")
        // Types match exactly and case-sensitively, so "Loyality Points" must arrive with that
        // spelling. A null or unrecognised type opens NotificationActivity.
        when (type) {
            "order" ->
                if (orderId != null && orderId != "") {
                    intent = Intent(context, PurchaseDetailsActivity::class.java)
                    intent.putExtra("ORDER_ID", orderId)
                }
            "new order" -> {}
            "product_enquiry" -> {}
            "common" ->
                when {
                    productId != null && productId != "" -> {
                        intent = Intent(context, ProductDetailsActivity::class.java)
                        // The product id is passed on as an Int, so a non-numeric string such as
                        // "12a" throws NumberFormatException here.
                        intent.putExtra("PRODUCT_ID", productId.toInt())
                    }
                    // This branch is reached only when no product id is present. An empty shop id
                    // opens the dashboard explicitly, the same target the final fallback gives.
                    shopid == null || shopid == "" ->
                        intent = Intent(context, DashboardActivity::class.java)
                }
            "refer" ->
                intent = Intent(context, InviteFriendActivity::class.java)
            "Loyality Points" ->
                intent = Intent(context, LoyaltyPointsActivity::class.java)
            else -> intent = Intent(context, NotificationActivity::class.java)
        }
        return intent ?: Intent(context, DashboardActivity::class.java)
    }
}
