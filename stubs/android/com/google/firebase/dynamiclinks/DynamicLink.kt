// Stand-in for Firebase Dynamic Links (the service is gone): the builder the ktx DSL fills, and the short link it answers with.
package com.google.firebase.dynamiclinks

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.zip.CRC32

class FirebaseDynamicLinks private constructor() {
    fun createDynamicLink() = DynamicLink.Builder()

    companion object {
        private val instance = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = instance
    }
}

class DynamicLink private constructor(val uri: Uri) {

    class Builder {
        var link: Uri? = null
        var domainUriPrefix: String? = null
        private var androidParams: AndroidParameters? = null
        private var social: SocialMetaTagParameters? = null

        fun setAndroidParameters(p: AndroidParameters) = apply { androidParams = p }
        fun setSocialMetaTagParameters(p: SocialMetaTagParameters) = apply { social = p }

        /** The long link: the prefix with the deep link and the parameters as its query. */
        fun buildDynamicLink(): DynamicLink {
            val prefix = domainUriPrefix ?: throw IllegalArgumentException("domainUriPrefix not set")
            var s = prefix.trimEnd('/') + "/?link=" + Uri.encode((link ?: throw IllegalArgumentException("link not set")).toString())
            androidParams?.let { s += "&apn=" + Uri.encode(it.packageName) + "&amv=" + it.minimumVersion }
            social?.title?.let { s += "&st=" + Uri.encode(it) }
            return DynamicLink(Uri.parse(s))
        }

        /** The short link: the prefix and a stable code of the long link. */
        fun buildShortDynamicLink(): Task<ShortDynamicLink> = try {
            val long = buildDynamicLink().uri.toString()
            val crc = CRC32().apply { update(long.toByteArray()) }.value
            val short = Uri.parse(domainUriPrefix!!.trimEnd('/') + "/" + crc.toString(36))
            Tasks.forResult(ShortDynamicLink(short, short.buildUpon().appendQueryParameter("d", "1").build()))
        } catch (e: IllegalArgumentException) {
            Tasks.forException(e)
        }
    }

    class AndroidParameters private constructor(val packageName: String, val minimumVersion: Int) {
        class Builder(private val packageName: String) {
            var minimumVersion = 0
            fun build() = AndroidParameters(packageName, minimumVersion)
        }
    }

    class SocialMetaTagParameters private constructor(val title: String?) {
        class Builder {
            var title: String? = null
            fun build() = SocialMetaTagParameters(title)
        }
    }
}

class ShortDynamicLink(val shortLink: Uri, val previewLink: Uri)
