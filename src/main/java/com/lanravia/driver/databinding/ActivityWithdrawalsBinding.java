/*
 * Binds the activity_withdrawals layout to a fixed set of ten typed view references plus its
 * ConstraintLayout root. The two inflate overloads create the view tree and hand it to bind. bind
 * looks up each required id in turn and either returns a complete binding or throws with the name
 * of the first id it could not find. The list view is looked up under the id rv_statements and
 * stored as rvStatements, so this layout must use that id for the lookup to succeed.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanravia.driver.R;

/**
 * Only bind constructs this class, so a binding never exists with some of its views absent.
 */
public final class ActivityWithdrawalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView46;

  @NonNull
  public final CardView cvAccountBalance;

  @NonNull
  public final ImageView ivBtnBack;

  @NonNull
  public final Group noDataGroup;

  @NonNull
  public final ImageView noImageOrder;

  @NonNull
  public final MaterialTextView noTextOrder;

  @NonNull
  public final RecyclerView rvStatements;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView time;

  /**
   * Private constructor that stores the already verified references unchanged; bind is its only
   * caller.
   */
  private ActivityWithdrawalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView46, @NonNull CardView cvAccountBalance,
      @NonNull ImageView ivBtnBack, @NonNull Group noDataGroup, @NonNull ImageView noImageOrder,
      @NonNull MaterialTextView noTextOrder, @NonNull RecyclerView rvStatements,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.cardView46 = cardView46;
    this.cvAccountBalance = cvAccountBalance;
    this.ivBtnBack = ivBtnBack;
    this.noDataGroup = noDataGroup;
    this.noImageOrder = noImageOrder;
    this.noTextOrder = noTextOrder;
    this.rvStatements = rvStatements;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.swipeRefresh = swipeRefresh;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a container, leaving the root unattached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because a true value would make the inflater return
    // parent, not the new root. Supplying parent still gives the root layout parameters that match
    // that container.
    View root = inflater.inflate(R.layout.activity_withdrawals, parent, false);
    if (attachToParent) {
      // Manual attachment happens only on request, and it needs a non-null parent. Either way,
      // bind receives the freshly inflated root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup updates id before searching, and the lookups run in declaration order. If both
   * no_data_group and time are missing, for example, the exception reports no_data_group.
   */
  @NonNull
  public static ActivityWithdrawalsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardView46;
      CardView cardView46 = ViewBindings.findChildViewById(rootView, id);
      if (cardView46 == null) {
        break missingId;
      }

      id = R.id.cv_account_balance;
      CardView cvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (cvAccountBalance == null) {
        break missingId;
      }

      id = R.id.iv_btn_back;
      ImageView ivBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.no_data_group;
      Group noDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (noDataGroup == null) {
        break missingId;
      }

      id = R.id.noImageOrder;
      ImageView noImageOrder = ViewBindings.findChildViewById(rootView, id);
      if (noImageOrder == null) {
        break missingId;
      }

      id = R.id.noTextOrder;
      MaterialTextView noTextOrder = ViewBindings.findChildViewById(rootView, id);
      if (noTextOrder == null) {
        break missingId;
      }

      id = R.id.rv_statements;
      RecyclerView rvStatements = ViewBindings.findChildViewById(rootView, id);
      if (rvStatements == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Runs only after every lookup returned a view. A root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new ActivityWithdrawalsBinding((ConstraintLayout) rootView, cardView46,
          cvAccountBalance, ivBtnBack, noDataGroup, noImageOrder, noTextOrder, rvStatements,
          shimmerFrameLayout, swipeRefresh, time);
    }
    // Converts the numeric id into its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout missing one of these views fails at bind time
    // rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
