/*
 * Runs the sign-in screen. A tap on the button passes the typed phone and password to
 * SignInViewModel.login, and each MainViewState the model posts then drives the screen. Loading
 * disables the button and shows the spinner. Success opens MainActivity and finishes this screen.
 * Error undoes the Loading changes and toasts a message, and any other state is ignored.
 */
package com.lanravia.driver.view.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.lanravia.driver.R
import com.lanravia.driver.utils.observe
import com.lanravia.driver.view.MainActivity
import com.lanravia.driver.view.MainViewState
import dagger.hilt.android.AndroidEntryPoint

/**
 * Phone and password sign-in. A refused sign-in keeps the screen and shows the reason.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SignInActivity : Hilt_SignInActivity() {

    private lateinit var viewModel: SignInViewModel
    /**
     * Kept as fields because onViewStateChanged reads them; the two text fields are needed only
     * inside the click listener.
     */
    private lateinit var btnSignIn: Button
    private lateinit var progressBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in)
        viewModel = ViewModelProvider(this)[SignInViewModel::class.java]

        val etPhone: EditText = ActivityCompat.requireViewById(this, R.id.etPhone)
        val etPassword: EditText = ActivityCompat.requireViewById(this, R.id.etPassword)
        btnSignIn = ActivityCompat.requireViewById(this, R.id.btnSignIn)
        progressBar = ActivityCompat.requireViewById(this, R.id.progressBar)

        btnSignIn.setOnClickListener {
            viewModel.login(etPhone.text.toString(), etPassword.text.toString())
        }
        observe(viewModel.viewState, ::onViewStateChanged)
    }

    private fun onViewStateChanged(state: MainViewState) {
        when (state) {
            is MainViewState.Loading -> {
                btnSignIn.isEnabled = false
                progressBar.visibility = View.VISIBLE
            }
            is MainViewState.Success -> {
                startActivity(Intent(this, MainActivity::class.java))
                // Finishing removes sign-in from the back stack, so back from the tabs does not
                // return here.
                finish()
            }
            is MainViewState.Error -> {
                btnSignIn.isEnabled = true
                progressBar.visibility = View.GONE
                // A server message wins over a string resource. For a network failure errorMessage
                // is null, so R.string.network_error_msg is shown. With both null, no toast
                // appears.
                val message = state.errorMessage ?: state.stringResourceId?.let { getString(it) }
                message?.let { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
            }
            else -> {}
        }
    }
}
