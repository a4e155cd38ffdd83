package com.lanravia.driver.view

import com.lanravia.driver.Backend
import com.lanravia.driver.launch
import com.lanravia.driver.nextStarted
import com.lanravia.driver.signIn
import com.lanravia.driver.view.login.SignInActivity
import com.lanravia.driver.view.splash.SplashActivity
import com.lanravia.driver.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @get:Rule val backend = Backend()

    @Test
    fun freshStartShowsSignInThenSignedInStartShowsTabs() {
        val first = launch(SplashActivity::class.java).get()
        waitUntil { first.isFinishing }
        assertEquals(SignInActivity::class.java.name, first.nextStarted()!!.component!!.className)

        signIn()
        val second = launch(SplashActivity::class.java).get()
        waitUntil { second.isFinishing }
        assertEquals(MainActivity::class.java.name, second.nextStarted()!!.component!!.className)
    }
}
