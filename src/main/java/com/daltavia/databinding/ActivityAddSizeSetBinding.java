/*
 * Binds the views of the activity_add_size_set layout so callers can reach them through typed
 * final fields. Either inflate overload inflates the layout and passes its root to bind. bind
 * looks up each required id in a fixed order. If every lookup succeeds, bind hands the views to
 * the private constructor. If one returns null, it stops at that view and throws a
 * NullPointerException naming its resource entry. An instance holds only view references, all set
 * once, and getRoot returns the root LinearLayout given to bind.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;
import com.daltavia.common.CustomSpinner;
import com.daltavia.common.CustomSpinnerBuildType;
import com.daltavia.common.CustomSpinnerCloth;
import com.daltavia.common.CustomSpinnerFilter;
import com.daltavia.common.CustomSpinnerShoe;
import com.daltavia.common.CustomSpinnerShoeNum;
import com.daltavia.common.CustomSpinnerSort;

/**
 * Implements ViewBinding so generic code can take the root through getRoot without knowing the
 * concrete class. The private constructor is called only from bind, so every instance has passed
 * the full null check. The references never change after construction, though the views they point
 * to stay mutable.
 */
public final class ActivityAddSizeSetBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the view it receives to LinearLayout before
   * constructing. It stays private and is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, this is assigned once from bind's lookup result and is
   * never null, because bind throws before construction if the view is absent.
   */
  @NonNull
  public final TextView armtextv;

  @NonNull
  public final TextView basicdettextv;

  @NonNull
  public final TextView bodytypetextv;

  @NonNull
  public final LinearLayout buildtypechildlayout;

  @NonNull
  public final ImageView buildtypeimage;

  @NonNull
  public final ImageView buildtypeimagechild;

  @NonNull
  public final LinearLayout buildtypelayout;

  @NonNull
  public final TextView buildtypetext;

  @NonNull
  public final TextView buildtypetextchild;

  @NonNull
  public final TextView chesttextv;

  /**
   * The field keeps the mixed-case name of its id, and bind looks it up with
   * R.id.clothingNumbertext. Renaming the id in the layout means renaming both the field and that
   * lookup.
   */
  @NonNull
  public final TextView clothingNumbertext;

  @NonNull
  public final TextView clothingsizetextv;

  @NonNull
  public final ImageView clothnumberarrow;

  /**
   * The sole FrameLayout in the binding. bind casts this lookup to FrameLayout, so changing the
   * element's class in the layout means changing this field's type too, or binding fails with a
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout clothnumframelayout;

  @NonNull
  public final LinearLayout clothnumlayout;

  @NonNull
  public final ImageView clothshoeimage;

  @NonNull
  public final ImageView clothshoenumImage;

  @NonNull
  public final TextView countrytextv;

  @NonNull
  public final TextView defaulttextv;

  /**
   * The EditText fields give callers direct access to the input widgets. Nothing in this class
   * reads or writes their text, so any parsing or validation of their content is left to the
   * caller.
   */
  @NonNull
  public final EditText etArm;

  @NonNull
  public final EditText etChest;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etHip;

  @NonNull
  public final EditText etInsideLeg;

  @NonNull
  public final EditText etNeck;

  @NonNull
  public final EditText etSetName;

  @NonNull
  public final EditText etWaist;

  @NonNull
  public final EditText etWeight;

  /**
   * Exposed as a GridView. The binding attaches no adapter or listener, so any items shown come
   * from code that uses this field.
   */
  @NonNull
  public final GridView gridview;

  @NonNull
  public final ImageView heightarrowimage;

  @NonNull
  public final TextView heightextv;

  @NonNull
  public final LinearLayout heightlayout;

  @NonNull
  public final TextView heighttext;

  @NonNull
  public final TextView hiptextv;

  @NonNull
  public final TextView insidelegtextv;

  /**
   * Found with findViewById rather than being the root, so it can be any node in the tree whose id
   * matches. If the layout's root carried this id, it would be the same object as rootView.
   */
  @NonNull
  public final LinearLayout layoutAddSizeSetPage;

  @NonNull
  public final LinearLayout layoutBasic;

  @NonNull
  public final LinearLayout layoutColor;

  @NonNull
  public final LinearLayout layoutTailoring;

  @NonNull
  public final TextView nametextv;

  @NonNull
  public final TextView necktextv;

  @NonNull
  public final TextView preferredcolortextv;

  /**
   * The RadioButtons are bound one by one next to the RadioGroup fields. Callers can read a
   * group's checked id or a single button's state. The binding itself records no link between a
   * button and a group.
   */
  @NonNull
  public final RadioButton radioCentimetres;

  @NonNull
  public final RadioButton radioFemale;

  /**
   * One of two RadioGroup fields. bind looks them up independently, and neither is derived from
   * the buttons above.
   */
  @NonNull
  public final RadioGroup radioGroupSexXml;

  @NonNull
  public final RadioGroup radioGroupTailoring;

  @NonNull
  public final RadioButton radioInches;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final TextView sextextv;

  @NonNull
  public final TextView shoeNumbertext;

  @NonNull
  public final LinearLayout shoenumblayout;

  @NonNull
  public final LinearLayout shoesizelayout;

  @NonNull
  public final TextView shoesizetext;

  @NonNull
  public final TextView showsizetextv;

  /**
   * The spinner fields use several app-specific view classes. Each field's type matches the cast
   * in bind, so the layout must declare that class, or a subclass, for the id, otherwise the cast
   * throws a ClassCastException.
   */
  @NonNull
  public final CustomSpinnerBuildType spinnerBuildType;

  /**
   * Declared with the CustomSpinner type itself, unlike the other spinner fields, which each use
   * their own CustomSpinner-prefixed class.
   */
  @NonNull
  public final CustomSpinner spinnerBuildTypeChild;

  @NonNull
  public final CustomSpinnerCloth spinnerClothingNumber;

  @NonNull
  public final CustomSpinnerFilter spinnerHeight;

  @NonNull
  public final CustomSpinnerShoeNum spinnerShoeNumber;

  @NonNull
  public final CustomSpinnerShoe spinnerShoeSize;

  @NonNull
  public final CustomSpinnerSort spinnerweight;

  /**
   * android.widget.Switch from the framework. The binding only holds the reference and does not
   * read its checked state.
   */
  @NonNull
  public final Switch switchDefault;

  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final TextView tvBasic;

  @NonNull
  public final TextView tvColors;

  @NonNull
  public final TextView tvTailoring;

  @NonNull
  public final TextView waisttextv;

  @NonNull
  public final ImageView weightarrowimage;

  @NonNull
  public final LinearLayout weightlayout;

  @NonNull
  public final TextView weighttext;

  /**
   * The last field, matching the last lookup in bind. A missing view here is reported only when
   * every earlier view was found.
   */
  @NonNull
  public final TextView weighttextv;

  /**
   * Private, so instances come only from bind, after every argument has been found. Many
   * parameters share a type (most are TextView or LinearLayout), so the compiler cannot catch two
   * swapped arguments. The parameter order must match bind's call exactly, or a field would
   * silently hold the wrong view.
   */
  private ActivityAddSizeSetBinding(@NonNull LinearLayout rootView, @NonNull TextView armtextv,
      @NonNull TextView basicdettextv, @NonNull TextView bodytypetextv,
      @NonNull LinearLayout buildtypechildlayout, @NonNull ImageView buildtypeimage,
      @NonNull ImageView buildtypeimagechild, @NonNull LinearLayout buildtypelayout,
      @NonNull TextView buildtypetext, @NonNull TextView buildtypetextchild,
      @NonNull TextView chesttextv, @NonNull TextView clothingNumbertext,
      @NonNull TextView clothingsizetextv, @NonNull ImageView clothnumberarrow,
      @NonNull FrameLayout clothnumframelayout, @NonNull LinearLayout clothnumlayout,
      @NonNull ImageView clothshoeimage, @NonNull ImageView clothshoenumImage,
      @NonNull TextView countrytextv, @NonNull TextView defaulttextv, @NonNull EditText etArm,
      @NonNull EditText etChest, @NonNull EditText etHeight, @NonNull EditText etHip,
      @NonNull EditText etInsideLeg, @NonNull EditText etNeck, @NonNull EditText etSetName,
      @NonNull EditText etWaist, @NonNull EditText etWeight, @NonNull GridView gridview,
      @NonNull ImageView heightarrowimage, @NonNull TextView heightextv,
      @NonNull LinearLayout heightlayout, @NonNull TextView heighttext, @NonNull TextView hiptextv,
      @NonNull TextView insidelegtextv, @NonNull LinearLayout layoutAddSizeSetPage,
      @NonNull LinearLayout layoutBasic, @NonNull LinearLayout layoutColor,
      @NonNull LinearLayout layoutTailoring, @NonNull TextView nametextv,
      @NonNull TextView necktextv, @NonNull TextView preferredcolortextv,
      @NonNull RadioButton radioCentimetres, @NonNull RadioButton radioFemale,
      @NonNull RadioGroup radioGroupSexXml, @NonNull RadioGroup radioGroupTailoring,
      @NonNull RadioButton radioInches, @NonNull RadioButton radioMale, @NonNull TextView sextextv,
      @NonNull TextView shoeNumbertext, @NonNull LinearLayout shoenumblayout,
      @NonNull LinearLayout shoesizelayout, @NonNull TextView shoesizetext,
      @NonNull TextView showsizetextv, @NonNull CustomSpinnerBuildType spinnerBuildType,
      @NonNull CustomSpinner spinnerBuildTypeChild,
      @NonNull CustomSpinnerCloth spinnerClothingNumber, @NonNull CustomSpinnerFilter spinnerHeight,
      @NonNull CustomSpinnerShoeNum spinnerShoeNumber, @NonNull CustomSpinnerShoe spinnerShoeSize,
      @NonNull CustomSpinnerSort spinnerweight, @NonNull Switch switchDefault,
      @NonNull LinearLayout switchLayout, @NonNull TextView tvBasic, @NonNull TextView tvColors,
      @NonNull TextView tvTailoring, @NonNull TextView waisttextv,
      @NonNull ImageView weightarrowimage, @NonNull LinearLayout weightlayout,
      @NonNull TextView weighttext, @NonNull TextView weighttextv) {
    // Each assignment is independent of the others, so their order has no effect. Each parameter
    // only has to reach the field of the same name.
    this.rootView = rootView;
    this.armtextv = armtextv;
    this.basicdettextv = basicdettextv;
    this.bodytypetextv = bodytypetextv;
    this.buildtypechildlayout = buildtypechildlayout;
    this.buildtypeimage = buildtypeimage;
    this.buildtypeimagechild = buildtypeimagechild;
    this.buildtypelayout = buildtypelayout;
    this.buildtypetext = buildtypetext;
    this.buildtypetextchild = buildtypetextchild;
    this.chesttextv = chesttextv;
    this.clothingNumbertext = clothingNumbertext;
    this.clothingsizetextv = clothingsizetextv;
    this.clothnumberarrow = clothnumberarrow;
    this.clothnumframelayout = clothnumframelayout;
    this.clothnumlayout = clothnumlayout;
    this.clothshoeimage = clothshoeimage;
    this.clothshoenumImage = clothshoenumImage;
    this.countrytextv = countrytextv;
    this.defaulttextv = defaulttextv;
    this.etArm = etArm;
    this.etChest = etChest;
    this.etHeight = etHeight;
    this.etHip = etHip;
    this.etInsideLeg = etInsideLeg;
    this.etNeck = etNeck;
    this.etSetName = etSetName;
    this.etWaist = etWaist;
    this.etWeight = etWeight;
    this.gridview = gridview;
    this.heightarrowimage = heightarrowimage;
    this.heightextv = heightextv;
    this.heightlayout = heightlayout;
    this.heighttext = heighttext;
    this.hiptextv = hiptextv;
    this.insidelegtextv = insidelegtextv;
    this.layoutAddSizeSetPage = layoutAddSizeSetPage;
    this.layoutBasic = layoutBasic;
    this.layoutColor = layoutColor;
    this.layoutTailoring = layoutTailoring;
    this.nametextv = nametextv;
    this.necktextv = necktextv;
    this.preferredcolortextv = preferredcolortextv;
    this.radioCentimetres = radioCentimetres;
    this.radioFemale = radioFemale;
    this.radioGroupSexXml = radioGroupSexXml;
    this.radioGroupTailoring = radioGroupTailoring;
    this.radioInches = radioInches;
    this.radioMale = radioMale;
    this.sextextv = sextextv;
    this.shoeNumbertext = shoeNumbertext;
    this.shoenumblayout = shoenumblayout;
    this.shoesizelayout = shoesizelayout;
    this.shoesizetext = shoesizetext;
    this.showsizetextv = showsizetextv;
    this.spinnerBuildType = spinnerBuildType;
    this.spinnerBuildTypeChild = spinnerBuildTypeChild;
    this.spinnerClothingNumber = spinnerClothingNumber;
    this.spinnerHeight = spinnerHeight;
    this.spinnerShoeNumber = spinnerShoeNumber;
    this.spinnerShoeSize = spinnerShoeSize;
    this.spinnerweight = spinnerweight;
    this.switchDefault = switchDefault;
    this.switchLayout = switchLayout;
    this.tvBasic = tvBasic;
    this.tvColors = tvColors;
    this.tvTailoring = tvTailoring;
    this.waisttextv = waisttextv;
    this.weightarrowimage = weightarrowimage;
    this.weightlayout = weightlayout;
    this.weighttext = weighttext;
    this.weighttextv = weighttextv;
  }

  /**
   * Returns the same object bind received, cast to LinearLayout. For an instance made by inflate,
   * that is the layout's own root and never the parent, because inflate always asks LayoutInflater
   * not to attach.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root is neither attached anywhere
   * nor given layout params from a parent, so the caller must add it to a container or set it as
   * content.
   */
  @NonNull
  public static ActivityAddSizeSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false with a null parent matters: the three-argument overload calls parent.addView
    // only when attachToParent is true, so no null parent is ever touched here.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, the parent must be non-null, because parent.addView is called on it
   * directly. If it is false, the parent is used only by LayoutInflater when inflating.
   */
  @NonNull
  public static ActivityAddSizeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, even when the caller wants attachment. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind would search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.activity_add_size_set, parent, false);
    // Attachment happens before bind runs. If bind then throws for a missing view, the inflated
    // root is already a child of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups and null checks. Any exception it throws reaches the caller of inflate
    // unchanged.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required id, not only on a view this class
   * inflated, because findViewById searches the given view and its descendants. Either it returns
   * a complete binding or it throws; it never returns null.
   */
  @NonNull
  public static ActivityAddSizeSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the first missing view.
    int id;
    // The labelled block turns each failed check into a jump past the successful return to the
    // error path. Reaching the end of the block means every view was found. The label shares its
    // name with the String local below, which Java allows because labels and variables are in
    // separate namespaces.
    missingId: {
      // Assigning id before each lookup is what lets the code after the block report the right
      // view. For example, if armtextv is found but basicdettextv is not, id holds
      // R.id.basicdettextv at the break, and the message ends with "basicdettextv".
      id = R.id.armtextv;
      // findViewById returns a View, so each lookup is cast to the field's type. A null result
      // passes the cast unchanged and is caught by the check below, but a view of a different
      // class under this id throws ClassCastException here. If two views share an id, the search
      // returns the first match it reaches.
      TextView armtextv = (TextView) rootView.findViewById(id);
      // Breaking at the first null means later lookups never run. When several views are missing,
      // only the earliest one in this order is named.
      if (armtextv == null) {
        break missingId;
      }

      id = R.id.basicdettextv;
      TextView basicdettextv = (TextView) rootView.findViewById(id);
      if (basicdettextv == null) {
        break missingId;
      }

      id = R.id.bodytypetextv;
      TextView bodytypetextv = (TextView) rootView.findViewById(id);
      if (bodytypetextv == null) {
        break missingId;
      }

      id = R.id.buildtypechildlayout;
      LinearLayout buildtypechildlayout = (LinearLayout) rootView.findViewById(id);
      if (buildtypechildlayout == null) {
        break missingId;
      }

      id = R.id.buildtypeimage;
      ImageView buildtypeimage = (ImageView) rootView.findViewById(id);
      if (buildtypeimage == null) {
        break missingId;
      }

      id = R.id.buildtypeimagechild;
      ImageView buildtypeimagechild = (ImageView) rootView.findViewById(id);
      if (buildtypeimagechild == null) {
        break missingId;
      }

      id = R.id.buildtypelayout;
      LinearLayout buildtypelayout = (LinearLayout) rootView.findViewById(id);
      if (buildtypelayout == null) {
        break missingId;
      }

      id = R.id.buildtypetext;
      TextView buildtypetext = (TextView) rootView.findViewById(id);
      if (buildtypetext == null) {
        break missingId;
      }

      id = R.id.buildtypetextchild;
      TextView buildtypetextchild = (TextView) rootView.findViewById(id);
      if (buildtypetextchild == null) {
        break missingId;
      }

      id = R.id.chesttextv;
      TextView chesttextv = (TextView) rootView.findViewById(id);
      if (chesttextv == null) {
        break missingId;
      }

      id = R.id.clothingNumbertext;
      TextView clothingNumbertext = (TextView) rootView.findViewById(id);
      if (clothingNumbertext == null) {
        break missingId;
      }

      id = R.id.clothingsizetextv;
      TextView clothingsizetextv = (TextView) rootView.findViewById(id);
      if (clothingsizetextv == null) {
        break missingId;
      }

      id = R.id.clothnumberarrow;
      ImageView clothnumberarrow = (ImageView) rootView.findViewById(id);
      if (clothnumberarrow == null) {
        break missingId;
      }

      // The cast here ties the layout element to FrameLayout, as the field declaration does.
      id = R.id.clothnumframelayout;
      FrameLayout clothnumframelayout = (FrameLayout) rootView.findViewById(id);
      if (clothnumframelayout == null) {
        break missingId;
      }

      id = R.id.clothnumlayout;
      LinearLayout clothnumlayout = (LinearLayout) rootView.findViewById(id);
      if (clothnumlayout == null) {
        break missingId;
      }

      id = R.id.clothshoeimage;
      ImageView clothshoeimage = (ImageView) rootView.findViewById(id);
      if (clothshoeimage == null) {
        break missingId;
      }

      id = R.id.clothshoenumImage;
      ImageView clothshoenumImage = (ImageView) rootView.findViewById(id);
      if (clothshoenumImage == null) {
        break missingId;
      }

      id = R.id.countrytextv;
      TextView countrytextv = (TextView) rootView.findViewById(id);
      if (countrytextv == null) {
        break missingId;
      }

      id = R.id.defaulttextv;
      TextView defaulttextv = (TextView) rootView.findViewById(id);
      if (defaulttextv == null) {
        break missingId;
      }

      // The EditText lookups follow the same pattern. Any element in the layout that is an
      // EditText or a subclass passes the cast.
      id = R.id.etArm;
      EditText etArm = (EditText) rootView.findViewById(id);
      if (etArm == null) {
        break missingId;
      }

      id = R.id.etChest;
      EditText etChest = (EditText) rootView.findViewById(id);
      if (etChest == null) {
        break missingId;
      }

      id = R.id.etHeight;
      EditText etHeight = (EditText) rootView.findViewById(id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.etHip;
      EditText etHip = (EditText) rootView.findViewById(id);
      if (etHip == null) {
        break missingId;
      }

      id = R.id.etInsideLeg;
      EditText etInsideLeg = (EditText) rootView.findViewById(id);
      if (etInsideLeg == null) {
        break missingId;
      }

      id = R.id.etNeck;
      EditText etNeck = (EditText) rootView.findViewById(id);
      if (etNeck == null) {
        break missingId;
      }

      id = R.id.etSetName;
      EditText etSetName = (EditText) rootView.findViewById(id);
      if (etSetName == null) {
        break missingId;
      }

      id = R.id.etWaist;
      EditText etWaist = (EditText) rootView.findViewById(id);
      if (etWaist == null) {
        break missingId;
      }

      id = R.id.etWeight;
      EditText etWeight = (EditText) rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      // If the id exists but names a view that is not a GridView, this cast fails with a
      // ClassCastException, not the NullPointerException used for missing views.
      id = R.id.gridview;
      GridView gridview = (GridView) rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.heightarrowimage;
      ImageView heightarrowimage = (ImageView) rootView.findViewById(id);
      if (heightarrowimage == null) {
        break missingId;
      }

      id = R.id.heightextv;
      TextView heightextv = (TextView) rootView.findViewById(id);
      if (heightextv == null) {
        break missingId;
      }

      id = R.id.heightlayout;
      LinearLayout heightlayout = (LinearLayout) rootView.findViewById(id);
      if (heightlayout == null) {
        break missingId;
      }

      id = R.id.heighttext;
      TextView heighttext = (TextView) rootView.findViewById(id);
      if (heighttext == null) {
        break missingId;
      }

      id = R.id.hiptextv;
      TextView hiptextv = (TextView) rootView.findViewById(id);
      if (hiptextv == null) {
        break missingId;
      }

      id = R.id.insidelegtextv;
      TextView insidelegtextv = (TextView) rootView.findViewById(id);
      if (insidelegtextv == null) {
        break missingId;
      }

      id = R.id.layoutAddSizeSetPage;
      LinearLayout layoutAddSizeSetPage = (LinearLayout) rootView.findViewById(id);
      if (layoutAddSizeSetPage == null) {
        break missingId;
      }

      id = R.id.layoutBasic;
      LinearLayout layoutBasic = (LinearLayout) rootView.findViewById(id);
      if (layoutBasic == null) {
        break missingId;
      }

      id = R.id.layoutColor;
      LinearLayout layoutColor = (LinearLayout) rootView.findViewById(id);
      if (layoutColor == null) {
        break missingId;
      }

      id = R.id.layoutTailoring;
      LinearLayout layoutTailoring = (LinearLayout) rootView.findViewById(id);
      if (layoutTailoring == null) {
        break missingId;
      }

      id = R.id.nametextv;
      TextView nametextv = (TextView) rootView.findViewById(id);
      if (nametextv == null) {
        break missingId;
      }

      id = R.id.necktextv;
      TextView necktextv = (TextView) rootView.findViewById(id);
      if (necktextv == null) {
        break missingId;
      }

      id = R.id.preferredcolortextv;
      TextView preferredcolortextv = (TextView) rootView.findViewById(id);
      if (preferredcolortextv == null) {
        break missingId;
      }

      // Buttons and groups are looked up separately by id, so a button need not be inside either
      // RadioGroup for binding to succeed.
      id = R.id.radioCentimetres;
      RadioButton radioCentimetres = (RadioButton) rootView.findViewById(id);
      if (radioCentimetres == null) {
        break missingId;
      }

      id = R.id.radioFemale;
      RadioButton radioFemale = (RadioButton) rootView.findViewById(id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radioGroupSexXml;
      RadioGroup radioGroupSexXml = (RadioGroup) rootView.findViewById(id);
      if (radioGroupSexXml == null) {
        break missingId;
      }

      id = R.id.radioGroupTailoring;
      RadioGroup radioGroupTailoring = (RadioGroup) rootView.findViewById(id);
      if (radioGroupTailoring == null) {
        break missingId;
      }

      id = R.id.radioInches;
      RadioButton radioInches = (RadioButton) rootView.findViewById(id);
      if (radioInches == null) {
        break missingId;
      }

      id = R.id.radioMale;
      RadioButton radioMale = (RadioButton) rootView.findViewById(id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.sextextv;
      TextView sextextv = (TextView) rootView.findViewById(id);
      if (sextextv == null) {
        break missingId;
      }

      id = R.id.shoeNumbertext;
      TextView shoeNumbertext = (TextView) rootView.findViewById(id);
      if (shoeNumbertext == null) {
        break missingId;
      }

      id = R.id.shoenumblayout;
      LinearLayout shoenumblayout = (LinearLayout) rootView.findViewById(id);
      if (shoenumblayout == null) {
        break missingId;
      }

      id = R.id.shoesizelayout;
      LinearLayout shoesizelayout = (LinearLayout) rootView.findViewById(id);
      if (shoesizelayout == null) {
        break missingId;
      }

      id = R.id.shoesizetext;
      TextView shoesizetext = (TextView) rootView.findViewById(id);
      if (shoesizetext == null) {
        break missingId;
      }

      id = R.id.showsizetextv;
      TextView showsizetextv = (TextView) rootView.findViewById(id);
      if (showsizetextv == null) {
        break missingId;
      }

      // Casts to the app-specific spinner class. The view the layout declares for this id must be
      // an instance of it.
      id = R.id.spinnerBuildType;
      CustomSpinnerBuildType spinnerBuildType = (CustomSpinnerBuildType) rootView.findViewById(id);
      if (spinnerBuildType == null) {
        break missingId;
      }

      id = R.id.spinnerBuildTypeChild;
      // Cast to the CustomSpinner type itself, matching the field's declared type.
      CustomSpinner spinnerBuildTypeChild = (CustomSpinner) rootView.findViewById(id);
      if (spinnerBuildTypeChild == null) {
        break missingId;
      }

      id = R.id.spinnerClothingNumber;
      CustomSpinnerCloth spinnerClothingNumber = (CustomSpinnerCloth) rootView.findViewById(id);
      if (spinnerClothingNumber == null) {
        break missingId;
      }

      id = R.id.spinnerHeight;
      CustomSpinnerFilter spinnerHeight = (CustomSpinnerFilter) rootView.findViewById(id);
      if (spinnerHeight == null) {
        break missingId;
      }

      id = R.id.spinnerShoeNumber;
      CustomSpinnerShoeNum spinnerShoeNumber = (CustomSpinnerShoeNum) rootView.findViewById(id);
      if (spinnerShoeNumber == null) {
        break missingId;
      }

      id = R.id.spinnerShoeSize;
      CustomSpinnerShoe spinnerShoeSize = (CustomSpinnerShoe) rootView.findViewById(id);
      if (spinnerShoeSize == null) {
        break missingId;
      }

      id = R.id.spinnerweight;
      CustomSpinnerSort spinnerweight = (CustomSpinnerSort) rootView.findViewById(id);
      if (spinnerweight == null) {
        break missingId;
      }

      // Cast to the framework Switch. A Switch from another library under this id would fail the
      // cast.
      id = R.id.switchDefault;
      Switch switchDefault = (Switch) rootView.findViewById(id);
      if (switchDefault == null) {
        break missingId;
      }

      id = R.id.switchLayout;
      LinearLayout switchLayout = (LinearLayout) rootView.findViewById(id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.tvBasic;
      TextView tvBasic = (TextView) rootView.findViewById(id);
      if (tvBasic == null) {
        break missingId;
      }

      id = R.id.tvColors;
      TextView tvColors = (TextView) rootView.findViewById(id);
      if (tvColors == null) {
        break missingId;
      }

      id = R.id.tvTailoring;
      TextView tvTailoring = (TextView) rootView.findViewById(id);
      if (tvTailoring == null) {
        break missingId;
      }

      id = R.id.waisttextv;
      TextView waisttextv = (TextView) rootView.findViewById(id);
      if (waisttextv == null) {
        break missingId;
      }

      id = R.id.weightarrowimage;
      ImageView weightarrowimage = (ImageView) rootView.findViewById(id);
      if (weightarrowimage == null) {
        break missingId;
      }

      id = R.id.weightlayout;
      LinearLayout weightlayout = (LinearLayout) rootView.findViewById(id);
      if (weightlayout == null) {
        break missingId;
      }

      id = R.id.weighttext;
      TextView weighttext = (TextView) rootView.findViewById(id);
      if (weighttext == null) {
        break missingId;
      }

      // The last lookup. Passing this check means every required id was found, so control falls
      // through to construction.
      id = R.id.weighttextv;
      TextView weighttextv = (TextView) rootView.findViewById(id);
      if (weighttextv == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout is done only here, after all lookups succeed. A root
      // of another type with every child present fails with ClassCastException at this point, not
      // with the missing-view error. The argument order must match the constructor's parameters.
      return new ActivityAddSizeSetBinding((LinearLayout) rootView, armtextv, basicdettextv,
          bodytypetextv, buildtypechildlayout, buildtypeimage, buildtypeimagechild, buildtypelayout,
          buildtypetext, buildtypetextchild, chesttextv, clothingNumbertext, clothingsizetextv,
          clothnumberarrow, clothnumframelayout, clothnumlayout, clothshoeimage, clothshoenumImage,
          countrytextv, defaulttextv, etArm, etChest, etHeight, etHip, etInsideLeg, etNeck,
          etSetName, etWaist, etWeight, gridview, heightarrowimage, heightextv, heightlayout,
          heighttext, hiptextv, insidelegtextv, layoutAddSizeSetPage, layoutBasic, layoutColor,
          layoutTailoring, nametextv, necktextv, preferredcolortextv, radioCentimetres, radioFemale,
          radioGroupSexXml, radioGroupTailoring, radioInches, radioMale, sextextv, shoeNumbertext,
          shoenumblayout, shoesizelayout, shoesizetext, showsizetextv, spinnerBuildType,
          spinnerBuildTypeChild, spinnerClothingNumber, spinnerHeight, spinnerShoeNumber,
          spinnerShoeSize, spinnerweight, switchDefault, switchLayout, tvBasic, tvColors,
          tvTailoring, waisttextv, weightarrowimage, weightlayout, weighttext, weighttextv);
    }
    // Reached only through a break, so id holds the first lookup that returned null.
    // getResourceEntryName gives the short entry name without package or type. For example, a
    // missing etHip yields "etHip".
    String missingId = rootView.getResources().getResourceEntryName(id);
    // Throws rather than returning null, so callers that rely on the @NonNull return never receive
    // a partly filled binding. For the etHip case the message reads "Missing required view with
    // ID: etHip".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
