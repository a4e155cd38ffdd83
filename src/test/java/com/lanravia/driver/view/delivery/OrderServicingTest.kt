/*
 * Services order ORD-1003 through the screens: from the Orders tab to its dashboard, from a
 * waypoint row to OrderActivity, a slide, and back to a freshly launched dashboard. Each step
 * checks both what the screens show and what the test server stored, read through
 * backend.server.order. The private helpers read list rows by forcing a layout and collect every
 * TextView text under a row. They also drain the started-activity queue before an action, so the
 * next read sees only the intent that action started.
 */
package com.lanravia.driver.view.delivery

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanravia.driver.Backend
import com.lanravia.driver.R
import com.lanravia.driver.launch
import com.lanravia.driver.signIn
import com.lanravia.driver.view.MainActivity
import com.lanravia.driver.view.delivery.dashboard.DashboardActivity
import com.lanravia.driver.view.delivery.order_servicing.OrderActivity
import com.lanravia.driver.advanceUntil
import com.lanravia.driver.rows
import com.lanravia.driver.slide
import com.lanravia.driver.waitUntil
import com.ncorti.slidetoact.SlideToActView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OrderServicingTest {
    /**
     * A fresh server per test, so order states changed here never carry over.
     */
    @get:Rule val backend = Backend()

    @Test
    fun ongoingOrderIsServicedFromOrdersTabUntilItIsCompleted() {
        val orders = ordersTab(signIn().get())
        // The tab starts with a count of one; it reads two once the completed order joins
        // rvOrders.
        assertEquals("1", orders.text(R.id.tv_no_orders))
        tapRow(orders, R.id.rvOngoingOrders, "ORD-1003")
        val opened = orders.started()!!
        assertEquals(DashboardActivity::class.java.name, opened.component!!.className)

        // A var because each service call returns a newly launched dashboard.
        var dashboard = launch(DashboardActivity::class.java, opened).get()
        waitUntil { dashboard.text(R.id.tv_submitted_count) == "0/2 steps completed" }
        // While the pick-up is open, the not-ready notice shows, and tapping the drop-off row
        // starts nothing, as the null check confirms.
        assertEquals(View.VISIBLE, dashboard.findViewById<View>(R.id.cl_not_ready_for_drop_off).visibility)
        tapRow(dashboard, R.id.rvDropOffWaypoints, "South Store")
        assertNull(dashboard.started())

        tapRow(dashboard, R.id.rvPickUpWaypoints, "North Depot")
        val visit = dashboard.started()!!
        assertEquals(listOf("WP-1003-1", "ORD-1003", "101"),
            listOf("waypoint_id", "order_no", "driver_id").map { visit.getStringExtra(it) })
        dashboard = service(visit, "Pick-up", "North Depot")
        waitUntil { dashboard.text(R.id.tv_submitted_count) == "1/2 steps completed" }
        assertTrue("Picked" in rowTexts(dashboard, R.id.rvPickUpWaypoints))
        // Order status is 2 after the pick-up and 3 after the drop-off.
        assertEquals(2, backend.server.order("ORD-1003")!!.getAsJsonObject("order_details").get("order_status").asInt)

        tapRow(dashboard, R.id.rvDropOffWaypoints, "South Store")
        service(dashboard.started()!!, "Drop-off", "South Store")
        assertEquals(3, backend.server.order("ORD-1003")!!.getAsJsonObject("order_details").get("order_status").asInt)

        val after = ordersTab(launch(MainActivity::class.java).get())
        waitUntil { rowTexts(after, R.id.rvOrders).contains("ORD-1003") }
        assertEquals("2", after.text(R.id.tv_no_orders))
    }

    @Test
    fun refusedVisitResetsTheSliderAndShowsTheMessage() {
        signIn()
        val dashboard = launch(DashboardActivity::class.java, orderIntent("ORD-1003")).get()
        waitUntil { dashboard.text(R.id.tv_submitted_count) == "0/2 steps completed" }

        // A drop-off before the pick-up: the stand-in refuses the visit.
        val intent = Intent(dashboard, OrderActivity::class.java)
            .putExtra("waypoint_id", "WP-1003-2").putExtra("order_no", "ORD-1003").putExtra("driver_id", "101")
        val order = launch(OrderActivity::class.java, intent).get()
        // Waits until the waypoint has loaded, so the slide acts on the drop-off.
        waitUntil { order.text(R.id.tv_location_name) == "South Store" }
        val slider = order.findViewById<SlideToActView>(R.id.slideToActionButton)
        slide(slider)
        // The slider springs back and a toast appears once the refusal is handled.
        advanceUntil { !slider.isCompleted() && ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Order ORD-1003 must be picked before a drop-off is visited", ShadowToast.getTextOfLatestToast())
        assertTrue(!order.isFinishing)
        // The second path's waypoint_status stays 0: the refused visit was not stored.
        assertEquals("0", backend.server.order("ORD-1003")!!.getAsJsonArray("paths")[1].asJsonObject.get("waypoint_status").asString)
    }

    @Test
    fun failedDashboardLoadShowsTheMessageInASnackbar() {
        signIn()
        val dashboard = launch(DashboardActivity::class.java, orderIntent("ORD-9999")).get()
        waitUntil { dashboard.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        // trim ignores whitespace around the snackbar text.
        assertEquals("Order ORD-9999 not found",
            dashboard.text(com.google.android.material.R.id.snackbar_text).trim())
    }

    private fun orderIntent(orderNo: String) =
        Intent(ApplicationProvider.getApplicationContext(), DashboardActivity::class.java).putExtra("order_no", orderNo)

    /** Opens OrderActivity with the intent the dashboard started, slides, and opens the dashboard it returns to. */
    private fun service(intent: Intent, type: String, place: String): DashboardActivity {
        val order = launch(OrderActivity::class.java, intent).get()
        waitUntil { order.text(R.id.tv_location_name) == place }
        assertEquals(listOf(type, "Demo Traders Desk", "0711000007"),
            listOf(R.id.tv_type, R.id.tv_name, R.id.tv_phone).map { order.text(it) })
        // Drains earlier intents so the read after the slide returns the one the slide started.
        order.started()
        slide(order.findViewById(R.id.slideToActionButton))
        // advanceUntil lets the clock run so the slider animation ends and OrderActivity finishes.
        advanceUntil { order.isFinishing }
        val back = order.started()!!
        assertEquals(DashboardActivity::class.java.name, back.component!!.className)
        assertEquals("ORD-1003", back.getStringExtra("order_no"))
        return launch(DashboardActivity::class.java, back).get()
    }

    private fun ordersTab(main: MainActivity): MainActivity {
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_orders
        // The list fills asynchronously after the tab switch.
        waitUntil { rowTexts(main, R.id.rvOrders).isNotEmpty() }
        return main
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Returns empty rather than failing while the list is absent, so callers can poll with
     * waitUntil.
     */
    private fun rows(activity: Activity, list: Int): List<View> = activity.findViewById<RecyclerView>(list)?.rows() ?: emptyList()

    /**
     * Collects texts depth-first, so a row's texts come in view-tree order; non-text leaves add
     * nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    private fun rowTexts(activity: Activity, list: Int) = rows(activity, list).flatMap { texts(it) }

    /** Robolectric keeps every started intent app-wide, newest first: this takes them all and returns the newest. */
    private fun Activity.started(): Intent? =
        generateSequence { shadowOf(this).nextStartedActivity }.toList().firstOrNull()

    private fun tapRow(activity: Activity, list: Int, text: String) {
        waitUntil { rows(activity, list).any { text in texts(it) } }
        // Drains the queue first so a later started() sees only what this tap opened, or null if
        // it opened nothing.
        activity.started()
        rows(activity, list).first { text in texts(it) }.performClick()
        // Idling runs the click's posted work before the caller checks.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
