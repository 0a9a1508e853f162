package com.lanvovo.ui.terms_and_conditions

import android.os.Bundle
import android.view.View
import com.lanvovo.BaseActivity
import com.lanvovo.R
import com.lanvovo.databinding.ActivityAboutUsBinding

/**
 * One text page (About, Terms & Conditions or Privacy Policy) chosen by the "TITLE" extra, shown
 * in the about-us layout; its second section is not used.
 */
class TermsAndConditions : BaseActivity() {

    lateinit var binding: ActivityAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val title = intent.getStringExtra("TITLE") ?: "About"
        // Any title other than these two exact strings gets the About text, while the header still
        // shows the given title.
        val (heading, text) = when (title) {
            "Terms & Conditions" -> R.string.page_terms_heading to R.string.page_terms_text
            "Privacy Policy" -> R.string.page_privacy_heading to R.string.page_privacy_text
            else -> R.string.page_about_heading to R.string.page_about_text
        }
        // The header shows the extra as passed, or "About" when it is missing.
        binding.textUserName.text = title
        binding.tvAboutTitle.setText(heading)
        binding.tvAboutDetails.setText(text)
        // The layout's second section stays hidden for every page.
        binding.tvAboutTitle2.visibility = View.GONE
        binding.tvAboutDetails2.visibility = View.GONE

        binding.imageBack.setOnClickListener {
            onBackPressed()
        }
    }
}
