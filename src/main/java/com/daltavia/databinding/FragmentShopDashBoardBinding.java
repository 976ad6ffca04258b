/*
 * Gives typed access to the views of the fragment_shop_dash_board layout: twenty-four child views
 * (TextViews, LinearLayouts and one ScrollView) under a FrameLayout root. inflate creates the tree
 * from the layout and delegates to bind. bind resolves each ID in a fixed sequence, leaves the
 * labeled block on the first miss and throws a NullPointerException naming it. Only a complete set
 * of views reaches the private constructor, which stores them in final fields. As a result, no
 * public field on a returned binding is null.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

/**
 * Instances are immutable holders of view references; the fields are assigned once in the
 * constructor and never changed.
 */
public final class FragmentShopDashBoardBinding implements ViewBinding {
  /**
   * This field holds the same object bind received, narrowed to FrameLayout by the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView favdestextv;

  @NonNull
  public final LinearLayout favouriteslist;

  @NonNull
  public final TextView favtextv;

  @NonNull
  public final TextView itemforsaledestextv;

  @NonNull
  public final TextView itemforsaletextv;

  /**
   * R.id.layoutSeller and R.id.layoutShopper are also resolved by FragmentMessageDashBoardBinding.
   * The views found here are the ones under this layout's root only.
   */
  @NonNull
  public final LinearLayout layoutSeller;

  @NonNull
  public final LinearLayout layoutShopList;

  @NonNull
  public final LinearLayout layoutShopper;

  @NonNull
  public final TextView listdestextv;

  @NonNull
  public final TextView listtextv;

  @NonNull
  public final TextView mapdestextv;

  @NonNull
  public final TextView maptextv;

  @NonNull
  public final TextView scanqrdestextv;

  @NonNull
  public final TextView scanqrtextv;

  @NonNull
  public final ScrollView scroolview;

  @NonNull
  public final LinearLayout sellerLayoutItemforSale;

  @NonNull
  public final LinearLayout sellerLayoutScanCode;

  @NonNull
  public final LinearLayout sellerLayoutSendItem;

  @NonNull
  public final LinearLayout sellerLayoutShopDetails;

  @NonNull
  public final LinearLayout sellerlayoutFindOnMap;

  @NonNull
  public final TextView senditemsdestextv;

  @NonNull
  public final TextView senditemstextv;

  @NonNull
  public final TextView shopdetaildestextv;

  @NonNull
  public final TextView shopdetailtextv;

  /**
   * The constructor is private, so all twenty-four children come from bind after their null
   * checks. The argument order at the call in bind must match this parameter list, because several
   * neighbouring parameters share a type and a swap would still compile.
   */
  private FragmentShopDashBoardBinding(@NonNull FrameLayout rootView,
      @NonNull TextView favdestextv, @NonNull LinearLayout favouriteslist,
      @NonNull TextView favtextv, @NonNull TextView itemforsaledestextv,
      @NonNull TextView itemforsaletextv, @NonNull LinearLayout layoutSeller,
      @NonNull LinearLayout layoutShopList, @NonNull LinearLayout layoutShopper,
      @NonNull TextView listdestextv, @NonNull TextView listtextv, @NonNull TextView mapdestextv,
      @NonNull TextView maptextv, @NonNull TextView scanqrdestextv, @NonNull TextView scanqrtextv,
      @NonNull ScrollView scroolview, @NonNull LinearLayout sellerLayoutItemforSale,
      @NonNull LinearLayout sellerLayoutScanCode, @NonNull LinearLayout sellerLayoutSendItem,
      @NonNull LinearLayout sellerLayoutShopDetails, @NonNull LinearLayout sellerlayoutFindOnMap,
      @NonNull TextView senditemsdestextv, @NonNull TextView senditemstextv,
      @NonNull TextView shopdetaildestextv, @NonNull TextView shopdetailtextv) {
    this.rootView = rootView;
    this.favdestextv = favdestextv;
    this.favouriteslist = favouriteslist;
    this.favtextv = favtextv;
    this.itemforsaledestextv = itemforsaledestextv;
    this.itemforsaletextv = itemforsaletextv;
    this.layoutSeller = layoutSeller;
    this.layoutShopList = layoutShopList;
    this.layoutShopper = layoutShopper;
    this.listdestextv = listdestextv;
    this.listtextv = listtextv;
    this.mapdestextv = mapdestextv;
    this.maptextv = maptextv;
    this.scanqrdestextv = scanqrdestextv;
    this.scanqrtextv = scanqrtextv;
    this.scroolview = scroolview;
    this.sellerLayoutItemforSale = sellerLayoutItemforSale;
    this.sellerLayoutScanCode = sellerLayoutScanCode;
    this.sellerLayoutSendItem = sellerLayoutSendItem;
    this.sellerLayoutShopDetails = sellerLayoutShopDetails;
    this.sellerlayoutFindOnMap = sellerlayoutFindOnMap;
    this.senditemsdestextv = senditemsdestextv;
    this.senditemstextv = senditemstextv;
    this.shopdetaildestextv = shopdetaildestextv;
    this.shopdetailtextv = shopdetailtextv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This is a covariant override of ViewBinding.getRoot, so callers get the FrameLayout without
    // casting.
    return rootView;
  }

