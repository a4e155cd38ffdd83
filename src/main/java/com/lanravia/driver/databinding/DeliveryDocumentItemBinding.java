/*
 * Binds the delivery_document_item layout to its ConstraintLayout root and two ImageViews,
 * ivDeleteImage and ivDocument. Both inflate overloads pass the new tree to bind, which returns a
 * binding only when both images are present and otherwise throws with the missing id's name.
 */
package com.lanravia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravia.driver.R;

/**
 * Constructed only by bind, so both image fields are always set.
 */
public final class DeliveryDocumentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeleteImage;

  @NonNull
  public final ImageView ivDocument;

  /**
   * Private constructor that just stores the checked references.
   */
  private DeliveryDocumentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeleteImage, @NonNull ImageView ivDocument) {
    this.rootView = rootView;
    this.ivDeleteImage = ivDeleteImage;
    this.ivDocument = ivDocument;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the item itself and not parent; parent
    // still provides suitable layout parameters.
    View root = inflater.inflate(R.layout.delivery_document_item, parent, false);
    if (attachToParent) {
      // Attaches manually only when asked, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ivDeleteImage is checked first, so if both images are missing the message names
   * iv_delete_image.
   */
  @NonNull
  public static DeliveryDocumentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_delete_image;
      ImageView ivDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteImage == null) {
        break missingId;
      }

      id = R.id.iv_document;
      ImageView ivDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new DeliveryDocumentItemBinding((ConstraintLayout) rootView, ivDeleteImage, ivDocument
          );
    }
    // getResourceName supplies the full package:type/entry name of whichever id was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
