package com.lanvovo.util

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

object BitmapResolver {
    /**
     * Decodes the image behind uri; null when there is no uri or it holds no image.
     * @throws java.io.IOException when the image cannot be read
     */
    fun getBitmap(contentResolver: ContentResolver, uri: Uri?): Bitmap? {
        if (uri == null) return null
        // A null stream or data that is not an image gives null. use closes the stream even when
        // decoding throws.
        return contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    }
}
