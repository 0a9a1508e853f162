/*
 * App is an Application subclass that stores itself in a static field when constructed, so
 * applicationContext() can return the app context from code that has no Context. On startup it
 * sets Firebase Remote Config defaults for the update-related keys that ForceUpdateChecker reads.
 * It then starts a fetch with a 60 second cache and, if that fetch succeeds, calls
 * fetchAndActivate. Until fetched values are activated, reads of those keys return the in-app
 * defaults.
 */
package com.lanvovo

import android.app.Application
import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class App : Application() {


    var firebaseRemoteConfig: FirebaseRemoteConfig? = null
    companion object{
        private var instance: App? = null
        /**
         * Throws NullPointerException if called before an App object has been constructed, because
         * instance is still null then.
         */
        fun applicationContext() : Context {
            return instance!!.applicationContext
        }
    }
    /**
     * The assignment runs at construction, which is before onCreate and before any activity
     * starts.
     */
    init {
        instance = this
    }
    override fun onCreate() {
        super.onCreate()
           firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
           val firebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setDeveloperModeEnabled(false)
            .build()
            // Both version thresholds default to 19, so with only defaults active, an installed
            // versionCode of 18 or lower leads to an update prompt.
            val defaultConfigMap: MutableMap<String, Any> = HashMap()
            defaultConfigMap["force_update_required"] = false
            defaultConfigMap["force_update_version"] = 19
            defaultConfigMap["normal_update_version"] = 19
            defaultConfigMap["force_update_message"] = "New Version Available.Please Update"
            defaultConfigMap["normal_update_message"] = "New Version Available"
            defaultConfigMap["force_update_store_url"] = "https://play.google.com/store/apps/details?id=com.dafy"
            firebaseRemoteConfig!!.setDefaultsAsync(defaultConfigMap)




            firebaseRemoteConfig!!.setConfigSettings(firebaseRemoteConfigSettings)
            // A fetch within 60 seconds of the last one can be served from the cache instead of
            // the network.
            val cacheExpiration: Long = 60 //seconds
            firebaseRemoteConfig!!.fetch(cacheExpiration)
                .addOnCompleteListener(
                    object : OnCompleteListener<Void> {
                        override fun onComplete(task: Task<Void>) {
                            if (task.isSuccessful) {
                                Log.d("com.dafy.DafyApp.TAG", "remote config is fetched.")
                                Log.e("DAFYAPP","Fetch Succeeded")
                                // Activation makes fetched values visible to getString and
                                // getBoolean; without it, reads keep returning defaults or
                                // previously activated values.
                                firebaseRemoteConfig!!.fetchAndActivate()
                            }else{
                                Log.e("DAFYAPP","Fetch Failed")
                            }
                        }
                    })




    }


}
