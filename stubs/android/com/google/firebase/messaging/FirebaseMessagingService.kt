// Stand-in for Firebase Cloud Messaging: the service base; a push arrives as an Intent with action
// MESSAGING_EVENT whose string extras are the data, "gcm.notification.title"/"gcm.notification.body" the notification.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val extras = intent?.extras
        if (intent?.action == ACTION && extras != null) {
            val data = HashMap<String, String>()
            for (key in extras.keySet()) {
                @Suppress("DEPRECATION")
                val value = extras.get(key)
                if (value is String && !key.startsWith("gcm.notification.")) data[key] = value
            }
            val title = extras.getString("gcm.notification.title")
            val body = extras.getString("gcm.notification.body")
            val notification = if (title != null || body != null) RemoteMessage.Notification(title, body) else null
            // Called for every push here, notification part or not; real FCM shows notification
            // messages itself while the app is in the background.
            onMessageReceived(RemoteMessage(data, notification))
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    companion object {
        private const val ACTION = "com.google.firebase.MESSAGING_EVENT"
    }
}
