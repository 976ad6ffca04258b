/*
 * Gives typed, final access to 15 views of the activity_main layout, whose root is a
 * CoordinatorLayout. inflate builds the layout from a LayoutInflater, may attach it to a parent,
 * and passes the new root to bind. bind looks up each child by resource ID in a fixed order and
 * throws a NullPointerException naming the first one missing. Only a full set of views reaches the
 * private constructor, so every field of a returned instance is non-null.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.daltavia.R;

/**
 * Implements ViewBinding so that code holding only the interface can still reach the
 * CoordinatorLayout root through getRoot.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomlayout;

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
  public final ImageView helpimg;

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

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all 15
   * lookups have succeeded.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomlayout, @NonNull ImageView fab1,
      @NonNull BottomNavigationView fabBottom, @NonNull RelativeLayout fablayoutbottom,
      @NonNull RelativeLayout fablayouttop, @NonNull ImageView fabtop, @NonNull FrameLayout frame4,
      @NonNull ImageView helpimg, @NonNull ImageView menuimage, @NonNull TextView notificationsBadge,
      @NonNull TextView notificationsBadgeTop, @NonNull TabLayout tabMain2,
      @NonNull Toolbar toolbar, @NonNull TextView tooltext, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bottomlayout = bottomlayout;
    this.fab1 = fab1;
    this.fabBottom = fabBottom;
    this.fablayoutbottom = fablayoutbottom;
    this.fablayouttop = fablayouttop;
    this.fabtop = fabtop;
    this.frame4 = frame4;
    this.helpimg = helpimg;
    this.menuimage = menuimage;
    this.notificationsBadge = notificationsBadge;
    this.notificationsBadgeTop = notificationsBadgeTop;
    this.tabMain2 = tabMain2;
    this.toolbar = toolbar;
    this.tooltext = tooltext;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without layout params derived from a parent; the caller must
   * attach getRoot() itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root instead of the parent. The
    // parent, when given, only supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException, so attaching
    // requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup records its view name in missingId before searching. Any null result breaks out
    // of this block to the throw at the end, and the only normal exit is the return.
    missingId: {
      missingId = "bottomlayout";
      LinearLayout bottomlayout = rootView.findViewById(R.id.bottomlayout);
      if (bottomlayout == null) {
        break missingId;
      }

      missingId = "fab1";
      ImageView fab1 = rootView.findViewById(R.id.fab1);
      if (fab1 == null) {
        break missingId;
      }

      missingId = "fabBottom";
      // The field is fabBottom but the resource ID is fab_bottom; on failure the message reports
      // fabBottom.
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

      missingId = "helpimg";
      ImageView helpimg = rootView.findViewById(R.id.helpimg);
      if (helpimg == null) {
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
      // As with fabBottom, the reported name tabMain2 differs from the resource ID tab_main2.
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

      missingId = "viewpager";
      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // Unlike in the other binding, the root must be a CoordinatorLayout; any other root type
      // makes this cast throw a ClassCastException even though every child view was found.
      return new ActivityMainBinding((CoordinatorLayout) rootView, bottomlayout, fab1, fabBottom,
          fablayoutbottom, fablayouttop, fabtop, frame4, helpimg, menuimage, notificationsBadge,
          notificationsBadgeTop, tabMain2, toolbar, tooltext, viewpager);
    }
    // For example, if the first seven views are present but helpimg is not, the message is
    // "Missing required view with ID: helpimg", and menuimage and the views after it are never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
