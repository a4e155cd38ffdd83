/*
 * Binds the icon, temperature and weekday views of the row_weather_item layout into one object. It
 * follows the same path as the other row bindings: inflate builds the tree, then bind looks up
 * each child by ID. When a child is missing, bind throws a NullPointerException that carries the
 * resource name. cvWeatherContainer is not looked up; it is the root view itself, so it and
 * getRoot return the same ConstraintLayout.
 */
package com.lanravia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravia.driver.R;

public final class RowWeatherItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both arguments.
   */
  public final ConstraintLayout cvWeatherContainer;

  public final AppCompatImageView ivWeatherIcon;

  public final TextView tvTemp;

  public final TextView tvWeekDay;

  private RowWeatherItemBinding(ConstraintLayout rootView,
      ConstraintLayout cvWeatherContainer, AppCompatImageView ivWeatherIcon,
      TextView tvTemp, TextView tvWeekDay) {
    this.rootView = rootView;
    this.cvWeatherContainer = cvWeatherContainer;
    this.ivWeatherIcon = ivWeatherIcon;
    this.tvTemp = tvTemp;
    this.tvWeekDay = tvWeekDay;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RowWeatherItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowWeatherItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_weather_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowWeatherItemBinding bind(View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      // Because this cast comes first, a root that is not a ConstraintLayout fails with a
      // ClassCastException before any child lookup.
      ConstraintLayout cvWeatherContainer = (ConstraintLayout) rootView;

      id = R.id.iv_weather_icon;
      AppCompatImageView ivWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_week_day;
      TextView tvWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay == null) {
        break missingId;
      }

      // Reached only after all three child lookups returned non-null views.
      return new RowWeatherItemBinding((ConstraintLayout) rootView, cvWeatherContainer,
          ivWeatherIcon, tvTemp, tvWeekDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
