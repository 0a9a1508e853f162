/*
 * Drives the profile screens under Robolectric against the local test shop server. Each test
 * starts from a signed-in user whose name, email and phone are already in preferences, builds the
 * real activities, and checks what they show, start and write back to preferences. Helpers build
 * the edit screen, bind one RecyclerView row with the list's own adapter, and walk a photo through
 * the crop activity so the edit screen gets the result it would get from the system. Server
 * replies arrive asynchronously, so assertions wait on Shop.waitUntil, which idles the main looper
 * between polls.
 */
package com.lanvovo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.lanvovo.databinding.FragmentAccountBinding
import com.lanvovo.ui.contact.ContactUsActivity
import com.lanvovo.ui.dashboard.DashboardActivity
import com.lanvovo.ui.dashboard.ui.account.AccountFragment
import com.lanvovo.ui.edit_profile.EditProfileActivity
import com.lanvovo.ui.faq.FaqActivity
import com.lanvovo.ui.register.RegisterActivity
import com.lanvovo.ui.terms_and_conditions.TermsAndConditions
import com.lanvovo.util.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Jobs 27-30: edit profile, FAQ, contact us, and the terms / privacy / about pages. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use asks PreferenceHelper for the application's preferences afresh instead
     * of holding one helper.
     */
    private val prefs get() = PreferenceHelper.with(app)

    @Before
    fun setUp() {
        // Order matters: Shop.start reseeds the server before every test, and signIn stores user 1
        // in shop 1. The three profile fields are written afterwards, so the edit screen's form
        // opens prefilled with them.
        Shop.start()
        Shop.signIn(app)
        prefs.putString("name", "Asha Rao")
        prefs.putString("email", "asha@example.com")
        prefs.putString("phone_number", "9876543210")
    }

    /**
     * setup() carries the activity through create, start and resume, so its binding and prefilled
     * fields exist when it is returned.
     */
    private fun editProfile() = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()


    /** The row view at [position], bound by the list's own adapter. */
    @Suppress("UNCHECKED_CAST")
    private fun row(list: RecyclerView, position: Int): View {
        // The unchecked cast lets createViewHolder and bindViewHolder be called on an adapter
        // whose holder type is unknown. The view type comes from the adapter, so a list with
        // several row layouts binds the right one. The returned view is never added to the list;
        // its click listeners are whatever the bind step set.
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    /** Takes edit's photo tap through the crop of an 80x40 photo; [beforeReturn] gets the cropped file's uri before edit does. */
    private fun cropPhoto(edit: EditProfileActivity, beforeReturn: (Uri) -> Unit = {}) {
        // Both permissions are granted before the tap, so any permission check on the photo path
        // passes without a dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        edit.binding.changeImage.performClick()
        // This started-for-result intent is used twice: it builds the crop activity with the same
        // extras, and at the end it is the request that the crop result is delivered against.
        val toCrop = shadowOf(edit).nextStartedActivityForResult
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, toCrop.intent).setup().get()
        val photo = File(app.cacheDir, "photo.png")
        // An 80x40 PNG is written at full quality to the cache directory. The crop screen asks for
        // a picture with ACTION_GET_CONTENT, and this file's uri is handed back as the pick's
        // data.
        FileOutputStream(photo).use { Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val pick = shadowOf(crop).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(crop).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The Crop button is found by its text in the decor view tree. The !! fails the test if no
        // such button exists.
        Shop.button(crop.window.decorView, "Crop")!!.performClick()
        // The cropped file's uri is read from the crop result before edit receives it. This lets a
        // caller alter or delete the file first; the form-rules test deletes it to force a failed
        // upload.
        beforeReturn(CropImage.getActivityResult(shadowOf(crop).resultIntent)!!.uriContent!!)
        // The crop's own result code and data are passed on unchanged as the answer to edit's
        // request.
        shadowOf(edit).receiveResult(toCrop.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
    }

    // ---- job 27: edit profile with a cropped photo
    @Test
    fun editProfileUploadsTheCroppedPhotoAndStoresTheProfile() {
        val edit = editProfile()
        assertEquals("Asha Rao", edit.binding.etFullName.text.toString())

        cropPhoto(edit)
        // The preview is set asynchronously, so the test waits until the ImageView holds a
        // BitmapDrawable before reading its size.
        Shop.waitUntil { edit.binding.profileImage.drawable is BitmapDrawable }
        val shown = (edit.binding.profileImage.drawable as BitmapDrawable).bitmap
        assertEquals(listOf(40, 40), listOf(shown.width, shown.height)) // 80x40 cropped square

        edit.binding.etFullName.setText("Asha R")
        edit.binding.etEmailId.setText("asha.r@example.com")
        edit.binding.btnUpdate.performClick()
        // The preferences are checked only once the activity is finishing, that is, after the
        // update has completed.
        Shop.waitUntil { edit.isFinishing }
        assertEquals("Asha R", prefs.getString("name"))
        assertEquals("asha.r@example.com", prefs.getString("email"))
        // The message argument prints the stored image value if the check fails. The value must
        // reference the profileImage endpoint for user 1.
        assertTrue(prefs.getString("image"), prefs.getString("image").contains("/profileImage?user_id=1"))
    }

    // ---- job 27 rules: the form's checks, and an update without a new photo
    @Test
    fun editProfileChecksNameAndEmailThenSendsTheTextAlone() {
        val edit = editProfile()
        edit.binding.etFullName.setText("")
        edit.binding.btnUpdate.performClick()
        // An empty name is refused with an error on the name field.
        assertNotNull(edit.binding.etFullName.error)

        edit.binding.etFullName.setText("Asha")
        // This address has no top-level domain, so the email check must refuse it.
        edit.binding.etEmailId.setText("asha@example")
        edit.binding.btnUpdate.performClick()
        assertNotNull(edit.binding.etEmailId.error)
        // Idling the looper runs any posted work. So the unfinished activity and the
        // still-original name show the refused form changed nothing.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(edit.isFinishing)
        assertEquals("Asha Rao", prefs.getString("name"))

        // a cropped photo that can no longer be read is reported, and the form stays
        cropPhoto(edit) { File(it.path!!).delete() }
        // The deleted crop file cannot be uploaded. The test waits for the failure toast and
        // checks that the form stays open.
        Shop.waitUntil { ShadowToast.getTextOfLatestToast() == "Failed!" }
        assertFalse(edit.isFinishing)

        edit.binding.etEmailId.setText("asha@example.org")
        // After the failed photo, a valid email lets the update go through with the text fields
        // alone.
        edit.binding.btnUpdate.performClick()
        Shop.waitUntil { edit.isFinishing }
        assertEquals("Asha", prefs.getString("name"))
        assertEquals("asha@example.org", prefs.getString("email"))
        assertEquals("", prefs.getString("image")) // no photo sent, none on the server
    }

    // ---- job 28: FAQ accordion
    @Test
    fun faqListsTheQuestionsAndOpensOneAnswerAtATime() {
        val faq = Robolectric.buildActivity(FaqActivity::class.java).setup().get()
        val list = faq.binding.recyclerViewFaq
        // The questions load from the server, so the test waits for the adapter to hold all four.
        Shop.waitUntil { list.adapter?.itemCount == 4 }
        // 100 ms of looper time lets the list lay out its rows, so getChildAt returns them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Reads the answer view's visibility in laid-out row i; an open row shows its answer.
        fun answerShown(i: Int) = list.getChildAt(i).findViewById<View>(R.id.tvDescriptionText).visibility == View.VISIBLE
        assertEquals("How do I place an order?", Shop.visibleText(list.getChildAt(0)).single())
        // A closed row shows one visible string, its question, and no answer is open at first.
        assertFalse((0 until list.childCount).any { answerShown(it) })

        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(listOf(false, true, false, false), (0 until 4).map { answerShown(it) })
        // Tapping row 2 while row 1 is open closes row 1, so only one answer is ever shown.
        list.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(listOf(false, false, true, false), (0 until 4).map { answerShown(it) })
        // The open row shows two strings: its question and its answer.
        assertEquals(2, Shop.visibleText(list.getChildAt(2)).size)
    }

    // ---- job 29: contact us for the chosen shop
    @Test
    fun contactUsShowsTheChosenShopsEmailAndPhone() {
        // The shop id is set before the activity is built, so the screen asks for the details of
        // shop 2, not the signed-in default of shop 1.
        prefs.putString("shop_id", "2")
        val contact = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        Shop.waitUntil { contact.binding.tvMailId.text.isNotEmpty() }
        assertEquals("help@dailyfresh.example", contact.binding.tvMailId.text.toString())
        assertEquals("+91 9800022222", contact.binding.tvContactNumber.text.toString())
    }

    // ---- job 30: about / terms / privacy by the TITLE the callers put
    @Test
    fun accountRowsAndRegisterLinksOpenThePageForTheirTitle() {
        fun page(from: Activity): List<String> {
            // Builds the TermsAndConditions activity that [from] started last, with that intent,
            // and returns its visible text in layout order: the title, heading and body.
            val page = Shop.follow<TermsAndConditions>(from)
            return Shop.visibleText(page.binding.root)
        }
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // The account fragment is found by its tag in the dashboard's fragment manager; its
        // recMenu list holds the account rows.
        val account = dashboard.supportFragmentManager.findFragmentByTag("AccountFragment") as AccountFragment
        val menu = FragmentAccountBinding.bind(account.requireView()).recMenu
        // The keys are menu row positions. Each value is the page text expected after tapping that
        // row: the title the caller passes, then the heading and body from string resources.
        val expected = mapOf(
            4 to listOf("About", app.getString(R.string.page_about_heading), app.getString(R.string.page_about_text)),
            6 to listOf("Terms & Conditions", app.getString(R.string.page_terms_heading), app.getString(R.string.page_terms_text)),
            7 to listOf("Privacy Policy", app.getString(R.string.page_privacy_heading), app.getString(R.string.page_privacy_text)))
        // Each row click starts the page from the dashboard, so page(dashboard) consumes that one
        // started intent before the next row is tapped.
        expected.forEach { (position, text) ->
            row(menu, position).performClick()
            assertEquals(text, page(dashboard))
        }

        // FROM is given as an empty string, so the register screen is built as the plain sign-up
        // path opens it.
        val register = Robolectric.buildActivity(RegisterActivity::class.java, Intent().putExtra("FROM", "")).setup().get()
        register.binding.tvTermsAndService.performClick()
        // The register screen's terms and privacy links must open the same pages as account rows 6
        // and 7.
        assertEquals(expected[6], page(register))
        register.binding.tvPrivacyPolicy.performClick()
        assertEquals(expected[7], page(register))
    }
}
