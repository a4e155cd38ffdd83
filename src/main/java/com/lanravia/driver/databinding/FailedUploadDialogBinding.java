/*
 * Binds the three views of the failed_upload_dialog layout, a close image and two text views under
 * a FrameLayout root, to typed fields. inflate builds the tree and hands its root to bind. bind
 * can also wrap a tree built elsewhere, and throws rather than returning an object with a view
 * missing.
 */
package com.lanravia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravia.driver.R;

public final class FailedUploadDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cancelUploadDialog;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final TextView supportMsg;

  private FailedUploadDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cancelUploadDialog, @NonNull TextView errorMsg,
      @NonNull TextView supportMsg) {
    this.rootView = rootView;
    this.cancelUploadDialog = cancelUploadDialog;
    this.errorMsg = errorMsg;
    this.supportMsg = supportMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FailedUploadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FailedUploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root; if
    // attachToParent is true the root is added to parent just below, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.failed_upload_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FailedUploadDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, leaving id on that view, so a layout
    // lacking both errorMsg and supportMsg reports errorMsg only.
    missingId: {
      id = R.id.cancelUploadDialog;
      ImageView cancelUploadDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelUploadDialog == null) {
        break missingId;
      }

      id = R.id.errorMsg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.supportMsg;
      TextView supportMsg = ViewBindings.findChildViewById(rootView, id);
      if (supportMsg == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout root to be a
      // FrameLayout.
      return new FailedUploadDialogBinding((FrameLayout) rootView, cancelUploadDialog, errorMsg,
          supportMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
