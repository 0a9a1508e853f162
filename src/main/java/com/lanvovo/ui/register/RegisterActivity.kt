/*
 * Submits a name and an optional referral code through MainViewModel.register, then on success
 * saves the returned name and mobile number in preferences and sends the user onward. A nonzero
 * stepsFinished marks the user as logged in and opens the cart or the dashboard. Otherwise the
 * user goes to shop selection. Each successful route clears the task with finishAffinity.
 * registerBtnOnClick runs validation before any request, and error responses change nothing on
 * screen.
 */
package com.lanvovo.ui.register

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.lanvovo.BaseActivity
import com.lanvovo.R
import com.lanvovo.api.MainViewModel
import com.lanvovo.api.NetworkCall
import com.lanvovo.databinding.ActivityRegisterBinding
import com.lanvovo.ui.cart.CartActivity
import com.lanvovo.ui.dashboard.DashboardActivity
import com.lanvovo.ui.select_shop.SelectShopActivity
import com.lanvovo.ui.terms_and_conditions.TermsAndConditions
import com.lanvovo.util.PreferenceHelper
import com.lanvovo.util.Util

class RegisterActivity : BaseActivity() {

    lateinit var binding: ActivityRegisterBinding
    lateinit var viewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.green_500)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]
        binding.imageBack.setOnClickListener {
            finish()
        }
        binding.tvTermsAndService.setOnClickListener {
            startActivity(Intent(this, TermsAndConditions::class.java).putExtra("TITLE","Terms & Conditions"))
        }
        binding.tvPrivacyPolicy.setOnClickListener {
            startActivity(Intent(this, TermsAndConditions::class.java).putExtra("TITLE","Privacy Policy"))
        }
    }

    fun registerBtnOnClick(view: View) {
        if (validateEntries()) {
            registerApi()
        }
    }

    private fun registerApi() {
        // A blank referral field sends null instead of an empty string, so no code is passed.
        val refCode = if (binding.etReferral.text.isNullOrEmpty()) {
            null
        } else {
            binding.etReferral.text.toString()
        }
        viewModel.register(this, binding.etName.text.toString(), refCode)
            .observe(this) { response ->

                if (response is NetworkCall.Success) {

                    PreferenceHelper.with(this)
                        .putString("name", response.response.data?.name)

                    PreferenceHelper.with(this)
                        .putString("phone_number", response.response.data?.mobile)

                    // Null data also compares unequal to 0, so a response without data takes this
                    // logged-in branch.
                    if (response.response.data?.stepsFinished != 0) {
                        PreferenceHelper.with(this).putBoolean("is_logged_in", true)
                        PreferenceHelper.with(this).putBoolean("is_guest_logged_in", false)

                        // Only a FROM extra equal to "cart" opens the cart. Any other value, or no
                        // extra at all, lands on the dashboard.
                        if (intent.hasExtra("FROM")) {
                            if (intent.getStringExtra("FROM").equals("cart")) {
                                startActivity(Intent(this, CartActivity::class.java))
                            } else {
                                startActivity(Intent(this, DashboardActivity::class.java))
                            }
                        } else {
                            startActivity(Intent(this, DashboardActivity::class.java))
                        }
                        // Clears this activity and those below it in the task, so Back cannot
                        // return to registration.
                        finishAffinity()
                    } else {
                        startActivity(Intent(this, SelectShopActivity::class.java))
                        finishAffinity()
                        // Runs after finishAffinity because that call only marks activities as
                        // finishing, so this write still happens.
                        PreferenceHelper.with(this).putBoolean("is_guest_logged_in", false)
                    }

                } else if (response is NetworkCall.Error) {

                }

            }
    }

    /**
     * Only the name must be non-empty; the referral code stays optional.
     */
    private fun validateEntries(): Boolean {
        return Util.isNotEmpty(
            binding.etName
        )
    }

}
