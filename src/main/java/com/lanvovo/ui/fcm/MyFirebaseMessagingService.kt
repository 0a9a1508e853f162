/*
 * Receives push messages, posts each one as a high-priority notification, and stores each new
 * messaging token. onMessageReceived copies the routing keys of the data payload into a
 * NotificationData. That object travels as a Parcelable extra inside a broadcast PendingIntent
 * that the notification fires when tapped. Title and text come from the notification payload when
 * present, otherwise from the data keys, and once the notification is posted a separate broadcast
 * goes to AlarmReceiver.
 */
package com.lanvovo.ui.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lanvovo.R
import com.lanvovo.util.PreferenceHelper

/**
 * Turns each pushed message into a notification; tapping it hands the message's routing data to
 * NotificationReceiver.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        // The token is kept under "device_id", which OtpActivity reads and sends with each resend
        // and verify request.
        PreferenceHelper.with(this).putString("device_id", token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val map = remoteMessage.data
        val data = NotificationData(map["type"], map["id"], map["shop_id"], map["order_id"], map["product_id"])
        // The notification payload wins over the data keys, and the body also falls back to
        // "message". When none of these keys exist, the title or text stays null.
        val title = remoteMessage.notification?.title ?: map["title"]
        val body = remoteMessage.notification?.body ?: map["body"] ?: map["message"]

        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Creating a channel whose id already exists leaves that
        // channel in place. Its sound is cleared so the channel itself stays silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_HIGH)
                    .apply { setSound(null, null) }
            )
        }
        val click = Intent(this, NotificationReceiver::class.java)
            .setAction(NotificationReceiver.ACTION)
            .putExtra(util.INTENT_NOTIFICATION_DATA, data)
        // The clock value, cut to an Int, is both the PendingIntent request code and the
        // notification id. Each message therefore gets its own intent with its own extras under
        // FLAG_UPDATE_CURRENT, and it posts beside earlier notifications instead of replacing
        // them.
        val requestCode = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getBroadcast(
            this, requestCode, click, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        manager.notify(requestCode, notification)
        // The alert tone is played by AlarmReceiver.
        sendBroadcast(Intent(this, AlarmReceiver::class.java))
    }

    /**
     * Routing data of a pushed message (see NotificationRouting); all values as sent, or null.
     */
    data class NotificationData(
        val type: String?, val id: String?, val shopId: String?, val orderId: String?, val productId: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
        )

        /**
         * Fields are written in the same order the Parcel constructor reads them back; changing
         * one order without the other shifts every field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
            parcel.writeString(id)
            parcel.writeString(shopId)
            parcel.writeString(orderId)
            parcel.writeString(productId)
        }

        override fun describeContents() = 0

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
         * lookup needs.
         */
        companion object CREATOR : Parcelable.Creator<NotificationData> {
            override fun createFromParcel(parcel: Parcel) = NotificationData(parcel)
            override fun newArray(size: Int) = arrayOfNulls<NotificationData>(size)
        }
    }

    companion object {
        const val CHANNEL_ID = "notifications"
    }
}
