// Stand-in for Firebase Remote Config: the settings object App builds and hands to setConfigSettings.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(val isDeveloperModeEnabled: Boolean) {
    class Builder {
        private var developerMode = false

        fun setDeveloperModeEnabled(enabled: Boolean): Builder {
            developerMode = enabled
            return this
        }

        fun build() = FirebaseRemoteConfigSettings(developerMode)
    }
}
