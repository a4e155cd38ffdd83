/*
 * Caches typed references to the twenty-two views of the fragment_finances layout, under a
 * ConstraintLayout root, so calling code can read and update them directly. An inflate overload
 * builds the tree from the layout and passes its root to bind, or bind is called on an existing
 * tree. bind resolves every view by id and only then calls the private constructor, so an instance
 * never holds a null field. The views mix platform widgets, AndroidX CardView and
 * ConstraintLayout, and a ShimmerFrameLayout from the com.facebook.shimmer package.
 */
package com.lanravia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanravia.driver.R;

public final class FragmentFinancesBinding implements ViewBinding {
  /**
   * Not looked up by bind; it is the view passed to bind, cast to ConstraintLayout, and is what
   * getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnUnclearedEarnings;

  @NonNull
  public final ImageView btnWithdraw;

  /**
   * The one Button among the bound views; btnUnclearedEarnings and btnWithdraw are typed
   * ImageView, so code must treat them as images rather than buttons.
   */
  @NonNull
  public final Button btnWithdrawCash;

  @NonNull
  public final CardView cardView46;

  @NonNull
  public final ConstraintLayout clTransactions;

  @NonNull
  public final ConstraintLayout clWithdrawals;

  @NonNull
  public final CardView cvAccountBalance;

  @NonNull
  public final CardView cvWithdraw;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ConstraintLayout pmAmountLayout;

  @NonNull
  public final TextView pmAmountTitle;

  /**
   * Typed as the Shimmer library's ShimmerFrameLayout, so callers can use its shimmer controls
   * without a cast.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutAB;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCurrencyType;

  @NonNull
  public final TextView tvNextWithdrawal;

  @NonNull
  public final TextView tvNextWithdrawalDate;

  @NonNull
  public final TextView tvUnclearedEarnings;

  /**
   * tvUnclearedEarningsItem and tvUnclearedEarningsItems come from separate ids ending in _item
   * and _items; mixing them up still compiles because both are TextView.
   */
  @NonNull
  public final TextView tvUnclearedEarningsItem;

  @NonNull
  public final TextView tvUnclearedEarningsItems;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawalStatus;

