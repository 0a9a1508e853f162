/*
 * Holds one notification's title, body text and date as strings.
 */
package com.lanvovo.ui.notification

data class NotificationData(var notificationTitle: String, var notificationItems: String, var notificationDate: String)
