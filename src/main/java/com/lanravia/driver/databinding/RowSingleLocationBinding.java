/*
 * Gives typed access to the map_pin image and the tv_location_name text of the row_single_location
 * layout. inflate builds the root and passes it to bind, which finds both children by id and
 * constructs the binding only once both are found; otherwise a NullPointerException names the
 * first missing one. The root must be a ConstraintLayout, as bind casts it.
 */
package com.lanravia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravia.driver.R;

public final class RowSingleLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mapPin;

  @NonNull
  public final TextView tvLocationName;

  private RowSingleLocationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mapPin,
      @NonNull TextView tvLocationName) {
    this.rootView = rootView;
    this.mapPin = mapPin;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSingleLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSingleLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; when attachToParent is true the addView below
    // attaches the root and needs parent non-null.
    View root = inflater.inflate(R.layout.row_single_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSingleLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.map_pin;
      ImageView mapPin = ViewBindings.findChildViewById(rootView, id);
      if (mapPin == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      return new RowSingleLocationBinding((ConstraintLayout) rootView, mapPin, tvLocationName);
    }
    // If map_pin is missing, the search stops before tv_location_name is tried, so only map_pin's
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
