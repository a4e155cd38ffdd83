/*
 * Binds the fragment_pending_orders layout to typed references for its refresh button, list,
 * shimmer placeholder, title and the view with id v_close_sheet. Both inflate methods inflate the
 * layout and hand its root to bind. bind looks up the five required children in order and throws,
 * naming the first one it cannot find. The root must be a ConstraintLayout because bind casts it.
 */
package com.lanravia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanravia.driver.R;

public final class FragmentPendingOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivRefresh;

  @NonNull
  public final RecyclerView rvPendingOrders;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TextView tvTitlePending;

  /**
   * Held as a plain View, so only the base View API is available without a cast.
   */
  @NonNull
  public final View vCloseSheet;

  private FragmentPendingOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivRefresh, @NonNull RecyclerView rvPendingOrders,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull TextView tvTitlePending,
      @NonNull View vCloseSheet) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.rvPendingOrders = rvPendingOrders;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvTitlePending = tvTitlePending;
    this.vCloseSheet = vCloseSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_pending_orders, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With five lookups, the return below runs only if iv_refresh, rvPendingOrders,
    // shimmerFrameLayout, tv_title_pending and v_close_sheet are all found.
    missingId: {
      id = R.id.iv_refresh;
      ImageButton ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.rvPendingOrders;
      RecyclerView rvPendingOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvPendingOrders == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.tv_title_pending;
      TextView tvTitlePending = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePending == null) {
        break missingId;
      }

      id = R.id.v_close_sheet;
      View vCloseSheet = ViewBindings.findChildViewById(rootView, id);
      if (vCloseSheet == null) {
        break missingId;
      }

      return new FragmentPendingOrdersBinding((ConstraintLayout) rootView, ivRefresh, rvPendingOrders,
          shimmerFrameLayout, tvTitlePending, vCloseSheet);
    }
    // If only v_close_sheet is missing, id still holds R.id.v_close_sheet from the last step, and
    // the name ends in :id/v_close_sheet.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, so every field of a returned instance is
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
