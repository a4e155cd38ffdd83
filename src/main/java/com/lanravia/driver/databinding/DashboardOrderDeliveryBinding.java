/*
 * Binds the dashboard_order_delivery layout to typed references for two RecyclerViews, a CardView,
 * an ImageView, a TextView, a nested ConstraintLayout and the root. bind checks each child id in
 * order and throws with the first missing id's name, so a returned binding is always complete. The
 * root ConstraintLayout is both the binding's root and the orderDelivery field, so those two refer
 * to one object.
 */
package com.lanravia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravia.driver.R;

/**
 * Obtainable only through bind or the inflate methods that call it.
 */
public final class DashboardOrderDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNotReadyForDropOff;

  @NonNull
  public final CardView cvBasePickUp;

  @NonNull
  public final ImageView imageView2;

  /**
   * The same object as the root returned by getRoot; bind fills it from rootView rather than by
   * searching.
   */
  @NonNull
  public final ConstraintLayout orderDelivery;

  @NonNull
  public final RecyclerView rvDropOffWaypoints;

  @NonNull
  public final RecyclerView rvPickUpWaypoints;

  @NonNull
  public final TextView textView6;

  /**
   * Private, so only bind can construct it. rootView and orderDelivery receive the same reference.
   */
  private DashboardOrderDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNotReadyForDropOff, @NonNull CardView cvBasePickUp,
      @NonNull ImageView imageView2, @NonNull ConstraintLayout orderDelivery,
      @NonNull RecyclerView rvDropOffWaypoints, @NonNull RecyclerView rvPickUpWaypoints,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.clNotReadyForDropOff = clNotReadyForDropOff;
    this.cvBasePickUp = cvBasePickUp;
    this.imageView2 = imageView2;
    this.orderDelivery = orderDelivery;
    this.rvDropOffWaypoints = rvDropOffWaypoints;
    this.rvPickUpWaypoints = rvPickUpWaypoints;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because attaching would return parent instead of the new root.
    // parent is still passed so the root gets suitable layout parameters.
    View root = inflater.inflate(R.layout.dashboard_order_delivery, parent, false);
    if (attachToParent) {
      // Attaches afterwards only on request; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both imageView2 and textView6 were missing, imageView2 would be reported, since the checks
   * run in this order.
   */
  @NonNull
  public static DashboardOrderDeliveryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_not_ready_for_drop_off;
      ConstraintLayout clNotReadyForDropOff = ViewBindings.findChildViewById(rootView, id);
      if (clNotReadyForDropOff == null) {
        break missingId;
      }

      id = R.id.cvBasePickUp;
      CardView cvBasePickUp = ViewBindings.findChildViewById(rootView, id);
      if (cvBasePickUp == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The root is the orderDelivery view itself, so it needs no lookup and cannot be reported
      // missing. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout orderDelivery = (ConstraintLayout) rootView;

      id = R.id.rvDropOffWaypoints;
      RecyclerView rvDropOffWaypoints = ViewBindings.findChildViewById(rootView, id);
      if (rvDropOffWaypoints == null) {
        break missingId;
      }

      id = R.id.rvPickUpWaypoints;
      RecyclerView rvPickUpWaypoints = ViewBindings.findChildViewById(rootView, id);
      if (rvPickUpWaypoints == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      return new DashboardOrderDeliveryBinding((ConstraintLayout) rootView,
          clNotReadyForDropOff, cvBasePickUp, imageView2, orderDelivery, rvDropOffWaypoints,
          rvPickUpWaypoints, textView6);
    }
    // Maps the failing id to its package:type/entry name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
