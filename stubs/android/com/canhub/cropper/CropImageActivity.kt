// Stand-in for the CanHub image cropper: picks an image (ACTION_GET_CONTENT), crops it centred to the asked
// aspect ratio, shows it, and on "Crop" writes it to a cache file returned as the result.
package com.canhub.cropper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class CropImageActivity : Activity() {
    private var source: Uri? = null
    private var cropped: Bitmap? = null
    private lateinit var preview: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preview = ImageView(this)
        val bar = LinearLayout(this)
        bar.addView(Button(this).apply {
            text = "Cancel"
            setOnClickListener { setResult(RESULT_CANCELED); finish() }
        }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(Button(this).apply {
            text = "Crop"
            setOnClickListener { save() }
        }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.addView(preview, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        root.addView(bar)
        setContentView(root)

        @Suppress("DEPRECATION")
        source = savedInstanceState?.getParcelable(KEY_SOURCE)
        if (source != null) show()
        else if (savedInstanceState == null) startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_SOURCE, source)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != PICK) return
        source = data?.data
        if (resultCode != RESULT_OK || source == null) {
            setResult(RESULT_CANCELED)
            finish()
        } else {
            show()
        }
    }

    private fun show() {
        try {
            cropped = crop(source!!)
            preview.setImageBitmap(cropped)
        } catch (e: Exception) {
            fail(e)
        }
    }

    /** Decodes the image (scaled down to at most 2048 px a side) and cuts the largest centred part of the asked ratio. */
    private fun crop(uri: Uri): Bitmap {
        val opts = BitmapFactory.Options()
        opts.inJustDecodeBounds = true
        contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, opts) }
        opts.inJustDecodeBounds = false
        opts.inSampleSize = 1
        while (maxOf(opts.outWidth, opts.outHeight) / opts.inSampleSize > 2048) opts.inSampleSize *= 2
        val bitmap = contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, opts) }
            ?: throw IOException("Cannot decode image $uri")
        val ax = intent.getIntExtra(CropImage.EXTRA_ASPECT_X, 0)
        val ay = intent.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0)
        // Without an aspect ratio the whole decoded image is kept, whereas the CanHub screen lets
        // the user draw a crop window.
        if (ax <= 0 || ay <= 0) return bitmap
        val w = minOf(bitmap.width, bitmap.height * ax / ay).coerceAtLeast(1)
        val h = minOf(bitmap.height, bitmap.width * ay / ax).coerceAtLeast(1)
        // The cut is always the centred part, where CanHub lets the user move and resize it. For
        // example, 4:3 on a 1000×1000 image gives w = min(1000, 1333) = 1000 and h = min(1000,
        // 750) = 750, taken from y = 125.
        return Bitmap.createBitmap(bitmap, (bitmap.width - w) / 2, (bitmap.height - h) / 2, w, h)
    }

    private fun save() {
        val bitmap = cropped ?: return
        try {
            val file = File(cacheDir, "cropped_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            setResult(RESULT_OK, Intent().putExtra(CropImage.EXTRA_URI, Uri.fromFile(file)))
            finish()
        } catch (e: IOException) {
            fail(e)
        }
    }

    private fun fail(e: Exception) {
        setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, Intent().putExtra(CropImage.EXTRA_ERROR, e))
        finish()
    }

    companion object {
        private const val PICK = 1
        private const val KEY_SOURCE = "crop_source"
    }
}