  @NonNull
  public static FragmentShopDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root is inflated without a container's
    // layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; true would return parent, and bind would
    // search from the wrong view. Passing parent still lets the inflater apply its layout
    // parameters to the root.
    View root = inflater.inflate(R.layout.fragment_shop_dash_board, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root as the view given to bind. A null parent with
      // attachToParent true throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopDashBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a failed lookup reports which view is missing.
    String missingId;
    missingId: {
      missingId = "favdestextv";
      // findViewById checks rootView and then its descendants. The cast throws ClassCastException
      // if the view with this ID is not a TextView, and that happens before the null check.
      TextView favdestextv = (TextView) rootView.findViewById(R.id.favdestextv);
      if (favdestextv == null) {
        break missingId;
      }

      missingId = "favouriteslist";
      LinearLayout favouriteslist = (LinearLayout) rootView.findViewById(R.id.favouriteslist);
      if (favouriteslist == null) {
        break missingId;
      }

      missingId = "favtextv";
      TextView favtextv = (TextView) rootView.findViewById(R.id.favtextv);
      if (favtextv == null) {
        break missingId;
      }

      missingId = "itemforsaledestextv";
      TextView itemforsaledestextv = (TextView) rootView.findViewById(R.id.itemforsaledestextv);
      if (itemforsaledestextv == null) {
        break missingId;
      }

      missingId = "itemforsaletextv";
      TextView itemforsaletextv = (TextView) rootView.findViewById(R.id.itemforsaletextv);
      if (itemforsaletextv == null) {
        break missingId;
      }

      missingId = "layoutSeller";
      LinearLayout layoutSeller = (LinearLayout) rootView.findViewById(R.id.layoutSeller);
      if (layoutSeller == null) {
        break missingId;
      }

      missingId = "layoutShopList";
      LinearLayout layoutShopList = (LinearLayout) rootView.findViewById(R.id.layoutShopList);
      if (layoutShopList == null) {
        break missingId;
      }

      missingId = "layoutShopper";
      LinearLayout layoutShopper = (LinearLayout) rootView.findViewById(R.id.layoutShopper);
      if (layoutShopper == null) {
        break missingId;
      }

      missingId = "listdestextv";
      TextView listdestextv = (TextView) rootView.findViewById(R.id.listdestextv);
      if (listdestextv == null) {
        break missingId;
      }

      missingId = "listtextv";
      TextView listtextv = (TextView) rootView.findViewById(R.id.listtextv);
      if (listtextv == null) {
        break missingId;
      }

      missingId = "mapdestextv";
      TextView mapdestextv = (TextView) rootView.findViewById(R.id.mapdestextv);
      if (mapdestextv == null) {
        break missingId;
      }

      missingId = "maptextv";
      TextView maptextv = (TextView) rootView.findViewById(R.id.maptextv);
      if (maptextv == null) {
        break missingId;
      }

      missingId = "scanqrdestextv";
      TextView scanqrdestextv = (TextView) rootView.findViewById(R.id.scanqrdestextv);
      if (scanqrdestextv == null) {
        break missingId;
      }

      missingId = "scanqrtextv";
      TextView scanqrtextv = (TextView) rootView.findViewById(R.id.scanqrtextv);
      if (scanqrtextv == null) {
        break missingId;
      }

      missingId = "scroolview";
      // If two views in the tree share an ID, findViewById returns the first it meets, so a
      // duplicate scroolview would not be reported.
      ScrollView scroolview = (ScrollView) rootView.findViewById(R.id.scroolview);
      if (scroolview == null) {
        break missingId;
      }

      missingId = "sellerLayoutItemforSale";
      LinearLayout sellerLayoutItemforSale = (LinearLayout) rootView.findViewById(R.id.sellerLayoutItemforSale);
      if (sellerLayoutItemforSale == null) {
        break missingId;
      }

      missingId = "sellerLayoutScanCode";
      LinearLayout sellerLayoutScanCode = (LinearLayout) rootView.findViewById(R.id.sellerLayoutScanCode);
      if (sellerLayoutScanCode == null) {
        break missingId;
      }

      missingId = "sellerLayoutSendItem";
      LinearLayout sellerLayoutSendItem = (LinearLayout) rootView.findViewById(R.id.sellerLayoutSendItem);
      if (sellerLayoutSendItem == null) {
        break missingId;
      }

      missingId = "sellerLayoutShopDetails";
      LinearLayout sellerLayoutShopDetails = (LinearLayout) rootView.findViewById(R.id.sellerLayoutShopDetails);
      if (sellerLayoutShopDetails == null) {
        break missingId;
      }

      missingId = "sellerlayoutFindOnMap";
      // Note the lower-case "layout" in sellerlayoutFindOnMap. The recorded name, the field and
      // the ID all use that spelling, so they stay consistent in the error message.
      LinearLayout sellerlayoutFindOnMap = (LinearLayout) rootView.findViewById(R.id.sellerlayoutFindOnMap);
      if (sellerlayoutFindOnMap == null) {
        break missingId;
      }

      missingId = "senditemsdestextv";
      TextView senditemsdestextv = (TextView) rootView.findViewById(R.id.senditemsdestextv);
      if (senditemsdestextv == null) {
        break missingId;
      }

      missingId = "senditemstextv";
      TextView senditemstextv = (TextView) rootView.findViewById(R.id.senditemstextv);
      if (senditemstextv == null) {
        break missingId;
      }

      missingId = "shopdetaildestextv";
      TextView shopdetaildestextv = (TextView) rootView.findViewById(R.id.shopdetaildestextv);
      if (shopdetaildestextv == null) {
        break missingId;
      }

      missingId = "shopdetailtextv";
      TextView shopdetailtextv = (TextView) rootView.findViewById(R.id.shopdetailtextv);
      if (shopdetailtextv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout. It is
      // reached only after all twenty-four lookups return non-null.
      return new FragmentShopDashBoardBinding((FrameLayout) rootView, favdestextv, favouriteslist,
          favtextv, itemforsaledestextv, itemforsaletextv, layoutSeller, layoutShopList,
          layoutShopper, listdestextv, listtextv, mapdestextv, maptextv, scanqrdestextv,
          scanqrtextv, scroolview, sellerLayoutItemforSale, sellerLayoutScanCode,
          sellerLayoutSendItem, sellerLayoutShopDetails, sellerlayoutFindOnMap, senditemsdestextv,
          senditemstextv, shopdetaildestextv, shopdetailtextv);
    }
    // Only a break leads here, with missingId set to the lookup that failed. For example, if
    // sellerLayoutScanCode is absent, sixteen lookups have succeeded, the message ends in
    // "sellerLayoutScanCode", and the last seven IDs are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
