// Stand-in for the CanHub image cropper: only the guidelines option the caller names.
package com.canhub.cropper

class CropImageView private constructor() {
    /**
     * Only ON is defined here; the library also has OFF and ON_TOUCH.
     */
    enum class Guidelines { ON }
}
