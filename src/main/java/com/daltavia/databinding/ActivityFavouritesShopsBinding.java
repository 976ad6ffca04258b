/*
 * Gives the favourites screen typed access to 24 views found by ID under a RelativeLayout root.
 * Either inflate overload turns the layout resource into a view tree and hands its root to bind.
 * bind resolves each required view by ID in a fixed order and throws on the first one it cannot
 * find. On success every reference is stored in a final field, so the object stays tied to that
 * one tree and callers read views straight from the fields.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityFavouritesShopsBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, returned by getRoot; it is a different object from
   * rootLayout, which is a LinearLayout found inside it by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnitems;

  @NonNull
  public final TextView btnshops;

  @NonNull
  public final CardView cardviewFindOnMap;

  /**
   * Both loading views are typed as GifImageView rather than ImageView, so the layout must declare
   * that class at these IDs for the typed assignments in bind to succeed.
   */
  @NonNull
  public final GifImageView idPBLoading;

  @NonNull
  public final GifImageView idPBLoadingitem;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgShop;

  @NonNull
  public final RelativeLayout itemslayout;

  @NonNull
  public final RelativeLayout layoutCart;

  @NonNull
  public final RelativeLayout layoutHideWhiteCorner;

  @NonNull
  public final RelativeLayout layoutShopNotification;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final NestedScrollView nestedscrrolview2;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final RecyclerView recyclerItems;

  @NonNull
  public final RecyclerView recyclerShop;

  /**
   * Named rootLayout in code but looked up under the resource ID root_layout; the error message in
   * bind uses the field name, not the resource name.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout shopslayout;

  @NonNull
  public final TextView toptextItems;

  @NonNull
  public final TextView toptextShops;

  @NonNull
  public final TextView tvDisplayingItems;

  @NonNull
  public final TextView tvDisplayingShop;

  @NonNull
  public final TextView tvNotificationCount;

  /**
   * Private, so instances come only from bind, which passes the views in the same order as the
   * field declarations.
   */
  private ActivityFavouritesShopsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnitems, @NonNull TextView btnshops, @NonNull CardView cardviewFindOnMap,
      @NonNull GifImageView idPBLoading, @NonNull GifImageView idPBLoadingitem,
      @NonNull ImageView imgBackArrow, @NonNull ImageView imgNotification,
      @NonNull ImageView imgShop, @NonNull RelativeLayout itemslayout,
      @NonNull RelativeLayout layoutCart, @NonNull RelativeLayout layoutHideWhiteCorner,
      @NonNull RelativeLayout layoutShopNotification, @NonNull RelativeLayout layoutTitle,
      @NonNull NestedScrollView nestedscrrolview2, @NonNull TextView profileTitle,
      @NonNull RecyclerView recyclerItems, @NonNull RecyclerView recyclerShop,
      @NonNull LinearLayout rootLayout, @NonNull RelativeLayout shopslayout,
      @NonNull TextView toptextItems, @NonNull TextView toptextShops,
      @NonNull TextView tvDisplayingItems, @NonNull TextView tvDisplayingShop,
      @NonNull TextView tvNotificationCount) {
    this.rootView = rootView;
    this.btnitems = btnitems;
    this.btnshops = btnshops;
    this.cardviewFindOnMap = cardviewFindOnMap;
    this.idPBLoading = idPBLoading;
    this.idPBLoadingitem = idPBLoadingitem;
    this.imgBackArrow = imgBackArrow;
    this.imgNotification = imgNotification;
    this.imgShop = imgShop;
    this.itemslayout = itemslayout;
    this.layoutCart = layoutCart;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutShopNotification = layoutShopNotification;
    this.layoutTitle = layoutTitle;
    this.nestedscrrolview2 = nestedscrrolview2;
    this.profileTitle = profileTitle;
    this.recyclerItems = recyclerItems;
    this.recyclerShop = recyclerShop;
    this.rootLayout = rootLayout;
    this.shopslayout = shopslayout;
    this.toptextItems = toptextItems;
    this.toptextShops = toptextShops;
    this.tvDisplayingItems = tvDisplayingItems;
    this.tvDisplayingShop = tvDisplayingShop;
    this.tvNotificationCount = tvNotificationCount;
  }

  /**
   * Returns the outer RelativeLayout, not the inner rootLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavouritesShopsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavouritesShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent provide layout parameters;
    // attaching separately keeps the inflated root, not the parent, as the value passed to bind.
    View root = inflater.inflate(R.layout.activity_favourites_shops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavouritesShopsBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup below either stores its view in a local or records the field name and breaks to
    // the throw, so no later lookup runs once one fails. For example, if imgShop is absent, the
    // seven lookups before it succeed, the sixteen after it are skipped, and the message reads
    // "Missing required view with ID: imgShop".
    missingId: {
      TextView btnitems = rootView.findViewById(R.id.btnitems);
      if (btnitems == null) {
        missingId = "btnitems";
        break missingId;
      }

      TextView btnshops = rootView.findViewById(R.id.btnshops);
      if (btnshops == null) {
        missingId = "btnshops";
        break missingId;
      }

      CardView cardviewFindOnMap = rootView.findViewById(R.id.cardviewFindOnMap);
      if (cardviewFindOnMap == null) {
        missingId = "cardviewFindOnMap";
        break missingId;
      }

      // The typed assignment casts the found view; a view of a different class under this ID
      // throws ClassCastException instead of reaching the null check.
      GifImageView idPBLoading = rootView.findViewById(R.id.idPBLoading);
      if (idPBLoading == null) {
        missingId = "idPBLoading";
        break missingId;
      }

      GifImageView idPBLoadingitem = rootView.findViewById(R.id.idPBLoadingitem);
      if (idPBLoadingitem == null) {
        missingId = "idPBLoadingitem";
        break missingId;
      }

      ImageView imgBackArrow = rootView.findViewById(R.id.imgBackArrow);
      if (imgBackArrow == null) {
        missingId = "imgBackArrow";
        break missingId;
      }

      ImageView imgNotification = rootView.findViewById(R.id.imgNotification);
      if (imgNotification == null) {
        missingId = "imgNotification";
        break missingId;
      }

      ImageView imgShop = rootView.findViewById(R.id.imgShop);
      if (imgShop == null) {
        missingId = "imgShop";
        break missingId;
      }

      RelativeLayout itemslayout = rootView.findViewById(R.id.itemslayout);
      if (itemslayout == null) {
        missingId = "itemslayout";
        break missingId;
      }

      RelativeLayout layoutCart = rootView.findViewById(R.id.layoutCart);
      if (layoutCart == null) {
        missingId = "layoutCart";
        break missingId;
      }

      RelativeLayout layoutHideWhiteCorner = rootView.findViewById(R.id.layoutHideWhiteCorner);
      if (layoutHideWhiteCorner == null) {
        missingId = "layoutHideWhiteCorner";
        break missingId;
      }

      RelativeLayout layoutShopNotification = rootView.findViewById(R.id.layoutShopNotification);
      if (layoutShopNotification == null) {
        missingId = "layoutShopNotification";
        break missingId;
      }

      RelativeLayout layoutTitle = rootView.findViewById(R.id.layoutTitle);
      if (layoutTitle == null) {
        missingId = "layoutTitle";
        break missingId;
      }

      NestedScrollView nestedscrrolview2 = rootView.findViewById(R.id.nestedscrrolview2);
      if (nestedscrrolview2 == null) {
        missingId = "nestedscrrolview2";
        break missingId;
      }

      TextView profileTitle = rootView.findViewById(R.id.profileTitle);
      if (profileTitle == null) {
        missingId = "profileTitle";
        break missingId;
      }

      RecyclerView recyclerItems = rootView.findViewById(R.id.recyclerItems);
      if (recyclerItems == null) {
        missingId = "recyclerItems";
        break missingId;
      }

      RecyclerView recyclerShop = rootView.findViewById(R.id.recyclerShop);
      if (recyclerShop == null) {
        missingId = "recyclerShop";
        break missingId;
      }

      // Resource ID root_layout, but reported as rootLayout if missing, matching the field name
      // used by callers.
      LinearLayout rootLayout = rootView.findViewById(R.id.root_layout);
      if (rootLayout == null) {
        missingId = "rootLayout";
        break missingId;
      }

      RelativeLayout shopslayout = rootView.findViewById(R.id.shopslayout);
      if (shopslayout == null) {
        missingId = "shopslayout";
        break missingId;
      }

      TextView toptextItems = rootView.findViewById(R.id.toptextItems);
      if (toptextItems == null) {
        missingId = "toptextItems";
        break missingId;
      }

      TextView toptextShops = rootView.findViewById(R.id.toptextShops);
      if (toptextShops == null) {
        missingId = "toptextShops";
        break missingId;
      }

      TextView tvDisplayingItems = rootView.findViewById(R.id.tvDisplayingItems);
      if (tvDisplayingItems == null) {
        missingId = "tvDisplayingItems";
        break missingId;
      }

      TextView tvDisplayingShop = rootView.findViewById(R.id.tvDisplayingShop);
      if (tvDisplayingShop == null) {
        missingId = "tvDisplayingShop";
        break missingId;
      }

      // Last check; reaching the constructor below means all 24 lookups returned non-null views.
      TextView tvNotificationCount = rootView.findViewById(R.id.tvNotificationCount);
      if (tvNotificationCount == null) {
        missingId = "tvNotificationCount";
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; binding a tree with any
      // other root type throws ClassCastException even when every child was found.
      return new ActivityFavouritesShopsBinding((RelativeLayout) rootView, btnitems, btnshops,
          cardviewFindOnMap, idPBLoading, idPBLoadingitem, imgBackArrow, imgNotification, imgShop,
          itemslayout, layoutCart, layoutHideWhiteCorner, layoutShopNotification, layoutTitle,
          nestedscrrolview2, profileTitle, recyclerItems, recyclerShop, rootLayout, shopslayout,
          toptextItems, toptextShops, tvDisplayingItems, tvDisplayingShop, tvNotificationCount);
    }
    // Only reached through a break, so missingId is always set here; a missing view surfaces as a
    // NullPointerException naming the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
