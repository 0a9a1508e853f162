package com.lanvovo

import android.app.Activity
import android.os.Looper
import com.lanvovo.ui.splash.SplashScreenActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's start in its host: the shop server, then App and the launcher SplashScreenActivity under
 * Robolectric; after the splash's delayed routing it prints the screen reached and its visible text.
 * Run by the README's start command (not part of the test run).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        Shop.start()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // Advances the main looper's clock by three seconds so the splash's delayed routing has
        // run before the screen it started is followed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val screen: Activity = Shop.follow(splash)
        // The condition is always true, so this call is here only for its waiting step, not to
        // wait for any state.
        Shop.waitUntil { true }
        println("Reached: " + screen.javaClass.simpleName)
        Shop.visibleText(screen.window.decorView).forEach { println("  " + it) }
    }
}
