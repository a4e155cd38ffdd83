package com.lanravia.driver

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Every layout with a binding class inflates through it: each id the binding requires is there, of its type. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val inflater = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().layoutInflater
        // A layout that holds a <fragment> needs its own entry point as host: the screen tests open those.
        val bound = R.layout::class.java.fields.map { File("src/main/res/layout/${it.name}.xml") }.filter { it.exists() && !it.readText().contains("<fragment") }.mapNotNull { file ->
            val name = file.nameWithoutExtension.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            runCatching { Class.forName("com.lanravia.driver.databinding.$name") }.getOrNull()
        }
        bound.forEach { it.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) }
        assertTrue(bound.size >= 25)
    }
}
