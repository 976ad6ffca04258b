/*
 * Binds the views of the activity_main_new layout to typed fields so callers can reach them
 * without their own findViewById calls. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up eighteen views by ID in a fixed order and builds an instance
 * only when every one is present; otherwise it throws a NullPointerException naming the first
 * missing field. An instance holds only references into that one tree, so keeping the binding
 * keeps the whole tree reachable.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.daltavia.R;

public final class ActivityMainNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is CoordinatorLayout because bind casts the
   * view it receives to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout bottomlayout;

  @NonNull
  public final CoordinatorLayout cdMain;

  @NonNull
  public final ImageView fab1;

  @NonNull
  public final BottomNavigationView fabBottom;

  @NonNull
  public final RelativeLayout fablayoutbottom;

  @NonNull
  public final RelativeLayout fablayouttop;

  @NonNull
  public final ImageView fabtop;

  @NonNull
  public final FrameLayout frame4;

  @NonNull
  public final FrameLayout framelyout;

  @NonNull
  public final ImageView helpimg;

  @NonNull
  public final RelativeLayout mainrel;

  @NonNull
  public final ImageView menuimage;

  @NonNull
  public final TextView notificationsBadge;

  @NonNull
  public final TextView notificationsBadgeTop;

  @NonNull
  public final TabLayout tabMain2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tooltext;

  /**
   * Stores the references as given without checks, since bind, its only caller, has already
   * rejected every null.
   */
  private ActivityMainNewBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout bottomlayout, @NonNull CoordinatorLayout cdMain,
      @NonNull ImageView fab1, @NonNull BottomNavigationView fabBottom,
      @NonNull RelativeLayout fablayoutbottom, @NonNull RelativeLayout fablayouttop,
      @NonNull ImageView fabtop, @NonNull FrameLayout frame4, @NonNull FrameLayout framelyout,
      @NonNull ImageView helpimg, @NonNull RelativeLayout mainrel, @NonNull ImageView menuimage,
      @NonNull TextView notificationsBadge, @NonNull TextView notificationsBadgeTop,
      @NonNull TabLayout tabMain2, @NonNull Toolbar toolbar, @NonNull TextView tooltext) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomlayout = bottomlayout;
    this.cdMain = cdMain;
    this.fab1 = fab1;
    this.fabBottom = fabBottom;
    this.fablayoutbottom = fablayoutbottom;
    this.fablayouttop = fablayouttop;
    this.fabtop = fabtop;
    this.frame4 = frame4;
    this.framelyout = framelyout;
    this.helpimg = helpimg;
    this.mainrel = mainrel;
    this.menuimage = menuimage;
    this.notificationsBadge = notificationsBadge;
    this.notificationsBadgeTop = notificationsBadgeTop;
    this.tabMain2 = tabMain2;
    this.toolbar = toolbar;
    this.tooltext = tooltext;
  }

  /**
   * Returns the same view that bind received, typed as CoordinatorLayout rather than plain View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build the root's layout params from, so
   * layout_* attributes on the root take effect only once something adds it to a parent.
   */
  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root;
    // attaching is left false so the call returns the inflated root rather than the parent, and
    // addView then attaches it by hand.
    View root = inflater.inflate(R.layout.activity_main_new, parent, false);
    // Passing true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // Each lookup sets missingId before it searches, so a break leaves it holding exactly that
    // field's name; for example, if no view carries R.id.fab1, the search stops there, later IDs
    // such as fabBottom are never looked up, and the message ends in fab1.
    missingId: {
      missingId = "appBar";
      AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      missingId = "bottomlayout";
      LinearLayout bottomlayout = rootView.findViewById(R.id.bottomlayout);
      if (bottomlayout == null) {
        break missingId;
      }

      missingId = "cdMain";
      CoordinatorLayout cdMain = rootView.findViewById(R.id.cd_main);
      if (cdMain == null) {
        break missingId;
      }

      missingId = "fab1";
      ImageView fab1 = rootView.findViewById(R.id.fab1);
      if (fab1 == null) {
        break missingId;
      }

      missingId = "fabBottom";
      BottomNavigationView fabBottom = rootView.findViewById(R.id.fab_bottom);
      if (fabBottom == null) {
        break missingId;
      }

      missingId = "fablayoutbottom";
      RelativeLayout fablayoutbottom = rootView.findViewById(R.id.fablayoutbottom);
      if (fablayoutbottom == null) {
        break missingId;
      }

      missingId = "fablayouttop";
      RelativeLayout fablayouttop = rootView.findViewById(R.id.fablayouttop);
      if (fablayouttop == null) {
        break missingId;
      }

      missingId = "fabtop";
      ImageView fabtop = rootView.findViewById(R.id.fabtop);
      if (fabtop == null) {
        break missingId;
      }

      missingId = "frame4";
      FrameLayout frame4 = rootView.findViewById(R.id.frame4);
      if (frame4 == null) {
        break missingId;
      }

      missingId = "framelyout";
      FrameLayout framelyout = rootView.findViewById(R.id.framelyout);
      if (framelyout == null) {
        break missingId;
      }

      missingId = "helpimg";
      ImageView helpimg = rootView.findViewById(R.id.helpimg);
      if (helpimg == null) {
        break missingId;
      }

      missingId = "mainrel";
      RelativeLayout mainrel = rootView.findViewById(R.id.mainrel);
      if (mainrel == null) {
        break missingId;
      }

      missingId = "menuimage";
      ImageView menuimage = rootView.findViewById(R.id.menuimage);
      if (menuimage == null) {
        break missingId;
      }

      missingId = "notificationsBadge";
      TextView notificationsBadge = rootView.findViewById(R.id.notificationsBadge);
      if (notificationsBadge == null) {
        break missingId;
      }

      missingId = "notificationsBadgeTop";
      TextView notificationsBadgeTop = rootView.findViewById(R.id.notificationsBadgeTop);
      if (notificationsBadgeTop == null) {
        break missingId;
      }

      missingId = "tabMain2";
      TabLayout tabMain2 = rootView.findViewById(R.id.tab_main2);
      if (tabMain2 == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tooltext";
      TextView tooltext = rootView.findViewById(R.id.tooltext);
      if (tooltext == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast requires the view passed to
      // bind to be a CoordinatorLayout, and any other type fails with ClassCastException instead
      // of the exception below.
      return new ActivityMainNewBinding((CoordinatorLayout) rootView, appBar, bottomlayout,
          cdMain, fab1, fabBottom, fablayoutbottom, fablayouttop, fabtop, frame4, framelyout,
          helpimg, mainrel, menuimage, notificationsBadge, notificationsBadgeTop, tabMain2, toolbar,
          tooltext);
    }
    // Runs only after a break, so missingId always holds a field name here, giving for example
    // "Missing required view with ID: toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
