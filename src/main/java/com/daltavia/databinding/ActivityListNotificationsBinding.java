/*
 * Gives typed, final references to the views of the notification list layout, so callers do not
 * repeat lookups. The inflate overloads build the tree from R.layout.activity_list_notifications,
 * attach it to a parent only when asked, and pass the new root to bind. bind looks up twenty-three
 * child views in a fixed order. If all are found it builds the binding, whose fields never change
 * after that; if one is absent it throws a NullPointerException naming the first one it could not
 * find. getRoot hands back the top RelativeLayout of that same tree.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;
import com.daltavia.common.CustomSpinnerFilter;

/**
 * Only the static inflate and bind methods create instances, because the constructor is private.
 * Each field points into the one view tree under rootView, so the binding is valid only as long as
 * that tree is in use.
 */
public final class ActivityListNotificationsBinding implements ViewBinding {
  /**
   * This is the same View object passed to bind, cast to RelativeLayout. The layout's top element
   * must therefore be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout deletelay;

  @NonNull
  public final TextView displayNotify;

  @NonNull
  public final ImageView filterarrowimage;

  @NonNull
  public final TextView filtertext;

  @NonNull
  public final LinearLayout heightlayout;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final RelativeLayout layoutHideWhiteCorner;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RecyclerView listNotifications;

  @NonNull
  public final ImageView mark;

  @NonNull
  public final LinearLayout markasreadlay;

  @NonNull
  public final NestedScrollView nestedscrrolview;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final LinearLayout requestscreen;

  @NonNull
  public final CheckBox selectAllcheck;

  @NonNull
  public final LinearLayout selectlay;

  @NonNull
  public final CustomSpinnerFilter spinnerFilter;

  @NonNull
  public final LinearLayout surveyscreen;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final LinearLayout unreadswitchlay;

  private ActivityListNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout deletelay, @NonNull TextView displayNotify,
      @NonNull ImageView filterarrowimage, @NonNull TextView filtertext,
      @NonNull LinearLayout heightlayout, @NonNull ImageView imgBackArrow,
      @NonNull ImageView imgDelete, @NonNull RelativeLayout layoutCancelSave,
      @NonNull RelativeLayout layoutHideWhiteCorner, @NonNull RelativeLayout layoutTitle,
      @NonNull RecyclerView listNotifications, @NonNull ImageView mark,
      @NonNull LinearLayout markasreadlay, @NonNull NestedScrollView nestedscrrolview,
      @NonNull TextView profileTitle, @NonNull LinearLayout requestscreen,
      @NonNull CheckBox selectAllcheck, @NonNull LinearLayout selectlay,
      @NonNull CustomSpinnerFilter spinnerFilter, @NonNull LinearLayout surveyscreen,
      @NonNull TextView tvCancel, @NonNull TextView tvEdit,
      @NonNull LinearLayout unreadswitchlay) {
    this.rootView = rootView;
    this.deletelay = deletelay;
    this.displayNotify = displayNotify;
    this.filterarrowimage = filterarrowimage;
    this.filtertext = filtertext;
    this.heightlayout = heightlayout;
    this.imgBackArrow = imgBackArrow;
    this.imgDelete = imgDelete;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutTitle = layoutTitle;
    this.listNotifications = listNotifications;
    this.mark = mark;
    this.markasreadlay = markasreadlay;
    this.nestedscrrolview = nestedscrrolview;
    this.profileTitle = profileTitle;
    this.requestscreen = requestscreen;
    this.selectAllcheck = selectAllcheck;
    this.selectlay = selectlay;
    this.spinnerFilter = spinnerFilter;
    this.surveyscreen = surveyscreen;
    this.tvCancel = tvCancel;
    this.tvEdit = tvEdit;
    this.unreadswitchlay = unreadswitchlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and nothing is
    // attached. The caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false even when attaching. This way parent is used only to create the
    // root's layout params, and inflate returns the new root rather than the parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.activity_list_notifications, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListNotificationsBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view currently looked up, reported if it is absent.
    String missingId;
    // Every failed lookup breaks out of this labeled block to the throw below it. Only a run in
    // which every view is found reaches the return inside the block.
    missingId: {
      missingId = "deletelay";
      // Each cast requires the view with this id to be of the cast type or a subclass. A mismatch
      // throws ClassCastException here instead of the missing-view NullPointerException.
      LinearLayout deletelay = (LinearLayout) rootView.findViewById(R.id.deletelay);
      if (deletelay == null) {
        break missingId;
      }

      // The lookups run in this order, so only the first absent view is reported. For example, if
      // both tvCancel and tvEdit are missing, the message ends in "tvCancel" and tvEdit is never
      // looked up.
      missingId = "displayNotify";
      // The reported name is the field name "displayNotify", while the lookup uses
      // R.id.display_notify. Search the layout for the snake_case id when this view is reported
      // missing.
      TextView displayNotify = (TextView) rootView.findViewById(R.id.display_notify);
      if (displayNotify == null) {
        break missingId;
      }

      missingId = "filterarrowimage";
      ImageView filterarrowimage = (ImageView) rootView.findViewById(R.id.filterarrowimage);
      if (filterarrowimage == null) {
        break missingId;
      }

      missingId = "filtertext";
      TextView filtertext = (TextView) rootView.findViewById(R.id.filtertext);
      if (filtertext == null) {
        break missingId;
      }

      missingId = "heightlayout";
      LinearLayout heightlayout = (LinearLayout) rootView.findViewById(R.id.heightlayout);
      if (heightlayout == null) {
        break missingId;
      }

      missingId = "imgBackArrow";
      ImageView imgBackArrow = (ImageView) rootView.findViewById(R.id.imgBackArrow);
      if (imgBackArrow == null) {
        break missingId;
      }

      missingId = "imgDelete";
      ImageView imgDelete = (ImageView) rootView.findViewById(R.id.img_delete);
      if (imgDelete == null) {
        break missingId;
      }

      missingId = "layoutCancelSave";
      RelativeLayout layoutCancelSave = (RelativeLayout) rootView.findViewById(R.id.layoutCancelSave);
      if (layoutCancelSave == null) {
        break missingId;
      }

      missingId = "layoutHideWhiteCorner";
      RelativeLayout layoutHideWhiteCorner = (RelativeLayout) rootView.findViewById(R.id.layoutHideWhiteCorner);
      if (layoutHideWhiteCorner == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = (RelativeLayout) rootView.findViewById(R.id.layoutTitle);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "listNotifications";
      RecyclerView listNotifications = (RecyclerView) rootView.findViewById(R.id.list_notifications);
      if (listNotifications == null) {
        break missingId;
      }

      missingId = "mark";
      ImageView mark = (ImageView) rootView.findViewById(R.id.mark);
      if (mark == null) {
        break missingId;
      }

      missingId = "markasreadlay";
      LinearLayout markasreadlay = (LinearLayout) rootView.findViewById(R.id.markasreadlay);
      if (markasreadlay == null) {
        break missingId;
      }

      missingId = "nestedscrrolview";
      NestedScrollView nestedscrrolview = (NestedScrollView) rootView.findViewById(R.id.nestedscrrolview);
      if (nestedscrrolview == null) {
        break missingId;
      }

      missingId = "profileTitle";
      TextView profileTitle = (TextView) rootView.findViewById(R.id.profileTitle);
      if (profileTitle == null) {
        break missingId;
      }

      missingId = "requestscreen";
      LinearLayout requestscreen = (LinearLayout) rootView.findViewById(R.id.requestscreen);
      if (requestscreen == null) {
        break missingId;
      }

      missingId = "selectAllcheck";
      CheckBox selectAllcheck = (CheckBox) rootView.findViewById(R.id.select_allcheck);
      if (selectAllcheck == null) {
        break missingId;
      }

      missingId = "selectlay";
      LinearLayout selectlay = (LinearLayout) rootView.findViewById(R.id.selectlay);
      if (selectlay == null) {
        break missingId;
      }

      missingId = "spinnerFilter";
      // CustomSpinnerFilter is an app class. The layout entry with id spinnerFilter must declare
      // it, or a subclass of it, for this cast to succeed.
      CustomSpinnerFilter spinnerFilter = (CustomSpinnerFilter) rootView.findViewById(R.id.spinnerFilter);
      if (spinnerFilter == null) {
        break missingId;
      }

      missingId = "surveyscreen";
      LinearLayout surveyscreen = (LinearLayout) rootView.findViewById(R.id.surveyscreen);
      if (surveyscreen == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = (TextView) rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvEdit";
      TextView tvEdit = (TextView) rootView.findViewById(R.id.tvEdit);
      if (tvEdit == null) {
        break missingId;
      }

      missingId = "unreadswitchlay";
      LinearLayout unreadswitchlay = (LinearLayout) rootView.findViewById(R.id.unreadswitchlay);
      if (unreadswitchlay == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all twenty-three children were found. A root
      // of another type fails here with ClassCastException, not earlier.
      return new ActivityListNotificationsBinding((RelativeLayout) rootView, deletelay,
          displayNotify, filterarrowimage, filtertext, heightlayout, imgBackArrow, imgDelete,
          layoutCancelSave, layoutHideWhiteCorner, layoutTitle, listNotifications, mark,
          markasreadlay, nestedscrrolview, profileTitle, requestscreen, selectAllcheck, selectlay,
          spinnerFilter, surveyscreen, tvCancel, tvEdit, unreadswitchlay);
    }
    // Only a break reaches this line, and missingId then holds the last name assigned. For
    // example, a layout without unreadswitchlay yields "Missing required view with ID:
    // unreadswitchlay".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
