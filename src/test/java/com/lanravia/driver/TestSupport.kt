package com.lanravia.driver

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lanravia.stub.FleetBackend
import com.lanravia.driver.service.CoreService
import com.lanravia.driver.view.MainActivity
import com.lanravia.driver.view.login.SignInActivity
import com.ncorti.slidetoact.SlideToActView
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts the backend stand-in on a free loopback port for each test and points the app at it. */
class Backend(private val json: String? = null) : ExternalResource() {
    lateinit var server: FleetBackend

    override fun before() {
        server = if (json == null) FleetBackend.start(0) else FleetBackend.start(0, json)
        System.setProperty("driver.backend.url", server.baseUrl())
        System.setProperty("driver.s3.endpoint", server.s3Endpoint())
        System.setProperty("driver.s3.bucket", "driver-documents")
    }

    override fun after() = server.stop()

    /** A request of driver 101's other device straight at the stand-in; returns the answer's body. */
    fun post(path: String, body: String): String {
        val http = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Authorization", "Bearer tok-driver-101")
        http.setRequestProperty("Content-Type", "application/json")
        http.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(200, http.responseCode)
        return http.inputStream.use { String(it.readAllBytes()) }
    }

    /** Confirms the order for driver 101, as another device of the driver would. */
    fun takeOrder(orderNo: String) {
        post("orders/updateOrder", """{"action":"confirm","order_number":"$orderNo","user_id":"101"}""")
    }
}

/** Runs the main looper until [done] holds: network calls and Room answer on other threads. */
fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(20)
    }
}

/** Like waitUntil, but lets the clock run so that animations end. */
fun advanceUntil(done: () -> Boolean) = waitUntil {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    done()
}

/** The driver's slide: the slider animates to its end and then calls the listener the screen set. */
fun slide(slider: SlideToActView) {
    slider.completeSlider()
    advanceUntil { slider.isCompleted() }
}

/** Takes the started activities, which Robolectric keeps app-wide, until one of [className] has started. */
fun awaitStarted(className: String): Intent {
    val app = ApplicationProvider.getApplicationContext<Application>()
    var found: Intent? = null
    waitUntil {
        found = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == className }
        found != null
    }
    return found!!
}

/** The rows a list shows once it is laid out on a phone-sized screen. */
fun RecyclerView.rows(): List<View> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
    layout(0, 0, measuredWidth, measuredHeight)
    return (0 until childCount).map { getChildAt(it) }
}

fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): ActivityController<T> =
    Robolectric.buildActivity(type, intent ?: Intent(ApplicationProvider.getApplicationContext(), type)).setup()

/** The intent the activity started last, or null. */
fun Activity.nextStarted(): Intent? = shadowOf(this).peekNextStartedActivity()

/** The system's part of bindService: Robolectric binds no service by itself, so it gets CoreService's binder. */
fun bindCoreService(): CoreService {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val component = ComponentName(app, CoreService::class.java)
    val service = Robolectric.buildService(CoreService::class.java).create().get()
    shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(Intent().setComponent(component)))
    return service
}

/** Signs in through the sign-in screen as the program does; returns the MainActivity that it opens. */
fun signIn(phone: String = DRIVER_PHONE, password: String = DRIVER_PASSWORD): ActivityController<MainActivity> {
    bindCoreService()
    val signIn = launch(SignInActivity::class.java).get()
    signIn.findViewById<EditText>(R.id.etPhone).setText(phone)
    signIn.findViewById<EditText>(R.id.etPassword).setText(password)
    signIn.findViewById<android.view.View>(R.id.btnSignIn).performClick()
    waitUntil { signIn.nextStarted()?.component?.className == MainActivity::class.java.name }
    return launch(MainActivity::class.java, signIn.nextStarted())
}

const val DRIVER_PHONE = "0700000101"
const val DRIVER_PASSWORD = "secret101"
