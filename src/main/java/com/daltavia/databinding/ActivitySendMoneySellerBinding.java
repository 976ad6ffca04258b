/*
 * Wraps the view tree inflated from the activity_send_money_seller layout and exposes twenty-nine
 * of its descendant views as public final fields. Among them are a search field, filter and sort
 * controls, a list, a loading GIF, and cancel and save texts. inflate inflates the layout and
 * passes the root to bind; bind can also be called directly on an existing tree. bind looks up
 * each id in a fixed order and calls the private constructor only when every lookup returns a
 * view. Otherwise it throws a NullPointerException that names the first missing field. The root is
 * cast to RelativeLayout and is returned by getRoot.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;
import com.daltavia.common.CustomSpinnerFilter;
import com.daltavia.common.CustomSpinnerSort;

import pl.droidsonroids.gif.GifImageView;

public final class ActivitySendMoneySellerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final CardView cardviewFindOnMap;

  @NonNull
  public final ImageView filterarrowimage;

  @NonNull
  public final LinearLayout filterlayout;

  @NonNull
  public final TextView filtertext;

  /**
   * Typed with GifImageView from the pl.droidsonroids.gif library, so the layout must declare that
   * class at this id; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final GifImageView idPBLoading;

  @NonNull
  public final ImageView imgAddSupplier;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final LinearLayout layoutAddItem;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final RelativeLayout layoutHideWhiteCorner;

  @NonNull
  public final LinearLayout layoutProfilePage;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutYourPay;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Resolved from the id root_layout, a descendant of the root rather than the root itself.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final ImageView sortarrow;

  @NonNull
  public final LinearLayout sortlayout;

  /**
   * Typed with the project's own spinner subclasses; the assignment in bind fails if the layout
   * declares a different class at these ids.
   */
  @NonNull
  public final CustomSpinnerFilter spinnerFilter;

  @NonNull
  public final CustomSpinnerSort spinnerSort;

  @NonNull
  public final TextView toptext;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDisplayingShop;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView yoursupptextv;

  /**
   * Private, so the only instances are those bind creates after every lookup has succeeded; it
   * only copies each reference into its field.
   */
  private ActivitySendMoneySellerBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTextView, @NonNull CardView cardviewFindOnMap,
      @NonNull ImageView filterarrowimage, @NonNull LinearLayout filterlayout,
      @NonNull TextView filtertext, @NonNull GifImageView idPBLoading,
      @NonNull ImageView imgAddSupplier, @NonNull ImageView imgBackArrow,
      @NonNull ImageView imgSearch, @NonNull ImageView imgVoice, @NonNull LinearLayout layoutAddItem,
      @NonNull RelativeLayout layoutCancelSave, @NonNull RelativeLayout layoutHideWhiteCorner,
      @NonNull LinearLayout layoutProfilePage, @NonNull RelativeLayout layoutTitle,
      @NonNull RelativeLayout layoutYourPay, @NonNull TextView profileTitle,
      @NonNull RecyclerView recyclerview, @NonNull LinearLayout rootLayout,
      @NonNull TextView sortText, @NonNull ImageView sortarrow, @NonNull LinearLayout sortlayout,
      @NonNull CustomSpinnerFilter spinnerFilter, @NonNull CustomSpinnerSort spinnerSort,
      @NonNull TextView toptext, @NonNull TextView tvCancel, @NonNull TextView tvDisplayingShop,
      @NonNull TextView tvSave, @NonNull TextView yoursupptextv) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.cardviewFindOnMap = cardviewFindOnMap;
    this.filterarrowimage = filterarrowimage;
    this.filterlayout = filterlayout;
    this.filtertext = filtertext;
    this.idPBLoading = idPBLoading;
    this.imgAddSupplier = imgAddSupplier;
    this.imgBackArrow = imgBackArrow;
    this.imgSearch = imgSearch;
    this.imgVoice = imgVoice;
    this.layoutAddItem = layoutAddItem;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutProfilePage = layoutProfilePage;
    this.layoutTitle = layoutTitle;
    this.layoutYourPay = layoutYourPay;
    this.profileTitle = profileTitle;
    this.recyclerview = recyclerview;
    this.rootLayout = rootLayout;
    this.sortText = sortText;
    this.sortarrow = sortarrow;
    this.sortlayout = sortlayout;
    this.spinnerFilter = spinnerFilter;
    this.spinnerSort = spinnerSort;
    this.toptext = toptext;
    this.tvCancel = tvCancel;
    this.tvDisplayingShop = tvDisplayingShop;
    this.tvSave = tvSave;
    this.yoursupptextv = yoursupptextv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendMoneySellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendMoneySellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to inflate so that it returns the layout root, not parent, which is
    // what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_send_money_seller, parent, false);
    // If attachToParent is true, parent has to be non-null even though it is marked @Nullable,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendMoneySellerBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up; the first absent one is reported.
    String missingId;
    // Breaking out of this labeled block jumps straight to the throw after it; construction is
    // skipped and later lookups are not made.
    missingId: {
      missingId = "autoCompleteTextView";
      // findViewById is generic, so its result is cast to the declared type on assignment; a view
      // of the wrong class at this id throws ClassCastException instead of reaching the null
      // check.
      AutoCompleteTextView autoCompleteTextView = rootView.findViewById(R.id.autoCompleteTextView);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      missingId = "cardviewFindOnMap";
      CardView cardviewFindOnMap = rootView.findViewById(R.id.cardviewFindOnMap);
      if (cardviewFindOnMap == null) {
        break missingId;
      }

      missingId = "filterarrowimage";
      ImageView filterarrowimage = rootView.findViewById(R.id.filterarrowimage);
      if (filterarrowimage == null) {
        break missingId;
      }

      missingId = "filterlayout";
      LinearLayout filterlayout = rootView.findViewById(R.id.filterlayout);
      if (filterlayout == null) {
        break missingId;
      }

      missingId = "filtertext";
      TextView filtertext = rootView.findViewById(R.id.filtertext);
      if (filtertext == null) {
        break missingId;
      }

      missingId = "idPBLoading";
      GifImageView idPBLoading = rootView.findViewById(R.id.idPBLoading);
      if (idPBLoading == null) {
        break missingId;
      }

      missingId = "imgAddSupplier";
      ImageView imgAddSupplier = rootView.findViewById(R.id.imgAddSupplier);
      if (imgAddSupplier == null) {
        break missingId;
      }

      missingId = "imgBackArrow";
      ImageView imgBackArrow = rootView.findViewById(R.id.imgBackArrow);
      if (imgBackArrow == null) {
        break missingId;
      }

      missingId = "imgSearch";
      ImageView imgSearch = rootView.findViewById(R.id.imgSearch);
      if (imgSearch == null) {
        break missingId;
      }

      missingId = "imgVoice";
      ImageView imgVoice = rootView.findViewById(R.id.imgVoice);
      if (imgVoice == null) {
        break missingId;
      }

      missingId = "layoutAddItem";
      LinearLayout layoutAddItem = rootView.findViewById(R.id.layoutAddItem);
      if (layoutAddItem == null) {
        break missingId;
      }

      missingId = "layoutCancelSave";
      RelativeLayout layoutCancelSave = rootView.findViewById(R.id.layoutCancelSave);
      if (layoutCancelSave == null) {
        break missingId;
      }

      missingId = "layoutHideWhiteCorner";
      RelativeLayout layoutHideWhiteCorner = rootView.findViewById(R.id.layoutHideWhiteCorner);
      if (layoutHideWhiteCorner == null) {
        break missingId;
      }

      missingId = "layoutProfilePage";
      LinearLayout layoutProfilePage = rootView.findViewById(R.id.layoutProfilePage);
      if (layoutProfilePage == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = rootView.findViewById(R.id.layoutTitle);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "layoutYourPay";
      RelativeLayout layoutYourPay = rootView.findViewById(R.id.layoutYourPay);
      if (layoutYourPay == null) {
        break missingId;
      }

      missingId = "profileTitle";
      TextView profileTitle = rootView.findViewById(R.id.profileTitle);
      if (profileTitle == null) {
        break missingId;
      }

      missingId = "recyclerview";
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      missingId = "rootLayout";
      // The resource id is root_layout, but missingId stores the field name rootLayout, so an
      // error message reports the Java name, not the XML name.
      LinearLayout rootLayout = rootView.findViewById(R.id.root_layout);
      if (rootLayout == null) {
        break missingId;
      }

      missingId = "sortText";
      TextView sortText = rootView.findViewById(R.id.sortText);
      if (sortText == null) {
        break missingId;
      }

      missingId = "sortarrow";
      ImageView sortarrow = rootView.findViewById(R.id.sortarrow);
      if (sortarrow == null) {
        break missingId;
      }

      missingId = "sortlayout";
      LinearLayout sortlayout = rootView.findViewById(R.id.sortlayout);
      if (sortlayout == null) {
        break missingId;
      }

      missingId = "spinnerFilter";
      // Same rule for the custom types: the null check only catches an absent id, while a view of
      // another class at this id fails on the assignment.
      CustomSpinnerFilter spinnerFilter = rootView.findViewById(R.id.spinnerFilter);
      if (spinnerFilter == null) {
        break missingId;
      }

      missingId = "spinnerSort";
      CustomSpinnerSort spinnerSort = rootView.findViewById(R.id.spinnerSort);
      if (spinnerSort == null) {
        break missingId;
      }

      missingId = "toptext";
      TextView toptext = rootView.findViewById(R.id.toptext);
      if (toptext == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvDisplayingShop";
      TextView tvDisplayingShop = rootView.findViewById(R.id.tvDisplayingShop);
      if (tvDisplayingShop == null) {
        break missingId;
      }

      missingId = "tvSave";
      TextView tvSave = rootView.findViewById(R.id.tvSave);
      if (tvSave == null) {
        break missingId;
      }

      missingId = "yoursupptextv";
      TextView yoursupptextv = rootView.findViewById(R.id.yoursupptextv);
      if (yoursupptextv == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups returned views, so every field of the new
      // binding is non-null.
      return new ActivitySendMoneySellerBinding((RelativeLayout) rootView, autoCompleteTextView,
          cardviewFindOnMap, filterarrowimage, filterlayout, filtertext, idPBLoading,
          imgAddSupplier, imgBackArrow, imgSearch, imgVoice, layoutAddItem, layoutCancelSave,
          layoutHideWhiteCorner, layoutProfilePage, layoutTitle, layoutYourPay, profileTitle,
          recyclerview, rootLayout, sortText, sortarrow, sortlayout, spinnerFilter, spinnerSort,
          toptext, tvCancel, tvDisplayingShop, tvSave, yoursupptextv);
    }
    // Example: if tvCancel is absent, the first twenty-five lookups succeed, the twenty-sixth sets
    // missingId to tvCancel and breaks, and tvDisplayingShop, tvSave and yoursupptextv are never
    // looked up; the message ends with tvCancel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
