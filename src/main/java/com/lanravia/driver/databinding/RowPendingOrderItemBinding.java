/*
 * Gives typed access to six child views of the row_pending_order_item layout: an ImageView, an
 * ImageButton, a LinearLayout and three TextViews. Either inflate overload hands its root to bind,
 * which finds each child by id in declaration order and builds the binding only when every one is
 * present. The first absent child ends the search, and its resource name goes into a
 * NullPointerException. bind casts the root to ConstraintLayout, so a root of another type fails
 * there.
 */
package com.lanravia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravia.driver.R;

public final class RowPendingOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnOrder;

  @NonNull
  public final ImageButton imageItem;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvOrderNo;

  private RowPendingOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnOrder, @NonNull ImageButton imageItem,
      @NonNull LinearLayout linearLayout2, @NonNull TextView tvAmount,
      @NonNull TextView tvLocationName, @NonNull TextView tvOrderNo) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.imageItem = imageItem;
    this.linearLayout2 = linearLayout2;
    this.tvAmount = tvAmount;
    this.tvLocationName = tvLocationName;
    this.tvOrderNo = tvOrderNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPendingOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPendingOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_pending_order_item, parent, false);
    // parent must be non-null on this path, since addView is called on it; inflate itself never
    // attaches because it was given false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPendingOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break always leaves the id of the view just
      // found missing; if btn_order and image_item resolve but linearLayout2 does not, the
      // remaining three lookups are skipped.
      id = R.id.btn_order;
      ImageView btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.image_item;
      ImageButton imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      return new RowPendingOrderItemBinding((ConstraintLayout) rootView, btnOrder, imageItem,
          linearLayout2, tvAmount, tvLocationName, tvOrderNo);
    }
    // getResourceName turns the numeric id into the package:type/entry text shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
