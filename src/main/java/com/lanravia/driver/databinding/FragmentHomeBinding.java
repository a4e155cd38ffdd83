/*
 * Maps the ten views of the fragment_home layout, under a ConstraintLayout root, onto typed
 * fields. An inflate overload creates the tree and hands its root to bind, or bind is applied to
 * an existing tree. bind searches for each id in a fixed order and builds the binding only when
 * all ten are present; otherwise it throws, naming the first id it did not find.
 */
package com.lanravia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanravia.driver.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNewOrders;

  /**
   * A child found by R.id.constraint_layout, not the root; the root ConstraintLayout is rootView,
   * reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Guidelines are bound like any other view, so removing either one from the layout makes bind
   * throw even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline hmGuideline1;

  @NonNull
  public final Guideline hmGuideline2;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivPackage;

  @NonNull
  public final LinearLayout layoutMap;

  @NonNull
  public final LinearLayout llDeadline;

  /**
   * Typed as Material Components' MaterialCardView, so card-specific setters are available without
   * a cast.
   */
  @NonNull
  public final MaterialCardView mcvPendingOrders;

  @NonNull
  public final TextView tvPendingTitle;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNewOrders, @NonNull ConstraintLayout constraintLayout,
      @NonNull Guideline hmGuideline1, @NonNull Guideline hmGuideline2,
      @NonNull ImageView ivExpand, @NonNull ImageView ivPackage, @NonNull LinearLayout layoutMap,
      @NonNull LinearLayout llDeadline, @NonNull MaterialCardView mcvPendingOrders,
      @NonNull TextView tvPendingTitle) {
    this.rootView = rootView;
    this.clNewOrders = clNewOrders;
    this.constraintLayout = constraintLayout;
    this.hmGuideline1 = hmGuideline1;
    this.hmGuideline2 = hmGuideline2;
    this.ivExpand = ivExpand;
    this.ivPackage = ivPackage;
    this.layoutMap = layoutMap;
    this.llDeadline = llDeadline;
    this.mcvPendingOrders = mcvPendingOrders;
    this.tvPendingTitle = tvPendingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the inflater's return value the layout root, which bind needs;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break reports the first gap. Example: if hm_guideline2 is
    // missing, cl_new_orders, constraint_layout and hm_guideline1 resolve, the fourth lookup
    // breaks with id at R.id.hm_guideline2, and the remaining six ids are never searched.
    missingId: {
      id = R.id.cl_new_orders;
      ConstraintLayout clNewOrders = ViewBindings.findChildViewById(rootView, id);
      if (clNewOrders == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.hm_guideline1;
      Guideline hmGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (hmGuideline1 == null) {
        break missingId;
      }

      id = R.id.hm_guideline2;
      Guideline hmGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (hmGuideline2 == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_package;
      ImageView ivPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivPackage == null) {
        break missingId;
      }

      id = R.id.layout_map;
      LinearLayout layoutMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutMap == null) {
        break missingId;
      }

      id = R.id.ll_deadline;
      LinearLayout llDeadline = ViewBindings.findChildViewById(rootView, id);
      if (llDeadline == null) {
        break missingId;
      }

      id = R.id.mcv_pending_orders;
      MaterialCardView mcvPendingOrders = ViewBindings.findChildViewById(rootView, id);
      if (mcvPendingOrders == null) {
        break missingId;
      }

      id = R.id.tv_pending_title;
      TextView tvPendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingTitle == null) {
        break missingId;
      }

      // The cast requires fragment_home's root element to be a ConstraintLayout; any other type
      // raises ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, clNewOrders, constraintLayout,
          hmGuideline1, hmGuideline2, ivExpand, ivPackage, layoutMap, llDeadline, mcvPendingOrders,
          tvPendingTitle);
    }
    // Runs only after a break, so id always holds a real lookup id whose resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
