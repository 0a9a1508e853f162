/*
 * Handles a tap broadcast for a push notification by choosing which screen to open from the
 * NotificationData carried under EXTRAS. A user not marked logged in is sent to LoginActivity. A
 * logged-in user whose app is not in the foreground goes to SplashScreenActivity, and both of
 * these screens receive the data to act on later. Only when the app is in the foreground is
 * NotificationRouting asked for the target, which is then started on a cleared task.
 */
package com.lanvovo.ui.fcm

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.lanvovo.ui.dashboard.DashboardActivity
import com.lanvovo.ui.login.LoginActivity
import com.lanvovo.ui.splash.SplashScreenActivity
import com.lanvovo.util.PreferenceHelper

class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast without the parcelable extra is dropped silently.
        val notificationData = intent.getParcelableExtra<MyFirebaseMessagingService.NotificationData>(EXTRAS) ?: return
        // The login flag is read under "is_logged_in" and counts as false when absent.
        if (PreferenceHelper.with(context).getBoolean("is_logged_in", false)) {
            if (!isAppIsInBackground(context)) {
                val route = NotificationRouting.getIntent(notificationData, context, true)
                val dashboardIntent = Intent(context, DashboardActivity::class.java)
                dashboardIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                dashboardIntent.putExtra("badge", true)
                val stackBuilder = TaskStackBuilder.create(context)
                // getIntent falls back to the dashboard rather than returning null, and each
                // intent it builds names an activity class, so both !! checks hold. A target such
                // as PurchaseDetailsActivity is stacked above a dashboard intent, so back returns
                // there. A dashboard target is launched alone with clear-task flags.
                if (DashboardActivity::class.qualifiedName != route!!.component!!.className) {
                    stackBuilder.addNextIntent(dashboardIntent)
                    stackBuilder.addNextIntentWithParentStack(route)
                } else {
                    route.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    stackBuilder.addNextIntent(route)
                }
                stackBuilder.startActivities()
            } else {
                val intent = Intent(context, SplashScreenActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra(EXTRAS, notificationData)
                intent.putExtra("badge", true)
                context.startActivity(intent)
            }
        } else {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(EXTRAS, notificationData)
            intent.putExtra("badge", true)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }

    /**
     * Starts from true and flips to false when any process at foreground importance lists this
     * package name. A list with no such process leaves the result as background.
     */
    private fun isAppIsInBackground(context: Context): Boolean {
        var isInBackground = true
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningProcesses = am.runningAppProcesses
        for (processInfo in runningProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (activeProcess in processInfo.pkgList) {
                    if (activeProcess == context.packageName) {
                        isInBackground = false
                    }
                }
            }
        }
        return isInBackground
    }

    companion object {
        const val ACTION = "NotificationClick"
        const val EXTRAS = "notifyData"
    }
}
