/*
 * Wraps the view tree of the fragment_more layout and keeps a typed, final reference to each
 * required child plus the root ConstraintLayout. Callers either inflate the layout through one of
 * the two inflate overloads or pass an existing tree to bind. Both routes end in bind, which
 * resolves every child by ID and hands the results to the private constructor. Lookup stops at the
 * first absent ID and throws, so a returned binding always has every field set. getRoot gives back
 * the same root view that bind received.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravia.driver.R;

public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind fills it by casting its argument, so the
   * layout's outermost element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines are looked up and required as strictly as the visible views, so deleting or
   * renaming one in the layout makes bind throw with its ID.
   */
  @NonNull
  public final Guideline acGuideline1;

  @NonNull
  public final Guideline acGuideline2;

  /**
   * chatBadge, like profileImage further down, is typed as TextView. The layout element with that
   * ID must be a TextView or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView chatBadge;

  @NonNull
  public final ConstraintLayout clLogout;

  @NonNull
  public final ConstraintLayout clSupport;

  @NonNull
  public final CardView cvOnlineStatus;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final ImageView imageItemBtn;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView nameItem;

  @NonNull
  public final TextView profileImage;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already rejected every null. The
   * constructor stores each reference as given and does no checks of its own.
   */
  private FragmentMoreBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline acGuideline1,
      @NonNull Guideline acGuideline2, @NonNull TextView chatBadge,
      @NonNull ConstraintLayout clLogout, @NonNull ConstraintLayout clSupport,
      @NonNull CardView cvOnlineStatus, @NonNull Guideline guideline3, @NonNull ImageView imageItem,
      @NonNull ImageView imageItemBtn, @NonNull ImageView ivLogout, @NonNull ImageView ivRight,
      @NonNull TextView nameItem, @NonNull TextView profileImage, @NonNull TextView textView4,
      @NonNull TextView tvAppVersion, @NonNull TextView tvLogout, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.acGuideline1 = acGuideline1;
    this.acGuideline2 = acGuideline2;
    this.chatBadge = chatBadge;
    this.clLogout = clLogout;
    this.clSupport = clSupport;
    this.cvOnlineStatus = cvOnlineStatus;
    this.guideline3 = guideline3;
    this.imageItem = imageItem;
    this.imageItemBtn = imageItemBtn;
    this.ivLogout = ivLogout;
    this.ivRight = ivRight;
    this.nameItem = nameItem;
    this.profileImage = profileImage;
    this.textView4 = textView4;
    this.tvAppVersion = tvAppVersion;
    this.tvLogout = tvLogout;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the exact ConstraintLayout object passed to bind, not a copy or a wrapper, so changes
   * made through it show in the live tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so the root gets no layout params from a container and is attached nowhere. It
   * behaves the same as calling the three-argument form with null and false.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. parent is still passed so the inflater can derive
   * layout params for the root from it. Attaching, when requested, is done afterwards with
   * addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout holding all the required IDs, whether it was
   * just inflated or is already on screen.
   */
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Look up each required child view in turn; the first one missing is reported by its ID.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and breaks out of this
    // labeled block, id still holds the ID that was missing. Example: if cl_support is absent, the
    // block exits with id equal to R.id.cl_support, and cv_online_status and the later views are
    // never looked up.
    missingId: {
      id = R.id.acGuideline1;
      Guideline acGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (acGuideline1 == null) {
        break missingId;
      }

      id = R.id.acGuideline2;
      Guideline acGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (acGuideline2 == null) {
        break missingId;
      }

      id = R.id.chat_badge;
      TextView chatBadge = ViewBindings.findChildViewById(rootView, id);
      if (chatBadge == null) {
        break missingId;
      }

      id = R.id.cl_logout;
      ConstraintLayout clLogout = ViewBindings.findChildViewById(rootView, id);
      if (clLogout == null) {
        break missingId;
      }

      id = R.id.cl_support;
      ConstraintLayout clSupport = ViewBindings.findChildViewById(rootView, id);
      if (clSupport == null) {
        break missingId;
      }

      id = R.id.cv_online_status;
      CardView cvOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvOnlineStatus == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imageItem;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.imageItemBtn;
      ImageView imageItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageItemBtn == null) {
        break missingId;
      }

      id = R.id.iv_logout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.nameItem;
      TextView nameItem = ViewBindings.findChildViewById(rootView, id);
      if (nameItem == null) {
        break missingId;
      }

      id = R.id.profile_image;
      TextView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast relies on the root itself being a
      // ConstraintLayout.
      return new FragmentMoreBinding((ConstraintLayout) rootView, acGuideline1, acGuideline2,
          chatBadge, clLogout, clSupport, cvOnlineStatus, guideline3, imageItem, imageItemBtn,
          ivLogout, ivRight, nameItem, profileImage, textView4, tvAppVersion, tvLogout,
          tvPhoneNumber, tvUserName);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its package:type/entry
    // name, so the message shows a readable ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
