/*
 * Shows the user's stored referral code. When the invite button is tapped, it builds a long link
 * ending in that code and asks Firebase Dynamic Links to shorten it. It then sends a message plus
 * the short link to the system share sheet. A loading dialog covers the asynchronous request and
 * is closed on success, failure or cancellation.
 */
package com.lanvovo.ui.invite_friend

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.dynamiclinks.ktx.socialMetaTagParameters
import com.google.firebase.ktx.Firebase
import com.lanvovo.BaseActivity
import com.lanvovo.api.ApiUiHelper
import com.lanvovo.databinding.ActivityInviteFriendBinding
import com.lanvovo.util.PreferenceHelper

class InviteFriendActivity : BaseActivity() {
    var sharecode: String = ""
    var sharelink: String = ""

    lateinit var binding: ActivityInviteFriendBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInviteFriendBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Same preference key that referfunctionality reads again at tap time for the link and the
        // message.
        binding.tvShareCode.text= PreferenceHelper(this).getString("User_ReferralCodeForShare")
        binding.imageBack.setOnClickListener {
            onBackPressed()
        }

        binding.btnInviteFriend.setOnClickListener {
            referfunctionality()
        }

        binding.tvShareCode.setOnClickListener {
        }
    }



    private fun referfunctionality() {
        var invitationUrl=""
        // The dialog is nullable, which is why each listener below closes it with a safe call.
        val dialog = ApiUiHelper.defaultLoadingDialog(this)
        // The referral code is concatenated onto the end of the long link that gets shortened.
        val strLink =
           "https://invite-links.example  Refer And Earn"+PreferenceHelper(this).getString("User_ReferralCodeForShare")

        Firebase.dynamicLinks.shortLinkAsync {
            link = Uri.parse(strLink)
            domainUriPrefix = "https://invite-links.example"
            // Open links with this app on Android
            androidParameters(packageName="com.appn.wemartcustomer" ) {
                minimumVersion = 1
            }
            socialMetaTagParameters {
                title = "We Mart"
            }

        }.addOnSuccessListener { result ->
            dialog?.dismiss()
            // The short link is only available inside this listener, so building and launching the
            // share intent must happen here.
            val shortLink = result.shortLink
            invitationUrl=shortLink.toString()
            Log.e("dynamiclink:::",invitationUrl)
            // The text ends with a phrase so the short link, appended below, follows it directly.
            val content = "Hey there! I've been using We Mart App.Checkout the app for seeing your Favourite Items.Earn every Successful referral Enter my code "+ PreferenceHelper(this).getString("User_ReferralCodeForShare")+"  To install the App Click on  "
            val i = Intent(Intent.ACTION_SEND)
            i.type = "text/plain"
            i.putExtra(Intent.EXTRA_TEXT, content+invitationUrl)
            startActivity(Intent.createChooser(i, "Share link!"))
        }.addOnFailureListener {
            // On failure nothing is shared and no message is shown; only the dialog is closed.
            dialog?.dismiss()
        }.addOnCanceledListener {
            dialog?.dismiss()
        }
    }
}
