/*
 * Shows the contact email and phone number fetched through MainViewModel and offers a back button.
 * onCreate must inflate the binding and create the view model before getContact runs, because the
 * observer writes into binding views. Success fills the two text views, an error shows a toast,
 * and every other result is ignored.
 */
package com.lanvovo.ui.contact

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.lanvovo.BaseActivity
import com.lanvovo.api.MainViewModel
import com.lanvovo.api.NetworkCall
import com.lanvovo.databinding.ActivityContactUsBinding

class ContactUsActivity : BaseActivity() {
    lateinit var binding : ActivityContactUsBinding
    lateinit var viewModel :MainViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)

        getContact()


        binding.imageBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun getContact(){
        // Results arrive through an observer tied to this activity as lifecycle owner.
        viewModel.contactUs(this).observe(this) {
            when (it) {
                is NetworkCall.Success -> {
                    it.response.data!!.description
                    binding.tvMailId.setText("" +it.response.data!!.email.toString())
                    // The number gets a fixed prefix, so a phone_no of 9876543210 displays as "+91
                    // 9876543210".
                    binding.tvContactNumber.setText("+91 " +it.response.data!!.phone_no)
                }
                is NetworkCall.Error -> {
                    // The toast shows the exception's string form.
                    Toast.makeText(this@ContactUsActivity, "" +it.exception, Toast.LENGTH_SHORT).show()
                }
                else -> {

                }
            }

        }
    }
}
