package com.lanvovo.ui.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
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
                // This blocks the thread running onReceive for six seconds before the tone is
                // stopped.
                Thread.sleep(6000)
                mp!!.stop()
                mp = null
            }
        }
    }
}
