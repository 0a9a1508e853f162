/*
 * Shows the account screen: the user's name, email, phone, avatar and loyalty points, read from
 * PreferenceHelper, plus a fixed menu and shortcut icons that each start another activity. The
 * profile fields are filled once in onCreateView, then filled again in onResume and in onVisible
 * from VisibleListener, so changes made on other screens show up when the user returns. Logout
 * first asks for confirmation in a dialog. logoutAPI then observes MainViewModel.logout, and on
 * success it clears all preferences and restarts at the login screen. The binding is assigned in
 * onCreateView, so onResume and onVisible depend on that having run first.
 */
package com.lanvovo.ui.dashboard.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.lanvovo.R
import com.lanvovo.api.MainViewModel
import com.lanvovo.api.NetworkCall
import com.lanvovo.databinding.FragmentAccountBinding
import com.lanvovo.ui.contact.ContactUsActivity
import com.lanvovo.ui.dashboard.ui.account.adapters.MenuAdapter
import com.lanvovo.ui.dashboard.ui.home.VisibleListener
import com.lanvovo.ui.edit_profile.EditProfileActivity
import com.lanvovo.ui.faq.FaqActivity
import com.lanvovo.ui.invite_friend.InviteFriendActivity
import com.lanvovo.ui.location.LocationActivity
import com.lanvovo.ui.login.LoginActivity
import com.lanvovo.ui.loyalty_points.LoyaltyPointsActivity
import com.lanvovo.ui.new_arrivals.NewArrivalActivity
import com.lanvovo.ui.notification.NotificationActivity
import com.lanvovo.ui.purchase_history.PurchaseHistoryActivity
import com.lanvovo.ui.scratch_card.ScratchCardActivity
import com.lanvovo.ui.terms_and_conditions.TermsAndConditions
import com.lanvovo.util.PreferenceHelper

class AccountFragment : Fragment(), VisibleListener {

    private lateinit var binding: FragmentAccountBinding
    /**
     * Scoped to this fragment through ViewModelProvider(this); assigned in onCreateView and used
     * only by logoutAPI.
     */
    lateinit var viewModel: MainViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        binding = FragmentAccountBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        // The position of each entry is the index the click handler below switches on, so
        // inserting or reordering rows shifts every case. For example, adding a row at the top
        // makes "Purchase history" index 1, which would then open LocationActivity.
        val menu = ArrayList<Menu>()
        menu.add(Menu(R.drawable.ic_document, "Purchase history"))
        menu.add(Menu(R.drawable.ic_location, "Manage Address"))
        menu.add(Menu(R.drawable.ic_notification_profile, "Notification"))
        menu.add(Menu(R.drawable.ic_call, "Contact Us"))
        menu.add(Menu(R.drawable.ic_info, "About Us"))
        menu.add(Menu(R.drawable.ic_faq, "FAQ"))
        menu.add(Menu(R.drawable.ic_terms_and_conditions, "Terms & Conditions"))
        menu.add(Menu(R.drawable.ic_privacy_policy, "Privacy Policy"))
        binding.textName.text = PreferenceHelper.with(requireContext()).getString("name")
        binding.textMail.text =
            PreferenceHelper.with(requireContext()).getString("email", "")
        // onResume and onVisible rewrite this field with the same "+91 " prefix.
        binding.textPhone.text = "+91 " + PreferenceHelper.with(requireContext()).getString(
            "phone_number",
            ""
        )
        // MenuAdapter hands back the clicked position, which matches the order of the list built
        // above; a position outside 0..7 matches no branch and does nothing.
        binding.recMenu.adapter = MenuAdapter(menu) {
            when (it) {
                0 -> {
                    startActivity(Intent(activity, PurchaseHistoryActivity::class.java))
                }
                1 -> {
                    // Passes the extra "GOTO" with the value "dashboard"; any use of it happens
                    // inside LocationActivity.
                    startActivity(
                        Intent(
                            activity,
                            LocationActivity::class.java
                        ).putExtra("GOTO", "dashboard")
                    )
                }
                2 -> {
                    startActivity(Intent(activity, NotificationActivity::class.java))
                }
                3 -> {
                    startActivity(Intent(activity, ContactUsActivity::class.java))
                }
                // About Us, Terms & Conditions and Privacy Policy all open the same
                // TermsAndConditions activity and differ only in the "TITLE" extra.
                4 -> {
                    val intent = Intent(activity, TermsAndConditions::class.java)
                    intent.putExtra("TITLE", "About")
                    startActivity(intent)
                }
                5 -> {
                    startActivity(Intent(activity, FaqActivity::class.java))
                }
                6 -> {
                    val intent = Intent(activity, TermsAndConditions::class.java)
                    intent.putExtra("TITLE", "Terms & Conditions")
                    startActivity(intent)
                }
                7 -> {
                    val intent = Intent(activity, TermsAndConditions::class.java)
                    intent.putExtra("TITLE", "Privacy Policy")
                    startActivity(intent)
                }
            }
        }

