package com.lanvovo.util

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

object BitmapResolver {
    /**
     * Decodes the image behind uri; null when there is no uri or it cannot be read.
     */
    fun getBitmap(contentResolver: ContentResolver, uri: Uri?): Bitmap? {
        if (uri == null) return null
        return try {
            contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
    }
}
