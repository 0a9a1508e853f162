/*
 * View extensions that ignore repeat taps by disabling the view while an action runs and
 * re-enabling it after a delay, plus a strikethrough toggle for TextView.
 */
package com.lanvovo

import android.graphics.Paint
import android.view.View
import android.widget.TextView

/**
 * A disabled view delivers no clicks, so a second tap within 700 ms of the first is dropped.
 */
fun View.onSingleClick(action: View.OnClickListener) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View?) {
            isEnabled = false
            action.onClick(view)
            this@onSingleClick.postDelayed(object : Runnable {
                override fun run() {
                    this@onSingleClick.isEnabled = true
                }
            }, 700)
        }

    })
}
/**
 * Same as onSingleClick but with a 1000 ms lockout.
 */
fun View.onClick(action: View.OnClickListener) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View?) {
            isEnabled = false
            action.onClick(view)
            this@onClick.postDelayed(object : Runnable {
                override fun run() {
                    this@onClick.isEnabled = true
                }
            }, 1000)
        }

    })
}
fun TextView.showStrikeThrough(show: Boolean) {
    if (show) {
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        // Clears only the strikethrough bit and leaves the other paint flags unchanged.
        paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}
