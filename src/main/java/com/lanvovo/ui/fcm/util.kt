/*
 * Holds the intent extra key for notification data, with the same value as
 * NotificationReceiver.EXTRAS.
 */
package com.lanvovo.ui.fcm

object util {
    const val INTENT_NOTIFICATION_DATA = "notifyData"
}
