package com.lanvovo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.lanvovo.api.ApiHelper
import com.lanvovo.api.NetworkCall
import com.lanvovo.shopserver.ShopServer
import com.lanvovo.util.PreferenceHelper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Test support: the shop server from stubs/, a signed-in user, and waiting on the app's calls. */
object Shop {
    /** Starts the server once on the port of ApiHelper's base-URL setting, with its seed data. */
    fun start() {
        val url = System.getProperty("shop.server.url", "http://localhost:8089/")!!
        try {
            ShopServer.start(java.net.URI(url).port)
        } catch (e: java.net.BindException) {
            // A Robolectric sandbox of another setting (e.g. @GraphicsMode(NATIVE)) has its own copy of
            // the server and of ApiHelper, while the first sandbox's copy holds the port: this copy runs
            // on a free port, and this sandbox's ApiHelper is made with that URL.
            System.setProperty("shop.server.url", "http://localhost:${ShopServer.start(0)}/")
            // Reading apiService while the property names the new port makes this sandbox's
            // ApiHelper with that URL. Restoring the property afterwards leaves that instance
            // unchanged.
            ApiHelper.apiService
            System.setProperty("shop.server.url", url)
        }
        // Reset on every call, including when the server was already running, so each test starts
        // from the seed data.
        ShopServer.reset()
    }

    /** The prefs the OTP and shop screens leave for the seeded user (id 1) in shop 1. */
    fun signIn(context: Context, shopId: String = "1") {
        PreferenceHelper.with(context).putString("user_id", "1")
        PreferenceHelper.with(context).putBoolean("is_logged_in", true)
        PreferenceHelper.with(context).putString("shop_id", shopId)
    }

    /** Idles the main looper until [condition] holds, while the app's requests run on their threads. */
    fun waitUntil(seconds: Long = 15, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            // Idles before checking, so callbacks posted by finished requests are seen. The sleep
            // gives the request threads time to run.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // The condition is tested once more after the deadline before this throws, so a
            // last-moment success still passes.
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(20)
        }
    }

    /** Observes one of the app's own view-model calls until it succeeds; returns the server's answer. */
    fun <T> answer(call: LiveData<NetworkCall<T>>): T {
        var got: T? = null
        // Only Success is captured, and the observer is never removed. An error, or a Success with
        // a null response, keeps the wait going until the timeout.
        call.observeForever { if (it is NetworkCall.Success) got = it.response }
        waitUntil { got != null }
        return got!!
    }

    /** The button showing [text] in [view]'s tree, for buttons the layouts wire without an id. */
    fun button(view: View, text: String): Button? = when (view) {
        is Button -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { button(view.getChildAt(it), text) }
        else -> null
    }

    /** Starts the activity that [from] started last, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> follow(from: Activity): T {
        val intent: Intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started")
        // Needs an explicit component; an intent started by action alone fails here.
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The text of every visible TextView (buttons included) on the screen, in layout order. */
    fun visibleText(view: View): List<String> = when {
        // An invisible group drops its whole subtree, visible children included.
        view.visibility != View.VISIBLE -> emptyList()
        // Blank texts are dropped, so list sizes count only non-empty texts.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleText(view.getChildAt(it)) }
        else -> emptyList()
    }
}
