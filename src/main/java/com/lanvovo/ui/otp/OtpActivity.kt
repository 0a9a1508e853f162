/*
 * Verifies the login code for a phone number and routes the user on according to the server's
 * answer. onCreate reads the "mobile" and "FROM" extras, wires the four digit boxes and starts the
 * resend countdown. The verify button joins the boxes and calls verifyOtp; on success it stores
 * the session in PreferenceHelper and opens registration, shop selection, cart or dashboard. Both
 * a resend and an "otp" extra fill the boxes through fillOtp.
 */
package com.lanvovo.ui.otp

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.lanvovo.BaseActivity
import com.lanvovo.R
import com.lanvovo.api.ApiHelper
import com.lanvovo.api.MainViewModel
import com.lanvovo.api.NetworkCall
import com.lanvovo.databinding.ActivityOtpBinding
import com.lanvovo.ui.cart.CartActivity
import com.lanvovo.ui.dashboard.DashboardActivity
import com.lanvovo.ui.register.RegisterActivity
import com.lanvovo.ui.select_shop.SelectShopActivity
import com.lanvovo.util.PreferenceHelper

/**
 * Four one-digit boxes for the code sent to "mobile". Resend is offered once the timer runs out.
 */
class OtpActivity : BaseActivity() {

    lateinit var binding: ActivityOtpBinding
    lateinit var viewModel: MainViewModel
    var mobile = ""
    var fromText = ""
    var timer: CountDownTimer? = null
    /**
     * Lazy because it reads binding, which exists only after onCreate inflates it.
     */
    private val boxes: List<EditText> by lazy { listOf(binding.edit1, binding.edit2, binding.edit3, binding.edit4) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.green_500)
        binding = ActivityOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]

        mobile = intent.getStringExtra("mobile").orEmpty()
        // fromText stays empty unless "FROM" is passed. It chooses cart over dashboard and is
        // handed on to registration.
        if (intent.hasExtra("FROM")) fromText = intent.getStringExtra("FROM").toString()
        binding.mobileNumber.text = "+91 $mobile"

        // Typing a digit moves to the next box; clearing one moves back.
        boxes.forEachIndexed { i, box ->
            box.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // fillOtp's setText calls also run this watcher, so filling "1234" walks focus
                    // from the first box to the last.
                    if (s?.length == 1 && i < boxes.size - 1) boxes[i + 1].requestFocus()
                    else if (s.isNullOrEmpty() && i > 0) boxes[i - 1].requestFocus()
                }
            })
        }
        fillOtp(intent.getStringExtra("otp"))

        binding.imageBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvResendOtp.setOnClickListener {
            resendOtp()
        }
        startTimer()
    }

    /**
     * Bound from the layout by name (android:onClick), so it must stay public with the View
     * parameter.
     */
    fun verifyBtnOnClick(view: View) {
        val otp = otpText()
        if (otp.length == 4) {
            verifyOtp(otp)
        } else {
            Toast.makeText(this, "Please enter valid OTP", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Each box is trimmed and joined, so an empty box shortens the result: digits in only three
     * boxes give 3 characters and the toast.
     */
    private fun otpText() = boxes.joinToString("") { it.text.toString().trim() }

    /**
     * Puts the code the server sent back into the boxes, one digit each.
     */
    private fun fillOtp(otp: String?) {
        // Only an exactly four-character code fits, which keeps otp[i] within range for the four
        // boxes.
        if (otp == null || otp.length != 4) return
        boxes.forEachIndexed { i, box -> box.setText(otp[i].toString()) }
    }

    private fun startTimer() {
        // Cancelling first keeps a resend from leaving two timers writing the label.
        timer?.cancel()
        binding.tvResendOtp.visibility = View.GONE
        binding.tvTimer.visibility = View.VISIBLE
        timer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the seconds: 12400 ms left shows "00:12".
                binding.tvTimer.text = String.format("00:%02d", millisUntilFinished / 1000)
            }

            override fun onFinish() {
                binding.tvTimer.visibility = View.GONE
                binding.tvResendOtp.visibility = View.VISIBLE
            }
        }.start()
    }

    private fun resendOtp() {
        // Blank when no messaging token was ever stored, since getString defaults to the empty
        // string.
        val deviceId = PreferenceHelper.with(this).getString("device_id")
        viewModel.resendOTP(this, "+91", mobile, deviceId, "1").observe(this) {
            when (it) {
                is NetworkCall.Success -> {
                    // A successful resend refills the boxes and restarts the 30-second wait.
                    // Errors and loading are ignored, so a failed resend leaves the resend link
                    // showing.
                    fillOtp(it.response.data?.otp)
                    startTimer()
                }
                is NetworkCall.Error -> {}
                is NetworkCall.Loading -> {}
            }
        }
    }

    private fun verifyOtp(otp: String) {
        val deviceId = PreferenceHelper.with(this).getString("device_id")
        viewModel.verifyOtp(this, "+91", mobile, deviceId, "1", otp).observe(this) {
            when (it) {
                is NetworkCall.Success -> {
                    if (it.response.errorcode == 3) {
                        // A refused code (errorcode 3) keeps the user here with the server's reason.
                        Toast.makeText(this, it.response.error, Toast.LENGTH_SHORT).show()
                        return@observe
                    }
                    val data = it.response.data
                    val prefs = PreferenceHelper.with(this)
                    // The id and the token are written only when present; the token also becomes
                    // the ApiHelper session.
                    data?.userId?.let { id -> prefs.putString("user_id", id) }
                    data?.token?.let { token ->
                        ApiHelper.setSessionId(token)
                        prefs.putString("user_token", token)
                    }
                    // SharedPreferences removes a key that is given null, so a missing name later
                    // reads back as an empty string.
                    prefs.putString("name", data?.name)
                    prefs.putString("phone_number", data?.phoneNumber ?: mobile)

                    // Missing data counts as not existing. Past this branch data is non-null,
                    // because isExisting was true.
                    if (data?.isExisting != true) {
                        // Sign-up not finished: the name is asked next, and "FROM" goes along.
                        startActivity(Intent(this, RegisterActivity::class.java).putExtra("FROM", fromText))
                        finish()
                    } else if (data.stepsFinished == 0 || prefs.getString("shop_id").isBlank()) {
                        // No shop chosen yet (or preferences were cleared): SelectShop sets
                        // is_logged_in once a shop is picked.
                        prefs.putBoolean("is_guest_logged_in", false)
                        startActivity(Intent(this, SelectShopActivity::class.java))
                        // finishAffinity clears this task's stack, so back does not return to
                        // login or to this screen.
                        finishAffinity()
                    } else {
                        prefs.putBoolean("is_logged_in", true)
                        prefs.putBoolean("is_guest_logged_in", false)
                        if (fromText == "cart") {
                            startActivity(Intent(this, CartActivity::class.java))
                        } else {
                            startActivity(Intent(this, DashboardActivity::class.java))
                        }
                        finishAffinity()
                    }
                }
                is NetworkCall.Error -> {}
                is NetworkCall.Loading -> {}
            }
        }
    }

    override fun onDestroy() {
        // Stops the countdown so that no tick touches the views after the activity is gone.
        timer?.cancel()
        super.onDestroy()
    }
}
