/*
 * Holds stateless UI helpers that activities call directly: painting a view tree as a shimmer
 * placeholder, turning a locale's country into a flag emoji, validating EditText fields, building
 * a fade transition and showing several dialogs. Each validator checks the field's current text,
 * returns a Boolean and attaches a TextWatcher that keeps the error and hint in step as the user
 * keeps typing. The dialogs are built from layouts, cannot be cancelled by back or outside touch,
 * and pass the user's choice on by starting an activity or by calling ScrachCardInterface on the
 * host activity. No state is shared between helpers, and every dialog call creates a new Dialog
 * instance.
 */
package com.lanvovo.util

import android.app.Activity
import android.app.ActivityOptions
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

import com.lanvovo.R
import com.lanvovo.databinding.ChangeStoreLocationDialogBinding
import com.lanvovo.model.ScrachCardHistoryList
import com.lanvovo.ui.login.LoginActivity
import com.lanvovo.ui.scratch_card.ScrachCardInterface
import com.lanvovo.ui.select_shop.SelectShopActivity

import java.util.Locale

object Util {

    /**
     * Paints every leaf view under viewGroup in the shimmer colour so the layout can serve as a
     * loading placeholder; nested groups are handled through the recursive helper.
     */
    fun createShimmerView(context: Context, viewGroup: ViewGroup) {
        recursiveLoopChildren(context, viewGroup)
    }

