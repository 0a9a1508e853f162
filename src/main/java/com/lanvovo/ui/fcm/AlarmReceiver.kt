package com.lanvovo.ui.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.lanvovo.R

class AlarmReceiver : BroadcastReceiver() {
    var mp: MediaPlayer? = null

    override fun onReceive(context: Context, intent: Intent) {
        mp = MediaPlayer.create(context, R.raw.ubertone)
        mp?.isLooping = false
        // Plays the tone for about six seconds, then drops the player to end the loop
        while (mp != null) {
            if (!mp!!.isPlaying) {
                mp!!.start()
                // The tone is stopped and released six seconds later, without holding the thread
                // running onReceive.
                val player = mp!!
                Handler(Looper.getMainLooper()).postDelayed({ player.stop(); player.release() }, 6000)
                mp = null
            }
        }
    }
}
