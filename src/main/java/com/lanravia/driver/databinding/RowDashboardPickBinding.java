/*
 * Gives typed access to six child views of the row_dashboard_pick layout: one ImageView, one
 * ImageButton and four TextViews. Either inflate overload produces the root and forwards it to
 * bind, which searches for each child by id in the order the fields are declared and constructs
 * the binding only after all six are found. A missing child ends the search at once with a
 * NullPointerException naming its resource. bind casts the root to ConstraintLayout, the only root
 * type it accepts.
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

public final class RowDashboardPickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pickupImageView;

  @NonNull
  public final TextView pickupLocationDistance;

  @NonNull
  public final ImageButton puArrow;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView tvPickupLocation;

  @NonNull
  public final TextView tvPickupStatus;

  private RowDashboardPickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pickupImageView, @NonNull TextView pickupLocationDistance,
      @NonNull ImageButton puArrow, @NonNull TextView textView40,
      @NonNull TextView tvPickupLocation, @NonNull TextView tvPickupStatus) {
    this.rootView = rootView;
    this.pickupImageView = pickupImageView;
    this.pickupLocationDistance = pickupLocationDistance;
    this.puArrow = puArrow;
    this.textView40 = textView40;
    this.tvPickupLocation = tvPickupLocation;
    this.tvPickupStatus = tvPickupStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDashboardPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and attaching off, so the root comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDashboardPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than parent;
    // bind below needs that root.
    View root = inflater.inflate(R.layout.row_dashboard_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDashboardPickBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pickup_image_view;
      ImageView pickupImageView = ViewBindings.findChildViewById(rootView, id);
      if (pickupImageView == null) {
        break missingId;
      }

      id = R.id.pickup_location_distance;
      TextView pickupLocationDistance = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationDistance == null) {
        break missingId;
      }

      // The labeled block lets each failed lookup skip the remaining ones and the return; e.g. if
      // pickup_image_view and pickup_location_distance resolve but puArrow does not, the search
      // stops here and id still holds puArrow's id for the message.
      id = R.id.puArrow;
      ImageButton puArrow = ViewBindings.findChildViewById(rootView, id);
      if (puArrow == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.tv_pickup_location;
      TextView tvPickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupLocation == null) {
        break missingId;
      }

      id = R.id.tv_pickup_status;
      TextView tvPickupStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupStatus == null) {
        break missingId;
      }

      return new RowDashboardPickBinding((ConstraintLayout) rootView, pickupImageView,
          pickupLocationDistance, puArrow, textView40, tvPickupLocation, tvPickupStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
