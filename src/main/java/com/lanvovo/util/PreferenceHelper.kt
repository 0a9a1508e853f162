/*
 * Wraps one SharedPreferences file with string and boolean reads that fall back to defaults, and
 * writes that apply asynchronously.
 */
package com.lanvovo.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's stored values (ids, flags, profile) in one SharedPreferences file.
 */
class PreferenceHelper(context: Context) {
    /**
     * Uses the same file name as the platform's default preferences file, so both reach the same
     * values.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * The elvis covers a stored null, so callers always get a String.
     */
    fun getString(key: String, default: String = ""): String = prefs.getString(key, default) ?: default

    fun getBoolean(key: String, default: Boolean = false): Boolean = prefs.getBoolean(key, default)

    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun clearPreferences() = prefs.edit().clear().apply()

    companion object {
        fun with(context: Context) = PreferenceHelper(context)
    }
}
