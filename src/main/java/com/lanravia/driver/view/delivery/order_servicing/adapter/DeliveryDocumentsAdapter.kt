/*
 * Shows delivery document thumbnails in a list and reports taps through the clicked callback. Each
 * row either decodes a stored photo, rotates it by its EXIF orientation and loads it with rounded
 * corners, or loads a drawable resource. A tap passes the row's current position, whether the
 * delete icon was tapped, and the item count at that moment.
 */
package com.lanravia.driver.view.delivery.order_servicing.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lanravia.driver.databinding.DeliveryDocumentItemBinding
import com.lanravia.driver.model.domain.DeliveryDocument
import com.lanravia.driver.utils.ImageUtil
import java.io.IOException

class DeliveryDocumentsAdapter(
    private val clicked: (position: Int, delete: Boolean, itemCount: Int) -> Unit,
    context: Context
) :
    ListAdapter<DeliveryDocument, DeliveryDocumentsAdapter.DropOffViewHolder>(DropOffDiffCallback()) {

    private val context: Context

    init {
        this.context = context
    }

    /**
     * The position is passed along so bind can tell whether this row is the last one.
     */
    override fun onBindViewHolder(holder: DropOffViewHolder, position: Int) =
        holder.bind(getItem(position), position)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DropOffViewHolder {
        val binding = DeliveryDocumentItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DropOffViewHolder(binding)
    }

    inner class DropOffViewHolder(
        private val binding: DeliveryDocumentItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            deliveryDocument: DeliveryDocument?,
            position: Int
        ) {
            deliveryDocument?.addedFile?.let { mCurrentPhotoPath ->
                val exif: ExifInterface? = try {
                    ExifInterface(mCurrentPhotoPath)
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
                // A file with no orientation tag gives UNDEFINED, while an unreadable file gives
                // NORMAL; either value goes on to rotateBitmap.
                val orientation = exif?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED) ?: ExifInterface.ORIENTATION_NORMAL
                // The full-size image is decoded again on every bind, and decodeFile returns null
                // if the file cannot be decoded.
                val bitmap = BitmapFactory.decodeFile(mCurrentPhotoPath)
                val rotatedBitmap = ImageUtil.rotateBitmap(bitmap, orientation)
                // Glide gets the already rotated bitmap, crops it to the view and rounds its
                // corners by 16 pixels; skipping the memory cache makes each bind load this bitmap
                // rather than reuse a cached result.
                Glide
                    .with(context)
                    .load(rotatedBitmap)
                    .centerCrop()
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(16)))
                    .skipMemoryCache(true)
                    .into(binding.ivDocument)
            }

            // If an item has both a file and a drawable, this load runs second and replaces the
            // photo in ivDocument.
            deliveryDocument?.addNewDrawable?.let { drawableResId ->
                Glide.with(context)
                    .load(drawableResId)
                    .skipMemoryCache(true)
                    .into(binding.ivDocument)
            }

            // The last row hides its delete icon; a recycled holder shows it again for other rows.
            if (position == itemCount - 1)
                binding.ivDeleteImage.visibility = View.GONE
            else
                binding.ivDeleteImage.visibility = View.VISIBLE

            binding.ivDeleteImage.setOnClickListener {
                // bindingAdapterPosition is read at click time, not taken from bind, so the
                // callback gets the row's current index after rows above it are removed.
                clicked(bindingAdapterPosition, true, itemCount)
            }

            binding.ivDocument.setOnClickListener {
                clicked(bindingAdapterPosition, false, itemCount)
            }
        }
    }

    private class DropOffDiffCallback : DiffUtil.ItemCallback<DeliveryDocument>() {
        override fun areItemsTheSame(oldItem: DeliveryDocument, newItem: DeliveryDocument): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: DeliveryDocument,
            newItem: DeliveryDocument
        ): Boolean {
            // Contents are compared by id alone, so an item whose file or drawable changes under
            // the same id is not rebound when a new list is submitted.
            return oldItem.id == newItem.id
        }
    }
}
