/*
 * Tests the delivery-photo upload screen on ORD-1004, an order added to the test data with its
 * pick-up done and photos required for delivery. openUploadScreen signs in, opens the order's
 * dashboard, taps the drop-off and completes the slide. It leaves the UploadFragment in upload and
 * its activity in order, and every test calls it first. takePhoto and pickFile answer the camera
 * and file-picker intents as those apps would. The assertions then read the photo grid, the submit
 * button's text and spinner, and the objects and order fields the test server stored.
 */
package com.lanravia.driver.view.delivery.upload

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lanravia.driver.Backend
import com.lanravia.driver.R
import com.lanravia.driver.launch
import com.lanravia.driver.nextStarted
import com.lanravia.driver.rows
import com.lanravia.driver.signIn
import com.lanravia.driver.view.delivery.dashboard.DashboardActivity
import com.lanravia.driver.view.delivery.order_servicing.OrderActivity
import com.lanravia.driver.view.delivery.order_servicing.fragment.OrderServicingFragment
import com.lanravia.driver.view.delivery.order_servicing.fragment.UploadFragment
import com.lanravia.driver.advanceUntil
import com.lanravia.driver.waitUntil
import com.lanravia.stub.FleetBackend
import com.ncorti.slidetoact.SlideToActView
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A 1x1 PNG. */
private val PNG = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==", Base64.DEFAULT)

/**
 * The shipped data plus ORD-1004: a copy of ORD-1003 (driver 101) whose pick-up is done, the order
 * picked, and whose delivery needs photos (delivery_image_status).
 */
private fun dataWithPhotoOrder(): String {
    // Starts from the fleet-data.json bundled with FleetBackend, so the other orders stay as
    // shipped.
    val data = JsonParser.parseString(String(FleetBackend::class.java.getResourceAsStream("/fleet-data.json")!!.readBytes())).asJsonObject
    val orders = data.getAsJsonArray("orders")
    val source = orders.map { it.asJsonObject }.first { it.getAsJsonObject("order_details")["order_number"].asString == "ORD-1003" }
    // A text replace over the whole copied JSON renames every 1003 to 1004, for example WP-1003-2
    // to WP-1004-2, the waypoint id openUploadScreen expects.
    val order = JsonParser.parseString(source.toString().replace("1003", "1004")).asJsonObject
    order.getAsJsonObject("order_details").addProperty("order_status", 2)
    order.getAsJsonObject("order_details").getAsJsonObject("delivery_verification").addProperty("delivery_image_status", true)
    // Marking the first path visited makes the dashboard count one of two steps done.
    order.getAsJsonArray("paths")[0].asJsonObject.addProperty("waypoint_status", "1")
    // Appended, so the server holds ORD-1003 and ORD-1004 side by side.
    orders.add(order)
    return data.toString()
}

@RunWith(RobolectricTestRunner::class)
class UploadTest {
    /**
     * Each test gets a server loaded with this extended data.
     */
    @get:Rule val backend = Backend(dataWithPhotoOrder())

    private lateinit var order: OrderActivity
    private lateinit var upload: UploadFragment

