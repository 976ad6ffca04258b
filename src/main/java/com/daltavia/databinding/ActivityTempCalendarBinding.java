/*
 * Typed, null-checked references to the views of the activity_temp_calendar layout, so callers
 * need not look up and cast each view themselves. The inflate overloads build the view tree from
 * that layout and hand its root to bind. bind finds each of 34 IDs under the root, casts each to
 * its expected widget class, and passes them to the private constructor. Either a binding with
 * every field set is returned, or an exception names the first missing ID. Instances are read-only
 * after construction, and getRoot gives back the root that was bound.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class ActivityTempCalendarBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout; if the layout root is some other class,
   * bind fails with ClassCastException rather than the missing-ID exception.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closetimetextv;

  /**
   * Each weekday has an open and a close TimePicker, a LinearLayout and a TextView label, all
   * named after that day; the fields of a set are spread through the alphabetical list rather than
   * kept together.
   */
  @NonNull
  public final TimePicker friCloseTimePicker;

  @NonNull
  public final TimePicker friOpenTimePicker;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout layoutBusinessHoursPage;

  @NonNull
  public final LinearLayout layoutDays;

  @NonNull
  public final LinearLayout layoutFriDay;

  @NonNull
  public final LinearLayout layoutMonday;

  @NonNull
  public final LinearLayout layoutOpenClose;

  @NonNull
  public final LinearLayout layoutSatDay;

  @NonNull
  public final LinearLayout layoutSunDay;

  @NonNull
  public final LinearLayout layoutThurDay;

  @NonNull
  public final LinearLayout layoutTuesDay;

  @NonNull
  public final LinearLayout layoutWedDay;

  @NonNull
  public final TimePicker mondayCloseTimePicker;

  @NonNull
  public final TimePicker mondayOpenTimePicker;

  @NonNull
  public final TextView opentimetextv;

  @NonNull
  public final TimePicker satCloseTimePicker;

  @NonNull
  public final TimePicker satOpenTimePicker;

  @NonNull
  public final TimePicker sunCloseTimePicker;

  @NonNull
  public final TimePicker sunOpenTimePicker;

  @NonNull
  public final TimePicker thurCloseTimePicker;

  @NonNull
  public final TimePicker thurOpenTimePicker;

  @NonNull
  public final TimePicker tuesCloseTimePicker;

  @NonNull
  public final TimePicker tuesOpenTimePicker;

  @NonNull
  public final TextView tvFriday;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvSat;

  @NonNull
  public final TextView tvSun;

  @NonNull
  public final TextView tvThurs;

  @NonNull
  public final TextView tvTuesday;

  @NonNull
  public final TextView tvWed;

  @NonNull
  public final TimePicker wedCloseTimePicker;

  @NonNull
  public final TimePicker wedOpenTimePicker;

  private ActivityTempCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView closetimetextv, @NonNull TimePicker friCloseTimePicker,
      @NonNull TimePicker friOpenTimePicker, @NonNull RelativeLayout layout,
      @NonNull RelativeLayout layoutBusinessHoursPage, @NonNull LinearLayout layoutDays,
      @NonNull LinearLayout layoutFriDay, @NonNull LinearLayout layoutMonday,
      @NonNull LinearLayout layoutOpenClose, @NonNull LinearLayout layoutSatDay,
      @NonNull LinearLayout layoutSunDay, @NonNull LinearLayout layoutThurDay,
      @NonNull LinearLayout layoutTuesDay, @NonNull LinearLayout layoutWedDay,
      @NonNull TimePicker mondayCloseTimePicker, @NonNull TimePicker mondayOpenTimePicker,
      @NonNull TextView opentimetextv, @NonNull TimePicker satCloseTimePicker,
      @NonNull TimePicker satOpenTimePicker, @NonNull TimePicker sunCloseTimePicker,
      @NonNull TimePicker sunOpenTimePicker, @NonNull TimePicker thurCloseTimePicker,
      @NonNull TimePicker thurOpenTimePicker, @NonNull TimePicker tuesCloseTimePicker,
      @NonNull TimePicker tuesOpenTimePicker, @NonNull TextView tvFriday,
      @NonNull TextView tvMonday, @NonNull TextView tvSat, @NonNull TextView tvSun,
      @NonNull TextView tvThurs, @NonNull TextView tvTuesday, @NonNull TextView tvWed,
      @NonNull TimePicker wedCloseTimePicker, @NonNull TimePicker wedOpenTimePicker) {
    this.rootView = rootView;
    this.closetimetextv = closetimetextv;
    this.friCloseTimePicker = friCloseTimePicker;
    this.friOpenTimePicker = friOpenTimePicker;
    this.layout = layout;
    this.layoutBusinessHoursPage = layoutBusinessHoursPage;
    this.layoutDays = layoutDays;
    this.layoutFriDay = layoutFriDay;
    this.layoutMonday = layoutMonday;
    this.layoutOpenClose = layoutOpenClose;
    this.layoutSatDay = layoutSatDay;
    this.layoutSunDay = layoutSunDay;
    this.layoutThurDay = layoutThurDay;
    this.layoutTuesDay = layoutTuesDay;
    this.layoutWedDay = layoutWedDay;
    this.mondayCloseTimePicker = mondayCloseTimePicker;
    this.mondayOpenTimePicker = mondayOpenTimePicker;
    this.opentimetextv = opentimetextv;
    this.satCloseTimePicker = satCloseTimePicker;
    this.satOpenTimePicker = satOpenTimePicker;
    this.sunCloseTimePicker = sunCloseTimePicker;
    this.sunOpenTimePicker = sunOpenTimePicker;
    this.thurCloseTimePicker = thurCloseTimePicker;
    this.thurOpenTimePicker = thurOpenTimePicker;
    this.tuesCloseTimePicker = tuesCloseTimePicker;
    this.tuesOpenTimePicker = tuesOpenTimePicker;
    this.tvFriday = tvFriday;
    this.tvMonday = tvMonday;
    this.tvSat = tvSat;
    this.tvSun = tvSun;
    this.tvThurs = tvThurs;
    this.tvTuesday = tvTuesday;
    this.tvWed = tvWed;
    this.wedCloseTimePicker = wedCloseTimePicker;
    this.wedOpenTimePicker = wedOpenTimePicker;
  }

  /**
   * Returns the same root stored at construction on every call, as the ViewBinding interface
   * requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is created unattached.
   */
  @NonNull
  public static ActivityTempCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent must be non-null whenever attachToParent is true, because it is used directly to
   * add the root.
   */
  @NonNull
  public static ActivityTempCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent; that root is what bind must receive. The parent, when given, still lets the
    // root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.activity_temp_calendar, parent, false);
    // Attaching is done by hand after inflation, so the same bind path runs whether or not the
    // view is added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and all its descendants. Each result is cast without a
   * check, so a view that has the right ID but a different class raises ClassCastException, not
   * the missing-view exception below.
   */
  @NonNull
  public static ActivityTempCalendarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    // The labelled block lets any failed lookup jump straight to the throw after it, skipping
    // every later lookup. Because missingId is set before each lookup, it always holds the name of
    // the view that was not found. For example, if closetimetextv is found but friCloseTimePicker
    // is not, the block exits with missingId equal to "friCloseTimePicker", and the message reads
    // "Missing required view with ID: friCloseTimePicker".
    missingId: {
      missingId = "closetimetextv";
      TextView closetimetextv = (TextView) rootView.findViewById(R.id.closetimetextv);
      if (closetimetextv == null) {
        break missingId;
      }

      missingId = "friCloseTimePicker";
      TimePicker friCloseTimePicker = (TimePicker) rootView.findViewById(R.id.friCloseTimePicker);
      if (friCloseTimePicker == null) {
        break missingId;
      }

      missingId = "friOpenTimePicker";
      TimePicker friOpenTimePicker = (TimePicker) rootView.findViewById(R.id.friOpenTimePicker);
      if (friOpenTimePicker == null) {
        break missingId;
      }

      // The lookups run in alphabetical order of ID. So if several views are absent, the one
      // reported is the earliest in that order, not necessarily the first in the layout file.
      missingId = "layout";
      RelativeLayout layout = (RelativeLayout) rootView.findViewById(R.id.layout);
      if (layout == null) {
        break missingId;
      }

      missingId = "layoutBusinessHoursPage";
      RelativeLayout layoutBusinessHoursPage = (RelativeLayout) rootView.findViewById(R.id.layoutBusinessHoursPage);
      if (layoutBusinessHoursPage == null) {
        break missingId;
      }

      missingId = "layoutDays";
      LinearLayout layoutDays = (LinearLayout) rootView.findViewById(R.id.layoutDays);
      if (layoutDays == null) {
        break missingId;
      }

      missingId = "layoutFriDay";
      LinearLayout layoutFriDay = (LinearLayout) rootView.findViewById(R.id.layoutFriDay);
      if (layoutFriDay == null) {
        break missingId;
      }

      missingId = "layoutMonday";
      LinearLayout layoutMonday = (LinearLayout) rootView.findViewById(R.id.layoutMonday);
      if (layoutMonday == null) {
        break missingId;
      }

      missingId = "layoutOpenClose";
      LinearLayout layoutOpenClose = (LinearLayout) rootView.findViewById(R.id.layoutOpenClose);
      if (layoutOpenClose == null) {
        break missingId;
      }

      missingId = "layoutSatDay";
      LinearLayout layoutSatDay = (LinearLayout) rootView.findViewById(R.id.layoutSatDay);
      if (layoutSatDay == null) {
        break missingId;
      }

      missingId = "layoutSunDay";
      LinearLayout layoutSunDay = (LinearLayout) rootView.findViewById(R.id.layoutSunDay);
      if (layoutSunDay == null) {
        break missingId;
      }

      missingId = "layoutThurDay";
      LinearLayout layoutThurDay = (LinearLayout) rootView.findViewById(R.id.layoutThurDay);
      if (layoutThurDay == null) {
        break missingId;
      }

      missingId = "layoutTuesDay";
      LinearLayout layoutTuesDay = (LinearLayout) rootView.findViewById(R.id.layoutTuesDay);
      if (layoutTuesDay == null) {
        break missingId;
      }

      missingId = "layoutWedDay";
      LinearLayout layoutWedDay = (LinearLayout) rootView.findViewById(R.id.layoutWedDay);
      if (layoutWedDay == null) {
        break missingId;
      }

      // From here on, the Monday pickers and the remaining day pickers are checked after every
      // container layout. A missing picker is reported only when all of the containers above were
      // found.
      missingId = "mondayCloseTimePicker";
      TimePicker mondayCloseTimePicker = (TimePicker) rootView.findViewById(R.id.mondayCloseTimePicker);
      if (mondayCloseTimePicker == null) {
        break missingId;
      }

      missingId = "mondayOpenTimePicker";
      TimePicker mondayOpenTimePicker = (TimePicker) rootView.findViewById(R.id.mondayOpenTimePicker);
      if (mondayOpenTimePicker == null) {
        break missingId;
      }

      missingId = "opentimetextv";
      TextView opentimetextv = (TextView) rootView.findViewById(R.id.opentimetextv);
      if (opentimetextv == null) {
        break missingId;
      }

      missingId = "satCloseTimePicker";
      TimePicker satCloseTimePicker = (TimePicker) rootView.findViewById(R.id.satCloseTimePicker);
      if (satCloseTimePicker == null) {
        break missingId;
      }

      missingId = "satOpenTimePicker";
      TimePicker satOpenTimePicker = (TimePicker) rootView.findViewById(R.id.satOpenTimePicker);
      if (satOpenTimePicker == null) {
        break missingId;
      }

      missingId = "sunCloseTimePicker";
      TimePicker sunCloseTimePicker = (TimePicker) rootView.findViewById(R.id.sunCloseTimePicker);
      if (sunCloseTimePicker == null) {
        break missingId;
      }

      missingId = "sunOpenTimePicker";
      TimePicker sunOpenTimePicker = (TimePicker) rootView.findViewById(R.id.sunOpenTimePicker);
      if (sunOpenTimePicker == null) {
        break missingId;
      }

      missingId = "thurCloseTimePicker";
      TimePicker thurCloseTimePicker = (TimePicker) rootView.findViewById(R.id.thurCloseTimePicker);
      if (thurCloseTimePicker == null) {
        break missingId;
      }

      missingId = "thurOpenTimePicker";
      TimePicker thurOpenTimePicker = (TimePicker) rootView.findViewById(R.id.thurOpenTimePicker);
      if (thurOpenTimePicker == null) {
        break missingId;
      }

      missingId = "tuesCloseTimePicker";
      TimePicker tuesCloseTimePicker = (TimePicker) rootView.findViewById(R.id.tuesCloseTimePicker);
      if (tuesCloseTimePicker == null) {
        break missingId;
      }

      missingId = "tuesOpenTimePicker";
      TimePicker tuesOpenTimePicker = (TimePicker) rootView.findViewById(R.id.tuesOpenTimePicker);
      if (tuesOpenTimePicker == null) {
        break missingId;
      }

      // The seven day-label TextViews are checked after all pickers except Wednesday's, which sort
      // last. A layout missing both a label and wedOpenTimePicker therefore reports the label.
      missingId = "tvFriday";
      TextView tvFriday = (TextView) rootView.findViewById(R.id.tvFriday);
      if (tvFriday == null) {
        break missingId;
      }

      missingId = "tvMonday";
      TextView tvMonday = (TextView) rootView.findViewById(R.id.tvMonday);
      if (tvMonday == null) {
        break missingId;
      }

      missingId = "tvSat";
      TextView tvSat = (TextView) rootView.findViewById(R.id.tvSat);
      if (tvSat == null) {
        break missingId;
      }

      missingId = "tvSun";
      TextView tvSun = (TextView) rootView.findViewById(R.id.tvSun);
      if (tvSun == null) {
        break missingId;
      }

      missingId = "tvThurs";
      TextView tvThurs = (TextView) rootView.findViewById(R.id.tvThurs);
      if (tvThurs == null) {
        break missingId;
      }

      missingId = "tvTuesday";
      TextView tvTuesday = (TextView) rootView.findViewById(R.id.tvTuesday);
      if (tvTuesday == null) {
        break missingId;
      }

      missingId = "tvWed";
      TextView tvWed = (TextView) rootView.findViewById(R.id.tvWed);
      if (tvWed == null) {
        break missingId;
      }

      missingId = "wedCloseTimePicker";
      TimePicker wedCloseTimePicker = (TimePicker) rootView.findViewById(R.id.wedCloseTimePicker);
      if (wedCloseTimePicker == null) {
        break missingId;
      }

      missingId = "wedOpenTimePicker";
      TimePicker wedOpenTimePicker = (TimePicker) rootView.findViewById(R.id.wedOpenTimePicker);
      if (wedOpenTimePicker == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeeded. The root cast to RelativeLayout happens here,
      // after the child views, so a wrongly typed root shows up only once every child is present.
      return new ActivityTempCalendarBinding((RelativeLayout) rootView, closetimetextv,
          friCloseTimePicker, friOpenTimePicker, layout, layoutBusinessHoursPage, layoutDays,
          layoutFriDay, layoutMonday, layoutOpenClose, layoutSatDay, layoutSunDay, layoutThurDay,
          layoutTuesDay, layoutWedDay, mondayCloseTimePicker, mondayOpenTimePicker, opentimetextv,
          satCloseTimePicker, satOpenTimePicker, sunCloseTimePicker, sunOpenTimePicker,
          thurCloseTimePicker, thurOpenTimePicker, tuesCloseTimePicker, tuesOpenTimePicker,
          tvFriday, tvMonday, tvSat, tvSun, tvThurs, tvTuesday, tvWed, wedCloseTimePicker,
          wedOpenTimePicker);
    }
    // Throwing here, rather than returning null, means a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
