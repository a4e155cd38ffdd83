/*
 * Gives typed access to six child views of the row_order_item layout, a LinearLayout and three
 * TextViews alongside an ImageView and an ImageButton. inflate produces the root and passes it to
 * bind, which looks each child up by id and calls the private constructor only once all are found,
 * so no field is ever null. The first missing child is reported by resource name through a
 * NullPointerException, and a root that is not a ConstraintLayout fails the cast in bind.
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

public final class RowOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnOrder;

  @NonNull
  public final ImageButton imageItem;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTime;

  private RowOrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnOrder,
      @NonNull ImageButton imageItem, @NonNull LinearLayout linearLayout2,
      @NonNull TextView orderNo, @NonNull TextView orderStatus, @NonNull TextView orderTime) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.imageItem = imageItem;
    this.linearLayout2 = linearLayout2;
    this.orderNo = orderNo;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching off lets parent shape the layout params while inflate still
    // returns the row's own root for bind.
    View root = inflater.inflate(R.layout.row_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast assumes the root is a
      // ConstraintLayout.
      return new RowOrderItemBinding((ConstraintLayout) rootView, btnOrder, imageItem, linearLayout2,
          orderNo, orderStatus, orderTime);
    }
    // id still holds the id of the lookup that returned null, so the message names that view, such
    // as order_time when only it is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
