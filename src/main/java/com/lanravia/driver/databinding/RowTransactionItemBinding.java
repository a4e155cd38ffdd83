/*
 * Holds direct references to the views of the row_transaction_item layout so callers can reach
 * them without looking each one up again. The inflate methods build the view tree from that layout
 * and pass its root to bind. bind finds each required child by ID and stores all of them in a new
 * binding. If a child is missing, bind throws a NullPointerException that names the resource. bind
 * casts the root to ConstraintLayout without a check, so a layout whose root is another type fails
 * with a ClassCastException.
 */
package com.lanravia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravia.driver.R;

public final class RowTransactionItemBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is kept private and reached only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final ImageButton imageItem;

  public final LinearLayout linearLayout1;

  public final LinearLayout linearLayout2;

  public final TextView tvStatementAmount;

  public final TextView tvStatementDate;

  public final TextView tvStatementTxn;

  public final TextView tvStatementType;

  public final View view2;

  /**
   * Private so that instances come only from bind, which guarantees that every field holds a
   * non-null view found under the root.
   */
  private RowTransactionItemBinding(ConstraintLayout rootView,
      ImageButton imageItem, LinearLayout linearLayout1,
      LinearLayout linearLayout2, TextView tvStatementAmount,
      TextView tvStatementDate, TextView tvStatementTxn,
      TextView tvStatementType, View view2) {
    this.rootView = rootView;
    this.imageItem = imageItem;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.tvStatementAmount = tvStatementAmount;
    this.tvStatementDate = tvStatementDate;
    this.tvStatementTxn = tvStatementTxn;
    this.tvStatementType = tvStatementType;
    this.view2 = view2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater gives the root no layout params from a container until
   * the caller adds it somewhere.
   */
  public static RowTransactionItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowTransactionItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so parent only supplies layout params, and the addView
    // below does the attaching; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.row_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, because every child is searched for by ID beneath
   * it.
   */
  public static RowTransactionItemBinding bind(View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the ID that failed,
    // which is how the code after the block knows which view to report.
    missingId: {
      id = R.id.image_item;
      ImageButton imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_statement_amount;
      TextView tvStatementAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementAmount == null) {
        break missingId;
      }

      id = R.id.tv_statement_date;
      TextView tvStatementDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementDate == null) {
        break missingId;
      }

      id = R.id.tv_statement_txn;
      TextView tvStatementTxn = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementTxn == null) {
        break missingId;
      }

      id = R.id.tv_statement_type;
      TextView tvStatementType = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementType == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views.
      return new RowTransactionItemBinding((ConstraintLayout) rootView, imageItem, linearLayout1,
          linearLayout2, tvStatementAmount, tvStatementDate, tvStatementTxn, tvStatementType,
          view2);
    }
    // getResourceName turns the integer ID into a readable name; for example, if tv_statement_date
    // is absent, id still holds R.id.tv_statement_date and the message ends with that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
