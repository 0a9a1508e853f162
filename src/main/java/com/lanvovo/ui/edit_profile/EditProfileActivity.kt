/*
 * Lets the user edit their profile: the form is filled from saved preferences, checked, and sent
 * as a multipart form through the view model's editProfile call. On success, the same preferences
 * are overwritten with the entered values and with the image URL the server returns. A new picture
 * comes from the crop library's activity, which opens only when storage and camera permissions are
 * held. Its result arrives in onActivityResult, is decoded off the main thread and written as a
 * JPEG under the cache directory. The file's path is kept in imagePath, the only state shared
 * between picking and uploading, so the next update attaches it.
 */
package com.lanvovo.ui.edit_profile

import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageView
import com.lanvovo.BaseActivity
import com.lanvovo.R
import com.lanvovo.api.MainViewModel
import com.lanvovo.api.NetworkCall
import com.lanvovo.databinding.ActivityEditProfileBinding
import com.lanvovo.util.BitmapResolver
import com.lanvovo.util.PreferenceHelper
import com.lanvovo.util.Util
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditProfileActivity : BaseActivity() {

    lateinit var binding: ActivityEditProfileBinding
    lateinit var viewModel: MainViewModel
    /**
     * Joined to cacheDir's absolute path by plain string concatenation, so the leading slash is
     * what separates the two parts.
     */
    val IMAGE_DIRECTORY = "/lanvoVo"
    /**
     * Stays empty until a cropped image has been saved; editApi compares against the empty string
     * to decide whether to add the image part.
     */
    var imagePath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)

        binding.etFullName.setText(PreferenceHelper.with(this).getString("name", ""))
        binding.etEmailId.setText(PreferenceHelper.with(this).getString("email", ""))
        binding.etMobileNumber.setText(PreferenceHelper.with(this).getString("phone_number", ""))

        // The saved image URL is loaded only when it is non-empty; the placeholder shows while
        // Glide loads it.
        if (PreferenceHelper.with(this).getString("image", "")!="") {
          Glide.with(this).load(PreferenceHelper.with(this).getString("image")).placeholder(R.drawable.ic_user_lanvovo).into(binding.profileImage)
        }
        binding.imageBack.setOnClickListener()
        {
            onBackPressed()
        }

        binding.btnUpdate.setOnClickListener()
        {
            // No request is sent from here unless every check passes.
            if (validateEntries())
            {
                editApi()
            }
        }
        binding.changeImage.setOnClickListener()
        {
            Log.e("cam ","click")
            // When a permission is missing, this tap only requests it and does not open the
            // cropper; the cropper opens on a tap made while both permissions are granted.
            if(haveAllPermissions())
            {
                Log.e("have ","permission")
                // Crops to a square (1:1) with guidelines shown; the result comes back under
                // CROP_IMAGE_ACTIVITY_REQUEST_CODE in onActivityResult.
                CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).setAspectRatio(1, 1).start(this)
            }else
            {
                Log.e("no ","permission")
                checkAndRequestPermissions()
            }
        }
    }

    /**
     * Checks run in order (name non-empty, email non-empty, email well formed), and the first
     * failure returns false. The phone number is never checked, so an empty one is sent as an
     * empty field.
     */
    private fun validateEntries():Boolean {

        if (!Util.isNotEmpty(binding.etFullName))
        {
           return false
        }
        if (!Util.isNotEmpty(binding.etEmailId))
        {
            return false
        }
        else if (!Util.isValidEmail(binding.etEmailId))
        {
            return false
        }
        else
        {
            return true
        }
    }

    private fun editApi()
    {
        val requestBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Text fields are sent exactly as typed; the user id comes from preferences, not from the
        // form.
        requestBodyBuilder.addFormDataPart("user_id",PreferenceHelper.with(this).getString("user_id"))
        requestBodyBuilder.addFormDataPart("name",binding.etFullName.text.toString())
        requestBodyBuilder.addFormDataPart("phone",binding.etMobileNumber.text.toString())
        requestBodyBuilder.addFormDataPart("email_id",binding.etEmailId.text.toString())

        Log.e("imagePath=",imagePath)
        if (imagePath !="")
        {
            val file = File(imagePath)
            // The part's file name is the saved file's own name, "<millis>.jpg" as chosen in
            // saveImage.
            val requestBody = file.asRequestBody("image/*".toMediaType())
            Log.d("Filename",file.name)
            requestBodyBuilder.addFormDataPart("image",file.name,requestBody)
        }

        val requestBody = requestBodyBuilder.build()
        // Error and Loading results leave the screen as it is; only Success changes state.
        viewModel.editProfile(this,requestBody).observe(this, Observer {
            when(it)
            {
                is NetworkCall.Success->{
                    Log.e("success=","Success")
                    // Entered values are saved locally only after the server accepts them, so a
                    // failed call keeps the old preferences.
                    PreferenceHelper.with(this).putString("name",binding.etFullName.text.toString())
                    PreferenceHelper.with(this).putString("email",binding.etEmailId.text.toString())
                    PreferenceHelper.with(this).putString("phone_number",binding.etMobileNumber.text.toString())

                    Log.e("name=",it.response.data!!.user_details!!.image.toString()+"  ")
                    // The success branch expects data.user_details.image in the response. That URL
                    // becomes the "image" preference, which onCreate loads on the next visit.
                    PreferenceHelper.with(this).putString("image",it.response.data!!.user_details!!.image!!)
                    onBackPressed()
                }

                is NetworkCall.Error->{

                }
                is NetworkCall.Loading -> {}
            }
        })
    }

    private fun haveAllPermissions(): Boolean {
        // True only when both storage and camera are granted; a single denial makes it false.
        return ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Asks only for the permissions still missing, under request code 1. It returns true only when
     * nothing needed asking.
     */
    private fun checkAndRequestPermissions(): Boolean {
        val storage = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE)
        val camera = ContextCompat.checkSelfPermission(this, CAMERA)
        val listPermissionsNeeded: MutableList<String> = ArrayList()
        if (storage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(WRITE_EXTERNAL_STORAGE)
        }

        if (camera != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(CAMERA)
        }
        if (listPermissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toTypedArray(), 1)
            return false
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the crop activity are handled here; other request codes pass through
        // to the superclass alone.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == RESULT_OK) {
                getImage(result)
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                val error = result!!.error
            }
        }
    }

    private fun getImage(result : CropImage.ActivityResult?)
    {
        Log.e("imagee1=","  "+result?.uriContent)
        // May be null when the result is null; it is passed to BitmapResolver as it is.
        val contentURI = result?.uriContent
        // This catch only covers exceptions thrown while the coroutines are being started; a failed
        // decode is raised by await inside the launch and caught there.
        try {
            // decode the cropped image off the main thread
            val bitmap = lifecycleScope.async {
                // async is started in lifecycleScope, whose default dispatcher is the main thread,
                // so this switch is what keeps the decode off it.
                withContext(Dispatchers.Default)
                {
                    Log.e("imagee2=","  async");

                    BitmapResolver.getBitmap(contentResolver,contentURI)
                }
            }

            // Both coroutines belong to lifecycleScope, so both are cancelled if the activity is
            // destroyed before the decode ends.
            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    Log.e("imagee3=","  launch");

                    // await rethrows an IOException raised by the decode. Catching it here shows a
                    // toast and yields null, so nothing is saved or shown; other exception types
                    // are not caught.
                    val image = try { bitmap.await() } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this@EditProfileActivity, "Failed!", Toast.LENGTH_SHORT).show()
                        null
                    }
                    if (image != null)
                    {
                        Log.e("imagee4=","  value $image");

                        // If the save fails, imagePath keeps its earlier value, so a previously
                        // saved image would still be uploaded.
                        var path = saveImage(image)
                        if(path!=null)
                        {
                            // Taken as soon as the file is written, so an update tapped at once
                            // sends the new image.
                            imagePath = path
                        }

                        // The preview is updated even when saving failed, so it can show an image
                        // that will not be sent.
                        binding.profileImage.setImageBitmap(image)
                        Log.e("imagee4=","  value loading");

                        Log.e("imagee4=","  value loadedd");

                    }
                }
            }

        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(this@EditProfileActivity, "Failed!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 90 into the lanvoVo folder under the app cache
     * directory. The file name is the current time in milliseconds, so two saves in the same
     * millisecond use the same name. Returns the absolute path, or null when any write step throws
     * an IOException.
     */
    internal fun saveImage(myBitmap: Bitmap): String? {
        val bytes = ByteArrayOutputStream()
        // The whole JPEG is built in memory before any file work, so a failed write still pays for
        // the compression.
        myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
        val imageDirectory =  File(cacheDir.absolutePath+IMAGE_DIRECTORY)

        if (!imageDirectory.exists())
        {
            // The result of mkdirs is ignored. If the folder cannot be made, creating the file
            // throws an IOException, and the catch below turns it into a null return.
            imageDirectory.mkdirs()
        }
        try {
            val f = File(imageDirectory, Calendar.getInstance().timeInMillis.toString() + ".jpg")
            f.createNewFile()
            val fo = FileOutputStream(f)
            fo.write(bytes.toByteArray())
            // Hands the new file to the media scanner with no completion callback; the method
            // returns without waiting for the scan.
            MediaScannerConnection.scanFile(this, arrayOf(f.path), arrayOf("image/jpeg"), null)
            fo.close()
            return f.absolutePath
        } catch (e1: IOException) {
            e1.printStackTrace()
        }
        return null
    }
}
