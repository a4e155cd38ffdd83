/*
 * Lets a driver attach delivery-note images for a waypoint, either from the camera or from a file
 * picker, then uploads them and reports them to the server. onCreate reads the navigation
 * arguments and creates the view model and the shared chooser dialog. initViews builds the upload
 * helper and transfer listener, adds the "add image" tile and subscribes to the view model. Each
 * accepted image goes into orderViewModel, whose deliveryDocs updates refill the grid. Submit
 * starts one transfer per image; once every transfer completes, a DocumentUploadRequest is sent,
 * and the resulting view state either opens the dashboard or restores the button.
 */
package com.lanravia.driver.view.delivery.order_servicing.fragment

import android.app.Activity
import android.app.ActivityOptions
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.lanravia.driver.R
import com.lanravia.driver.databinding.FragmentUploadBinding
import com.lanravia.driver.model.dataSource.network.data.request.Document
import com.lanravia.driver.model.dataSource.network.data.request.DocumentInfo
import com.lanravia.driver.model.dataSource.network.data.request.DocumentUploadRequest
import com.lanravia.driver.model.domain.DeliveryDocument
import com.lanravia.driver.utils.ImageUtil
import com.lanravia.driver.utils.Permissions
import com.lanravia.driver.utils.UploadUtil
import com.lanravia.driver.utils.observe
import com.lanravia.driver.view.delivery.dashboard.DashboardActivity
import com.lanravia.driver.view.delivery.order_servicing.adapter.DeliveryDocumentsAdapter
import com.lanravia.driver.view.delivery.order_servicing.view_state.OrderServicingViewState
import com.lanravia.driver.view.orders.OrdersViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.io.File

@AndroidEntryPoint(Fragment::class)
class UploadFragment : Hilt_UploadFragment() {
    /**
     * Set in onCreateView; every later view access goes through safe calls on it.
     */
    private var _binding: FragmentUploadBinding? = null
    /**
     * Supplies driverId, waypointId and orderNo, which are copied into fields once in onCreate.
     */
    private val args: UploadFragmentArgs by navArgs()

    private var deliveryDocumentsAdapter: DeliveryDocumentsAdapter? = null
    /**
     * One source-chooser dialog reused for every pick. chooseImageSource sets its content again
     * each time, both result callbacks dismiss it, and openFailDialog's close icon shows it again.
     */
    private lateinit var dialog: Dialog
    private lateinit var orderViewModel: OrdersViewModel
    /**
     * Created in initViews. It starts the transfers and resolves a file path when a picked uri has
     * no MIME type.
     */
    var uploadUtil: UploadUtil?= null

    /**
     * Shared by every transfer started in one submit, so its completion count covers the whole
     * batch.
     */
    private var transferListener: TransferListener? = null
    /**
     * Reset to 0 by each submit and raised once per COMPLETED transfer; the request is sent when
     * it reaches the number of images minus the tile.
     */
    private var filesUploadCount = 0
    private var waypointId: String? = null
    private var driverId: String? = null
    private var orderNo: String? = null
    /**
     * Path of the most recently added image; cleared to an empty string when a picked file is
     * rejected.
     */
    private var filePath: String = ""

    /**
     * Set in cameraIntent before the camera launches and read again in takePhoto, so it carries
     * the capture target across that round trip; a picked file also lands here after it is copied.
     */
    private var mFile: File? = null

    /**
     * Filled by uploadFiles with the batch's Document and sent by the transfer listener once all
     * uploads have completed.
     */
    private var apiDocuments: MutableList<Document> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the image list lives as long as the fragment does.
        orderViewModel = ViewModelProvider(this)[OrdersViewModel::class.java]
        dialog = Dialog(requireContext())
        driverId = args.driverId
        waypointId = args.waypointId
        orderNo = args.orderNo
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentUploadBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews(){
        // The listener is set up before any submit can happen; uploadFiles starts no transfer
        // while transferListener is null.
        uploadUtil = UploadUtil(requireContext())
        setUpTransferListener()
        setUpDeliveryDocuments()
        addObservers()
    }

    private fun addObservers() {
        observe(orderViewModel.deliveryDocs, ::onDeliveryDocuments)
        observe(orderViewModel.servicingViewState, ::onViewStateChanged)

    }

