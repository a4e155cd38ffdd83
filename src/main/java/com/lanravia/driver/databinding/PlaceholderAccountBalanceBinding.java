/*
 * Gives typed access to two child views of the placeholder_account_balance layout. Either inflate
 * overload builds the root view and passes it to bind, which looks up each child by id and only
 * then calls the private constructor, so every instance holds non-null fields. The root must be a
 * ConstraintLayout, as bind casts it to one.
 */
package com.lanravia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravia.driver.R;

public final class PlaceholderAccountBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View documentLabel;

  @NonNull
  public final View documentStatus;

  private PlaceholderAccountBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View documentLabel, @NonNull View documentStatus) {
    this.rootView = rootView;
    this.documentLabel = documentLabel;
    this.documentStatus = documentStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attaching off, so it only supplies layout params; when
    // attachToParent is true the addView below does the attaching, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.placeholder_account_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderAccountBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.document_label;
      View documentLabel = ViewBindings.findChildViewById(rootView, id);
      if (documentLabel == null) {
        break missingId;
      }

      id = R.id.document_status;
      View documentStatus = ViewBindings.findChildViewById(rootView, id);
      if (documentStatus == null) {
        break missingId;
      }

      return new PlaceholderAccountBalanceBinding((ConstraintLayout) rootView, documentLabel,
          documentStatus);
    }
    // Reached only after a break, so id holds the first missing view's id; with document_label
    // found and document_status absent, the message names document_status in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
