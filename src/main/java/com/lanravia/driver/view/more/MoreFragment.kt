/*
 * Shows the signed-in driver's name, phone number and initial, and offers help and logout actions.
 * onCreateView gets the ViewModel and inflates the binding. onViewCreated wires the click
 * listeners and starts observing the current user. onDestroyView clears the binding, so every view
 * access goes through the nullable binding. Logout asks for confirmation, tells the ViewModel to
 * log out, stops CoreService, opens the splash screen with a fade and finishes the hosting
 * activity.
 */
package com.lanravia.driver.view.more

import android.app.ActivityOptions
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanravia.driver.R
import com.lanravia.driver.databinding.FragmentMoreBinding
import com.lanravia.driver.service.CoreService
import com.lanravia.driver.view.splash.SplashActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class MoreFragment : Hilt_MoreFragment(){

    /**
     * Holds the inflated views and is set to null in onDestroyView, so the fragment does not keep
     * destroyed views alive.
     */
    private var _binding: FragmentMoreBinding?= null


    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding

    /**
     * Assigned in onCreateView before any listener or observer can use it.
     */
    private lateinit var moreViewModel: MoreViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        moreViewModel =
                ViewModelProvider(this)[MoreViewModel::class.java]

        _binding = FragmentMoreBinding.inflate(inflater, container, false)

        // Safe to force here because _binding was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
    private fun initViews(){
        binding?.clSupport?.setOnClickListener {
            Toast.makeText(requireContext(), getString(R.string.help_error), Toast.LENGTH_LONG).show()
        }
        binding?.clLogout?.setOnClickListener {
            logout()
        }
        // Runs from onViewCreated so viewLifecycleOwner exists when the observer is registered.
        getCurrentUser()
    }

    private fun getCurrentUser(){
        lifecycleScope.launch {
            // Tied to the view lifecycle, so updates stop once the view is destroyed. A null user
            // clears all three fields; for example, driverName "Driver" shows "D" as the initial,
            // and an empty name shows no initial.
            moreViewModel.getCurrentUser().observe(viewLifecycleOwner) {
                binding?.tvUserName?.text = it?.driverName
                binding?.tvPhoneNumber?.text = it?.driverPhone
                binding?.profileImage?.text = it?.driverName?.firstOrNull()?.toString()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun logout(){

        // setCancelable(false) means only the two buttons close the dialog, and the cancel button
        // just dismisses it.
        val dialog = MaterialAlertDialogBuilder(requireActivity(), R.style.ThemeOverlay_App_MaterialAlertDialog_Update_App)
            .setCancelable(false)
            .setMessage(resources.getString(R.string.logout_message))
            .setPositiveButton(resources.getString ( R.string.logout)) { _: DialogInterface, _: Int ->
                moreViewModel.logout()
                val mIntent = Intent(requireContext(), SplashActivity::class.java)
                val options = ActivityOptions.makeCustomAnimation(requireContext(), R.anim.cb_fade_in, R.anim.cb_face_out)
                // The service is stopped before the splash screen starts and the activity
                // finishes.
                val intent = Intent(requireContext(), CoreService::class.java)
                activity?.stopService(intent)
                startActivity(mIntent, options.toBundle())
                activity?.finish()

            }
            .setNegativeButton(resources.getString(R.string.cancel)) { _: DialogInterface, _: Int ->
            }
            .create()

        dialog.show();

    }

}
