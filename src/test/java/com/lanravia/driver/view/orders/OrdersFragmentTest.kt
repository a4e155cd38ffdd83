/*
 * Robolectric tests of the orders tab and of CompletedOrdersAdapter. One test signs in driver 102,
 * who has no orders, checks the empty state, and picks a two-day range in the MaterialDatePicker.
 * It runs with the default time zone set to New York and then checks that the date label shows the
 * picked UTC days. pickDay searches the picker's month grids, via grids, for the cell holding a
 * UTC-midnight value and clicks it. Another test stops the server before the tab opens, and the
 * last binds one adapter view holder twice, as recycling would.
 */
package com.lanravia.driver.view.orders

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.datepicker.MaterialDatePicker
import com.lanravia.driver.Backend
import com.lanravia.driver.R
import com.lanravia.driver.model.domain.OngoingOrder
import com.lanravia.driver.signIn
import com.lanravia.driver.waitUntil
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrdersFragmentTest {
    @get:Rule val backend = Backend()

    @Test
    fun driverWithoutOrdersSeesNoDataAndTheDateLabelFollowsThePickedRange() {
        // West of UTC, where the picker's UTC midnights fall on the day before.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        // The previous zone is restored in finally, so later tests keep it even if an assertion
        // fails.
        try { pickRange() } finally { TimeZone.setDefault(zone) }
    }

    private fun pickRange() {
        val main = signIn("0700000102", "secret102").get()
        // Setting the selected item navigates just as a tap on the tab would.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_orders
        // The safe call covers the moments before the orders fragment has inflated its layout.
        waitUntil { main.findViewById<View>(R.id.g_no_data)?.visibility == View.VISIBLE }
        assertEquals("0", main.findViewById<TextView>(R.id.tv_no_orders).text.toString())
        assertEquals(View.GONE, main.findViewById<View>(R.id.cv_ongoing_order).visibility)
        val label = main.findViewById<TextView>(R.id.select_date)
        // Before any range is picked, the label reads the today string.
        assertEquals(main.getString(R.string.today), label.text.toString())

        label.performClick()
        waitUntil { main.supportFragmentManager.fragments.any { it is MaterialDatePicker<*> } }
        // single() fails if more than one picker is open.
        val picker = main.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
        val first = MaterialDatePicker.thisMonthInUtcMilliseconds()
        // One day later: 24 × 60 × 60 × 1000 = 86,400,000 ms after the first UTC midnight of this
        // month.
        val second = first + 24 * 60 * 60 * 1000L
        val root = picker.requireDialog().window!!.decorView
        // The first tap sets the start of the range and the second sets its end.
        pickDay(root, first)
        pickDay(root, second)
        root.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        // The label changes only after the confirm button applies the range.
        waitUntil { label.text.toString() != main.getString(R.string.today) }

        // Formatting in UTC gives the picked days; in New York, 00:00 UTC on the 1st is 19:00 or
        // 20:00 on the day before, so local formatting would be off by one.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
        assertEquals(main.getString(R.string.show_date, day.format(first), day.format(second)), label.text.toString())
    }

    @Test
    fun ordersThatCannotBeLoadedShowTheNoDataGroupAndStopTheShimmer() {
        val main = signIn().get()
        // With the server stopped, loading the orders fails.
        backend.server.stop()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_orders
        waitUntil { main.findViewById<View>(R.id.g_no_data)?.visibility == View.VISIBLE }
        // Both shimmers must stop even though loading failed.
        assertEquals(View.GONE, main.findViewById<View>(R.id.shimmerFrameLayout).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.ongoing_shimmerFrameLayout).visibility)
    }

    @Test
    fun aRecycledDeliveredRowShowsTheOrderButtonForAnotherStatus() {
        val adapter = CompletedOrdersAdapter {}
        // Two orders that differ only in status.
        adapter.submitList(listOf("Delivered", "cancelled").map { OngoingOrder("ORD-1", "10", it, null, "USD") })
        val holder = adapter.createViewHolder(FrameLayout(ApplicationProvider.getApplicationContext()), 0)
        adapter.bindViewHolder(holder, 0)
        // The same holder is bound to the Delivered row and then to the cancelled one, as
        // recycling does, so anything set for the first status must be reset for the second.
        adapter.bindViewHolder(holder, 1)
        assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.btn_order).visibility)
    }

    /** Taps the day cell of the picker's month grid that holds the given UTC day. */
    private fun pickDay(root: View, utcDay: Long) {
        // The picker's grid cells hold UTC-midnight millis as items, so the day is found by
        // equality on the item value.
        waitUntil { grids(root).any { g -> (0 until g.count).any { g.getItemAtPosition(it) == utcDay } } }
        val grid = grids(root).first { g -> (0 until g.count).any { g.getItemAtPosition(it) == utcDay } }
        val position = (0 until grid.count).first { grid.getItemAtPosition(it) == utcDay }
        // getChildAt counts only visible children, so the adapter position is shifted by
        // firstVisiblePosition.
        grid.performItemClick(grid.getChildAt(position - grid.firstVisiblePosition), position, grid.getItemIdAtPosition(position))
    }

    /**
     * Collects GridViews depth first without looking inside a GridView itself; views that are not
     * groups add nothing.
     */
    private fun grids(view: View): List<GridView> = when (view) {
        is GridView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { grids(view.getChildAt(it)) }
        else -> emptyList()
    }
}