    @Before
    fun freshFileProviderRoots() {
        // FileProvider keeps the roots it resolved in a static map; each Robolectric test has its own data dir.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    @Test
    fun photosFromCameraAndFilesAreUploadedAndTheOrderDelivered() {
        openUploadScreen()

        // One camera photo and two image files are added; the text file is refused.
        val photo = takePhoto()
        pickFile("receipt.png", PNG)
        pickFile("extra.png", PNG)
        pickFile("notes.txt", "not an image".toByteArray())
        // The refusal shows its own dialog over the chooser.
        val failed = ShadowDialog.getLatestDialog()
        assertEquals(listOf("File not supported", "Only images can be uploaded: jpg, jpeg, png or gif."),
            listOf(R.id.errorMsg, R.id.supportMsg).map { failed.findViewById<TextView>(it).text.toString() })
        failed.findViewById<View>(R.id.cancelUploadDialog).performClick()
        // The source chooser is still open after the refusal, so it is closed as well.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ib_choose_close).performClick()

        // Four tiles: the photo, receipt.png, extra.png and the add tile.
        assertEquals(4, tiles().size)
        // Index 2 is extra.png, so only the photo and receipt.png should be sent.
        tiles()[2].findViewById<View>(R.id.iv_delete_image).performClick()
        waitUntil { tiles().size == 3 }

        view(R.id.btn_submit_docs).performClick()
        waitUntil(30_000) { order.isFinishing }

        // Each upload is stored under the bucket name followed by the file's name.
        assertEquals(setOf("driver-documents/$photo", "driver-documents/receipt.png"), backend.server.objects().keys)
        assertArrayEquals(PNG, backend.server.objects()["driver-documents/receipt.png"])
        val stored = backend.server.order("ORD-1004")!!
        val details = stored.getAsJsonObject("order_details")
        // The order lists the uploads in the order they were added, camera photo first.
        assertEquals(listOf(photo, "receipt.png"), details.getAsJsonObject("delivery_verification").getAsJsonArray("delivery_image")
            .map { (it as JsonObject)["location"].asString })
        assertEquals(3, details["order_status"].asInt)
        val next = order.nextStarted()!!
        assertEquals(DashboardActivity::class.java.name, next.component!!.className)
        assertEquals("ORD-1004", next.getStringExtra("order_no"))
    }

    @Test
    fun aFailedTransferShowsItsStateAndBringsTheSubmitButtonBack() {
        openUploadScreen()
        pickFile("receipt.png", PNG)
        // Stopping the server makes the transfer fail.
        backend.server.stop()

        view(R.id.btn_submit_docs).performClick()
        // The spinner shows at once, before any answer.
        assertEquals(View.VISIBLE, view(R.id.loading).visibility)
        // A toast reading FAILED signals the failed transfer.
        waitUntil(30_000) { ShadowToast.showedToast("FAILED") }

        // btn_text visible and loading hidden means submit can be tapped again.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.btn_text, R.id.loading).map { view(it).visibility })
        assertTrue(!order.isFinishing)
    }

    @Test
    fun aDoubleTapOnSubmitSendsEachPhotoOnce() {
        openUploadScreen()
        pickFile("receipt.png", PNG)
        view(R.id.btn_submit_docs).performClick()
        // The second tap comes before the first submit has finished.
        view(R.id.btn_submit_docs).performClick()
        waitUntil(30_000) { order.isFinishing }
        assertEquals(listOf("receipt.png"), backend.server.order("ORD-1004")!!.getAsJsonObject("order_details")
            .getAsJsonObject("delivery_verification").getAsJsonArray("delivery_image").map { (it as JsonObject)["location"].asString })
    }

    @Test
    fun submitWithoutPhotosAndAnErrorWithoutMessageBringTheSubmitButtonBack() {
        openUploadScreen()
        // With no photos picked, the button never leaves its normal look.
        view(R.id.btn_submit_docs).performClick()
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.btn_text, R.id.loading).map { view(it).visibility })

