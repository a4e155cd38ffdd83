/*
 * Gives typed access to six child views of the row_dashboard_drop layout: one ImageButton, one
 * ImageView and four TextViews. Callers either inflate the layout, optionally into a parent, or
 * pass an existing root to bind; either way bind finds each child by id in a fixed order and
 * builds the binding only when all six are present. The first absent view stops the search and is
 * reported by resource name in a NullPointerException. The root must be a ConstraintLayout because
 * bind casts it.
 */
package com.lanravia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravia.driver.R;

public final class RowDashboardDropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final, so callers read the views straight from the fields, and the references
   * cannot be replaced after bind.
   */
  @NonNull
  public final ImageButton doArrow;

  @NonNull
  public final ImageView dropOffImageView;

  @NonNull
  public final TextView dropOffLocationDistance;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView tvDropOffLocation;

  @NonNull
  public final TextView tvDropOffStatus;

  private RowDashboardDropBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton doArrow, @NonNull ImageView dropOffImageView,
      @NonNull TextView dropOffLocationDistance, @NonNull TextView textView40,
      @NonNull TextView tvDropOffLocation, @NonNull TextView tvDropOffStatus) {
    this.rootView = rootView;
    this.doArrow = doArrow;
    this.dropOffImageView = dropOffImageView;
    this.dropOffLocationDistance = dropOffLocationDistance;
    this.textView40 = textView40;
    this.tvDropOffLocation = tvDropOffLocation;
    this.tvDropOffStatus = tvDropOffStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind; all six fields refer to views found below it.
    return rootView;
  }

  @NonNull
  public static RowDashboardDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDashboardDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching, if asked, is done by
    // addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.row_dashboard_drop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDashboardDropBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // With all six ids present the block falls through to the return; a null at any step jumps
      // past it with id still set to that step's id, e.g. a missing textView40 after three found
      // views leaves id on textView40.
      id = R.id.doArrow;
      ImageButton doArrow = ViewBindings.findChildViewById(rootView, id);
      if (doArrow == null) {
        break missingId;
      }

      id = R.id.drop_off_image_view;
      ImageView dropOffImageView = ViewBindings.findChildViewById(rootView, id);
      if (dropOffImageView == null) {
        break missingId;
      }

      id = R.id.drop_off_location_distance;
      TextView dropOffLocationDistance = ViewBindings.findChildViewById(rootView, id);
      if (dropOffLocationDistance == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.tv_drop_off_location;
      TextView tvDropOffLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDropOffLocation == null) {
        break missingId;
      }

      id = R.id.tv_drop_off_status;
      TextView tvDropOffStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDropOffStatus == null) {
        break missingId;
      }

      return new RowDashboardDropBinding((ConstraintLayout) rootView, doArrow, dropOffImageView,
          dropOffLocationDistance, textView40, tvDropOffLocation, tvDropOffStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
