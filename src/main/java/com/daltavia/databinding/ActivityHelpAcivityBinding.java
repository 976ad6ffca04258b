/*
 * Inflates the activity_help_acivity layout and turns each required child view into a typed final
 * field, so callers need no repeated lookups or casts. Both inflate overloads end in bind. bind
 * searches the tree by resource id in a fixed order and builds the object only when every view is
 * present. Otherwise it throws, naming the first missing field. After that the instance only holds
 * references: getRoot returns the RelativeLayout top that a caller installs as content, and the
 * public fields point into that same tree.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.daltavia.R;

/**
 * Holds the references for one inflated tree. The constructor is private, so instances come only
 * from bind, which has already checked that every field is non-null.
 */
public final class ActivityHelpAcivityBinding implements ViewBinding {
  /**
   * Top view of the inflated tree. bind casts the bound view to RelativeLayout, and getRoot hands
   * back this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btMenu;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView dasboardimage;

  @NonNull
  public final TextView dasboardtext;

  @NonNull
  public final LinearLayout dashboardlayout;

  @NonNull
  public final ImageView imgclose;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final ImageView menuimage;

  @NonNull
  public final ImageView messageimage;

  @NonNull
  public final TextView messagetext;

  @NonNull
  public final LinearLayout messaginglayout;

  @NonNull
  public final NestedScrollView nestedscrrolview;

  /**
   * recheader and recviewdescription are separate RecyclerViews. Each needs its own adapter and
   * layout manager from the caller before it shows any items.
   */
  @NonNull
  public final RecyclerView recheader;

  @NonNull
  public final RecyclerView recviewdescription;

  /**
   * This is the AppCompat SearchView, not the framework class, so code that casts or imports it
   * must use androidx.appcompat.widget.SearchView.
   */
  @NonNull
  public final SearchView searchText;

  @NonNull
  public final ImageView shopimage;

  @NonNull
  public final LinearLayout shoplayout;

  @NonNull
  public final TextView shoptext;

  @NonNull
  public final LinearLayout sidepopp;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tooltext;

  @NonNull
  public final TextView toptext;

  @NonNull
  public final ImageView walletimage;

  @NonNull
  public final LinearLayout walletlayout;

  @NonNull
  public final TextView wallettext;

