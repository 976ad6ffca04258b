/*
 * Gives typed access to the twenty-four required views of the fragment_dash_board layout, whose
 * root must be a FrameLayout: fourteen TextViews, nine LinearLayouts and one NestedScrollView.
 * Both inflate overloads build the layout and hand its root to bind, which looks up the ids in the
 * same alphabetical order as the fields and throws on the first one it cannot find. A successful
 * bind yields an instance whose fields are all non-null and never reassigned.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class FragmentDashBoardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView customerdestextv;

  @NonNull
  public final LinearLayout customerlayoutSeller;

  @NonNull
  public final TextView customertextv;

  /**
   * Both layoutSeller and layoutShopper must exist in the layout for bind to succeed; the binding
   * itself never changes their visibility.
   */
  @NonNull
  public final LinearLayout layoutSeller;

  @NonNull
  public final LinearLayout layoutShopper;

  @NonNull
  public final TextView orderdestextv;

  @NonNull
  public final LinearLayout orderlayout;

  @NonNull
  public final TextView ordertextv;

  @NonNull
  public final TextView profiledestextv;

  @NonNull
  public final LinearLayout profilelayout;

  @NonNull
  public final LinearLayout profilelayoutSeller;

  @NonNull
  public final TextView profiletextv;

  @NonNull
  public final TextView salesdestextv;

  @NonNull
  public final LinearLayout saleslayoutSeller;

  @NonNull
  public final TextView salestextv;

  /**
   * Typed as the androidx NestedScrollView, so the view under this id must be that class or a
   * subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView scroolview;

  @NonNull
  public final TextView sellerprofiledestextv;

  @NonNull
  public final TextView sellerprofiletextv;

  @NonNull
  public final TextView sellertrackdestexttv;

  @NonNull
  public final TextView sellertracktexttv;

  @NonNull
  public final TextView trackingdestextv;

  @NonNull
  public final LinearLayout trackinglayout;

  @NonNull
  public final LinearLayout trackinglayoutSeller;

  @NonNull
  public final TextView trackingtextv;

  /**
   * Many parameters share the type TextView or LinearLayout, so the argument order in bind must
   * match this list exactly; swapping two arguments of the same type would still compile but would
   * bind each field to the other view.
   */
  private FragmentDashBoardBinding(@NonNull FrameLayout rootView,
      @NonNull TextView customerdestextv, @NonNull LinearLayout customerlayoutSeller,
      @NonNull TextView customertextv, @NonNull LinearLayout layoutSeller,
      @NonNull LinearLayout layoutShopper, @NonNull TextView orderdestextv,
      @NonNull LinearLayout orderlayout, @NonNull TextView ordertextv,
      @NonNull TextView profiledestextv, @NonNull LinearLayout profilelayout,
      @NonNull LinearLayout profilelayoutSeller, @NonNull TextView profiletextv,
      @NonNull TextView salesdestextv, @NonNull LinearLayout saleslayoutSeller,
      @NonNull TextView salestextv, @NonNull NestedScrollView scroolview,
      @NonNull TextView sellerprofiledestextv, @NonNull TextView sellerprofiletextv,
      @NonNull TextView sellertrackdestexttv, @NonNull TextView sellertracktexttv,
      @NonNull TextView trackingdestextv, @NonNull LinearLayout trackinglayout,
      @NonNull LinearLayout trackinglayoutSeller, @NonNull TextView trackingtextv) {
    this.rootView = rootView;
    this.customerdestextv = customerdestextv;
    this.customerlayoutSeller = customerlayoutSeller;
    this.customertextv = customertextv;
    this.layoutSeller = layoutSeller;
    this.layoutShopper = layoutShopper;
    this.orderdestextv = orderdestextv;
    this.orderlayout = orderlayout;
    this.ordertextv = ordertextv;
    this.profiledestextv = profiledestextv;
    this.profilelayout = profilelayout;
    this.profilelayoutSeller = profilelayoutSeller;
    this.profiletextv = profiletextv;
    this.salesdestextv = salesdestextv;
    this.saleslayoutSeller = saleslayoutSeller;
    this.salestextv = salestextv;
    this.scroolview = scroolview;
    this.sellerprofiledestextv = sellerprofiledestextv;
    this.sellerprofiletextv = sellerprofiletextv;
    this.sellertrackdestexttv = sellertrackdestexttv;
    this.sellertracktexttv = sellertracktexttv;
    this.trackingdestextv = trackingdestextv;
    this.trackinglayout = trackinglayout;
    this.trackinglayoutSeller = trackinglayoutSeller;
    this.trackingtextv = trackingtextv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when parent is given, it only supplies layout parameters
    // for the root.
    View root = inflater.inflate(R.layout.fragment_dash_board, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashBoardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the id being searched, so a break leaves it pointing at the first absent
    // view; for example, if sellertracktexttv and trackinglayout are both missing, the error names
    // sellertracktexttv, which is checked earlier.
    missingId: {
      id = R.id.customerdestextv;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicated id binds only the first view found.
      TextView customerdestextv = rootView.findViewById(id);
      if (customerdestextv == null) {
        break missingId;
      }

      id = R.id.customerlayoutSeller;
      // Assigning the result to a LinearLayout variable casts it, so a view with this id but of
      // another type throws ClassCastException instead of reaching the missing-id path.
      LinearLayout customerlayoutSeller = rootView.findViewById(id);
      if (customerlayoutSeller == null) {
        break missingId;
      }

      id = R.id.customertextv;
      TextView customertextv = rootView.findViewById(id);
      if (customertextv == null) {
        break missingId;
      }

      id = R.id.layoutSeller;
      LinearLayout layoutSeller = rootView.findViewById(id);
      if (layoutSeller == null) {
        break missingId;
      }

      id = R.id.layoutShopper;
      LinearLayout layoutShopper = rootView.findViewById(id);
      if (layoutShopper == null) {
        break missingId;
      }

      id = R.id.orderdestextv;
      TextView orderdestextv = rootView.findViewById(id);
      if (orderdestextv == null) {
        break missingId;
      }

      id = R.id.orderlayout;
      LinearLayout orderlayout = rootView.findViewById(id);
      if (orderlayout == null) {
        break missingId;
      }

      id = R.id.ordertextv;
      TextView ordertextv = rootView.findViewById(id);
      if (ordertextv == null) {
        break missingId;
      }

      id = R.id.profiledestextv;
      TextView profiledestextv = rootView.findViewById(id);
      if (profiledestextv == null) {
        break missingId;
      }

      id = R.id.profilelayout;
      LinearLayout profilelayout = rootView.findViewById(id);
      if (profilelayout == null) {
        break missingId;
      }

      id = R.id.profilelayoutSeller;
      LinearLayout profilelayoutSeller = rootView.findViewById(id);
      if (profilelayoutSeller == null) {
        break missingId;
      }

      id = R.id.profiletextv;
      TextView profiletextv = rootView.findViewById(id);
      if (profiletextv == null) {
        break missingId;
      }

      id = R.id.salesdestextv;
      TextView salesdestextv = rootView.findViewById(id);
      if (salesdestextv == null) {
        break missingId;
      }

      id = R.id.saleslayoutSeller;
      LinearLayout saleslayoutSeller = rootView.findViewById(id);
      if (saleslayoutSeller == null) {
        break missingId;
      }

      id = R.id.salestextv;
      TextView salestextv = rootView.findViewById(id);
      if (salestextv == null) {
        break missingId;
      }

      id = R.id.scroolview;
      // The only NestedScrollView lookup; the same cast rule applies.
      NestedScrollView scroolview = rootView.findViewById(id);
      if (scroolview == null) {
        break missingId;
      }

      id = R.id.sellerprofiledestextv;
      TextView sellerprofiledestextv = rootView.findViewById(id);
      if (sellerprofiledestextv == null) {
        break missingId;
      }

      id = R.id.sellerprofiletextv;
      TextView sellerprofiletextv = rootView.findViewById(id);
      if (sellerprofiletextv == null) {
        break missingId;
      }

      id = R.id.sellertrackdestexttv;
      TextView sellertrackdestexttv = rootView.findViewById(id);
      if (sellertrackdestexttv == null) {
        break missingId;
      }

      id = R.id.sellertracktexttv;
      TextView sellertracktexttv = rootView.findViewById(id);
      if (sellertracktexttv == null) {
        break missingId;
      }

      id = R.id.trackingdestextv;
      TextView trackingdestextv = rootView.findViewById(id);
      if (trackingdestextv == null) {
        break missingId;
      }

      id = R.id.trackinglayout;
      LinearLayout trackinglayout = rootView.findViewById(id);
      if (trackinglayout == null) {
        break missingId;
      }

      id = R.id.trackinglayoutSeller;
      LinearLayout trackinglayoutSeller = rootView.findViewById(id);
      if (trackinglayoutSeller == null) {
        break missingId;
      }

      // The last of the twenty-four checks; passing it means every local is non-null.
      id = R.id.trackingtextv;
      TextView trackingtextv = rootView.findViewById(id);
      if (trackingtextv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter list one for one, and the FrameLayout cast
      // throws ClassCastException for any other root type.
      return new FragmentDashBoardBinding((FrameLayout) rootView, customerdestextv,
          customerlayoutSeller, customertextv, layoutSeller, layoutShopper, orderdestextv,
          orderlayout, ordertextv, profiledestextv, profilelayout, profilelayoutSeller,
          profiletextv, salesdestextv, saleslayoutSeller, salestextv, scroolview,
          sellerprofiledestextv, sellerprofiletextv, sellertrackdestexttv, sellertracktexttv,
          trackingdestextv, trackinglayout, trackinglayoutSeller, trackingtextv);
    }
    // Reached only through a break; the entry name yields messages such as Missing required view
    // with ID: scroolview.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
