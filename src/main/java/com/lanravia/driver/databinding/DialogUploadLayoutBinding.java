/*
 * Holds typed references to the views of the dialog_upload_layout layout, so callers reach them
 * without their own lookups. An inflate overload builds the view tree and passes its root to bind,
 * or bind is called on a tree that already exists. bind resolves all six views by id and throws if
 * any is absent, so every public field is non-null once an instance exists.
 */
package com.lanravia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravia.driver.R;

public final class DialogUploadLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibChooseClose;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final LinearLayout llChooseCamera;

  @NonNull
  public final LinearLayout llChooseUpload;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView tvChooseTitle;

  private DialogUploadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibChooseClose, @NonNull ImageButton imageButton2,
      @NonNull LinearLayout llChooseCamera, @NonNull LinearLayout llChooseUpload,
      @NonNull TextView textView38, @NonNull TextView tvChooseTitle) {
    this.rootView = rootView;
    this.ibChooseClose = ibChooseClose;
    this.imageButton2 = imageButton2;
    this.llChooseCamera = llChooseCamera;
    this.llChooseUpload = llChooseUpload;
    this.textView38 = textView38;
    this.tvChooseTitle = tvChooseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to turn them into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated root rather than parent, and bind
    // gets the layout's own root; attachToParent may be true only with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_upload_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id on the first missing view.
    // Example: if ll_choose_camera is absent, both image buttons resolve, the third lookup breaks
    // with id at R.id.ll_choose_camera, and the exception names that resource.
    missingId: {
      id = R.id.ib_choose_close;
      ImageButton ibChooseClose = ViewBindings.findChildViewById(rootView, id);
      if (ibChooseClose == null) {
        break missingId;
      }

      id = R.id.imageButton2;
      ImageButton imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.ll_choose_camera;
      LinearLayout llChooseCamera = ViewBindings.findChildViewById(rootView, id);
      if (llChooseCamera == null) {
        break missingId;
      }

      id = R.id.ll_choose_upload;
      LinearLayout llChooseUpload = ViewBindings.findChildViewById(rootView, id);
      if (llChooseUpload == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.tv_choose_title;
      TextView tvChooseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other type raises
      // ClassCastException here.
      return new DialogUploadLayoutBinding((LinearLayout) rootView, ibChooseClose, imageButton2,
          llChooseCamera, llChooseUpload, textView38, tvChooseTitle);
    }
    // Turns the numeric id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
