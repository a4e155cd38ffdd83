/*
 * Hosts the order servicing screens by inflating the activity layout and starting the order
 * navigation graph, passing the launching intent's extras to the graph's start destination as its
 * arguments.
 */
package com.lanravia.driver.view.delivery.order_servicing

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import com.lanravia.driver.R
import com.lanravia.driver.databinding.ActivityOrderBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class OrderActivity : Hilt_OrderActivity() {

    private lateinit var binding: ActivityOrderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The nav host is found by view id, so this lookup must come after setContentView.
        val navController = findNavController(R.id.nav_host_fragment_activity_order)
        navController.setGraph(R.navigation.order_navigation, intent.extras)
    }

}