    /**
     * The tile has a drawable and no file, and its third value is the image count at the time it
     * is added, for example 0 on first setup.
     */
    private fun setUpDeliveryDocuments() {
        // The "add image" tile always stays as the last item of the list
        orderViewModel.addDeliveryDocs(
            DeliveryDocument(
                R.drawable.add_image,
                null,
                orderViewModel.images.size
            )
        )

        // The adapter reports the tapped position, whether a delete was asked for, and the list
        // size.
        deliveryDocumentsAdapter = DeliveryDocumentsAdapter(
            { position: Int, deleteImage: Boolean, size: Int ->
                onDeliveryDocumentClicked(
                    position,
                    deleteImage,
                    size
                )
            },
            requireContext()
        )
        _binding?.rvImages?.layoutManager = GridLayoutManager(requireContext(), 3)
        _binding?.rvImages?.adapter = deliveryDocumentsAdapter


        _binding?.ivTakePicture?.setOnClickListener {
            chooseImageSource()
        }

        // Only checking recolours the label; unchecking leaves the colour as it is.
        _binding?.cbConfirmDNoteSignage?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                _binding?.cbConfirmDNoteSignage?.setTextColor(Color.parseColor("#504D4D"))
            }
        }

        // The spinner replaces the button text until a transfer fails, errors or the request state
        // returns, or at once when there is no photo to upload.
        _binding?.btnSubmitDocs?.setOnClickListener {
            _binding?.btnText?.visibility = View.GONE
            _binding?.loading?.visibility = View.VISIBLE
            uploadFiles()
        }

    }

    /**
     * Loading needs no action because the submit click already shows the spinner. On Success the
     * activity finishes even when orderNo is null, but the dashboard is started only when it is
     * set. Error brings the button text back.
     */
    internal fun onViewStateChanged(state: OrderServicingViewState) {
        when (state) {
            is OrderServicingViewState.Loading -> {}
            is OrderServicingViewState.Success -> {

                orderNo?.let {
                    val intent = Intent(context , DashboardActivity::class.java)
                    intent.putExtra("order_no" , it)
                    // Slides the dashboard in using the from_right and to_left animations.
                    val options = ActivityOptions.makeCustomAnimation(context, R.anim.from_right,R.anim.to_left).toBundle()
                    context?.startActivity(intent,options)
                }

                activity?.finish()
            }
            is OrderServicingViewState.Error -> {
                _binding?.btnText?.visibility = View.VISIBLE
                _binding?.loading?.visibility = View.GONE

            }
        }
    }

    /**
     * The list always holds the tile, so a size above 1 means at least one image. For example, a
     * size of 1 hides the grid and shows the large take-picture view instead. toMutableList hands
     * the adapter a new list instance on each update.
     */
    internal fun onDeliveryDocuments(deliveryDocuments: List<DeliveryDocument>) {
        deliveryDocumentsAdapter?.submitList(deliveryDocuments.toMutableList())

        if(deliveryDocuments.size > 1) {
            _binding?.rvImages?.visibility = View.VISIBLE
            _binding?.ivTakePicture?.visibility = View.GONE
        }else{
            _binding?.rvImages?.visibility = View.GONE
            _binding?.ivTakePicture?.visibility = View.VISIBLE
        }
    }

    /**
     * The last position is the tile. For example, with a size of 4, position 3 opens the chooser,
     * while positions 0 to 2 are deleted only when deleteImage is true; otherwise the tap does
     * nothing.
     */
    private fun onDeliveryDocumentClicked(position: Int, deleteImage: Boolean, size: Int) {

        if (position == size - 1) {
            chooseImageSource()
        } else if (deleteImage) {
            orderViewModel.deleteDeliveryDoc(position)
        }
    }

    /**
     * The dialog is not cancelable, so only the close icon, a successful result or a rejected file
     * dismisses it.
     */
    private fun chooseImageSource() {
        dialog.setCancelable(false)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)

        dialog.setContentView(R.layout.dialog_upload_layout)
        val cam: LinearLayout = dialog.findViewById(R.id.ll_choose_camera)
        val files: LinearLayout = dialog.findViewById(R.id.ll_choose_upload)
        val title: TextView = dialog.findViewById(R.id.tv_choose_title)
        val cancel: ImageView = dialog.findViewById(R.id.ib_choose_close)
        title.text = "Select Image Source"


        cam.setOnClickListener {
            requestCameraPermissions()
        }

        cancel.setOnClickListener {
            dialog.dismiss()
        }

        files.setOnClickListener {
            openFile()
        }

        dialog.show()
    }

    /**
     * When permission is missing, only the request with code 239 is made and the camera is not
     * opened on that path.
     */
    private fun requestCameraPermissions() {
        if (!Permissions.cameraPermissionGranted(requireContext()))
            requireActivity().let {
                Permissions.requestCameraPermission(
                    it,
                    239
                )
            }
        else
            cameraIntent()
    }

    /**
     * Creates the target file, wraps it in a FileProvider uri and lets every matching camera app
     * read and write it. photoUri is null when the activity or the file is missing.
     */
    private fun cameraIntent() {
        mFile = ImageUtil.cameraFilePath(requireContext())
        val photoCaptureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoUri =
            if (activity != null && mFile != null) FileProvider.getUriForFile(
                requireActivity(),
                "com.lanravia.driver.provider",
                mFile!!
            ) else null

        try {
            val resolvedIntentActivities: List<ResolveInfo>? =
                activity?.getPackageManager()?.queryIntentActivities(
                    photoCaptureIntent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )

            // Every camera app that may handle the intent needs access to the output uri
            resolvedIntentActivities?.let {
                for (resolvedIntentInfo: ResolveInfo in resolvedIntentActivities) {
                    val packageName = resolvedIntentInfo.activityInfo.packageName
                    activity?.grantUriPermission(
                        packageName,
                        photoUri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }
            }

            photoCaptureIntent.putExtra("return-data", true)
            photoCaptureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Set outside the try block, so the output uri is attached even if granting threw.
        photoCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        takePhoto.launch(photoCaptureIntent)
    }


    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as registerForActivityResult requires. Any result other than RESULT_OK leaves the chooser
     * open and adds nothing.
     */
    private val takePhoto =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                dialog.dismiss()
                // The photo exists only now, so the gallery is refreshed here.
                activity?.let {
                    ImageUtil.refreshGallery(it, mFile)
                }
                filePath = mFile?.path.toString()
                orderViewModel.addDeliveryDocs(
                    DeliveryDocument(
                        null,
                        filePath,
                        orderViewModel.images.size
                    )
                )
            }
        }

    /**
     * Accepts any MIME type; image files are filtered by extension only after the chosen file has
     * been copied.
     */
    private fun openFile() {
        val intent =
            Intent().setType("*/*").setAction(Intent.ACTION_GET_CONTENT)
        try {
            uploadFile.launch(intent)

        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Works out a file name, copies the picked content into the app's external files directory and
     * adds it only if its extension is gif, png, jpg or jpeg. Any exception is logged, and by then
     * the chooser has already been dismissed.
     */
    private val uploadFile =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                dialog.dismiss()
                try {
                    val uri: Uri? = it.data?.data
                    val mimeType: String? = uri?.let {
                        context?.applicationContext?.getContentResolver()?.getType(uri)
                    }
                    val filename: String
                    // Without a MIME type, the name comes from the path UploadUtil resolves, with
                    // "NO NAME" used when no path is found. Otherwise the name comes from the
                    // provider's DISPLAY_NAME column.
                    if (mimeType == null) {
                        val path: String? = uri?.let { data ->
                            context?.let { uploadUtil?.getPath(it, data) }
                        }
                        filename =
                            if (path == null) {
                                "NO NAME"
                            } else {
                                File(path).name
                            }
                    } else {
                        val cursor: Cursor? = it.data?.data?.let { contentUri ->
                            context?.applicationContext?.getContentResolver()?.query(
                                contentUri, null, null, null,
                                null
                            )
                        }
                        val nameIndex: Int = cursor!!.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        cursor.moveToFirst()
                        // File(...).name keeps only the last path segment of the display name.
                        filename = File(cursor.getString(nameIndex)!!).name
                        cursor.close()
                    }


                    val sd = context?.getExternalFilesDir(null).toString()
                    val destination = "$sd/$filename"
                    // Rejects a destination outside the directory. For example, the filename ".."
                    // resolves to the directory's parent, so the check fails and the method
                    // returns without copying or adding anything.
                    if (!File(destination).canonicalPath.startsWith(File(sd).canonicalPath + File.separator)) {
                        return@registerForActivityResult
                    }

                    // save file to destinationPath in local storage
                    if (uri != null) {
                        context?.let { ctx ->
                            ImageUtil.copyFileStream(
                                File(destination),
                                uri,
                                ctx
                            )
                        }
                    }
                    // Points at the copy even when uri was null and nothing was copied.
                    mFile = File(destination)

                    if (mFile?.extension != "gif" && mFile?.extension != "png"
                        && mFile?.extension != "jpg" && mFile?.extension != "jpeg" ){
                        val title = getString(R.string.text_file_support)
                        val msg = getString(R.string.text_supported_files)
                        openFailDialog(title, msg)
                        mFile = null
                        filePath = ""
                        dialog.dismiss()
                        return@registerForActivityResult
                    }

                    dialog.dismiss()
                    filePath = mFile?.path.toString()
                    orderViewModel.addDeliveryDocs(
                        DeliveryDocument(
                            null,
                            filePath,
                            orderViewModel.images.size
                        )
                    )


                } catch (ex: java.lang.Exception) {
                    Timber.w(ex)
                }
            }
        }

    /**
     * Uses its own local Dialog, which shadows the chooser field. Closing it brings the chooser
     * back through this.dialog so the user can pick again.
     */
    private fun openFailDialog(title: String, msg: String) {
        val dialog = Dialog(requireActivity(), R.style.FullScreenDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.failed_upload_dialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        val cancel: ImageView = dialog.findViewById(R.id.cancelUploadDialog)
        val errorText: TextView = dialog.findViewById(R.id.errorMsg)
        val msgText: TextView = dialog.findViewById(R.id.supportMsg)
        errorText.text = title
        msgText.text = msg

        cancel.setOnClickListener { v ->
            dialog.dismiss()
            this.dialog.show()
        }
    }

    /**
     * Builds one DocumentInfo per image that has a file and starts its transfer, keyed by the
     * file's name. For example, [a, b, tile] starts two transfers and produces one Document
     * holding two entries. A DocumentInfo is still produced when transferListener is null, even
     * though no transfer starts.
     */
    private fun uploadFiles() {
        val filePathList: ArrayList<String> = arrayListOf<String>()
        // Each submit starts a new batch.
        filesUploadCount = 0
        apiDocuments.clear()

        // The last item is the "add image" tile, not a document
        val list = orderViewModel.images.take(orderViewModel.images.size - 1).mapNotNull {
            // Entries without a file are skipped and start no transfer.
            val file = it.addedFile ?: return@mapNotNull null
            filePathList.add(file)

            val osFile = File(file)
            transferListener?.let { listener-> uploadUtil?.uploadFile(osFile, listener, osFile.name) }
            DocumentInfo(document_type = "dnote", location = osFile.name)
        }
        // Every image in the batch goes into a single Document for this waypoint.
        val document = Document(document_info = list, waypoint_id = waypointId)
        apiDocuments.add(document)
        // Without a photo no transfer starts, so no callback would bring the button back.
        if (list.isEmpty()) {
            _binding?.btnText?.visibility = View.VISIBLE
            _binding?.loading?.visibility = View.GONE
        }
    }

    /**
     * Counts COMPLETED states against the image count without the tile; for [a, b, tile], the
     * request is sent on the second completion. FAILED shows the state name and restores the
     * button, but the count is not reset until the next submit.
     */
    private fun setUpTransferListener() {
        transferListener = object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                if (state == TransferState.COMPLETED) {
                    filesUploadCount++
                    if (filesUploadCount == orderViewModel.images.size - 1) {
                        // send api request upload to server
                        val uploadDocumentRequest = DocumentUploadRequest(
                            documents = apiDocuments,
                            action = "upload_document",
                            order_number = orderNo,
                            user_id = driverId?.toInt(),
                            user_type = "driver"
                        )
                        orderViewModel.uploadDocument(uploadDocumentRequest)
                    }
                }
                if (state == TransferState.FAILED) {
                    Toast.makeText(requireContext(), state.name, Toast.LENGTH_LONG).show()
                    _binding?.btnText?.visibility = View.VISIBLE
                    _binding?.loading?.visibility = View.GONE
                }
            }

            // Keeps the spinner visible while any transfer reports progress.
            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                _binding?.btnText?.visibility = View.GONE
                _binding?.loading?.visibility = View.VISIBLE
            }

            // Restores the button first, so a failed transfer lets the user submit again.
            override fun onError(id: Int, ex: java.lang.Exception) {
                _binding?.btnText?.visibility = View.VISIBLE
                _binding?.loading?.visibility = View.GONE

                // A message matching the network exception text adds a network toast before the
                // raw message, which shows only when the exception has one.
                if (ex.message?.contains(context!!.resources.getString(R.string.text_amazon_client_internet_exception)) == true)
                    Toast.makeText(
                        requireContext(),
                        R.string.error_network,
                        Toast.LENGTH_LONG
                    ).show()

                ex.message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }
            }

        }
    }


    /**
     * Builds the fragment with an empty arguments Bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance() =
            UploadFragment().apply {
                arguments = Bundle()
            }
    }
}
