/*
 * Binds the activity_currency_list layout, whose root is a RelativeLayout, to ten typed fields.
 * These include a RecyclerView and an AndroidX AppCompat SearchView. As in the other bindings, the
 * inflate overloads build the tree and pass its root to bind. bind looks up each view by ID,
 * throws on the first one missing, and otherwise builds the instance through the private
 * constructor.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class ActivityCurrencyListBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the bound view to it; getRoot returns this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final RelativeLayout layoutHideWhiteCorner;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final RecyclerView recyclerCurrencyList;

  @NonNull
  public final SearchView searchText;

  @NonNull
  public final TextView tvdone;

  /**
   * Only bind calls this. Three ImageViews and three RelativeLayouts share types here, so the
   * argument order in bind must match this list or fields would silently hold the wrong views.
   */
  private ActivityCurrencyListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clearImg,
      @NonNull ImageView imgBackArrow, @NonNull ImageView imgClose,
      @NonNull RelativeLayout layoutCancelSave, @NonNull RelativeLayout layoutHideWhiteCorner,
      @NonNull RelativeLayout layoutTitle, @NonNull TextView profileTitle,
      @NonNull RecyclerView recyclerCurrencyList, @NonNull SearchView searchText,
      @NonNull TextView tvdone) {
    this.rootView = rootView;
    this.clearImg = clearImg;
    this.imgBackArrow = imgBackArrow;
    this.imgClose = imgClose;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutTitle = layoutTitle;
    this.profileTitle = profileTitle;
    this.recyclerCurrencyList = recyclerCurrencyList;
    this.searchText = searchText;
    this.tvdone = tvdone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrencyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ActivityCurrencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to derive layout parameters; attaching by hand keeps the
    // layout's own root, not the parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.activity_currency_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first ID not found ends the lookups and is reported by the throw below; later IDs are not
   * searched.
   */
  @NonNull
  public static ActivityCurrencyListBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The resource ID is clear_img, while a failure reports the field name clearImg.
      ImageView clearImg = rootView.findViewById(R.id.clear_img);
      if (clearImg == null) {
        missingId = "clearImg";
        break missingId;
      }

      ImageView imgBackArrow = rootView.findViewById(R.id.imgBackArrow);
      if (imgBackArrow == null) {
        missingId = "imgBackArrow";
        break missingId;
      }

      ImageView imgClose = rootView.findViewById(R.id.imgClose);
      if (imgClose == null) {
        missingId = "imgClose";
        break missingId;
      }

      RelativeLayout layoutCancelSave = rootView.findViewById(R.id.layoutCancelSave);
      if (layoutCancelSave == null) {
        missingId = "layoutCancelSave";
        break missingId;
      }

      RelativeLayout layoutHideWhiteCorner = rootView.findViewById(R.id.layoutHideWhiteCorner);
      if (layoutHideWhiteCorner == null) {
        missingId = "layoutHideWhiteCorner";
        break missingId;
      }

      RelativeLayout layoutTitle = rootView.findViewById(R.id.layoutTitle);
      if (layoutTitle == null) {
        missingId = "layoutTitle";
        break missingId;
      }

      TextView profileTitle = rootView.findViewById(R.id.profileTitle);
      if (profileTitle == null) {
        missingId = "profileTitle";
        break missingId;
      }

      RecyclerView recyclerCurrencyList = rootView.findViewById(R.id.recyclerCurrencyList);
      if (recyclerCurrencyList == null) {
        missingId = "recyclerCurrencyList";
        break missingId;
      }

      // The resource ID is search_text, reported as searchText. The view in the XML must be the
      // AppCompat SearchView: the assignment casts the result, so any other class fails with
      // ClassCastException.
      SearchView searchText = rootView.findViewById(R.id.search_text);
      if (searchText == null) {
        missingId = "searchText";
        break missingId;
      }

      TextView tvdone = rootView.findViewById(R.id.tvdone);
      if (tvdone == null) {
        missingId = "tvdone";
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind was given a root of another
      // type.
      return new ActivityCurrencyListBinding((RelativeLayout) rootView, clearImg, imgBackArrow,
          imgClose, layoutCancelSave, layoutHideWhiteCorner, layoutTitle, profileTitle,
          recyclerCurrencyList, searchText, tvdone);
    }
    // Reports the field name of the first missing view, for example "Missing required view with
    // ID: tvdone".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
