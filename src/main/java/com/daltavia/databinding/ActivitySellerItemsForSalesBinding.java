/*
 * Binds the views of the activity_seller_items_for_sales layout to typed final fields so callers
 * can reach each one without their own lookups. Callers either go through one of the inflate
 * methods, which always end in bind, or pass an already inflated root straight to bind. bind
 * resolves every view id in a fixed order, stops at the first one that is absent, and throws with
 * that view's name. Only when all lookups succeed does it call the private constructor, so the
 * references held by an instance never change after it is built and are never null. The layout's
 * root must be a RelativeLayout.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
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

public final class ActivitySellerItemsForSalesBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and handed out only through getRoot. Unlike the public
   * fields, it is not looked up by id; it is the very view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addItem;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final CardView cardviewFindOnMap;

  @NonNull
  public final LinearLayout circleAddItem;

  @NonNull
  public final ImageView filterarrowimage;

  @NonNull
  public final LinearLayout filterlayout;

  @NonNull
  public final TextView filtertext;

  @NonNull
  public final GifImageView idPBLoading;

  @NonNull
  public final ImageView imgAddItem;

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
  public final LinearLayout layoutDeleteItem;

  @NonNull
  public final RelativeLayout layoutHideWhiteCorner;

  @NonNull
  public final LinearLayout layoutProfilePage;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Not the binding's root. This is a LinearLayout somewhere under rootView, found through the
   * resource id root_layout rather than an id spelled like this field.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final ImageView sortarrow;

  @NonNull
  public final LinearLayout sortlayout;

  @NonNull
  public final CustomSpinnerFilter spinnerFilter;

  @NonNull
  public final CustomSpinnerSort spinnerSort;

  @NonNull
  public final Switch switchPublishedUnpublished;

  @NonNull
  public final TextView toptext;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDisplayingShop;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUnPublishedItem;

  /**
   * Private, so bind is the only way in. bind passes every view in the same order as these
   * parameters, and only after each lookup has returned non-null, which is what makes the NonNull
   * markers on the fields hold.
   */
  private ActivitySellerItemsForSalesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addItem, @NonNull AutoCompleteTextView autoCompleteTextView,
      @NonNull CardView cardviewFindOnMap, @NonNull LinearLayout circleAddItem,
      @NonNull ImageView filterarrowimage, @NonNull LinearLayout filterlayout,
      @NonNull TextView filtertext, @NonNull GifImageView idPBLoading,
      @NonNull ImageView imgAddItem, @NonNull ImageView imgBackArrow, @NonNull ImageView imgSearch,
      @NonNull ImageView imgVoice, @NonNull LinearLayout layoutAddItem,
      @NonNull RelativeLayout layoutCancelSave, @NonNull LinearLayout layoutDeleteItem,
      @NonNull RelativeLayout layoutHideWhiteCorner, @NonNull LinearLayout layoutProfilePage,
      @NonNull RelativeLayout layoutTitle, @NonNull TextView profileTitle,
      @NonNull RecyclerView recyclerview, @NonNull LinearLayout rootLayout,
      @NonNull TextView sortText, @NonNull ImageView sortarrow, @NonNull LinearLayout sortlayout,
      @NonNull CustomSpinnerFilter spinnerFilter, @NonNull CustomSpinnerSort spinnerSort,
      @NonNull Switch switchPublishedUnpublished, @NonNull TextView toptext,
      @NonNull TextView tvCancel, @NonNull TextView tvDisplayingShop, @NonNull TextView tvSave,
      @NonNull TextView tvUnPublishedItem) {
    this.rootView = rootView;
    this.addItem = addItem;
    this.autoCompleteTextView = autoCompleteTextView;
    this.cardviewFindOnMap = cardviewFindOnMap;
    this.circleAddItem = circleAddItem;
    this.filterarrowimage = filterarrowimage;
    this.filterlayout = filterlayout;
    this.filtertext = filtertext;
    this.idPBLoading = idPBLoading;
    this.imgAddItem = imgAddItem;
    this.imgBackArrow = imgBackArrow;
    this.imgSearch = imgSearch;
    this.imgVoice = imgVoice;
    this.layoutAddItem = layoutAddItem;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutDeleteItem = layoutDeleteItem;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutProfilePage = layoutProfilePage;
    this.layoutTitle = layoutTitle;
    this.profileTitle = profileTitle;
    this.recyclerview = recyclerview;
    this.rootLayout = rootLayout;
    this.sortText = sortText;
    this.sortarrow = sortarrow;
    this.sortlayout = sortlayout;
    this.spinnerFilter = spinnerFilter;
    this.spinnerSort = spinnerSort;
    this.switchPublishedUnpublished = switchPublishedUnpublished;
    this.toptext = toptext;
    this.tvCancel = tvCancel;
    this.tvDisplayingShop = tvDisplayingShop;
    this.tvSave = tvSave;
    this.tvUnPublishedItem = tvUnPublishedItem;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, matching the cast in bind, so
   * callers can use RelativeLayout methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With no parent to build them from, layout parameters
   * declared on the layout's root element are dropped, so the root ends up with whatever params it
   * is given when the caller adds it somewhere.
   */
  @NonNull
  public static ActivitySellerItemsForSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerItemsForSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and uses parent only to build layout parameters.
    // Attaching through the inflater would make it return parent instead of the layout's own root,
    // and bind needs that root.
    View root = inflater.inflate(R.layout.activity_seller_items_for_sales, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it
    // directly. When attachToParent is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view turns into a NullPointerException here, after the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view already built from this layout, including one inflated elsewhere. It does no
   * inflating and only reads ids at or below the given root.
   */
  @NonNull
  public static ActivitySellerItemsForSalesBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so the first missing view can be reported.
    String missingId;
    // Labeled block: every break leaves it and falls through to the throw below, while reaching
    // the end of the block means all lookups succeeded and the return exits before the throw. The
    // label and the String share the name missingId, which Java allows because labels live in
    // their own namespace.
    missingId: {
      missingId = "addItem";
      TextView addItem = rootView.findViewById(R.id.addItem);
      if (addItem == null) {
        break missingId;
      }

      missingId = "autoCompleteTextView";
      AutoCompleteTextView autoCompleteTextView = rootView.findViewById(R.id.autoCompleteTextView);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      missingId = "cardviewFindOnMap";
      CardView cardviewFindOnMap = rootView.findViewById(R.id.cardviewFindOnMap);
      if (cardviewFindOnMap == null) {
        break missingId;
      }

      missingId = "circleAddItem";
      LinearLayout circleAddItem = rootView.findViewById(R.id.circleAddItem);
      if (circleAddItem == null) {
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
      // GifImageView comes from the pl.droidsonroids.gif library. The layout's view with this id
      // has to be that type or a subclass, or the implicit cast in this assignment fails.
      GifImageView idPBLoading = rootView.findViewById(R.id.idPBLoading);
      if (idPBLoading == null) {
        break missingId;
      }

      missingId = "imgAddItem";
      ImageView imgAddItem = rootView.findViewById(R.id.imgAddItem);
      if (imgAddItem == null) {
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

      missingId = "layoutDeleteItem";
      LinearLayout layoutDeleteItem = rootView.findViewById(R.id.layoutDeleteItem);
      if (layoutDeleteItem == null) {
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

      // Example: if no view with id root_layout exists, missingId is still "rootLayout", so the
      // exception message names the field, not the resource id.
      missingId = "rootLayout";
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
      // findViewById is generic, so assigning its result inserts a cast. A view of another class
      // under this id throws ClassCastException here instead of reaching the null check.
      CustomSpinnerFilter spinnerFilter = rootView.findViewById(R.id.spinnerFilter);
      if (spinnerFilter == null) {
        break missingId;
      }

      missingId = "spinnerSort";
      CustomSpinnerSort spinnerSort = rootView.findViewById(R.id.spinnerSort);
      if (spinnerSort == null) {
        break missingId;
      }

      missingId = "switchPublishedUnpublished";
      Switch switchPublishedUnpublished = rootView.findViewById(R.id.switchPublishedUnpublished);
      if (switchPublishedUnpublished == null) {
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

      // Last lookup; it is reached only when all 31 earlier views were found.
      missingId = "tvUnPublishedItem";
      TextView tvUnPublishedItem = rootView.findViewById(R.id.tvUnPublishedItem);
      if (tvUnPublishedItem == null) {
        break missingId;
      }

      // rootView is cast without a check, so passing a root that is not a RelativeLayout throws
      // ClassCastException even when every child id is found.
      return new ActivitySellerItemsForSalesBinding((RelativeLayout) rootView, addItem,
          autoCompleteTextView, cardviewFindOnMap, circleAddItem, filterarrowimage, filterlayout,
          filtertext, idPBLoading, imgAddItem, imgBackArrow, imgSearch, imgVoice, layoutAddItem,
          layoutCancelSave, layoutDeleteItem, layoutHideWhiteCorner, layoutProfilePage, layoutTitle,
          profileTitle, recyclerview, rootLayout, sortText, sortarrow, sortlayout, spinnerFilter,
          spinnerSort, switchPublishedUnpublished, toptext, tvCancel, tvDisplayingShop, tvSave,
          tvUnPublishedItem);
    }
    // Example: if addItem through filterarrowimage are found but filterlayout is absent, the break
    // leaves missingId as "filterlayout" and the message reads "Missing required view with ID:
    // filterlayout". The later lookups are never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