  /**
   * Private, so instances come only from bind, which passes views already checked non-null in the
   * same order as its lookups.
   */
  private FragmentFinancesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnUnclearedEarnings, @NonNull ImageView btnWithdraw,
      @NonNull Button btnWithdrawCash, @NonNull CardView cardView46,
      @NonNull ConstraintLayout clTransactions, @NonNull ConstraintLayout clWithdrawals,
      @NonNull CardView cvAccountBalance, @NonNull CardView cvWithdraw,
      @NonNull LinearLayout linearLayout2, @NonNull ConstraintLayout pmAmountLayout,
      @NonNull TextView pmAmountTitle, @NonNull ShimmerFrameLayout shimmerFrameLayoutAB,
      @NonNull TextView time, @NonNull TextView tvAmount, @NonNull TextView tvCurrencyType,
      @NonNull TextView tvNextWithdrawal, @NonNull TextView tvNextWithdrawalDate,
      @NonNull TextView tvUnclearedEarnings, @NonNull TextView tvUnclearedEarningsItem,
      @NonNull TextView tvUnclearedEarningsItems, @NonNull TextView tvWithdraw,
      @NonNull TextView tvWithdrawalStatus) {
    this.rootView = rootView;
    this.btnUnclearedEarnings = btnUnclearedEarnings;
    this.btnWithdraw = btnWithdraw;
    this.btnWithdrawCash = btnWithdrawCash;
    this.cardView46 = cardView46;
    this.clTransactions = clTransactions;
    this.clWithdrawals = clWithdrawals;
    this.cvAccountBalance = cvAccountBalance;
    this.cvWithdraw = cvWithdraw;
    this.linearLayout2 = linearLayout2;
    this.pmAmountLayout = pmAmountLayout;
    this.pmAmountTitle = pmAmountTitle;
    this.shimmerFrameLayoutAB = shimmerFrameLayoutAB;
    this.time = time;
    this.tvAmount = tvAmount;
    this.tvCurrencyType = tvCurrencyType;
    this.tvNextWithdrawal = tvNextWithdrawal;
    this.tvNextWithdrawalDate = tvNextWithdrawalDate;
    this.tvUnclearedEarnings = tvUnclearedEarnings;
    this.tvUnclearedEarningsItem = tvUnclearedEarningsItem;
    this.tvUnclearedEarningsItems = tvUnclearedEarningsItems;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawalStatus = tvWithdrawalStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinancesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than parent and
    // bind receives that root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_finances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinancesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twenty-two lookups run in field order, and the first null breaks out with id still set to
    // that view's id. Example: if cv_withdraw is missing, the seven lookups before it succeed, the
    // eighth breaks, and the message names cv_withdraw. Views after it are not checked, so a
    // second missing view shows up only after the first is restored.
    missingId: {
      id = R.id.btn_uncleared_earnings;
      ImageView btnUnclearedEarnings = ViewBindings.findChildViewById(rootView, id);
      if (btnUnclearedEarnings == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      ImageView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.btn_withdraw_cash;
      Button btnWithdrawCash = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawCash == null) {
        break missingId;
      }

      id = R.id.cardView46;
      CardView cardView46 = ViewBindings.findChildViewById(rootView, id);
      if (cardView46 == null) {
        break missingId;
      }

      id = R.id.cl_transactions;
      ConstraintLayout clTransactions = ViewBindings.findChildViewById(rootView, id);
      if (clTransactions == null) {
        break missingId;
      }

      id = R.id.cl_withdrawals;
      ConstraintLayout clWithdrawals = ViewBindings.findChildViewById(rootView, id);
      if (clWithdrawals == null) {
        break missingId;
      }

      id = R.id.cv_account_balance;
      CardView cvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (cvAccountBalance == null) {
        break missingId;
      }

      id = R.id.cv_withdraw;
      CardView cvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (cvWithdraw == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.pm_amount_layout;
      ConstraintLayout pmAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (pmAmountLayout == null) {
        break missingId;
      }

      id = R.id.pm_amount_title;
      TextView pmAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (pmAmountTitle == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayoutAB;
      // findChildViewById is generic and takes its return type from this declaration, so a view of
      // another class under this id raises ClassCastException at the assignment rather than a
      // null.
      ShimmerFrameLayout shimmerFrameLayoutAB = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayoutAB == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_currency_type;
      TextView tvCurrencyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyType == null) {
        break missingId;
      }

      id = R.id.tv_next_withdrawal;
      TextView tvNextWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvNextWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_next_withdrawal_date;
      TextView tvNextWithdrawalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNextWithdrawalDate == null) {
        break missingId;
      }

      id = R.id.tv_uncleared_earnings;
      TextView tvUnclearedEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvUnclearedEarnings == null) {
        break missingId;
      }

      id = R.id.tv_uncleared_earnings_item;
      TextView tvUnclearedEarningsItem = ViewBindings.findChildViewById(rootView, id);
      if (tvUnclearedEarningsItem == null) {
        break missingId;
      }

      id = R.id.tv_uncleared_earnings_items;
      TextView tvUnclearedEarningsItems = ViewBindings.findChildViewById(rootView, id);
      if (tvUnclearedEarningsItems == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_status;
      TextView tvWithdrawalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalStatus == null) {
        break missingId;
      }

      // Reached only if all twenty-two lookups succeeded; the cast requires the root element of
      // fragment_finances to be a ConstraintLayout.
      return new FragmentFinancesBinding((ConstraintLayout) rootView, btnUnclearedEarnings,
          btnWithdraw, btnWithdrawCash, cardView46, clTransactions, clWithdrawals, cvAccountBalance,
          cvWithdraw, linearLayout2, pmAmountLayout, pmAmountTitle, shimmerFrameLayoutAB, time,
          tvAmount, tvCurrencyType, tvNextWithdrawal, tvNextWithdrawalDate, tvUnclearedEarnings,
          tvUnclearedEarningsItem, tvUnclearedEarningsItems, tvWithdraw, tvWithdrawalStatus);
    }
    // Runs only after a break; getResourceName turns the stored id into its readable resource name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
