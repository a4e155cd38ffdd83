/*
 * Robolectric tests of the main screen after sign-in: bottom-navigation tabs, the new-orders
 * banner, the pending-orders sheet and its confirmation dialog, and the location-permission path.
 * openPendingSheet waits for the banner, taps it, and returns the sheet's list once both offered
 * orders are laid out. row and tapOrder read a list row and open its confirmation bottom sheet.
 * Confirmation results are checked in backend.server, and refusals are provoked with
 * backend.takeOrder before submitting. Service starts are read by draining Robolectric's queue of
 * started services, so each read sees only the starts since the previous one.
 */
package com.lanravia.driver.view.home

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.ExperimentalPagingApi
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanravia.driver.Backend
import com.lanravia.driver.R
import com.lanravia.driver.service.CoreService
import com.lanravia.driver.signIn
import com.lanravia.driver.view.MainActivity
import com.lanravia.driver.view.delivery.dashboard.DashboardActivity
import com.lanravia.driver.view.delivery.pending_orders.PendingOrdersFragment
import com.lanravia.driver.view.finances.FinancesFragment
import com.lanravia.driver.view.more.MoreFragment
import com.lanravia.driver.view.orders.OrdersFragment
import com.lanravia.driver.awaitStarted
import com.lanravia.driver.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeAndPendingOrdersTest {
    @get:Rule val backend = Backend()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @OptIn(ExperimentalPagingApi::class)
    @Test
    fun eachTabShowsItsFragment() {
        val main = signIn().get()
        // Each bottom-navigation item id doubles as its navigation destination id, as the first
        // assertion checks; the loop ends on the home tab.
        for ((item, type) in listOf(
            Pair(R.id.navigation_orders, OrdersFragment::class.java),
            Pair(R.id.navigation_payment, FinancesFragment::class.java),
            Pair(R.id.navigation_more, MoreFragment::class.java),
            Pair(R.id.navigation_home, HomeFragment::class.java),
        )) {
            main.findViewById<View>(item).performClick()
            // Idling runs the pending navigation transaction before the destination is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(item, navHost(main).navController.currentDestination!!.id)
            // The child manager's primary navigation fragment is the fragment of the current
            // destination.
            assertTrue(type.isInstance(navHost(main).childFragmentManager.primaryNavigationFragment))
        }
    }

    @Test
    fun bannerOpensPendingSheetAndConfirmingOpensDashboard() {
        val main = signIn().get()

        val list = openPendingSheet(main)
        // Each row reads as order number, amount and location name, joined by spaces.
        assertEquals(listOf("ORD-1001 USD 450 North Depot", "ORD-1002 USD 300 Sample Bakery"),
            (0..1).map { row(list, it) })

        val confirm = tapOrder(list, 0)
        assertEquals("USD 450", confirm.findViewById<TextView>(R.id.tv_amount)!!.text.toString())
        // The confirmation sheet lists two place rows for this order.
        assertEquals(2, confirm.findViewById<RecyclerView>(R.id.rv_place)!!.adapter!!.itemCount)
        // Tapping btn_text submits the confirmation.
        confirm.findViewById<View>(R.id.btn_text)!!.performClick()

        val dashboard = awaitStarted(DashboardActivity::class.java.name)
        assertEquals("ORD-1001", dashboard.getStringExtra("order_no"))
        // The server's copy shows the result of the confirmation: status 1 and driver 101
        // assigned.
        val order = backend.server.order("ORD-1001")
        assertEquals(1, order.getAsJsonObject("order_details").get("order_status").asInt)
        assertEquals(101, order.getAsJsonObject("driver_details").get("driver_id").asInt)
    }

    @Test
    fun driverWithoutPendingOrdersSeesNoBanner() {
        val main = signIn("0700000102", "secret102").get()
        val home = navHost(main).childFragmentManager.primaryNavigationFragment as HomeFragment
        // Waiting until the pending orders have loaded keeps a banner that is merely not yet shown
        // from passing the check.
        waitUntil { home.homeViewModel.pendingOrders.value != null }
        assertEquals(View.GONE, main.findViewById<View>(R.id.cl_new_orders).visibility)
    }

    @Test
    fun refreshRelistsAndRefusedConfirmationShowsMessageAndButton() {
        val main = signIn().get()
        val list = openPendingSheet(main)

        // Another device of this driver takes ORD-1002: a refresh leaves only ORD-1001.
        backend.takeOrder("ORD-1002")
        // The refresh control lives in the sheet's own view.
        main.supportFragmentManager.findFragmentByTag("PendingOrdersFragment")!!
            .requireView().findViewById<View>(R.id.iv_refresh).performClick()
        // Besides the count, the list must be shown and laid out with one child, because row and
        // tapOrder need a bound view holder.
        waitUntil { list.adapter!!.itemCount == 1 && list.isShown && list.childCount == 1 }
        assertEquals("ORD-1001 USD 450 North Depot", row(list, 0))

        // ORD-1001 is taken before the driver submits: the stand-in refuses.
        backend.takeOrder("ORD-1001")
        // ORD-1001 is tapped only after it has been taken, so submitting it is refused.
        val confirm = tapOrder(list, 0)
        val submit = confirm.findViewById<View>(R.id.btn_text)!!
        submit.performClick()
        waitUntil { ShadowToast.getLatestToast() != null }
        assertEquals("Order ORD-1001 has already been taken", ShadowToast.getTextOfLatestToast())
        // On a refusal the button comes back, the spinner hides, and the sheet stays open for
        // another try.
        assertEquals(View.VISIBLE, submit.visibility)
        assertEquals(View.GONE, confirm.findViewById<View>(R.id.loading)!!.visibility)
        assertTrue(confirm.isShowing)
    }

    @Test
    fun locationPermissionGrantedStartsCoreServiceOtherwiseAsks() {
        // The permission is granted before sign-in, so MainActivity finds it at start.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        signIn()
        val service = ComponentName(app, CoreService::class.java)
        // Robolectric records bindService as a start too: bound and started gives two.
        assertEquals(listOf(service, service), startedServices())

        // Denied this time, and the queue was drained by the call above, so the later read holds
        // only what this second sign-in recorded.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = signIn().get()
        // Robolectric keeps the last permission request the activity made.
        val asked = shadowOf(main).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        assertEquals(listOf(service), startedServices())

        // Refused: the permission-required dialog explains and offers the settings.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(-1))
        // The -1 passed above is PackageManager.PERMISSION_DENIED for the single permission
        // requested.
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The dialog's message must be the permissions prompt string.
        assertEquals(main.getString(R.string.text_permissions_prompt),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    /**
     * Reading drains the queue, so each call returns only the starts since the previous call.
     */
    private fun startedServices() = generateSequence { shadowOf(app).nextStartedService }.map { it.component }.toList()

    private fun navHost(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main2) as NavHostFragment

    /** Waits for the new-orders banner and taps it. */
    private fun openPendingSheet(main: MainActivity): RecyclerView {
        val banner = main.findViewById<View>(R.id.cl_new_orders)
        waitUntil { banner.visibility == View.VISIBLE }
        banner.performClick()
        // The sheet is added asynchronously, so the test waits for its view before casting.
        waitUntil { main.supportFragmentManager.findFragmentByTag("PendingOrdersFragment")?.view != null }
        val sheet = main.supportFragmentManager.findFragmentByTag("PendingOrdersFragment") as PendingOrdersFragment
        // The sheet receives the signed-in driver's id as an argument.
        assertEquals("101", sheet.requireArguments().getString("driver_id"))
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rvPendingOrders)
        // Both offered orders must be in the adapter and laid out as children before rows are read
        // by position.
        waitUntil { list.adapter?.itemCount == 2 && list.childCount == 2 }
        return list
    }

    private fun row(list: RecyclerView, position: Int): String {
        // This needs a bound holder at the position; the !! throws if the row is not laid out.
        val item = list.findViewHolderForAdapterPosition(position)!!.itemView
        return listOf(R.id.tv_order_no, R.id.tv_amount, R.id.tv_location_name)
            .joinToString(" ") { item.findViewById<TextView>(it).text.toString() }
    }

    private fun tapOrder(list: RecyclerView, position: Int): BottomSheetDialog {
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The latest dialog may still be a different one, so the safe cast waits until a bottom
        // sheet with the submit button appears.
        waitUntil { (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.findViewById<View>(R.id.btn_text) != null }
        return ShadowDialog.getLatestDialog() as BottomSheetDialog
    }

}
