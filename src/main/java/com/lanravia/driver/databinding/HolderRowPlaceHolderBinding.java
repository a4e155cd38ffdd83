/*
 * Binds the holder_row_place_holder layout, exposing four ImageViews, two CardViews and nine views
 * typed only as View, among them four label and four status views numbered 1 to 4. Both inflate
 * methods inflate the layout and pass its root to bind. bind looks up the fifteen required
 * children in a fixed order and throws, naming the first one it cannot find. The root must be a
 * ConstraintLayout since bind casts it, and getRoot returns that same root.
 */
package com.lanravia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravia.driver.R;

public final class HolderRowPlaceHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four btExpand fields follow the ids bt_expand1 to bt_expand4 in order, and each must
   * resolve to an ImageView.
   */
  @NonNull
  public final ImageView btExpand1;

  @NonNull
  public final ImageView btExpand2;

  @NonNull
  public final ImageView btExpand3;

  @NonNull
  public final ImageView btExpand4;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  /**
   * Typed as plain View, so bind accepts any view class at document_label1; the same holds for the
   * other label and status fields and for submitedCount.
   */
  @NonNull
  public final View documentLabel1;

  @NonNull
  public final View documentLabel2;

  @NonNull
  public final View documentLabel3;

  @NonNull
  public final View documentLabel4;

  @NonNull
  public final View documentStatus1;

  @NonNull
  public final View documentStatus2;

  @NonNull
  public final View documentStatus3;

  @NonNull
  public final View documentStatus4;

  @NonNull
  public final View submitedCount;

  /**
   * Private; only bind builds instances, passing the fifteen views it found plus the root.
   */
  private HolderRowPlaceHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btExpand1, @NonNull ImageView btExpand2, @NonNull ImageView btExpand3,
      @NonNull ImageView btExpand4, @NonNull CardView cardView, @NonNull CardView cardView2,
      @NonNull View documentLabel1, @NonNull View documentLabel2, @NonNull View documentLabel3,
      @NonNull View documentLabel4, @NonNull View documentStatus1, @NonNull View documentStatus2,
      @NonNull View documentStatus3, @NonNull View documentStatus4, @NonNull View submitedCount) {
    this.rootView = rootView;
    this.btExpand1 = btExpand1;
    this.btExpand2 = btExpand2;
    this.btExpand3 = btExpand3;
    this.btExpand4 = btExpand4;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.documentLabel1 = documentLabel1;
    this.documentLabel2 = documentLabel2;
    this.documentLabel3 = documentLabel3;
    this.documentLabel4 = documentLabel4;
    this.documentStatus1 = documentStatus1;
    this.documentStatus2 = documentStatus2;
    this.documentStatus3 = documentStatus3;
    this.documentStatus4 = documentStatus4;
    this.submitedCount = submitedCount;
  }

  /**
   * Narrows ViewBinding's View return to ConstraintLayout and returns the root given to bind.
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
  public static HolderRowPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRowPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the row's own root, the view bind must
    // receive; parent is used only for layout params.
    View root = inflater.inflate(R.layout.holder_row_place_holder, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRowPlaceHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each search, so a break reports the view just searched; for example, if
    // only document_status3 is missing, the twelve lookups before it succeed and id holds
    // R.id.document_status3.
    missingId: {
      id = R.id.bt_expand1;
      ImageView btExpand1 = ViewBindings.findChildViewById(rootView, id);
      if (btExpand1 == null) {
        break missingId;
      }

      id = R.id.bt_expand2;
      ImageView btExpand2 = ViewBindings.findChildViewById(rootView, id);
      if (btExpand2 == null) {
        break missingId;
      }

      id = R.id.bt_expand3;
      ImageView btExpand3 = ViewBindings.findChildViewById(rootView, id);
      if (btExpand3 == null) {
        break missingId;
      }

      id = R.id.bt_expand4;
      ImageView btExpand4 = ViewBindings.findChildViewById(rootView, id);
      if (btExpand4 == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.document_label1;
      // A plain View target means any view class at this id passes, unlike the typed ImageView and
      // CardView lookups above.
      View documentLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (documentLabel1 == null) {
        break missingId;
      }

      id = R.id.document_label2;
      View documentLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (documentLabel2 == null) {
        break missingId;
      }

      id = R.id.document_label3;
      View documentLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (documentLabel3 == null) {
        break missingId;
      }

      id = R.id.document_label4;
      View documentLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (documentLabel4 == null) {
        break missingId;
      }

      id = R.id.document_status1;
      View documentStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (documentStatus1 == null) {
        break missingId;
      }

      id = R.id.document_status2;
      View documentStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (documentStatus2 == null) {
        break missingId;
      }

      id = R.id.document_status3;
      View documentStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (documentStatus3 == null) {
        break missingId;
      }

      id = R.id.document_status4;
      View documentStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (documentStatus4 == null) {
        break missingId;
      }

      id = R.id.submited_count;
      View submitedCount = ViewBindings.findChildViewById(rootView, id);
      if (submitedCount == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the ConstraintLayout cast throws
      // ClassCastException for any other root type.
      return new HolderRowPlaceHolderBinding((ConstraintLayout) rootView, btExpand1, btExpand2,
          btExpand3, btExpand4, cardView, cardView2, documentLabel1, documentLabel2, documentLabel3,
          documentLabel4, documentStatus1, documentStatus2, documentStatus3, documentStatus4,
          submitedCount);
    }
    // The name comes from the id left by the failing step, such as one ending in
    // :id/submited_count when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so callers can use every field without null
    // checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
