/*
 * Tests the path of a pushed order and the overlay bubble. dispatch takes an order from the
 * backend's dispatch/pending answer and passes it to CoreService in an intent extra. It waits for
 * the MainActivity that the service starts, then launches that activity with the same intent.
 * dispatchDialog finds the OrderDispatchFragment that MainActivity shows and waits until it has
 * loaded. Sliding its control confirms the order, and the tests then read the result from
 * backend.server or provoke a refusal with backend.takeOrder. The bubble test drives
 * ProcessLifecycleOwner's registry by hand to switch between foreground and background.
 */
package com.lanravia.driver.view.home

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.lanravia.driver.Backend
import com.lanravia.driver.R
import com.lanravia.driver.bindCoreService
import com.lanravia.driver.launch
import com.lanravia.driver.service.CoreService
import com.lanravia.driver.signIn
import com.lanravia.driver.view.MainActivity
import com.lanravia.driver.view.delivery.dashboard.DashboardActivity
import com.lanravia.driver.view.delivery.order_servicing.fragment.OrderDispatchFragment
import com.lanravia.driver.awaitStarted
import com.lanravia.driver.slide
import com.lanravia.driver.waitUntil
import com.ncorti.slidetoact.SlideToActView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DispatchAndServiceTest {
    @get:Rule val backend = Backend()

    /**
     * A getter, so the application context is fetched fresh on each use.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun dispatchedOrderShowsAndSlidingConfirmsItAndOpensDashboard() {
        signIn()
        val main = dispatch("ORD-1001").get()
        val view = dispatchDialog(main)
        // Pick and drop names come from the offered order.
        assertEquals("North Depot", view.findViewById<TextView>(R.id.tv_pick_location_name).text.toString())
        assertEquals("East Shop", view.findViewById<TextView>(R.id.tv_drop_location_name).text.toString())

        slide(view.findViewById(R.id.slideToActionButton))
        // The dashboard intent must carry the confirmed order number.
        val dashboard = awaitStarted(DashboardActivity::class.java.name)
        assertEquals("ORD-1001", dashboard.getStringExtra("order_no"))
        assertTrue(main.isFinishing)
        // The server's copy shows the result of the confirmation: status 1 and driver 101
        // assigned.
        val order = backend.server.order("ORD-1001")
        assertEquals(1, order.getAsJsonObject("order_details").get("order_status").asInt)
        assertEquals(101, order.getAsJsonObject("driver_details").get("driver_id").asInt)
    }

    @Test
    fun refusedConfirmationResetsSliderAndShowsMessage() {
        signIn()
        val main = dispatch("ORD-1001").get()
        val view = dispatchDialog(main)

        // Marks the order as taken before the slide, so the confirmation is refused.
        backend.takeOrder("ORD-1001")
        val slider = view.findViewById<SlideToActView>(R.id.slideToActionButton)
        slide(slider)
        waitUntil { ShadowToast.getLatestToast() != null }
        assertEquals("Order ORD-1001 has already been taken", ShadowToast.getTextOfLatestToast())
        // Advances the main looper's clock by two seconds so that delayed work posted there runs
        // before the slider is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // After a refusal the slider is not left completed, and MainActivity stays open.
        assertFalse(slider.isCompleted())
        assertFalse(main.isFinishing)
    }

    @Test
    fun anOrderWithoutRouteStillShowsAndARecreatedScreenKeepsOneDialog() {
        signIn()
        // An empty route replaces the polyline; the controller is kept rather than its activity so
        // the screen can be recreated.
        val main = dispatch("ORD-1001", route = "")
        dispatchDialog(main.get())
        // Recreating destroys and rebuilds the activity; the restored fragment plus any new
        // showing must still add up to exactly one dispatch dialog.
        main.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, main.get().supportFragmentManager.fragments.count { it is OrderDispatchFragment })
    }

    @Test
    fun bubbleShowsInBackgroundOnlyAndTappingItReopensTheApp() {
        // Lets the overlay permission check pass so the service may add a bubble.
        ShadowSettings.setCanDrawOverlays(true)
        val service = bindCoreService()
        // The process lifecycle as ProcessLifecycleOwner moves it when the last activity stops or one starts.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // RESUMED stands for the app in the foreground, where no bubble is expected.
        process.currentState = Lifecycle.State.RESUMED
        assertNull(bubble(service))

        // CREATED stands for the app in the background; the bubble appears, and tapping it starts
        // MainActivity.
        process.currentState = Lifecycle.State.CREATED
        bubble(service)!!.performClick()
        awaitStarted(MainActivity::class.java.name)

        process.currentState = Lifecycle.State.RESUMED
        assertNull(bubble(service))

        // Stopping the service takes the bubble away too.
        process.currentState = Lifecycle.State.CREATED
        // The bubble is present again before onDestroy is called directly, so its removal is
        // caused by the destroy.
        assertNotNull(bubble(service))
        service.onDestroy()
        assertNull(bubble(service))
    }

    /** Hands the order as the stand-in offers it (with another route if given) to CoreService, as the push channel would; returns the MainActivity it opens. */
    private fun dispatch(orderNo: String, route: String? = null): ActivityController<MainActivity> {
        // Asks for driver 101's pending orders and picks the entry with this order number; first
        // throws if the order is not offered.
        val offered = JsonParser.parseString(backend.post("dispatch/pending", """{"driver_id":"101"}""")).asJsonArray
            .first { it.asJsonObject.get("orderNo").asString == orderNo }
        // A null route keeps the offered polyline; any string, including an empty one, replaces it
        // under OrderDetailsMini.
        route?.let { offered.asJsonObject.getAsJsonObject("OrderDetailsMini").addProperty("polyline", it) }
        // Drains the queue of started activities (the sequence stops at the first null), so that
        // awaitStarted below sees the MainActivity this service starts rather than one started
        // earlier.
        generateSequence { shadowOf(app).nextStartedActivity }.count()
        // Creates the service and runs onStartCommand with flags 0 and start id 1, carrying the
        // offered order as JSON text.
        val service = Robolectric.buildService(CoreService::class.java,
            Intent(app, CoreService::class.java).putExtra(CoreService.EXTRA_PENDING_ORDER, offered.toString()))
            .create().startCommand(0, 1)
        val intent = awaitStarted(MainActivity::class.java.name)
        // The service is destroyed once it has started MainActivity, so it does not outlive this
        // helper.
        service.destroy()
        assertEquals(orderNo, intent.getStringExtra("order_no"))
        return launch(MainActivity::class.java, intent)
    }

    /** The dispatch dialog that MainActivity shows, once it has the cached order and the driver. */
    private fun dispatchDialog(main: MainActivity): View {
        // The cast fails if no dialog was shown under this tag.
        val dialog = main.supportFragmentManager.findFragmentByTag("DispatchFragment") as OrderDispatchFragment
        val view = dialog.requireView()
        // The amount and the driver id are filled in asynchronously; USD 450 is ORD-1001's amount,
        // so the view is returned only once both are set.
        waitUntil { view.findViewById<TextView>(R.id.tv_amount).text.toString() == "USD 450" && dialog.driverId != null }
        return view
    }

    /** The bubble this service added to the window manager (services left by earlier tests add theirs, inflated in their own app). */
    private fun bubble(service: CoreService): View? =
        Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(WindowManager::class.java)).views
            .firstOrNull { it.context === service.application && it.findViewById<View>(R.id.root_container) != null }

}

