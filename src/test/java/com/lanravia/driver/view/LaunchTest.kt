/*
 * Drives launching, sign-in and logout through the real activities against a fresh backend server
 * per test. launchedScreen reproduces a launcher start and reports which activity SplashActivity
 * hands on to. That makes it the check for whether a signed-in user is cached: SignInActivity
 * before sign-in or after logout, MainActivity otherwise. Sign-in failures are observed through
 * toasts, and logout through the More tab's confirmation dialog.
 */
package com.lanravia.driver.view

import android.app.Application
import android.content.DialogInterface
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanravia.driver.Backend
import com.lanravia.driver.DRIVER_PHONE
import com.lanravia.driver.R
import com.lanravia.driver.launch
import com.lanravia.driver.nextStarted
import com.lanravia.driver.signIn
import com.lanravia.driver.view.login.SignInActivity
import com.lanravia.driver.view.splash.SplashActivity
import com.lanravia.driver.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 1, 2 and 13: launch, sign in, log out. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    /**
     * The rule starts a new server before each test and stops it after, so stopping it mid-test
     * affects only that test.
     */
    @get:Rule val backend = Backend()

    /** Starts the manifest's launcher activity as a phone's launcher does; returns the screen it hands on to. */
    private fun launchedScreen(): String {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Resolving the intent from the package manager also checks, with the next line, that the
        // manifest marks the splash as launcher.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        val splash = launch(SplashActivity::class.java, intent).get()
        // The splash finishes once it has routed, so waiting for that means the next screen has
        // been started.
        waitUntil { splash.isFinishing }
        return splash.nextStarted()!!.component!!.className
    }

    @Test
    fun freshStartShowsSignInThenSignedInStartShowsTabs() {
        assertEquals(SignInActivity::class.java.name, launchedScreen())
        val main = signIn().get()
        assertTrue(main.findViewById<BottomNavigationView>(R.id.nav_view).menu.size() == 4)
        assertEquals(MainActivity::class.java.name, launchedScreen())
    }

    private fun tryPassword(password: String): SignInActivity {
        val screen = launch(SignInActivity::class.java).get()
        screen.findViewById<EditText>(R.id.etPhone).setText(DRIVER_PHONE)
        screen.findViewById<EditText>(R.id.etPassword).setText(password)
        screen.findViewById<android.view.View>(R.id.btnSignIn).performClick()
        // Only the Error state toasts, so a toast is the signal that the answer arrived and was
        // handled.
        waitUntil { ShadowToast.getLatestToast() != null }
        return screen
    }

    @Test
    fun refusedSignInShowsTheServersMessageAndNetworkFailureItsOwnAndTheScreenStays() {
        val screen = tryPassword("wrong")
        assertEquals("Invalid phone number or password", ShadowToast.getTextOfLatestToast())
        assertNull(screen.nextStarted())
        assertTrue(screen.findViewById<android.view.View>(R.id.btnSignIn).isEnabled)

        // Cleared so the next wait does not return on the earlier toast.
        ShadowToast.reset()
        // With the server down, the call fails at the network level, giving the app's own string
        // instead of a server message.
        backend.server.stop()
        tryPassword("secret101")
        assertEquals(screen.getString(R.string.network_error_msg), ShadowToast.getTextOfLatestToast())
    }

    private fun openMoreAndLogout(confirm: Boolean): MainActivity {
        val main = signIn().get()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_more
        // The profile loads asynchronously, so the name is empty at first.
        waitUntil { main.findViewById<TextView>(R.id.tv_user_name)?.text?.isNotEmpty() == true }
        assertEquals("Amara Testdriver", main.findViewById<TextView>(R.id.tv_user_name).text)
        assertEquals(DRIVER_PHONE, main.findViewById<TextView>(R.id.tv_phone_number).text)
        // The avatar shows the first letter of the driver's name.
        assertEquals("A", main.findViewById<TextView>(R.id.profile_image).text)
        main.findViewById<android.view.View>(R.id.cl_logout).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(if (confirm) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE).performClick()
        // Waiting for the dialog to close lets the chosen button's action complete before the
        // caller checks.
        waitUntil { !dialog.isShowing }
        return main
    }

    @Test
    fun logoutAfterConfirmGoesBackToSignInAndStaysThere() {
        val main = openMoreAndLogout(confirm = true)
        assertTrue(main.isFinishing)
        assertEquals(SplashActivity::class.java.name, main.nextStarted()!!.component!!.className)
        // After logout the splash routes to sign-in, so no cached user remains.
        assertEquals(SignInActivity::class.java.name, launchedScreen())
    }

    @Test
    fun cancelledLogoutKeepsTheDriverSignedIn() {
        val main = openMoreAndLogout(confirm = false)
        assertFalse(main.isFinishing)
        assertEquals(MainActivity::class.java.name, launchedScreen())
    }
}