        binding.ivLogout.setOnClickListener {
            alertLogout(requireActivity())
        }
        binding.profileLay.setOnClickListener {
            startActivity(Intent(activity, EditProfileActivity::class.java))
        }
        binding.topBar.setOnClickListener {
            startActivity(Intent(activity, LoyaltyPointsActivity::class.java))
        }
        binding.ivInviteFriend.setOnClickListener {
            startActivity(Intent(activity, InviteFriendActivity::class.java))
        }

        binding.ivFavorite.setOnClickListener {
            startActivity(Intent(requireActivity(), NewArrivalActivity::class.java).putExtra("from","3"))
        }

        binding.ivScratchCard.setOnClickListener {
            startActivity(Intent(activity, ScratchCardActivity::class.java))

        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Log.e("fjvbudhf", "jdfhu")
        // Repeats the reads from onCreateView so that edits saved by EditProfileActivity appear
        // once this fragment resumes.
        binding.textName.text = PreferenceHelper.with(requireContext()).getString("name", "")
        binding.textMail.text = PreferenceHelper.with(requireContext()).getString("email", "")
        binding.textPhone.text = "+91 " + PreferenceHelper.with(requireContext()).getString("phone_number", "")
        // Glide is called only when a non-empty "image" value is stored; otherwise the image view
        // keeps whatever it already shows. The placeholder is displayed while the load runs.
        if (PreferenceHelper.with(requireContext()).getString("image", "") != "") {
            Glide.with(requireActivity())
                .load(PreferenceHelper.with(requireContext()).getString("image"))
                .placeholder(R.drawable.ic_user_lanvovo).into(binding.imageProfile)
        }

        // The stored "LoyaltiPoint" string is appended as is; when it is missing, the label ends
        // right after "Loyality Points - ".
        binding.loyPoint.text = "Loyality Points - "+PreferenceHelper.with(requireContext()).getString("LoyaltiPoint", "")

    }

    /**
     * Any exception while building or showing the dialog is logged, and the dialog simply does not
     * appear.
     */
    private fun alertLogout(activity: Activity) {
        try {

            val builder: AlertDialog.Builder =
                AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
            builder.setTitle("Logout")
            builder.setMessage("Are you sure want to Logout?")
            // Not cancelable, so the user has to press Yes or No; the call on the built dialog
            // further down sets the same flag again.
            builder.setCancelable(false)
            builder.setPositiveButton("Yes") { dialog, which ->
                dialog.dismiss()
                // Dismissed before the request starts, so the dialog is gone while logout runs.
                logoutAPI()
            }
            builder.setNegativeButton("No") { dialog, which ->
                dialog.dismiss()
            }
            val alertDialog = builder.create()
            // AlertDialog buttons exist only once the dialog is shown, so their colours are set in
            // the show listener rather than right after create().
            alertDialog.setOnShowListener {
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(resources.getColor(R.color.black))
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(resources.getColor(R.color.black))
            }

            alertDialog.setCancelable(false)
            alertDialog.show()

        } catch (e: Exception) {
            Log.e("Exception", "Exception: ", e)
        }
    }

    private fun logoutAPI() {
        // The activity is the lifecycle owner, so the observer lives as long as the activity
        // rather than this fragment. Each confirmed logout registers one more observer. Error and
        // Loading results are ignored, leaving the user on this screen.
        viewModel.logout(requireActivity()).observe(requireActivity(), Observer {
            when (it) {
                is NetworkCall.Success<*> -> {
                    Log.e("success=", "Success")
                    // Wipes every stored preference, including the name, phone, image and points
                    // this screen reads.
                    PreferenceHelper.with(requireActivity()).clearPreferences()
                    startActivity(
                        Intent(
                            activity,
                            LoginActivity::class.java
                        ).putExtra("FromGuest", true)
                    )
                    // Finishes this activity and the ones below it in the task, so pressing Back
                    // from LoginActivity cannot return to the dashboard.
                    ActivityCompat.finishAffinity(requireActivity())
                }
                is NetworkCall.Error -> {

                }
                is NetworkCall.Loading -> {}
            }
        })
    }

    /**
     * Performs the same refresh as onResume when the host reports through VisibleListener that
     * this tab is visible. It reads binding, so it must not be called before onCreateView.
     */
    override fun onVisible() {
        Log.e("fju","fjuyf")
        binding.textName.text = PreferenceHelper.with(requireContext()).getString("name", "")
        binding.textMail.text = PreferenceHelper.with(requireContext()).getString("email", "")
        binding.textPhone.text =
            "+91 " + PreferenceHelper.with(requireContext()).getString("phone_number", "")

        if (PreferenceHelper.with(requireContext()).getString("image", "") != "") {
            Glide.with(requireActivity())
                .load(PreferenceHelper.with(requireContext()).getString("image"))
                .placeholder(R.drawable.ic_user_lanvovo).into(binding.imageProfile)
        }

        binding.loyPoint.text = "Loyality Points - "+PreferenceHelper.with(requireContext()).getString("LoyaltiPoint", "")

    }
}
