/*
 * Handles sign-in by phone number and a guest path. Skip clears stored preferences, requests a
 * guest session, saves its token and flags, and replaces the task with SelectShopActivity.
 * Continue checks for a ten-digit number and makes sure an FCM token is in FCID, fetching it first
 * when empty. It then calls login and forwards the returned phone, OTP, FROM and FromGuest values
 * to OtpActivity. FCID is the state shared between the token fetch and the login request.
 */
package com.lanvovo.ui.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.lanvovo.BaseActivity
import com.lanvovo.R
import com.lanvovo.api.ApiHelper
import com.lanvovo.api.MainViewModel
import com.lanvovo.api.NetworkCall
import com.lanvovo.databinding.ActivityLoginBinding
import com.lanvovo.ui.otp.OtpActivity
import com.lanvovo.ui.select_shop.SelectShopActivity
import com.lanvovo.util.PreferenceHelper
import com.lanvovo.util.Util

class LoginActivity : BaseActivity() {

    lateinit var binding: ActivityLoginBinding
    lateinit var viewModel: MainViewModel
    /**
     * Passed through unchanged to OtpActivity as FROM.
     */
    var fromText = ""
    var fromGuest: Boolean? = false
    /**
     * Empty until the first successful token fetch; continueBtnOnClick uses the empty string to
     * decide whether to fetch.
     */
    var FCID = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.green_500)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this)[MainViewModel::class.java]

        // Keeps false when the extra is absent.
        if (intent.hasExtra("FromGuest")) fromGuest = intent.getBooleanExtra("FromGuest", false)

        if (intent.hasExtra("FROM")) {
            // If FROM exists but holds no string, toString() yields the text "null".
            fromText = intent.getStringExtra("FROM").toString()
        }

        binding.tvSkip.setOnClickListener {
            // Preferences are cleared before the guest request, so values from an earlier user
            // don't mix with the guest session.
            PreferenceHelper.with(this@LoginActivity).clearPreferences()
            guestLogin()
        }
    }

    private fun guestLogin() {
        viewModel.guestLogin(this).observe(this, {
            when (it) {
                is NetworkCall.Success -> {
                    Log.e("TAG", "getSession: token received")
                    // A missing token becomes the text "null" through toString().
                    ApiHelper.setSessionId(it.response.data?.token.toString())
                    PreferenceHelper.with(this@LoginActivity)
                        .putString("user_token", it.response.data?.token.toString())
                    PreferenceHelper.with(this@LoginActivity)
                        .putString("user_id", it.response.data?.user?.id)
                    PreferenceHelper.with(this@LoginActivity)
                        .putBoolean("is_logged_in", false)
                    PreferenceHelper.with(this@LoginActivity)
                        .putBoolean("is_guest_logged_in", true)

                    startActivity(
                        Intent(
                            this@LoginActivity,
                            SelectShopActivity::class.java
                        )
                    )
                    // Closes this activity and those below it in the task, so Back can't return to
                    // login.
                    finishAffinity()
                }
                is NetworkCall.Error -> {}
                is NetworkCall.Loading -> {}
            }
        })
    }

    /**
     * Takes a View so it can be bound as a click handler from the layout.
     */
    fun continueBtnOnClick(view: View) {
        if (validateEntries()) {
            // Only the raw length is checked: "9876543210" passes, while "98765 43210" has 11
            // characters and is rejected.
            if (binding.etMobile.text.length == 10) {
                // The first tap fetches the token and logs in from its callback; later taps reuse
                // FCID directly.
                if (FCID == ""){
                    getFirebaseToken(true)
                }else{
                    loginApi()
                }
            } else {
                Toast.makeText(this, "Please enter valid mobile number", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The only caller passes true, so a fetched token always leads to loginApi.
     */
    private fun getFirebaseToken(shouldvalidate: Boolean) {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w(
                        "TAG",
                        "Fetching FCM registration token failed",
                        task.exception
                    )
                    // A failed task stops here without logging in; the failure listener below
                    // shows the toast.
                    return@addOnCompleteListener
                }

                // Get new FCM registration token
                val token = task.result
                // The token is kept in the field for loginApi and in the "device_id" preference.
                FCID = token
                PreferenceHelper.with(this@LoginActivity).putString("device_id", FCID)
                Log.d("Firebase_token", token)

                if (shouldvalidate) loginApi()
            }.addOnFailureListener { e ->
                Log.e("Firebase_Eror", "onFailure " + e.localizedMessage)
                Toast.makeText(this, "Error Fetching token", Toast.LENGTH_SHORT).show()
            }
    }


    private fun loginApi() {

        // The country code is fixed to "+91" and is sent separately from the typed digits.
        viewModel.login(this, "+91", binding.etMobile.text.toString(), FCID,"1")
            .observe(this, {
                when (it) {
                    is NetworkCall.Success -> {
                        // The user id is saved before the OTP screen opens.
                        PreferenceHelper.with(this).putString("user_id", it.response.data?.userId)
                        val intent = Intent(this, OtpActivity::class.java)
                        intent.putExtra("mobile", it.response.data?.phoneNumber)
                        intent.putExtra("otp", it.response.data?.otp)
                        intent.putExtra("FROM", fromText)
                        intent.putExtra("FromGuest", fromGuest)
                        // This activity isn't finished, so Back from the OTP screen returns here.
                        startActivity(intent)
                    }
                    is NetworkCall.Error -> {}
                    is NetworkCall.Loading -> {}
                }
            })

    }

    /**
     * Only emptiness is checked here; the ten-digit rule is applied separately in
     * continueBtnOnClick.
     */
    private fun validateEntries(): Boolean {
        var valid = true
        if (!Util.isNotEmpty(binding.etMobile)) {
            valid = false
        }
        return valid
    }
}