    /**
     * Walks children depth first: a child ViewGroup is descended into rather than painted, so only
     * leaf views change, and leaves that are neither TextView nor ImageView keep their look.
     */
    private fun recursiveLoopChildren(context: Context, parent: ViewGroup) {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (child is ViewGroup) {
                recursiveLoopChildren(context, child)
            } else {
                child?.apply {
                    if (child is TextView) {
                        // Text colour and background get the same colour, so the text blends into
                        // its own block and only the view's shape remains visible.
                        child.setTextColor(context.resources.getColor(R.color.shimmerBg));
                        child.background = ColorDrawable(context.resources.getColor(R.color.shimmerBg))
                    } else if (child is ImageView) {
                        // The image is replaced rather than tinted, so the real image must be set
                        // again once loading ends.
                        child.setImageDrawable(
                            ColorDrawable(
                                context.resources.getColor(
                                    R.color.shimmerBg
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    private const val OFFSET = 0x1F1E6 // Decimal: 127462

    /**
     * Get the emoji unicode flag of the locale.
     * @param locale Locale
     * @return String
     */
    fun localeToEmoji(locale: Locale): String {
        // Shifts an uppercase letter into the regional-indicator range; for "US", 'U' is 20 past
        // 'A', giving OFFSET + 20, and 'S' gives OFFSET + 18. The country must hold at least two
        // characters, since codePointAt throws on an index past the end, for example with an empty
        // country.
        val firstLetter = Character.codePointAt(locale.country, 0) - 'A'.toInt() + OFFSET
        val secondLetter = Character.codePointAt(locale.country, 1) - 'A'.toInt() + OFFSET

        // Character.toChars is used because these code points lie above the 16-bit range and each
        // needs a surrogate pair, so the result is four UTF-16 chars long.
        return String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
    }

    /**
     * Checks a field whose value is picked elsewhere, with selecterdate as the picked text; if
     * that text still contains the mandatory marker string, nothing was chosen and false is
     * returned before any watcher is added.
     */
    fun isNotEmptyStr(
        editText: EditText,
        selecterdate: String,
        dateView: View
    ): Boolean {
        if (selecterdate.contains(editText.context.resources.getString(R.string.mandatory))) {
            return false
        }

        // Every call adds a new watcher to the field, and earlier ones stay attached.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // Once the field has text, the picked value becomes the hint, so it shows again
            // whenever the field is cleared.
            override fun afterTextChanged(editable: Editable) {
                if (!TextUtils.isEmpty(editable)) {
                    editText.hint = selecterdate

                }
            }
        })
        // The result depends only on the text at the time of the call, not on what the watcher
        // later does.
        return !TextUtils.isEmpty(editText.text)
    }
    /**
     * Reads the hint once, up front; that captured value is used both to build the error message
     * and to restore the hint later. A hint that still contains the mandatory marker string makes
     * the call return false straight away, without adding a watcher or setting an error.
     */
    fun isNotEmpty(editText: EditText): Boolean {
        val hint = editText.hint
        if (hint != null && hint.toString().contains(editText.context.resources.getString(R.string.mandatory))) {
            return false
        }

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // Re-checks on each edit: an empty field shows "<hint>  <mandatory message>" as its
            // error, and a non-empty one clears the error and puts the captured hint back.
            override fun afterTextChanged(editable: Editable) {
                if (TextUtils.isEmpty(editable)) {
                    editText.error = hint.toString() + "  " + editText.context.resources.getString(R.string.this_field_mandatory)
                } else {
                    editText.error = null
                    editText.hint = hint

                }
            }
        })
        // Sets the same error right away for a field that is empty now, so the user sees it
        // without typing anything first.
        if (TextUtils.isEmpty(
                editText.text
            )
        ) {
            editText.error = hint.toString() + "  " + editText.context.resources.getString(R.string.this_field_mandatory)

            return false
        }
        return true
    }


    /**
     * Applies the same mandatory-marker check on the hint as isNotEmpty, then tests the length
     * only, with no check on digits or format.
     */
    fun isValidMobileNumber(editText: EditText): Boolean {
        val hint = editText.hint
        if (hint != null && hint.toString().contains(editText.context.resources.getString(R.string.mandatory))) {
            return false
        }

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(editable: Editable) {
                // Uses a length of exactly 10 characters: "98765" (5) and "98765432101" (11) both
                // get the error, and any 10 characters pass.
                if (editText.text.length != 10) {
                    editText.error = "Enter valid mobile number"
                } else {
                    editText.error = null
                    editText.hint = hint

                }
            }
        })
        // Same rule as the watcher, so the result of the call and the live error agree.
        if (editText.text.length != 10) {
            editText.error = "Enter valid mobile number"
            return false
        }
        return true
    }

    /**
     * Builds options for a platform fade-in and fade-out transition between activities.
     */
    fun anim(context: Context): ActivityOptions {
        return ActivityOptions.makeCustomAnimation(
            context,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    /**
     * Unlike the other validators, there is no mandatory-marker check, so the email test runs
     * whatever the hint says.
     */
    fun isValidEmail(editText: EditText): Boolean {
        val hint = editText.hint
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // On each edit the text is re-tested against Patterns.EMAIL_ADDRESS; a match clears
            // the error and restores the hint captured at call time.
            override fun afterTextChanged(editable: Editable) {
                if (!TextUtils.isEmpty(editText.getText().toString()) && Patterns.EMAIL_ADDRESS.matcher(
                        editText.getText().toString()
                    ).matches()
                ) {
                    editText.error = null
                    editText.hint = hint
                } else {
                    editText.error = editText.getContext().getResources().getString(R.string.email_idshould_be_valid)
                }
            }
        })
        // An empty field fails the same way as a badly formed one, with the same message.
        if (!TextUtils.isEmpty(editText.getText().toString()) && Patterns.EMAIL_ADDRESS.matcher(
                editText.getText().toString()
            ).matches()
        ) {
            return true
        } else {
            editText.setError(
                editText.getContext().getResources()
                    .getString(R.string.email_idshould_be_valid)
            )
            return false
        }
    }

    /**
     * Builds and shows a scratch card dialog, then returns it, or null if setup threw. The host
     * activity must implement ScrachCardInterface, because the reveal and close events are
     * reported to it.
     */
    fun scratchCardDialog(activity: Activity,scratchCardId: String?,data: ScrachCardHistoryList):Dialog? {
        var dialog: Dialog? = Dialog(activity, android.R.style.Theme_DeviceDefault_Light)
        // The cast is outside the try block, so an activity that does not implement the interface
        // throws ClassCastException to the caller instead of getting null.
        val sci = activity as ScrachCardInterface
        // Lives in the closure and is set on first reveal, so the reveal callback can act only
        // once.
        var isRevield:Boolean = false
        try {
            dialog?.setCancelable(false)
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val inflater = LayoutInflater.from(activity)
            val view: View = inflater.inflate(R.layout.dialog_scratch_card, null)
            val ivClose =
                view.findViewById<ImageView>(R.id.ivClose)
            val layGift =
                view.findViewById<ConstraintLayout>(R.id.layGift)
            val ivScratchCard =
                view.findViewById<ScratchImageView>(R.id.ivScratchCard)
            val offerTxt =
                view.findViewById<TextView>(R.id.offerTxt)
            val note =
                view.findViewById<TextView>(R.id.textWeight)
            dialog?.setContentView(view)
            // The dialog is shown before its texts are filled in; those assignments update views
            // that are already on screen.
            dialog?.show()
            offerTxt.text = ""

            // A prize of 0 means a losing card: the note is hidden but still takes up its space,
            // since INVISIBLE keeps layout. Any other prize, for example 50, shows "You earned 50
            // points" with the note.
            if (data.prize == 0) {
                offerTxt.text = "Better Luck Next Time"
                note.visibility = View.INVISIBLE

            } else {
                note.setVisibility(View.VISIBLE)
                note.setText(data.note)
                offerTxt.setText("You earned " + data.prize + " points")
            }
            layGift.setVisibility(View.GONE)
            ivScratchCard.setVisibility(View.VISIBLE)
            ivScratchCard.setRevealListener(object : ScratchImageView.IRevealListener {
                override fun onRevealed(revealed: Boolean?, visiblePercent: Float?) {
                    // Acts once more than 60% of the card is scratched, for example 0.61, and only
                    // while isRevield is still false. The !! means a null percentage throws
                    // NullPointerException.
                    if (visiblePercent!! > 0.6 && !isRevield) {
                        isRevield = true
                        Log.e("dbfhvdb", "djhjd" + visiblePercent)
                        ivScratchCard.setVisibility(View.GONE)
                        // Reports the id as a string, so a null id arrives as "null", and the
                        // prize is force-unwrapped as well.
                        sci.scrachcardRevield(scratchCardId.toString(), data.prize!!)
                    }
                }
            })

            // The close button is the only way out, since the dialog cannot be cancelled; it
            // dismisses and then tells the host.
            ivClose.setOnClickListener(View.OnClickListener {
                dialog?.dismiss()
                sci.scrachcardClosed()
            })


        } catch (e: Exception) {
            // Setup failures are logged and null is returned. If show had already run, the dialog
            // may still be on screen.
            Log.e("DialogScratch", "failed: ", e)
            dialog = null
        }

        return dialog
    }
    /**
     * Asks the user to log in; fromType chooses the FROM extra LoginActivity receives, with 1
     * meaning "cart" and any other value meaning "dashboard".
     */
    fun showLoginDialog(
        context: Context,
        fromType:Int
    ) {
        var dialog: Dialog? = null
        if (dialog == null) {
            dialog = Dialog(context)
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Not cancellable, so only the two buttons close it.
            dialog?.setCancelable(false)
            dialog?.getWindow()!!
                .setBackgroundDrawableResource(android.R.color.transparent)
            dialog?.setContentView(R.layout.dialogue_common)
            val cancel: AppCompatButton = dialog?.findViewById(R.id.btnNegative)!!
            val ok: AppCompatButton = dialog?.findViewById(R.id.btnPositive)!!
            val title: TextView = dialog?.findViewById(R.id.txtTitle)!!
            val body: TextView = dialog?.findViewById(R.id.txtMessage)!!
            title.text = "Login"
            body.text = "Please login to continue"
            cancel.text = "No"
            ok.text = "Ok"
            cancel.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dialog?.dismiss()
                    dialog = null
                }
            })
            ok.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The activity is started before the dismiss, so the login screen opens on top
                    // as the dialog goes away.
                    if (fromType==1){
                        context.startActivity(
                            Intent(
                                context,
                                LoginActivity::class.java
                            ).putExtra("FROM", "cart")
                        )
                    }else{
                        context.startActivity(
                            Intent(
                                context,
                                LoginActivity::class.java
                            ).putExtra("FROM", "dashboard")
                        )
                    }
                        dialog?.dismiss()
                        dialog = null

                }
            })
            dialog?.show()
        } else {
            dialog?.show()
        }
    }

    /**
     * Shows a full-width notice with msg and a choice to go pick a store; any failure is logged
     * and swallowed, so callers get no signal.
     */
    fun changeStoreLocationDialog(context: Context,msg:String) {
        try {

            val dialogBinding = ChangeStoreLocationDialogBinding.inflate(LayoutInflater.from(context))

            val dialog = Dialog(context, android.R.style.Theme_Dialog)
            dialog.apply {
                setCancelable(false)
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setContentView(dialogBinding.root)
            }

            Log.d("TAG", "changeStoreLocationDialog: $msg ")

            dialogBinding.textMsg.text = msg


            // Proceed starts SelectShopActivity with the STORE_CHANGE extra but does not dismiss,
            // so the dialog is still showing on return; only Cancel closes it.
            dialogBinding.btnProceed.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        SelectShopActivity::class.java
                    ).putExtra(
                        "STORE_CHANGE", "STORE_CHANGE"
                    )
                )
            }

            dialogBinding.btnCancel.setOnClickListener {
                dialog.dismiss()
            }

            // Copies the current window attributes so that only the width changes and every other
            // attribute stays as it was.
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog.window?.attributes)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT

            dialog.show()
            // The widened attributes are written back after show, so they apply to the window that
            // is now on screen.
            dialog.window?.attributes = layoutParams

        } catch (e: Exception) {
            Log.e("DialogChangeStore", "failed: ", e)
        }
    }

    /**
     * Tells an inactive account that it must log out; it cannot be cancelled and has no working
     * negative choice.
     */
    fun forceLogoutDialogue(
        context: Context
    ) {
        var dialog: Dialog? = null
        if (dialog == null) {
            dialog = Dialog(context)
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.setCancelable(false)
            dialog?.getWindow()!!
                .setBackgroundDrawableResource(android.R.color.transparent)
            dialog?.setContentView(R.layout.dialogue_common)
            val cancel: AppCompatButton = dialog?.findViewById(R.id.btnNegative)!!
            val ok: AppCompatButton = dialog?.findViewById(R.id.btnPositive)!!
            val title: TextView = dialog?.findViewById(R.id.txtTitle)!!
            val body: TextView = dialog?.findViewById(R.id.txtMessage)!!
            title.text = "Logout"
            body.text = "Your account is currently inactive, Please contact admin!"
            cancel.text = "No"
            ok.text = "Logout"
            // Hiding the negative button leaves Logout as the only way to close the dialog.
            cancel.visibility = View.GONE
            cancel.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dialog?.dismiss()
                    dialog = null
                }
            })
            ok.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Calls clearPreferences before launching LoginActivity, whose FromGuest extra
                    // is true, and only then dismisses the dialog.
                    PreferenceHelper.with(context).clearPreferences()
                    context.startActivity(
                        Intent(
                            context,
                            LoginActivity::class.java
                        ).putExtra("FromGuest", true)
                    )
                    dialog?.dismiss()
                    dialog = null

                }
            })
            dialog?.show()
        } else {
            dialog?.show()
        }
    }
}
