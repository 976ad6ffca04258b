/*
 * Turns the activity_addressfield layout into a holder of typed references to its root
 * RelativeLayout and 34 named child views, so callers can read and fill the address form without
 * repeated lookups. Both inflate overloads inflate the layout and hand its root to bind. bind
 * resolves each view by id in a fixed order and passes them all to the private constructor. Every
 * reference is final and set once, and the holder keeps no other state. If any listed id is absent
 * from the inflated tree, bind throws rather than returning a partly filled holder.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;
import com.daltavia.common.CustomSpinner;

/**
 * Implementing ViewBinding lets generic code reach the inflated tree through getRoot without
 * knowing the concrete binding type.
 */
public final class ActivityAddressfieldBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view object passed to bind, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field is named cardView1 but is looked up under the id card_view1. The error message in
   * bind reports the field name, not the resource id.
   */
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final ImageView countryarrowimage;

  @NonNull
  public final LinearLayout countrylayout;

  @NonNull
  public final TextView countrytext;

  @NonNull
  public final TextView defaulttextv;

  @NonNull
  public final EditText etLable;

  @NonNull
  public final EditText etLine1;

  @NonNull
  public final EditText etLine2;

  @NonNull
  public final EditText etPostalCode;

  @NonNull
  public final EditText etRegion;

  @NonNull
  public final EditText etTownCity;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final ImageView imgKeyBoardShow;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final TextView labeltextv;

  @NonNull
  public final RelativeLayout layoutBottomArrow;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final RelativeLayout layoutCross;

  @NonNull
  public final RelativeLayout layoutHideWhiteCorner;

  @NonNull
  public final LinearLayout layoutHome;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView line1textv;

  @NonNull
  public final TextView line2Text;

  @NonNull
  public final TextView postaltextv;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final TextView regiontextv;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as the project's CustomSpinner, so the cast in bind succeeds only if the view under
   * spinnerCountry is that class or a subclass. A plain Spinner there throws ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final CustomSpinner spinnerCountry;

  /**
   * Declared as android.widget.Switch, so the layout must inflate a Switch or a subclass under
   * switchDefault for the cast in bind to succeed.
   */
  @NonNull
  public final Switch switchDefault;

  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final TextView towntextv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Many parameters share a type, such as eleven TextViews and six EditTexts. Swapping two of them
   * in the call from bind would still compile, so the argument order there must match this list
   * exactly.
   */
  private ActivityAddressfieldBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView1,
      @NonNull ImageView countryarrowimage, @NonNull LinearLayout countrylayout,
      @NonNull TextView countrytext, @NonNull TextView defaulttextv, @NonNull EditText etLable,
      @NonNull EditText etLine1, @NonNull EditText etLine2, @NonNull EditText etPostalCode,
      @NonNull EditText etRegion, @NonNull EditText etTownCity, @NonNull ImageView imgBackArrow,
      @NonNull ImageView imgCross, @NonNull ImageView imgKeyBoardShow,
      @NonNull LinearLayout labelLayout, @NonNull TextView labeltextv,
      @NonNull RelativeLayout layoutBottomArrow, @NonNull RelativeLayout layoutCancelSave,
      @NonNull RelativeLayout layoutCross, @NonNull RelativeLayout layoutHideWhiteCorner,
      @NonNull LinearLayout layoutHome, @NonNull RelativeLayout layoutTitle,
      @NonNull TextView line1textv, @NonNull TextView line2Text, @NonNull TextView postaltextv,
      @NonNull TextView profileTitle, @NonNull TextView regiontextv,
      @NonNull NestedScrollView scrollView, @NonNull CustomSpinner spinnerCountry,
      @NonNull Switch switchDefault, @NonNull LinearLayout switchLayout,
      @NonNull TextView towntextv, @NonNull TextView tvCancel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.countryarrowimage = countryarrowimage;
    this.countrylayout = countrylayout;
    this.countrytext = countrytext;
    this.defaulttextv = defaulttextv;
    this.etLable = etLable;
    this.etLine1 = etLine1;
    this.etLine2 = etLine2;
    this.etPostalCode = etPostalCode;
    this.etRegion = etRegion;
    this.etTownCity = etTownCity;
    this.imgBackArrow = imgBackArrow;
    this.imgCross = imgCross;
    this.imgKeyBoardShow = imgKeyBoardShow;
    this.labelLayout = labelLayout;
    this.labeltextv = labeltextv;
    this.layoutBottomArrow = layoutBottomArrow;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutCross = layoutCross;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutHome = layoutHome;
    this.layoutTitle = layoutTitle;
    this.line1textv = line1textv;
    this.line2Text = line2Text;
    this.postaltextv = postaltextv;
    this.profileTitle = profileTitle;
    this.regiontextv = regiontextv;
    this.scrollView = scrollView;
    this.spinnerCountry = spinnerCountry;
    this.switchDefault = switchDefault;
    this.switchLayout = switchLayout;
    this.towntextv = towntextv;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  /**
   * Returns the view that bind received. Attaching this to a window or parent is what makes the
   * bound fields visible.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no LayoutParams from a parent, and the caller
   * must attach getRoot itself.
   */
  @NonNull
  public static ActivityAddressfieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressfieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout's own root. With true it would
    // return the parent, and bind would then search and cast the wrong view. A non-null parent
    // still supplies the LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_addressfield, parent, false);
    // A true attachToParent requires a non-null parent. With a null parent, addView throws
    // NullPointerException after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressfieldBinding bind(@NonNull View rootView) {
    // Holds the name of the view currently being looked up. It is assigned before each lookup, so
    // a break leaves it naming exactly the view that was not found.
    String missingId;
    // Any break out of this labeled block skips the constructor call and lands on the throw at its
    // end. Only a full run of all 34 lookups reaches the return.
    missingId: {
      missingId = "cardView1";
      // findViewById searches rootView and its descendants. If a view has the right id but another
      // type, this cast throws ClassCastException, not the NullPointerException below.
      CardView cardView1 = (CardView) rootView.findViewById(R.id.card_view1);
      if (cardView1 == null) {
        break missingId;
      }

      missingId = "countryarrowimage";
      ImageView countryarrowimage = (ImageView) rootView.findViewById(R.id.countryarrowimage);
      if (countryarrowimage == null) {
        break missingId;
      }

      missingId = "countrylayout";
      LinearLayout countrylayout = (LinearLayout) rootView.findViewById(R.id.countrylayout);
      if (countrylayout == null) {
        break missingId;
      }

      missingId = "countrytext";
      TextView countrytext = (TextView) rootView.findViewById(R.id.countrytext);
      if (countrytext == null) {
        break missingId;
      }

      missingId = "defaulttextv";
      TextView defaulttextv = (TextView) rootView.findViewById(R.id.defaulttextv);
      if (defaulttextv == null) {
        break missingId;
      }

      missingId = "etLable";
      EditText etLable = (EditText) rootView.findViewById(R.id.etLable);
      if (etLable == null) {
        break missingId;
      }

      missingId = "etLine1";
      EditText etLine1 = (EditText) rootView.findViewById(R.id.etLine1);
      if (etLine1 == null) {
        break missingId;
      }

      missingId = "etLine2";
      EditText etLine2 = (EditText) rootView.findViewById(R.id.etLine2);
      if (etLine2 == null) {
        break missingId;
      }

      missingId = "etPostalCode";
      EditText etPostalCode = (EditText) rootView.findViewById(R.id.etPostalCode);
      if (etPostalCode == null) {
        break missingId;
      }

      missingId = "etRegion";
      EditText etRegion = (EditText) rootView.findViewById(R.id.etRegion);
      if (etRegion == null) {
        break missingId;
      }

      missingId = "etTownCity";
      EditText etTownCity = (EditText) rootView.findViewById(R.id.etTownCity);
      if (etTownCity == null) {
        break missingId;
      }

      missingId = "imgBackArrow";
      ImageView imgBackArrow = (ImageView) rootView.findViewById(R.id.imgBackArrow);
      if (imgBackArrow == null) {
        break missingId;
      }

      missingId = "imgCross";
      ImageView imgCross = (ImageView) rootView.findViewById(R.id.imgCross);
      if (imgCross == null) {
        break missingId;
      }

      missingId = "imgKeyBoardShow";
      ImageView imgKeyBoardShow = (ImageView) rootView.findViewById(R.id.imgKeyBoardShow);
      if (imgKeyBoardShow == null) {
        break missingId;
      }

      missingId = "labelLayout";
      LinearLayout labelLayout = (LinearLayout) rootView.findViewById(R.id.labelLayout);
      if (labelLayout == null) {
        break missingId;
      }

      missingId = "labeltextv";
      TextView labeltextv = (TextView) rootView.findViewById(R.id.labeltextv);
      if (labeltextv == null) {
        break missingId;
      }

      missingId = "layoutBottomArrow";
      RelativeLayout layoutBottomArrow = (RelativeLayout) rootView.findViewById(R.id.layoutBottomArrow);
      if (layoutBottomArrow == null) {
        break missingId;
      }

      missingId = "layoutCancelSave";
      RelativeLayout layoutCancelSave = (RelativeLayout) rootView.findViewById(R.id.layoutCancelSave);
      if (layoutCancelSave == null) {
        break missingId;
      }

      missingId = "layoutCross";
      RelativeLayout layoutCross = (RelativeLayout) rootView.findViewById(R.id.layoutCross);
      if (layoutCross == null) {
        break missingId;
      }

      missingId = "layoutHideWhiteCorner";
      RelativeLayout layoutHideWhiteCorner = (RelativeLayout) rootView.findViewById(R.id.layoutHideWhiteCorner);
      if (layoutHideWhiteCorner == null) {
        break missingId;
      }

      missingId = "layoutHome";
      LinearLayout layoutHome = (LinearLayout) rootView.findViewById(R.id.layoutHome);
      if (layoutHome == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = (RelativeLayout) rootView.findViewById(R.id.layoutTitle);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "line1textv";
      TextView line1textv = (TextView) rootView.findViewById(R.id.line1textv);
      if (line1textv == null) {
        break missingId;
      }

      missingId = "line2Text";
      TextView line2Text = (TextView) rootView.findViewById(R.id.line2Text);
      if (line2Text == null) {
        break missingId;
      }

      missingId = "postaltextv";
      TextView postaltextv = (TextView) rootView.findViewById(R.id.postaltextv);
      if (postaltextv == null) {
        break missingId;
      }

      missingId = "profileTitle";
      TextView profileTitle = (TextView) rootView.findViewById(R.id.profileTitle);
      if (profileTitle == null) {
        break missingId;
      }

      missingId = "regiontextv";
      TextView regiontextv = (TextView) rootView.findViewById(R.id.regiontextv);
      if (regiontextv == null) {
        break missingId;
      }

      missingId = "scrollView";
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "spinnerCountry";
      CustomSpinner spinnerCountry = (CustomSpinner) rootView.findViewById(R.id.spinnerCountry);
      if (spinnerCountry == null) {
        break missingId;
      }

      missingId = "switchDefault";
      Switch switchDefault = (Switch) rootView.findViewById(R.id.switchDefault);
      if (switchDefault == null) {
        break missingId;
      }

      missingId = "switchLayout";
      LinearLayout switchLayout = (LinearLayout) rootView.findViewById(R.id.switchLayout);
      if (switchLayout == null) {
        break missingId;
      }

      missingId = "towntextv";
      TextView towntextv = (TextView) rootView.findViewById(R.id.towntextv);
      if (towntextv == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = (TextView) rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvSave";
      TextView tvSave = (TextView) rootView.findViewById(R.id.tvSave);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a RelativeLayout. Calling bind directly
      // on a view of another type throws ClassCastException here, after all 34 lookups have
      // succeeded.
      return new ActivityAddressfieldBinding((RelativeLayout) rootView, cardView1,
          countryarrowimage, countrylayout, countrytext, defaulttextv, etLable, etLine1, etLine2,
          etPostalCode, etRegion, etTownCity, imgBackArrow, imgCross, imgKeyBoardShow, labelLayout,
          labeltextv, layoutBottomArrow, layoutCancelSave, layoutCross, layoutHideWhiteCorner,
          layoutHome, layoutTitle, line1textv, line2Text, postaltextv, profileTitle, regiontextv,
          scrollView, spinnerCountry, switchDefault, switchLayout, towntextv, tvCancel, tvSave);
    }
    // Only the first absent view is reported, because lookups stop at the first null. For example,
    // if both etRegion and tvSave are absent, the message is "Missing required view with ID:
    // etRegion". An absent card_view1 is reported as "cardView1".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
