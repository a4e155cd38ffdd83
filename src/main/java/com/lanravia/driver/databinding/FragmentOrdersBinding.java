/*
 * Holds typed references to the views of the fragment_orders layout, so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated root straight to bind. bind looks up the
 * 24 required child views by id in a fixed order. If any is missing, it throws with that view's
 * resource name instead of returning a partial binding. The root must be a ConstraintLayout,
 * because bind casts it and getRoot returns it.
 */
package com.lanravia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanravia.driver.R;

/**
 * Each instance is immutable: every view reference is final and set once by the private
 * constructor, which only bind calls.
 */
public final class FragmentOrdersBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind requires it to be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView46;

  @NonNull
  public final CardView cvOngoingOrder;

  @NonNull
  public final TextView errorTxt;

  /**
   * A ConstraintLayout Group changes visibility for all the views it references at once, rather
   * than holding them as children.
   */
  @NonNull
  public final Group gNoData;

  @NonNull
  public final LinearLayout llNoOfOrders;

  @NonNull
  public final ImageView noImageOrder;

  @NonNull
  public final MaterialTextView noTextOrder;

  @NonNull
  public final TextView odEarningPercentage;

  @NonNull
  public final TextView odEarningTitle;

  @NonNull
  public final TextView odTitle;

  /**
   * Two separate ShimmerFrameLayout references come from two ids, ongoing_shimmerFrameLayout here
   * and shimmerFrameLayout below, so each can be started and stopped on its own.
   */
  @NonNull
  public final ShimmerFrameLayout ongoingShimmerFrameLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvOngoingOrders;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TextView selectDate;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TextView showDate;

  @NonNull
  public final TextView textView317;

  @NonNull
  public final TextView tvAllOrders;

  @NonNull
  public final TextView tvNoOrders;

  @NonNull
  public final TextView tvOngoingOrders;

  /**
   * vFilter and vStats are typed only as View, so callers get just the base View API unless they
   * cast.
   */
  @NonNull
  public final View vFilter;

  @NonNull
  public final View vStats;

  /**
   * Private, so an instance exists only after bind has found every one of these views.
   */
  private FragmentOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView3,
      @NonNull CardView cardView46, @NonNull CardView cvOngoingOrder, @NonNull TextView errorTxt,
      @NonNull Group gNoData, @NonNull LinearLayout llNoOfOrders, @NonNull ImageView noImageOrder,
      @NonNull MaterialTextView noTextOrder, @NonNull TextView odEarningPercentage,
      @NonNull TextView odEarningTitle, @NonNull TextView odTitle,
      @NonNull ShimmerFrameLayout ongoingShimmerFrameLayout, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvOngoingOrders, @NonNull RecyclerView rvOrders,
      @NonNull TextView selectDate, @NonNull ShimmerFrameLayout shimmerFrameLayout,
      @NonNull TextView showDate, @NonNull TextView textView317, @NonNull TextView tvAllOrders,
      @NonNull TextView tvNoOrders, @NonNull TextView tvOngoingOrders, @NonNull View vFilter,
      @NonNull View vStats) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.cardView46 = cardView46;
    this.cvOngoingOrder = cvOngoingOrder;
    this.errorTxt = errorTxt;
    this.gNoData = gNoData;
    this.llNoOfOrders = llNoOfOrders;
    this.noImageOrder = noImageOrder;
    this.noTextOrder = noTextOrder;
    this.odEarningPercentage = odEarningPercentage;
    this.odEarningTitle = odEarningTitle;
    this.odTitle = odTitle;
    this.ongoingShimmerFrameLayout = ongoingShimmerFrameLayout;
    this.progress = progress;
    this.rvOngoingOrders = rvOngoingOrders;
    this.rvOrders = rvOrders;
    this.selectDate = selectDate;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.showDate = showDate;
    this.textView317 = textView317;
    this.tvAllOrders = tvAllOrders;
    this.tvNoOrders = tvNoOrders;
    this.tvOngoingOrders = tvOngoingOrders;
    this.vFilter = vFilter;
    this.vStats = vStats;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout and returns the same root that bind
   * received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no layout params for the root from its layout_
   * attributes.
   */
  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs, rather
    // than parent; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated fragment_orders root, not only one produced by inflate, and
   * searches for the ids beneath rootView.
   */
  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes its id into id before searching. For example, if both error_txt and v_stats
    // were absent, the error would name error_txt, since it is checked fourth and v_stats last.
    missingId: {
      id = R.id.cardView3;
      // findChildViewById returns null when no view below rootView has the id; the typed
      // assignment expects a CardView there and throws ClassCastException for another class.
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView46;
      CardView cardView46 = ViewBindings.findChildViewById(rootView, id);
      if (cardView46 == null) {
        break missingId;
      }

      id = R.id.cv_ongoing_order;
      CardView cvOngoingOrder = ViewBindings.findChildViewById(rootView, id);
      if (cvOngoingOrder == null) {
        break missingId;
      }

      id = R.id.error_txt;
      TextView errorTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorTxt == null) {
        break missingId;
      }

      id = R.id.g_no_data;
      Group gNoData = ViewBindings.findChildViewById(rootView, id);
      if (gNoData == null) {
        break missingId;
      }

      id = R.id.ll_no_of_orders;
      LinearLayout llNoOfOrders = ViewBindings.findChildViewById(rootView, id);
      if (llNoOfOrders == null) {
        break missingId;
      }

      id = R.id.noImageOrder;
      ImageView noImageOrder = ViewBindings.findChildViewById(rootView, id);
      if (noImageOrder == null) {
        break missingId;
      }

      id = R.id.noTextOrder;
      // Declared as MaterialTextView, so the view with id noTextOrder must be that class or a
      // subclass.
      MaterialTextView noTextOrder = ViewBindings.findChildViewById(rootView, id);
      if (noTextOrder == null) {
        break missingId;
      }

      id = R.id.od_earning_percentage;
      TextView odEarningPercentage = ViewBindings.findChildViewById(rootView, id);
      if (odEarningPercentage == null) {
        break missingId;
      }

      id = R.id.od_earning_title;
      TextView odEarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (odEarningTitle == null) {
        break missingId;
      }

      id = R.id.od_title;
      TextView odTitle = ViewBindings.findChildViewById(rootView, id);
      if (odTitle == null) {
        break missingId;
      }

      id = R.id.ongoing_shimmerFrameLayout;
      ShimmerFrameLayout ongoingShimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (ongoingShimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvOngoingOrders;
      RecyclerView rvOngoingOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOngoingOrders == null) {
        break missingId;
      }

      id = R.id.rvOrders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.select_date;
      TextView selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.show_date;
      TextView showDate = ViewBindings.findChildViewById(rootView, id);
      if (showDate == null) {
        break missingId;
      }

      id = R.id.textView317;
      TextView textView317 = ViewBindings.findChildViewById(rootView, id);
      if (textView317 == null) {
        break missingId;
      }

      id = R.id.tv_all_orders;
      TextView tvAllOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOrders == null) {
        break missingId;
      }

      id = R.id.tv_no_orders;
      TextView tvNoOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOrders == null) {
        break missingId;
      }

      id = R.id.tv_ongoing_orders;
      TextView tvOngoingOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvOngoingOrders == null) {
        break missingId;
      }

      id = R.id.v_filter;
      // Any view class passes this lookup, because vFilter is a plain View.
      View vFilter = ViewBindings.findChildViewById(rootView, id);
      if (vFilter == null) {
        break missingId;
      }

      id = R.id.v_stats;
      View vStats = ViewBindings.findChildViewById(rootView, id);
      if (vStats == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast to ConstraintLayout throws
      // ClassCastException if the layout root has another type.
      return new FragmentOrdersBinding((ConstraintLayout) rootView, cardView3, cardView46,
          cvOngoingOrder, errorTxt, gNoData, llNoOfOrders, noImageOrder, noTextOrder,
          odEarningPercentage, odEarningTitle, odTitle, ongoingShimmerFrameLayout, progress,
          rvOngoingOrders, rvOrders, selectDate, shimmerFrameLayout, showDate, textView317,
          tvAllOrders, tvNoOrders, tvOngoingOrders, vFilter, vStats);
    }
    // getResourceName gives the full resource name, such as "com.lanravia.driver:id/v_stats" when
    // vStats is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException naming the missing view instead of returning a binding
    // with a null field, so callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
