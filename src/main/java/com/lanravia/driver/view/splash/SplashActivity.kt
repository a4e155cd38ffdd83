package com.lanravia.driver.view.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.lanravia.driver.R
import com.lanravia.driver.view.MainActivity
import com.lanravia.driver.view.login.SignInActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The launcher: a driver with a cached user goes to the tabs, anyone else to sign-in.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        val viewModel = ViewModelProvider(this)[SplashViewModel::class.java]
        viewModel.getCurrentUser().observe(this) { user ->
            // Only the first answer counts; finish() detaches the observer with the activity.
            if (isFinishing) return@observe
            val next = if (user != null) MainActivity::class.java else SignInActivity::class.java
            startActivity(Intent(this, next))
            finish()
        }
    }
}
