package com.lanvovo.databinding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.lanvovo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /** Every binding class inflates its layout: bind() throws on a missing or mistyped view. */
    @Test
    fun everyBindingInflatesItsLayout() {
        // The path is relative to the working directory, so the test must run from the module
        // folder; if the folder is missing, list() gives null and !! fails.
        val names = File("src/main/java/com/lanvovo/databinding").list()!!.map { it.removeSuffix(".java") }
        // The count must be kept in step with the folder, so a lost or added binding class is
        // noticed.
        assertEquals(73, names.size)
        names.forEach { name ->
            // a fresh activity each: two map layouts hold a <fragment> under the same id
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
            activity.setTheme(R.style.AppTheme)
            val inflate = Class.forName("com.lanvovo.databinding.$name")
                .getMethod("inflate", LayoutInflater::class.java)
            // inflate is static on the generated class, hence the null receiver.
            val binding = inflate.invoke(null, activity.layoutInflater) as ViewBinding
            assertNotNull(name, binding.root)
        }
    }
}
