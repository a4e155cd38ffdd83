/*
 * Holds typed references to the views of the fragment_order_servicing layout under a
 * ConstraintLayout root. The views include guidelines, a LinearLayout, two ImageViews, several
 * text views and a SlideToActView. The inflate overloads inflate that layout and delegate to bind,
 * which can also be called on any existing tree. bind finds each child by ID in a fixed order and
 * only then calls the private constructor. If any ID is absent, bind throws a NullPointerException
 * naming the first one, so every returned binding has all fields non-null.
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

public final class FragmentOrderServicingBinding implements ViewBinding {
  /**
   * Only readable through getRoot. bind casts its argument before storing it here, so the layout's
   * outermost element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both nested ConstraintLayouts are required under their own IDs, cl_order_details and
   * constraint_layout, independent of the root.
   */
  @NonNull
  public final ConstraintLayout clOrderDetails;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Every guideline is checked in bind like a visible view. Dropping one from the layout turns
   * into a NullPointerException carrying its ID.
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
  public final ImageView mapPin;

  /**
   * puBtnBack is bound as an ImageView. The element with ID pu_btn_back must be an ImageView or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ImageView puBtnBack;

  /**
   * Declared with the slidetoact library type. A layout element of any other class under
   * slideToActionButton makes bind fail with ClassCastException.
   */
  @NonNull
  public final SlideToActView slideToActionButton;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final Guideline vGuideline1;

  @NonNull
  public final Guideline vGuideline2;

  /**
   * Private, so the only caller is bind, after every argument has passed its null check. No checks
   * are repeated here.
   */
  private FragmentOrderServicingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderDetails, @NonNull ConstraintLayout constraintLayout,
      @NonNull Guideline hGuideline1, @NonNull Guideline hGuideline2, @NonNull Guideline hmGuideline1,
      @NonNull Guideline hmGuideline2, @NonNull Guideline hmGuideline3,
      @NonNull LinearLayout layoutMap, @NonNull ImageView mapPin, @NonNull ImageView puBtnBack,
      @NonNull SlideToActView slideToActionButton, @NonNull TextView tvContact,
      @NonNull TextView tvLocationName, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvType, @NonNull Guideline vGuideline1, @NonNull Guideline vGuideline2) {
    this.rootView = rootView;
    this.clOrderDetails = clOrderDetails;
    this.constraintLayout = constraintLayout;
    this.hGuideline1 = hGuideline1;
    this.hGuideline2 = hGuideline2;
    this.hmGuideline1 = hmGuideline1;
    this.hmGuideline2 = hmGuideline2;
    this.hmGuideline3 = hmGuideline3;
    this.layoutMap = layoutMap;
    this.mapPin = mapPin;
    this.puBtnBack = puBtnBack;
    this.slideToActionButton = slideToActionButton;
    this.tvContact = tvContact;
    this.tvLocationName = tvLocationName;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvType = tvType;
    this.vGuideline1 = vGuideline1;
    this.vGuideline2 = vGuideline2;
  }

  /**
   * Returns the same ConstraintLayout instance that bind received, so edits through it affect the
   * displayed tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument overload with a null parent and no attach. The root
   * ends up without container-derived layout params.
   */
  @NonNull
  public static FragmentOrderServicingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches. parent only supplies layout params for the root. Attaching is
   * done by addView afterwards, which needs parent to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentOrderServicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_servicing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. A missing view therefore throws while the root is already a
    // child of parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout holding every ID looked up below. It may come from inflate
   * or from elsewhere.
   */
  @NonNull
  public static FragmentOrderServicingBinding bind(@NonNull View rootView) {
    // Look up each required child view in turn; the first one missing is reported by its ID.
    int id;
    // id is reassigned before each lookup, so a break leaves it pointing at the ID that came back
    // null. Example: if tv_phone is absent, the block exits with id equal to R.id.tv_phone, and
    // tv_type and the two vertical guidelines are never looked up.
    missingId: {
      // The IDs from cl_order_details through layout_map, plus slideToActionButton, are the same
      // ones FragmentOrderDispatchBinding.bind requires. The two layouts differ in the pin image,
      // the back button and the text views.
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

      id = R.id.map_pin;
      ImageView mapPin = ViewBindings.findChildViewById(rootView, id);
      if (mapPin == null) {
        break missingId;
      }

      id = R.id.pu_btn_back;
      ImageView puBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (puBtnBack == null) {
        break missingId;
      }

      id = R.id.slideToActionButton;
      SlideToActView slideToActionButton = ViewBindings.findChildViewById(rootView, id);
      if (slideToActionButton == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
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

      // Reached only if no lookup broke out. Casting rootView relies on the root element being a
      // ConstraintLayout.
      return new FragmentOrderServicingBinding((ConstraintLayout) rootView, clOrderDetails,
          constraintLayout, hGuideline1, hGuideline2, hmGuideline1, hmGuideline2, hmGuideline3,
          layoutMap, mapPin, puBtnBack, slideToActionButton, tvContact, tvLocationName, tvName,
          tvPhone, tvType, vGuideline1, vGuideline2);
    }
    // Runs only on the break path. getResourceName converts the numeric id to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partly filled binding: they get either every view or an exception
    // naming the first missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
