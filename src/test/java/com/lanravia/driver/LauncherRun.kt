package com.lanravia.driver

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.core.app.ApplicationProvider
import com.lanravia.stub.FleetBackend
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): does the phone's part under Robolectric. It starts the backend
 * stand-in, launches the launcher activity of the manifest as a launcher does, follows the screens
 * that it opens, prints the one reached and saves it as target/launch.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LauncherRun {
    @Test
    fun start() {
        val backend = FleetBackend.start(0)
        System.setProperty("driver.backend.url", backend.baseUrl())
        try {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var screen: Activity? = null
            while (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                val current = Robolectric.buildActivity(type, intent).setup().get()
                // A screen that hands on finishes itself; the one that stays is the screen reached.
                val handedOn = runCatching { waitUntil(5_000) { current.isFinishing } }.isSuccess
                intent = if (handedOn) current.nextStarted() else null
                screen = current
            }
            val root = screen!!.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target").mkdirs()
            File("target/launch.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen reached: ${screen.javaClass.name} (saved target/launch.png)")
        } finally {
            backend.stop()
        }
    }
}
