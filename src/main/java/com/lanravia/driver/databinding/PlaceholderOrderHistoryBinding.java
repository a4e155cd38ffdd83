/*
 * Gives typed access to three child views of the placeholder_order_history layout, with bt_expand
 * typed as an ImageView and the other two as plain views. Inflating produces a root that bind
 * searches by id before the private constructor runs, so an instance exists only when all three
 * were found. bind casts the root to ConstraintLayout, so any other root type fails with a
 * ClassCastException.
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

public final class PlaceholderOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btExpand;

  @NonNull
  public final View documentLabel;

  @NonNull
  public final View documentStatus;

  private PlaceholderOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btExpand, @NonNull View documentLabel, @NonNull View documentStatus) {
    this.rootView = rootView;
    this.btExpand = btExpand;
    this.documentLabel = documentLabel;
    this.documentStatus = documentStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller decides later where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.placeholder_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderOrderHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, bt_expand first; if several views are absent, only the
      // earliest in this order is reported.
      id = R.id.bt_expand;
      ImageView btExpand = ViewBindings.findChildViewById(rootView, id);
      if (btExpand == null) {
        break missingId;
      }

      id = R.id.document_label;
      View documentLabel = ViewBindings.findChildViewById(rootView, id);
      if (documentLabel == null) {
        break missingId;
      }

      id = R.id.document_status;
      View documentStatus = ViewBindings.findChildViewById(rootView, id);
      if (documentStatus == null) {
        break missingId;
      }

      return new PlaceholderOrderHistoryBinding((ConstraintLayout) rootView, btExpand,
          documentLabel, documentStatus);
    }
    // Turns the id left from the failed lookup into its resource name, so the exception text shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
