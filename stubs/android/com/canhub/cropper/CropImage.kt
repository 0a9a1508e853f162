// Stand-in for the CanHub image cropper (old CropImage API): starts CropImageActivity and reads back its result.
package com.canhub.cropper

import android.app.Activity
import android.content.Intent
import android.net.Uri

object CropImage {
    const val CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203
    const val CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204
    internal const val EXTRA_ASPECT_X = "crop_aspect_x"
    internal const val EXTRA_ASPECT_Y = "crop_aspect_y"
    internal const val EXTRA_URI = "crop_uri"
    internal const val EXTRA_ERROR = "crop_error"

    @JvmStatic
    fun activity() = ActivityBuilder()

    /** The crop screen's result carried by [data], or null when there is none. */
    @JvmStatic
    fun getActivityResult(data: Intent?): ActivityResult? {
        if (data == null) return null
        @Suppress("DEPRECATION")
        return ActivityResult(data.getParcelableExtra(EXTRA_URI), data.getSerializableExtra(EXTRA_ERROR) as Exception?)
    }

    class ActivityBuilder internal constructor() {
        private val intent = Intent()

        /** Accepted for the caller's sake: the stand-in crop is fixed and centred, so there is no window to draw lines on. */
        fun setGuidelines(guidelines: CropImageView.Guidelines) = this

        fun setAspectRatio(aspectRatioX: Int, aspectRatioY: Int): ActivityBuilder {
            intent.putExtra(EXTRA_ASPECT_X, aspectRatioX).putExtra(EXTRA_ASPECT_Y, aspectRatioY)
            return this
        }

        fun start(activity: Activity) {
            activity.startActivityForResult(Intent(intent).setClass(activity, CropImageActivity::class.java), CROP_IMAGE_ACTIVITY_REQUEST_CODE)
        }
    }

    class ActivityResult(val uriContent: Uri?, val error: Exception?)
}
