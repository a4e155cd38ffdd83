/*
 * Gives typed access to the views of floating_widget_layout: a FrameLayout root holding two
 * RelativeLayouts and an ImageView. The inflate overloads create the tree and delegate to bind.
 * bind looks up each view by id in a fixed order, then either builds the binding with all three or
 * throws naming the first id it did not find.
 */
package com.lanravia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravia.driver.R;

public final class FloatingWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout collapseView;

  @NonNull
  public final ImageView collapsedIv;

  /**
   * Distinct from rootView: this is a child found by R.id.root_container, while rootView is the
   * inflated top-level FrameLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  private FloatingWidgetLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout collapseView, @NonNull ImageView collapsedIv,
      @NonNull RelativeLayout rootContainer) {
    this.rootView = rootView;
    this.collapseView = collapseView;
    this.collapsedIv = collapsedIv;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; adding to it happens in the next step, so
    // bind always receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.floating_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingWidgetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If collapse_view is found but collapsed_iv is not, id holds R.id.collapsed_iv at the break
    // and root_container is never searched.
    missingId: {
      id = R.id.collapse_view;
      RelativeLayout collapseView = ViewBindings.findChildViewById(rootView, id);
      if (collapseView == null) {
        break missingId;
      }

      id = R.id.collapsed_iv;
      ImageView collapsedIv = ViewBindings.findChildViewById(rootView, id);
      if (collapsedIv == null) {
        break missingId;
      }

      id = R.id.root_container;
      RelativeLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      return new FloatingWidgetLayoutBinding((FrameLayout) rootView, collapseView, collapsedIv,
          rootContainer);
    }
    // Runs only after a break; the message carries the resource name of the id that failed, not
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
