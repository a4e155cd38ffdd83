/*
 * Binds the dashboard layout's views so screens reach them as typed fields. Both inflate methods
 * inflate the layout unattached and pass the root to bind. bind looks up each required view by id
 * and builds the binding, or throws naming the first id it could not find. The included
 * order-delivery block is wrapped in its own binding before the remaining lookups run.
 */
package com.lanravia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanravia.driver.R;

/**
 * Binding for R.layout.activity_dashboard. layout is the included dashboard_order_delivery,
 * bound through its own binding class.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a layout with another
   * root type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Holds the included layout's binding rather than a View; its views are reached through this
   * object.
   */
  @NonNull
  public final DashboardOrderDeliveryBinding layout;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TextView tvSubmittedCount;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is ever null.
   */
  private ActivityDashboardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull DashboardOrderDeliveryBinding layout, @NonNull TextView orderNumber,
      @NonNull ProgressBar progressBar, @NonNull ShimmerFrameLayout shimmerFrameLayout,
      @NonNull TextView tvSubmittedCount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layout = layout;
    this.orderNumber = orderNumber;
    this.progressBar = progressBar;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvSubmittedCount = tvSubmittedCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards. With true, inflate
    // would return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The lookups run in this order: btn_back, layout, order_number, progress_bar,
    // shimmerFrameLayout, tv_submitted_count. If several views are absent, the earliest one in
    // this order is reported. Success returns inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The include's id replaces the id of the included layout's root.
      id = R.id.layout;
      // The include is found as a plain View and handed to the nested binding's bind before the
      // next lookup.
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      DashboardOrderDeliveryBinding binding_layout = DashboardOrderDeliveryBinding.bind(layout);

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.tv_submitted_count;
      TextView tvSubmittedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmittedCount == null) {
        break missingId;
      }

      return new ActivityDashboardBinding((ConstraintLayout) rootView, btnBack, binding_layout,
          orderNumber, progressBar, shimmerFrameLayout, tvSubmittedCount);
    }
    // getResourceName turns the int id into its "package:type/entry" name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
