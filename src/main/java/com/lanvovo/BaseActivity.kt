/*
 * Open AppCompatActivity base for activities; its onCreate only calls the superclass.
 */
package com.lanvovo

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }
    
}
