/*
 * Holds typed references to the views of the fragment_order_dispatch layout. These are a
 * ConstraintLayout root, two nested ConstraintLayouts, a LinearLayout, several guidelines, two
 * ImageViews, text views and a SlideToActView. Both inflate overloads build the tree and pass it
 * to bind, and bind can also be called directly on an existing tree. Either way, bind is the only
 * path to the private constructor. Lookups run in a fixed order and stop at the first absent ID,
 * which is named in a NullPointerException, so a returned binding never has a null field.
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

import com.ncorti.slidetoact.SlideToActView;
import com.lanravia.driver.R;

public final class FragmentOrderDispatchBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. bind stores its argument here after a cast, so the layout's
   * top element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Two ConstraintLayout children are required besides the root, found under the separate IDs
   * cl_order_details and constraint_layout.
   */
  @NonNull
  public final ConstraintLayout clOrderDetails;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * All the horizontal and vertical guidelines are mandatory in bind. Removing one from the layout
   * makes binding fail with that guideline's ID.
   */
  @NonNull
  public final Guideline hGuideline1;

  @NonNull
  public final Guideline hGuideline2;

  @NonNull
  public final Guideline hmGuideline1;

  @NonNull
  public final Guideline hmGuideline2;

  @NonNull
  public final Guideline hmGuideline3;

  @NonNull
  public final LinearLayout layoutMap;

  @NonNull
  public final ImageView mapPinDrop;

  @NonNull
  public final ImageView mapPinPick;

  /**
   * Typed as SlideToActView from the slidetoact library. The element with ID slideToActionButton
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SlideToActView slideToActionButton;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvDropLocationName;

  @NonNull
  public final TextView tvPickLocationName;

  @NonNull
  public final Guideline vGuideline1;

  @NonNull
  public final Guideline vGuideline2;

  /**
   * Private, so the only caller is bind, which passes views it has already checked against null.
   * The constructor just stores each reference.
   */
  private FragmentOrderDispatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderDetails, @NonNull ConstraintLayout constraintLayout,
      @NonNull Guideline hGuideline1, @NonNull Guideline hGuideline2, @NonNull Guideline hmGuideline1,
      @NonNull Guideline hmGuideline2, @NonNull Guideline hmGuideline3,
      @NonNull LinearLayout layoutMap, @NonNull ImageView mapPinDrop, @NonNull ImageView mapPinPick,
      @NonNull SlideToActView slideToActionButton, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountTitle, @NonNull TextView tvDropLocationName,
      @NonNull TextView tvPickLocationName, @NonNull Guideline vGuideline1,
      @NonNull Guideline vGuideline2) {
    this.rootView = rootView;
    this.clOrderDetails = clOrderDetails;
    this.constraintLayout = constraintLayout;
    this.hGuideline1 = hGuideline1;
    this.hGuideline2 = hGuideline2;
    this.hmGuideline1 = hmGuideline1;
    this.hmGuideline2 = hmGuideline2;
    this.hmGuideline3 = hmGuideline3;
    this.layoutMap = layoutMap;
    this.mapPinDrop = mapPinDrop;
    this.mapPinPick = mapPinPick;
    this.slideToActionButton = slideToActionButton;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvDropLocationName = tvDropLocationName;
    this.tvPickLocationName = tvPickLocationName;
    this.vGuideline1 = vGuideline1;
    this.vGuideline2 = vGuideline2;
  }

  /**
   * Hands back the same ConstraintLayout that bind was given, so callers work on the live tree and
   * not on a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root therefore gets no layout params from any
   * container.
   */
  @NonNull
  public static FragmentOrderDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches by itself. parent is passed only so it can create fitting layout
   * params for the root. When attachToParent is true, addView does the attaching, which requires
   * parent to be non-null.
   */
  @NonNull
  public static FragmentOrderDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_dispatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened by now. If a required view is missing, the root stays in
    // parent while bind throws.
    return bind(root);
  }

  /**
   * Works on a freshly inflated tree or on one already on screen, provided the root is a
   * ConstraintLayout and every ID below is present.
   */
  @NonNull
  public static FragmentOrderDispatchBinding bind(@NonNull View rootView) {
    // Look up each required child view in turn; the first one missing is reported by its ID.
    int id;
    // Before each lookup, id is set to the ID being sought. A null result breaks out of this
    // labeled block with id still holding it. Example: if map_pin_pick is absent, control jumps
    // past the return with id equal to R.id.map_pin_pick, and slideToActionButton and later IDs
    // are never checked.
    missingId: {
      id = R.id.cl_order_details;
      ConstraintLayout clOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (clOrderDetails == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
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

      id = R.id.hm_guideline3;
      Guideline hmGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (hmGuideline3 == null) {
        break missingId;
      }

      id = R.id.layout_map;
      LinearLayout layoutMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutMap == null) {
        break missingId;
      }

      id = R.id.map_pin_drop;
      ImageView mapPinDrop = ViewBindings.findChildViewById(rootView, id);
      if (mapPinDrop == null) {
        break missingId;
      }

      id = R.id.map_pin_pick;
      ImageView mapPinPick = ViewBindings.findChildViewById(rootView, id);
      if (mapPinPick == null) {
        break missingId;
      }

      // The ID name slideToActionButton also appears in FragmentOrderServicingBinding. The lookup
      // is limited to this rootView, so it finds only the slider inside this layout's tree.
      id = R.id.slideToActionButton;
      SlideToActView slideToActionButton = ViewBindings.findChildViewById(rootView, id);
      if (slideToActionButton == null) {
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

      id = R.id.tv_drop_location_name;
      TextView tvDropLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvDropLocationName == null) {
        break missingId;
      }

      id = R.id.tv_pick_location_name;
      TextView tvPickLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvPickLocationName == null) {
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

      // Reached only when all lookups returned a view. The cast of rootView assumes the root is
      // itself a ConstraintLayout.
      return new FragmentOrderDispatchBinding((ConstraintLayout) rootView, clOrderDetails,
          constraintLayout, hGuideline1, hGuideline2, hmGuideline1, hmGuideline2, hmGuideline3,
          layoutMap, mapPinDrop, mapPinPick, slideToActionButton, tvAmount, tvAmountTitle,
          tvDropLocationName, tvPickLocationName, vGuideline1, vGuideline2);
    }
    // Executes only after a break out of the labeled block. getResourceName maps id to its
    // package:type/entry form, so the message carries a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers get either a fully populated binding or an
    // exception naming the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
