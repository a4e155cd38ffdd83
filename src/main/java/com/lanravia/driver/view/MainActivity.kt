/*
 * Shows the bottom-navigation screen and, when it is launched with an "order_no" extra, opens the
 * order dispatch dialog over it. onCreate inflates the view binding and connects the bottom
 * navigation view to the nav host's controller. On a fresh start it then reads the extra and shows
 * the dialog through the support fragment manager.
 */
package com.lanravia.driver.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanravia.driver.R
import com.lanravia.driver.databinding.ActivityMainBinding
import com.lanravia.driver.view.delivery.order_servicing.fragment.OrderDispatchFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before setUpBottomNav runs, because that method reads
        // binding.navView and the lateinit property would throw if it were still unset.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpBottomNav()
        // A recreated activity gets the dialog back from the fragment manager.
        if (savedInstanceState == null) getIntentExtras()
    }

    private fun setUpBottomNav() {
        val navView: BottomNavigationView = binding.navView

        // The nav host fragment can only be found after setContentView, so the call order in
        // onCreate matters.
        val navController = findNavController(R.id.nav_host_fragment_activity_main2)
// Passing each menu ID as a set of Ids because each
// menu should be considered as top level destinations.
        val appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.navigation_home, R.id.navigation_orders, R.id.navigation_payment, R.id.navigation_more
            )
        )
        // Selecting a menu item navigates to the destination whose id matches that item.
        navView.setupWithNavController(navController)
    }

    private fun getIntentExtras() {
        // Without the extra, or with a null value, no dialog is shown.
        intent.getStringExtra("order_no")?.let { orderNo ->
            setOrderDispatch(orderNo)
        }

    }

    private fun setOrderDispatch(orderNo: String) {

        val fm = supportFragmentManager
        val orderDispatchFragment = OrderDispatchFragment.newInstance(orderNo)
        // Nothing is shown once the fragment manager is destroyed; otherwise the dialog is added
        // under the "DispatchFragment" tag.
        if (!fm.isDestroyed) {
            orderDispatchFragment.show(fm, "DispatchFragment")
        }
    }
}
