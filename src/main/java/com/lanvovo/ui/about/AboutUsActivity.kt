/*
 * Shows a screen from its view-binding layout and goes back when the back image is tapped.
 */
package com.lanvovo.ui.about

import android.os.Bundle

import com.lanvovo.BaseActivity
import com.lanvovo.databinding.ActivityAboutUsBinding

class AboutUsActivity : BaseActivity() {

    lateinit var binding: ActivityAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and only set here, so reading it before onCreate throws
        // UninitializedPropertyAccessException.
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imageBack.setOnClickListener {
            onBackPressed()
        }
    }
}
