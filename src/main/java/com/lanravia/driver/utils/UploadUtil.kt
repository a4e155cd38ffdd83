package com.lanravia.driver.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import java.io.File

/**
 * Uploads delivery documents to the S3 bucket through the AWS TransferUtility. The endpoint and
 * bucket are settings (JVM system properties driver.s3.endpoint and driver.s3.bucket); without an
 * endpoint the client's own S3 endpoint is used. The credentials are fixed placeholders.
 */
class UploadUtil(context: Context) {

    private val bucket: String = System.getProperty("driver.s3.bucket", "driver-documents")

    private val transferUtility: TransferUtility by lazy {
        val s3Client = AmazonS3Client(
            BasicAWSCredentials("driver-access-key", "driver-secret-key"),
            Region.getRegion(Regions.US_EAST_1)
        )
        // Set after the region, which would otherwise replace it.
        System.getProperty("driver.s3.endpoint")?.let { s3Client.setEndpoint(it) }
        s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
        TransferUtility.builder()
            .context(context.applicationContext)
            .s3Client(s3Client)
            .defaultBucket(bucket)
            .build()
    }

    /** Starts the upload of file under key; listener hears its state, progress and errors. */
    fun uploadFile(file: File, listener: TransferListener, key: String) {
        transferUtility.upload(bucket, key, file).setTransferListener(listener)
    }

    /** The file system path behind uri, or null when the provider does not give one. */
    fun getPath(context: Context, uri: Uri): String? {
        if ("file".equals(uri.scheme, ignoreCase = true)) return uri.path
        return context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
        }
    }
}