  /**
   * Only stores views that are already resolved. It does no lookups or checks itself, so null
   * safety rests entirely on bind.
   */
  private ActivityHelpAcivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btMenu,
      @NonNull ImageView clearImg, @NonNull FrameLayout contentFrame,
      @NonNull ImageView dasboardimage, @NonNull TextView dasboardtext,
      @NonNull LinearLayout dashboardlayout, @NonNull ImageView imgclose,
      @NonNull AppBarLayout layoutAppbar, @NonNull ImageView menuimage,
      @NonNull ImageView messageimage, @NonNull TextView messagetext,
      @NonNull LinearLayout messaginglayout, @NonNull NestedScrollView nestedscrrolview,
      @NonNull RecyclerView recheader, @NonNull RecyclerView recviewdescription,
      @NonNull SearchView searchText, @NonNull ImageView shopimage,
      @NonNull LinearLayout shoplayout, @NonNull TextView shoptext,
      @NonNull LinearLayout sidepopp, @NonNull TabLayout tabLayout, @NonNull TextView tooltext,
      @NonNull TextView toptext, @NonNull ImageView walletimage,
      @NonNull LinearLayout walletlayout, @NonNull TextView wallettext) {
    this.rootView = rootView;
    this.btMenu = btMenu;
    this.clearImg = clearImg;
    this.contentFrame = contentFrame;
    this.dasboardimage = dasboardimage;
    this.dasboardtext = dasboardtext;
    this.dashboardlayout = dashboardlayout;
    this.imgclose = imgclose;
    this.layoutAppbar = layoutAppbar;
    this.menuimage = menuimage;
    this.messageimage = messageimage;
    this.messagetext = messagetext;
    this.messaginglayout = messaginglayout;
    this.nestedscrrolview = nestedscrrolview;
    this.recheader = recheader;
    this.recviewdescription = recviewdescription;
    this.searchText = searchText;
    this.shopimage = shopimage;
    this.shoplayout = shoplayout;
    this.shoptext = shoptext;
    this.sidepopp = sidepopp;
    this.tabLayout = tabLayout;
    this.tooltext = tooltext;
    this.toptext = toptext;
    this.walletimage = walletimage;
    this.walletlayout = walletlayout;
    this.wallettext = wallettext;
  }

  /**
   * Returns the same RelativeLayout object on every call. Its return type is narrower than View,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Short form for an activity: with no parent, the root gets no layout params from a container
   * and is attached nowhere.
   */
  @NonNull
  public static ActivityHelpAcivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityHelpAcivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it. attachToRoot is false, so
    // the inflater returns the layout's own top view, which bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.activity_help_acivity, parent, false);
    // Attaching here by hand, instead of through the inflater's flag, keeps root pointing at the
    // layout's top view in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups, so a layout missing any required id fails here with a
    // NullPointerException.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it is this layout's RelativeLayout top
   * with every required id somewhere beneath it.
   */
  @NonNull
  public static ActivityHelpAcivityBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup. missingId gets a value only on the failure path and is
    // read after the labeled block.
    int id;
    String missingId;
    // The labeled block gives a single exit for failure. Any failed lookup breaks out to the throw
    // below, and success returns from inside, so the throw runs only when a view is missing.
    missingId: {
      // findViewById searches rootView and all its descendants. A null result means no view in the
      // tree has this id.
      id = R.id.bt_menu;
      ImageView btMenu = rootView.findViewById(id);
      if (btMenu == null) {
        missingId = "btMenu";
        break missingId;
      }

      id = R.id.clear_img;
      ImageView clearImg = rootView.findViewById(id);
      if (clearImg == null) {
        missingId = "clearImg";
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        missingId = "contentFrame";
        break missingId;
      }

      id = R.id.dasboardimage;
      ImageView dasboardimage = rootView.findViewById(id);
      if (dasboardimage == null) {
        missingId = "dasboardimage";
        break missingId;
      }

      id = R.id.dasboardtext;
      TextView dasboardtext = rootView.findViewById(id);
      if (dasboardtext == null) {
        missingId = "dasboardtext";
        break missingId;
      }

      id = R.id.dashboardlayout;
      LinearLayout dashboardlayout = rootView.findViewById(id);
      if (dashboardlayout == null) {
        missingId = "dashboardlayout";
        break missingId;
      }

      id = R.id.imgclose;
      ImageView imgclose = rootView.findViewById(id);
      if (imgclose == null) {
        missingId = "imgclose";
        break missingId;
      }

      id = R.id.layoutAppbar;
      AppBarLayout layoutAppbar = rootView.findViewById(id);
      if (layoutAppbar == null) {
        missingId = "layoutAppbar";
        break missingId;
      }

      id = R.id.menuimage;
      ImageView menuimage = rootView.findViewById(id);
      if (menuimage == null) {
        missingId = "menuimage";
        break missingId;
      }

      id = R.id.messageimage;
      ImageView messageimage = rootView.findViewById(id);
      if (messageimage == null) {
        missingId = "messageimage";
        break missingId;
      }

      id = R.id.messagetext;
      TextView messagetext = rootView.findViewById(id);
      if (messagetext == null) {
        missingId = "messagetext";
        break missingId;
      }

      id = R.id.messaginglayout;
      LinearLayout messaginglayout = rootView.findViewById(id);
      if (messaginglayout == null) {
        missingId = "messaginglayout";
        break missingId;
      }

      id = R.id.nestedscrrolview;
      NestedScrollView nestedscrrolview = rootView.findViewById(id);
      if (nestedscrrolview == null) {
        missingId = "nestedscrrolview";
        break missingId;
      }

      id = R.id.recheader;
      RecyclerView recheader = rootView.findViewById(id);
      if (recheader == null) {
        missingId = "recheader";
        break missingId;
      }

      id = R.id.recviewdescription;
      RecyclerView recviewdescription = rootView.findViewById(id);
      if (recviewdescription == null) {
        missingId = "recviewdescription";
        break missingId;
      }

      // The resource id is search_text but the reported name is searchText, so error messages use
      // field names, not layout ids.
      id = R.id.search_text;
      SearchView searchText = rootView.findViewById(id);
      if (searchText == null) {
        missingId = "searchText";
        break missingId;
      }

      id = R.id.shopimage;
      ImageView shopimage = rootView.findViewById(id);
      if (shopimage == null) {
        missingId = "shopimage";
        break missingId;
      }

      id = R.id.shoplayout;
      LinearLayout shoplayout = rootView.findViewById(id);
      if (shoplayout == null) {
        missingId = "shoplayout";
        break missingId;
      }

      id = R.id.shoptext;
      TextView shoptext = rootView.findViewById(id);
      if (shoptext == null) {
        missingId = "shoptext";
        break missingId;
      }

      id = R.id.sidepopp;
      LinearLayout sidepopp = rootView.findViewById(id);
      if (sidepopp == null) {
        missingId = "sidepopp";
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        missingId = "tabLayout";
        break missingId;
      }

      id = R.id.tooltext;
      TextView tooltext = rootView.findViewById(id);
      if (tooltext == null) {
        missingId = "tooltext";
        break missingId;
      }

      id = R.id.toptext;
      TextView toptext = rootView.findViewById(id);
      if (toptext == null) {
        missingId = "toptext";
        break missingId;
      }

      id = R.id.walletimage;
      ImageView walletimage = rootView.findViewById(id);
      if (walletimage == null) {
        missingId = "walletimage";
        break missingId;
      }

      id = R.id.walletlayout;
      LinearLayout walletlayout = rootView.findViewById(id);
      if (walletlayout == null) {
        missingId = "walletlayout";
        break missingId;
      }

      id = R.id.wallettext;
      TextView wallettext = rootView.findViewById(id);
      if (wallettext == null) {
        missingId = "wallettext";
        break missingId;
      }

      // The cast runs only after every lookup has passed. A top view that is not a RelativeLayout
      // therefore fails with ClassCastException, not with the missing-view error.
      return new ActivityHelpAcivityBinding((RelativeLayout) rootView, btMenu, clearImg,
          contentFrame, dasboardimage, dasboardtext, dashboardlayout, imgclose, layoutAppbar,
          menuimage, messageimage, messagetext, messaginglayout, nestedscrrolview, recheader,
          recviewdescription, searchText, shopimage, shoplayout, shoptext, sidepopp, tabLayout,
          tooltext, toptext, walletimage, walletlayout, wallettext);
    }
    // Example: if clear_img is absent, btMenu resolves, clearImg comes back null, the block exits
    // and this throws "Missing required view with ID: clearImg". The later views are never looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
