/*
 * Binds the fragment_upload layout, giving typed references to its submit control, check box,
 * guidelines, image list, loading indicator and labels. Both inflate methods inflate the layout
 * and pass its root to bind. bind looks up eleven required children by id and throws, naming the
 * first one missing. The clDeliveryDocs field is not looked up: bind sets it to the root itself,
 * so it and getRoot return the same object.
 */
package com.lanravia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravia.driver.R;
import com.lanravia.driver.view.utils.LoadingDotsBounce;

public final class FragmentUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout, not a Button, so the view with id btn_submit_docs must be a
   * ConstraintLayout or a subclass.
   */
  @NonNull
  public final ConstraintLayout btnSubmitDocs;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final CheckBox cbConfirmDNoteSignage;

  /**
   * Same object as rootView; bind assigns it without a lookup.
   */
  @NonNull
  public final ConstraintLayout clDeliveryDocs;

  /**
   * A Guideline positions other views through constraints and draws nothing itself.
   */
  @NonNull
  public final Guideline hGuideline1;

  @NonNull
  public final ImageView ivTakePicture;

  /**
   * LoadingDotsBounce is a view class of this app; bind requires the view with id loading to be of
   * that type.
   */
  @NonNull
  public final LoadingDotsBounce loading;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public final Guideline vGuideline1;

  @NonNull
  public final Guideline vGuideline2;

  private FragmentUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnSubmitDocs, @NonNull TextView btnText,
      @NonNull CheckBox cbConfirmDNoteSignage, @NonNull ConstraintLayout clDeliveryDocs,
      @NonNull Guideline hGuideline1, @NonNull ImageView ivTakePicture,
      @NonNull LoadingDotsBounce loading, @NonNull RecyclerView rvImages,
      @NonNull TextView textView4, @NonNull TextView tvTakePhoto, @NonNull Guideline vGuideline1,
      @NonNull Guideline vGuideline2) {
    this.rootView = rootView;
    this.btnSubmitDocs = btnSubmitDocs;
    this.btnText = btnText;
    this.cbConfirmDNoteSignage = cbConfirmDNoteSignage;
    this.clDeliveryDocs = clDeliveryDocs;
    this.hGuideline1 = hGuideline1;
    this.ivTakePicture = ivTakePicture;
    this.loading = loading;
    this.rvImages = rvImages;
    this.textView4 = textView4;
    this.tvTakePhoto = tvTakePhoto;
    this.vGuideline1 = vGuideline1;
    this.vGuideline2 = vGuideline2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_upload, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_submit_docs;
      ConstraintLayout btnSubmitDocs = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitDocs == null) {
        break missingId;
      }

      id = R.id.btn_text;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.cb_confirm_d_note_signage;
      CheckBox cbConfirmDNoteSignage = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirmDNoteSignage == null) {
        break missingId;
      }

      // No lookup and no id update happen here: the root itself serves as clDeliveryDocs, so this
      // step cannot break out. A wrong root type throws ClassCastException here instead of the
      // missing-view error.
      ConstraintLayout clDeliveryDocs = (ConstraintLayout) rootView;

      id = R.id.hGuideline1;
      Guideline hGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (hGuideline1 == null) {
        break missingId;
      }

      id = R.id.iv_take_picture;
      ImageView ivTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePicture == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingDotsBounce loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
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

      // Reached only after all eleven lookups succeed; rootView is passed both as the root and as
      // clDeliveryDocs.
      return new FragmentUploadBinding((ConstraintLayout) rootView, btnSubmitDocs, btnText,
          cbConfirmDNoteSignage, clDeliveryDocs, hGuideline1, ivTakePicture, loading, rvImages,
          textView4, tvTakePhoto, vGuideline1, vGuideline2);
    }
    // For example, if every view up to tv_take_photo is found but vGuideline1 is not, id holds
    // R.id.vGuideline1 and the message ends in :id/vGuideline1.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the resource name, so no binding with a null field is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
