package com.lanvovo.api

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.lanvovo.databinding.LayoutLoadBinding

/**
 * Loading dialog shown while a request runs.
 */
object ApiUiHelper {
    /**
     * Shows a non-cancelable dialog with layout_load; null when the activity is finishing.
     */
    fun defaultLoadingDialog(activity: Activity): Dialog? {
        // An activity that is closing gets no dialog; callers treat null as nothing to dismiss.
        if (activity.isFinishing) return null
        return Dialog(activity).apply {
            // Must come before setContentView, which the framework requires for window features.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(LayoutLoadBinding.inflate(activity.layoutInflater).root)
            // Transparent, so only the layout_load content is visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            show()
        }
    }
}
