// Stand-in for Firebase Cloud Messaging: the registration token is made once on this install and kept in the app's preferences.
package com.google.firebase.messaging

import android.app.ActivityThread
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

/**
 * Unlike FCM, no server is asked: the token is a random UUID and the task is already complete.
 */
class FirebaseMessaging private constructor() {

    val token: Task<String>
        get() {
            val prefs = ActivityThread.currentApplication()
                .getSharedPreferences("fcm_standin", Context.MODE_PRIVATE)
            synchronized(this) {
                val token = prefs.getString("token", null)
                    ?: UUID.randomUUID().toString().also { prefs.edit().putString("token", it).apply() }
                return Tasks.forResult(token)
            }
        }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
