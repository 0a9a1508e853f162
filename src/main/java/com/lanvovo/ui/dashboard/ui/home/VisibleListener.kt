/*
 * Declares a one-method callback, onVisible, taking no arguments and returning nothing.
 */
package com.lanvovo.ui.dashboard.ui.home

interface VisibleListener {
    fun onVisible()
}
