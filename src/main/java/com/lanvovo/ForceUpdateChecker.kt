/*
 * ForceUpdateChecker reads version thresholds, messages and a store URL from Remote Config and
 * compares the thresholds with the installed versionCode. From that comparison it tells a listener
 * to force an update, offer a cancellable update, or finish the splash. Callers chain
 * with(context).onUpdateNeeded(listener).check(). That chain builds a checker, runs check, and
 * turns any exception into a finishSplash call.
 */
package com.lanvovo

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class ForceUpdateChecker(
    private val context: Context,
    private val onUpdateNeededListener: OnUpdateNeededListener?
) {
    /**
     * When the listener is present and no exception is thrown, check calls exactly one of these
     * three methods.
     */
    interface OnUpdateNeededListener {
        fun onUpdateNeeded(updateUrl: String?, force_message: String?, appVersion: Int)

        fun onUpdateNeededwithCancel(updateUrl: String?, normal_message: String?, appVersion: Int)

        fun finishSplash()
    }

    fun check() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val latestAppVersionForceUpdate: String = remoteConfig.getString("force_update_version")
        // parseInt throws NumberFormatException if the config string is not a plain integer;
        // Builder.check catches it.
        val latestAppVersionForceUpdateInt: Int = Integer.parseInt(latestAppVersionForceUpdate)
        val latestAppVersionNormalUpdate: String =
            remoteConfig.getString("normal_update_version")
        val latestAppVersionNormalUpdateInt: Int = Integer.parseInt(latestAppVersionNormalUpdate)
        val updateMessage = remoteConfig.getString("force_update_message")
        val updateNormalMessage = remoteConfig.getString("normal_update_message")

        val appVersion = getAppVersion(context)
        var updateUrl = remoteConfig.getString("force_update_store_url")
        Log.e("error", "$appVersion $updateUrl $latestAppVersionForceUpdateInt  ${remoteConfig.getBoolean("force_update_required")}")
        // When the flag is set, an installed version of 17 with a force threshold of 19 gets
        // onUpdateNeeded. Version 19 with a force threshold of 19 and a normal threshold of 20
        // gets the cancellable prompt. Any other case finishes the splash.
        if (remoteConfig.getBoolean("force_update_required")) {
            // With a null listener, the forced branch does nothing at all.
            if (onUpdateNeededListener != null) {

                if (appVersion < latestAppVersionForceUpdateInt) {
                    onUpdateNeededListener.onUpdateNeeded(
                        updateUrl, updateMessage, latestAppVersionForceUpdateInt
                    )
                } else if (appVersion < latestAppVersionNormalUpdateInt) {
                    onUpdateNeededListener.onUpdateNeededwithCancel(
                        updateUrl,
                        updateNormalMessage,
                        latestAppVersionNormalUpdateInt
                    )
                }else{

                    onUpdateNeededListener.finishSplash()
                }
            }
        } else {
            // Without the forced flag, only the normal threshold is compared; a null listener
            // throws NullPointerException here.
            if (appVersion < latestAppVersionNormalUpdateInt) {
                onUpdateNeededListener!!.onUpdateNeededwithCancel(
                    updateUrl,
                    updateNormalMessage,
                    latestAppVersionNormalUpdateInt
                )
            } else {
                onUpdateNeededListener!!.finishSplash()
            }
        }
    }

    /**
     * Returns the integer versionCode, or 0 if the package lookup fails. That 0 is below any
     * positive threshold, so it leads to an update callback.
     */
    fun getAppVersion(context: Context): Int {
        var result = 0
        try {
            result = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e(TAG, e.message!!)
        }
        return result
    }

    /**
     * The Builder holds the listener until build passes it to the checker's constructor.
     */
    class Builder(private val context: Context) {
        private var onUpdateNeededListener: OnUpdateNeededListener? = null
        fun onUpdateNeeded(onUpdateNeededListener: OnUpdateNeededListener?): Builder {
            this.onUpdateNeededListener = onUpdateNeededListener
            return this
        }

        fun build(): ForceUpdateChecker {
            return ForceUpdateChecker(context, onUpdateNeededListener)
        }
        /**
         * Swallows any exception from check; the listener, if any, is then told to finish the splash.
         */
        fun check(): ForceUpdateChecker {
            val forceUpdateChecker = build()
            try {
                forceUpdateChecker.check()
            } catch (e: Exception) {
                e.printStackTrace()
                onUpdateNeededListener?.finishSplash()
            }
            return forceUpdateChecker
        }
    }

    companion object {
        private val TAG = ForceUpdateChecker::class.java.simpleName
        /**
         * These names match the literal keys that check and App use.
         */
        const val force_update_required = "force_update_required"
        const val force_update_message = "force_update_message"
        const val force_update_version = "force_update_version"
        const val normal_update_version = "normal_update_version"
        const val force_update_store_url = "force_update_store_url"
        const val normal_update_message = "normal_update_message"
        /**
         * This is the entry point of the builder chain.
         */
        fun with(context: Context): Builder {
            return Builder(context)
        }
    }
}