        // The listener is private, so reflection fetches it to feed callbacks directly.
        val listener = UploadFragment::class.java.getDeclaredField("transferListener").apply { isAccessible = true }.get(upload) as TransferListener
        // onProgressChanged takes id, bytes done and bytes total: transfer 1 at 1 of 2 bytes, as a
        // running transfer reports.
        listener.onProgressChanged(1, 1, 2)
        // An Exception with no message; the next assertion checks that the button still comes
        // back.
        listener.onError(1, Exception())
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.btn_text, R.id.loading).map { view(it).visibility })
    }

    @Test
    fun aRecycledAddTileRowShowsItsDeleteIconForAPhoto() {
        openUploadScreen()
        pickFile("receipt.png", PNG)
        val grid = view(R.id.rv_images) as RecyclerView
        val adapter = grid.adapter!!
        // A hand-made holder plays the recycled row: bound first to position 1, the add tile after
        // one photo, then to position 0, the photo.
        val holder = adapter.createViewHolder(grid, 0)
        adapter.bindViewHolder(holder, 1)
        adapter.bindViewHolder(holder, 0)
        // The holder last showed the add tile, yet the photo's delete icon has to be visible.
        assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.iv_delete_image).visibility)
    }

    @Test
    fun backFromTheUploadScreenStaysOnTheServicingScreen() {
        openUploadScreen()
        // Back is sent through the dispatcher, as the system back does.
        order.onBackPressedDispatcher.onBackPressed()
        val host = order.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_order) as NavHostFragment
        // Navigation and fragment transactions need the clock run until the servicing fragment has
        // a view.
        advanceUntil { (host.childFragmentManager.primaryNavigationFragment as? OrderServicingFragment)?.view != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.servicingFragment, host.navController.currentDestination!!.id)
    }

    /** Signs in, opens the order's dashboard, taps its drop-off and slides: the upload screen opens. */
    private fun openUploadScreen() {
        signIn()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val dashboard = launch(DashboardActivity::class.java, Intent(app, DashboardActivity::class.java).putExtra("order_no", "ORD-1004")).get()
        // One of two steps done: the pick-up was marked in the data.
        waitUntil { dashboard.findViewById<TextView>(R.id.tv_submitted_count).text.toString() == "1/2 steps completed" }
        waitUntil { dashboard.findViewById<RecyclerView>(R.id.rvDropOffWaypoints).rows().isNotEmpty() }
        dashboard.findViewById<RecyclerView>(R.id.rvDropOffWaypoints).rows().first().performClick()

        // The dashboard's tap started OrderActivity for the drop-off.
        order = launch(OrderActivity::class.java, dashboard.nextStarted()!!).get()
        waitUntil { order.findViewById<TextView>(R.id.tv_location_name)?.text.toString() == "South Store" }
        val slider = order.findViewById<SlideToActView>(R.id.slideToActionButton)
        // The slide navigates to UploadFragment inside the same activity, so the wait below is for
        // that fragment.
        slider.completeSlider()
        val host = order.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_order) as NavHostFragment
        advanceUntil { host.childFragmentManager.primaryNavigationFragment is UploadFragment }
        upload = host.childFragmentManager.primaryNavigationFragment as UploadFragment
        waitUntil { upload.view != null }
        // The arguments carry the order, the drop-off waypoint and the driver.
        assertEquals(listOf("ORD-1004", "WP-1004-2", "101"), listOf("orderNo", "waypointId", "driverId").map { upload.requireArguments().getString(it) })
        // The drop-off's waypoint_status is already 1, so the visit is stored before any photo is
        // sent.
        assertEquals("1", backend.server.order("ORD-1004")!!.getAsJsonArray("paths")[1].asJsonObject["waypoint_status"].asString)
    }

    /** Opens the source chooser: the big camera button while no photo is there, else the add tile (last). */
    private fun chooser() {
        if (view(R.id.iv_take_picture).visibility == View.VISIBLE) view(R.id.iv_take_picture).performClick()
        else tiles().last().findViewById<View>(R.id.iv_document).performClick()
        // Idle so the chooser dialog is showing before the caller looks it up.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The camera writes its picture into the file the app shared through its FileProvider (the
     * external_files root); returns its name. (Writing through the content URI needs java.io opened
     * to Robolectric's FileDescriptor interceptor, which the build's JVM options do not do.)
     */
    private fun takePhoto(): String {
        // Camera permission is granted beforehand so no permission request interrupts.
        shadowOf(order.application).grantPermissions(Manifest.permission.CAMERA)
        val before = count()
        chooser()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_choose_camera).performClick()
        val capture = shadowOf(order).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        // The app passes the file to write through EXTRA_OUTPUT.
        val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.lanravia.driver.provider", output.authority)
        // A path /external_files/<name> maps to <name> under getExternalFilesDir(null), the file
        // behind that URI.
        File(order.getExternalFilesDir(null), output.path!!.removePrefix("/external_files/")).writeBytes(PNG)
        // RESULT_OK with an empty intent, since the picture is already in the output file.
        shadowOf(order).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
        waitUntil { count() == before + 1 }
        // The last segment is the file's name, which is also its uploaded object's name.
        return output.lastPathSegment!!
    }

    /** The file picker answers with the file:// URI of the picked file. */
    private fun pickFile(name: String, bytes: ByteArray) {
        val before = count()
        chooser()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_choose_upload).performClick()
        val pick = shadowOf(order).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The bytes go into the app's cache dir first.
        val file = File(order.cacheDir, name).apply { writeBytes(bytes) }
        shadowOf(order).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Only .png names add a tile; another file is refused and changes no count, so just the
        // looper is idled.
        if (name.endsWith(".png")) waitUntil { count() == before + 1 } else shadowOf(Looper.getMainLooper()).idle()
    }

    /** Items of the grid, the add tile included. */
    private fun count() = (view(R.id.rv_images) as RecyclerView).adapter!!.itemCount

    private fun view(id: Int): View = upload.requireView().findViewById(id)

    /** The grid tiles: photos, then the add tile. */
    private fun tiles(): List<View> = if (view(R.id.rv_images).visibility == View.VISIBLE) (view(R.id.rv_images) as RecyclerView).rows() else emptyList()


}
