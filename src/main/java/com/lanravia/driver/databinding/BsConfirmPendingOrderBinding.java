/*
 * Wraps the bs_confirm_pending_order layout in an object with typed references to thirteen of its
 * descendant views and its ConstraintLayout root. inflate creates the tree and passes it to bind.
 * bind resolves each id in a fixed order and constructs the binding only after all thirteen are
 * found; otherwise it throws with the name of the first missing id. Four of the references are
 * Guidelines and one is the app's own LoadingDotsBounce, so the layout must hold views of those
 * exact classes under these ids.
 */
package com.lanravia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravia.driver.R;
import com.lanravia.driver.view.utils.LoadingDotsBounce;

/**
 * Created solely through bind, so every field is guaranteed to point to a view found in the
 * layout.
 */
public final class BsConfirmPendingOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ConstraintLayout clButtonConfirm;

  @NonNull
  public final View closeSheet;

  @NonNull
  public final Guideline hGuideline1;

  @NonNull
  public final Guideline hGuideline2;

  @NonNull
  public final LoadingDotsBounce loading;

  @NonNull
  public final RecyclerView rvPlace;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvStops;

  @NonNull
  public final Guideline vGuideline1;

  @NonNull
  public final Guideline vGuideline2;

  /**
   * Private, so callers must go through bind, which supplies each argument only after its lookup
   * has succeeded.
   */
  private BsConfirmPendingOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnText, @NonNull CardView cardView3,
      @NonNull ConstraintLayout clButtonConfirm, @NonNull View closeSheet,
      @NonNull Guideline hGuideline1, @NonNull Guideline hGuideline2,
      @NonNull LoadingDotsBounce loading, @NonNull RecyclerView rvPlace, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountTitle, @NonNull TextView tvStops, @NonNull Guideline vGuideline1,
      @NonNull Guideline vGuideline2) {
    this.rootView = rootView;
    this.btnText = btnText;
    this.cardView3 = cardView3;
    this.clButtonConfirm = clButtonConfirm;
    this.closeSheet = closeSheet;
    this.hGuideline1 = hGuideline1;
    this.hGuideline2 = hGuideline2;
    this.loading = loading;
    this.rvPlace = rvPlace;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvStops = tvStops;
    this.vGuideline1 = vGuideline1;
    this.vGuideline2 = vGuideline2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsConfirmPendingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container, so the root receives no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsConfirmPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: with attach on, it would return parent rather than
    // the new root, and bind would look in the wrong tree. parent is still passed so the root gets
    // layout parameters that fit it.
    View root = inflater.inflate(R.layout.bs_confirm_pending_order, parent, false);
    if (attachToParent) {
      // Attachment is done here instead, only when requested, and it requires parent to be
      // non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run from btn_text to vGuideline2 in this order. If both loading and tv_stops are
   * missing, loading is the one named.
   */
  @NonNull
  public static BsConfirmPendingOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_text;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cl_button_confirm;
      ConstraintLayout clButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (clButtonConfirm == null) {
        break missingId;
      }

      // Declared as a plain View, so a view of any class with this id satisfies the lookup.
      id = R.id.close_sheet;
      View closeSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeSheet == null) {
        break missingId;
      }

      id = R.id.hGuideline1;
      Guideline hGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (hGuideline1 == null) {
        break missingId;
      }

      id = R.id.hGuideline2;
      Guideline hGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (hGuideline2 == null) {
        break missingId;
      }

      id = R.id.loading;
      // The generic lookup returns whatever view has this id. If that view is not a
      // LoadingDotsBounce, the assignment throws ClassCastException rather than the missing-view
      // error below.
      LoadingDotsBounce loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv_place;
      RecyclerView rvPlace = ViewBindings.findChildViewById(rootView, id);
      if (rvPlace == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_stops;
      TextView tvStops = ViewBindings.findChildViewById(rootView, id);
      if (tvStops == null) {
        break missingId;
      }

      id = R.id.vGuideline1;
      Guideline vGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline1 == null) {
        break missingId;
      }

      id = R.id.vGuideline2;
      Guideline vGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline2 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root must itself be a
      // ConstraintLayout, or this cast throws.
      return new BsConfirmPendingOrderBinding((ConstraintLayout) rootView, btnText, cardView3,
          clButtonConfirm, closeSheet, hGuideline1, hGuideline2, loading, rvPlace, tvAmount,
          tvAmountTitle, tvStops, vGuideline1, vGuideline2);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
