/*
 * Gives typed, non-null access to every view of the activity_my_size_save layout that the screen's
 * code works with. Callers either inflate the layout through one of the two inflate methods, both
 * of which end in bind, or hand an already built hierarchy straight to bind. bind looks up each id
 * in a fixed order, stops at the first one that is absent and throws a NullPointerException naming
 * it. Otherwise it passes all found views to the private constructor, which stores them in final
 * fields. After that the object only hands out those references and, through getRoot, the root
 * layout, so it holds no state that changes.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances can only
 * come from bind, so every instance has already passed the full set of null checks.
 */
public final class ActivityMySizeSaveBinding implements ViewBinding {
   /**
    * Root of the bound hierarchy, kept private and exposed only through getRoot. bind casts the
    * view it receives to RelativeLayout, so a root of any other type fails there with a
    * ClassCastException before this field is ever set.
    */
   @NonNull
   private final RelativeLayout rootView;

   /**
    * Like every public field below, assigned once in the constructor and never reassigned. The
    * NonNull promise is backed by the null checks in bind, not by any check made here.
    */
   @NonNull
   public final TextView armtextv;

   @NonNull
   public final TextView bodytypetextv;

   /**
    * The five card fields are looked up under the ids card_view0 to card_view4, but a failed
    * lookup reports the field name, such as cardView0, rather than the resource name.
    */
   @NonNull
   public final CardView cardView0;

   @NonNull
   public final CardView cardView1;

   @NonNull
   public final CardView cardView2;

   @NonNull
   public final CardView cardView3;

   @NonNull
   public final CardView cardView4;

   @NonNull
   public final TextView chesttextv;

   @NonNull
   public final TextView clothingsizetextv;

   @NonNull
   public final TextView countrytextv;

   @NonNull
   public final TextView defaulttextv;

   /**
    * Typed only as TextView, so code using this field sees only TextView's methods even if the
    * layout places a subclass under this id.
    */
   @NonNull
   public final TextView etSetName;

   @NonNull
   public final GridView gridview;

   @NonNull
   public final TextView heightextv;

   @NonNull
   public final TextView hiptextv;

   @NonNull
   public final ImageView imgBackArrow;

   @NonNull
   public final ImageView imgCrossICon;

   @NonNull
   public final ImageView imgDelete;

   @NonNull
   public final TextView insidelegtextv;

   @NonNull
   public final LinearLayout layoutBasic;

   @NonNull
   public final RelativeLayout layoutCancelSave;

   @NonNull
   public final LinearLayout layoutColor;

   @NonNull
   public final LinearLayout layoutDeleteSizeSet;

   @NonNull
   public final RelativeLayout layoutHideWhiteCorner;

   @NonNull
   public final LinearLayout layoutTailoring;

   @NonNull
   public final RelativeLayout layoutTitle;

   @NonNull
   public final TextView nametextv;

   @NonNull
   public final TextView necktextv;

   @NonNull
   public final TextView preferredcolortextv;

   @NonNull
   public final TextView profileTitle;

   @NonNull
   public final RadioButton radioCentimetres;

   @NonNull
   public final RadioButton radioFemale;

   @NonNull
   public final RadioGroup radioGroupSexXml;

   @NonNull
   public final RadioGroup radioGroupTailoring;

   @NonNull
   public final RadioButton radioInches;

   @NonNull
   public final RadioButton radioMale;

   @NonNull
   public final ScrollView scrollView;

   @NonNull
   public final TextView sextextv;

   @NonNull
   public final TextView showsizetextv;

   /**
    * Typed as android.widget.Switch, so the layout entry under switchDefault must be that class or
    * a subclass of it, or the cast in bind fails.
    */
   @NonNull
   public final Switch switchDefault;

   @NonNull
   public final LinearLayout switchLayout;

   @NonNull
   public final TextView tvArm;

   @NonNull
   public final TextView tvBasic;

   @NonNull
   public final TextView tvBuildType;

   @NonNull
   public final TextView tvBuildTypeChild;

   @NonNull
   public final TextView tvCancel;

   @NonNull
   public final TextView tvChest;

   @NonNull
   public final TextView tvClothingNumber;

   @NonNull
   public final TextView tvClothingSize;

   @NonNull
   public final TextView tvColors;

   @NonNull
   public final TextView tvCountry;

   @NonNull
   public final TextView tvEditMySize;

   @NonNull
   public final TextView tvHeight;

   @NonNull
   public final TextView tvHeightUnit;

   @NonNull
   public final TextView tvHip;

   @NonNull
   public final TextView tvInsideLeg;

   @NonNull
   public final TextView tvNeck;

   @NonNull
   public final TextView tvSave;

   @NonNull
   public final TextView tvShoeNumber;

   @NonNull
   public final TextView tvShoeSize;

   @NonNull
   public final TextView tvTailoring;

   @NonNull
   public final TextView tvWaist;

   @NonNull
   public final TextView tvWeight;

   @NonNull
   public final TextView tvWeightUnit;

   @NonNull
   public final TextView waisttextv;

   @NonNull
   public final TextView weighttextv;

   /**
    * Private, so bind is the only way to build an instance. Each argument is copied into the field
    * of the same name without being checked, relying on bind having rejected nulls already. Many
    * parameters share the type TextView, so a mismatch between this order and the argument order
    * in bind would still compile but attach views to the wrong fields.
    */
   private ActivityMySizeSaveBinding(@NonNull RelativeLayout rootView, @NonNull TextView armtextv,
       @NonNull TextView bodytypetextv, @NonNull CardView cardView0, @NonNull CardView cardView1,
       @NonNull CardView cardView2, @NonNull CardView cardView3, @NonNull CardView cardView4,
       @NonNull TextView chesttextv, @NonNull TextView clothingsizetextv,
       @NonNull TextView countrytextv, @NonNull TextView defaulttextv, @NonNull TextView etSetName,
       @NonNull GridView gridview, @NonNull TextView heightextv, @NonNull TextView hiptextv,
       @NonNull ImageView imgBackArrow, @NonNull ImageView imgCrossICon,
       @NonNull ImageView imgDelete, @NonNull TextView insidelegtextv,
       @NonNull LinearLayout layoutBasic, @NonNull RelativeLayout layoutCancelSave,
       @NonNull LinearLayout layoutColor, @NonNull LinearLayout layoutDeleteSizeSet,
       @NonNull RelativeLayout layoutHideWhiteCorner, @NonNull LinearLayout layoutTailoring,
       @NonNull RelativeLayout layoutTitle, @NonNull TextView nametextv,
       @NonNull TextView necktextv, @NonNull TextView preferredcolortextv,
       @NonNull TextView profileTitle, @NonNull RadioButton radioCentimetres,
       @NonNull RadioButton radioFemale, @NonNull RadioGroup radioGroupSexXml,
       @NonNull RadioGroup radioGroupTailoring, @NonNull RadioButton radioInches,
       @NonNull RadioButton radioMale, @NonNull ScrollView scrollView, @NonNull TextView sextextv,
       @NonNull TextView showsizetextv, @NonNull Switch switchDefault,
       @NonNull LinearLayout switchLayout, @NonNull TextView tvArm, @NonNull TextView tvBasic,
       @NonNull TextView tvBuildType, @NonNull TextView tvBuildTypeChild,
       @NonNull TextView tvCancel, @NonNull TextView tvChest, @NonNull TextView tvClothingNumber,
       @NonNull TextView tvClothingSize, @NonNull TextView tvColors, @NonNull TextView tvCountry,
       @NonNull TextView tvEditMySize, @NonNull TextView tvHeight, @NonNull TextView tvHeightUnit,
       @NonNull TextView tvHip, @NonNull TextView tvInsideLeg, @NonNull TextView tvNeck,
       @NonNull TextView tvSave, @NonNull TextView tvShoeNumber, @NonNull TextView tvShoeSize,
       @NonNull TextView tvTailoring, @NonNull TextView tvWaist, @NonNull TextView tvWeight,
       @NonNull TextView tvWeightUnit, @NonNull TextView waisttextv, @NonNull TextView weighttextv) {
    this.rootView = rootView;
    this.armtextv = armtextv;
    this.bodytypetextv = bodytypetextv;
    this.cardView0 = cardView0;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.chesttextv = chesttextv;
    this.clothingsizetextv = clothingsizetextv;
    this.countrytextv = countrytextv;
    this.defaulttextv = defaulttextv;
    this.etSetName = etSetName;
    this.gridview = gridview;
    this.heightextv = heightextv;
    this.hiptextv = hiptextv;
    this.imgBackArrow = imgBackArrow;
    this.imgCrossICon = imgCrossICon;
    this.imgDelete = imgDelete;
    this.insidelegtextv = insidelegtextv;
    this.layoutBasic = layoutBasic;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutColor = layoutColor;
    this.layoutDeleteSizeSet = layoutDeleteSizeSet;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutTailoring = layoutTailoring;
    this.layoutTitle = layoutTitle;
    this.nametextv = nametextv;
    this.necktextv = necktextv;
    this.preferredcolortextv = preferredcolortextv;
    this.profileTitle = profileTitle;
    this.radioCentimetres = radioCentimetres;
    this.radioFemale = radioFemale;
    this.radioGroupSexXml = radioGroupSexXml;
    this.radioGroupTailoring = radioGroupTailoring;
    this.radioInches = radioInches;
    this.radioMale = radioMale;
    this.scrollView = scrollView;
    this.sextextv = sextextv;
    this.showsizetextv = showsizetextv;
    this.switchDefault = switchDefault;
    this.switchLayout = switchLayout;
    this.tvArm = tvArm;
    this.tvBasic = tvBasic;
    this.tvBuildType = tvBuildType;
    this.tvBuildTypeChild = tvBuildTypeChild;
    this.tvCancel = tvCancel;
    this.tvChest = tvChest;
    this.tvClothingNumber = tvClothingNumber;
    this.tvClothingSize = tvClothingSize;
    this.tvColors = tvColors;
    this.tvCountry = tvCountry;
    this.tvEditMySize = tvEditMySize;
    this.tvHeight = tvHeight;
    this.tvHeightUnit = tvHeightUnit;
    this.tvHip = tvHip;
    this.tvInsideLeg = tvInsideLeg;
    this.tvNeck = tvNeck;
    this.tvSave = tvSave;
    this.tvShoeNumber = tvShoeNumber;
    this.tvShoeSize = tvShoeSize;
    this.tvTailoring = tvTailoring;
    this.tvWaist = tvWaist;
    this.tvWeight = tvWeight;
    this.tvWeightUnit = tvWeightUnit;
    this.waisttextv = waisttextv;
    this.weighttextv = weighttextv;
  }

  /**
   * Returns the same root on every call, narrowed from View to RelativeLayout so callers get the
   * concrete type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when no parent is at hand. It delegates with a null parent and no
   * attaching, so the returned root is left detached and the caller decides where it goes.
   */
  @NonNull
  public static ActivityMySizeSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters for the root, so
    // the root's own layout attributes take effect only once it is added somewhere with
    // parameters.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it to parent. Whichever path is taken, bind
   * receives the newly inflated root itself.
   */
  @NonNull
  public static ActivityMySizeSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded, and the inflater is always told not to attach. With
    // attaching it would return the parent rather than the new root, and bind needs the root.
    // Passing parent still lets the inflater use it for the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_my_size_save, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      // addView runs before bind. If a view then turns out to be missing, the root is already a
      // child of parent when the exception from bind propagates.
      parent.addView(root);
    }
    // Both inflate forms end here, so inflated and pre-built hierarchies go through the same
    // missing-view checks.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds the required ids. findViewById searches rootView and
   * all its descendants, so the ids may sit at any depth. rootView itself must be a
   * RelativeLayout, which is checked only by the cast at the end, after every lookup has
   * succeeded.
   */
  @NonNull
  public static ActivityMySizeSaveBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the block with its name.
    String missingId;
    // Labeled block: a break jumps past the return at its end straight to the throw below.
    // Building the binding is therefore the only way out without an exception.
    missingId: {
      // missingId is set before each lookup so that, at the moment of any break, it holds the name
      // of the view that just failed. Example: if armtextv is found but bodytypetextv is not, the
      // break happens with missingId equal to "bodytypetextv", and the thrown message reads
      // "Missing required view with ID: bodytypetextv".
      missingId = "armtextv";
      // The cast is not checked against the layout. If a view with this id exists but is not a
      // TextView, a ClassCastException is thrown here instead of the missing-view exception.
      TextView armtextv = (TextView) rootView.findViewById(R.id.armtextv);
      if (armtextv == null) {
        break missingId;
      }

      missingId = "bodytypetextv";
      TextView bodytypetextv = (TextView) rootView.findViewById(R.id.bodytypetextv);
      if (bodytypetextv == null) {
        break missingId;
      }

      missingId = "cardView0";
      // The resource id here is card_view0, but missingId holds cardView0. Error messages use
      // field names, and these differ from the layout ids only for the five card views.
      CardView cardView0 = (CardView) rootView.findViewById(R.id.card_view0);
      if (cardView0 == null) {
        break missingId;
      }

      missingId = "cardView1";
      CardView cardView1 = (CardView) rootView.findViewById(R.id.card_view1);
      if (cardView1 == null) {
        break missingId;
      }

      missingId = "cardView2";
      CardView cardView2 = (CardView) rootView.findViewById(R.id.card_view2);
      if (cardView2 == null) {
        break missingId;
      }

      missingId = "cardView3";
      CardView cardView3 = (CardView) rootView.findViewById(R.id.card_view3);
      if (cardView3 == null) {
        break missingId;
      }

      missingId = "cardView4";
      CardView cardView4 = (CardView) rootView.findViewById(R.id.card_view4);
      if (cardView4 == null) {
        break missingId;
      }

      missingId = "chesttextv";
      TextView chesttextv = (TextView) rootView.findViewById(R.id.chesttextv);
      if (chesttextv == null) {
        break missingId;
      }

      missingId = "clothingsizetextv";
      TextView clothingsizetextv = (TextView) rootView.findViewById(R.id.clothingsizetextv);
      if (clothingsizetextv == null) {
        break missingId;
      }

      missingId = "countrytextv";
      TextView countrytextv = (TextView) rootView.findViewById(R.id.countrytextv);
      if (countrytextv == null) {
        break missingId;
      }

      missingId = "defaulttextv";
      TextView defaulttextv = (TextView) rootView.findViewById(R.id.defaulttextv);
      if (defaulttextv == null) {
        break missingId;
      }

      missingId = "etSetName";
      // Only the first missing id is ever reported. If both etSetName and gridview were absent,
      // the break here ends the block before gridview is looked up, so adding one missing id can
      // reveal the next on the following run.
      TextView etSetName = (TextView) rootView.findViewById(R.id.etSetName);
      if (etSetName == null) {
        break missingId;
      }

      missingId = "gridview";
      GridView gridview = (GridView) rootView.findViewById(R.id.gridview);
      if (gridview == null) {
        break missingId;
      }

      missingId = "heightextv";
      TextView heightextv = (TextView) rootView.findViewById(R.id.heightextv);
      if (heightextv == null) {
        break missingId;
      }

      missingId = "hiptextv";
      TextView hiptextv = (TextView) rootView.findViewById(R.id.hiptextv);
      if (hiptextv == null) {
        break missingId;
      }

      missingId = "imgBackArrow";
      ImageView imgBackArrow = (ImageView) rootView.findViewById(R.id.imgBackArrow);
      if (imgBackArrow == null) {
        break missingId;
      }

      missingId = "imgCrossICon";
      ImageView imgCrossICon = (ImageView) rootView.findViewById(R.id.imgCrossICon);
      if (imgCrossICon == null) {
        break missingId;
      }

      missingId = "imgDelete";
      ImageView imgDelete = (ImageView) rootView.findViewById(R.id.imgDelete);
      if (imgDelete == null) {
        break missingId;
      }

      missingId = "insidelegtextv";
      TextView insidelegtextv = (TextView) rootView.findViewById(R.id.insidelegtextv);
      if (insidelegtextv == null) {
        break missingId;
      }

      missingId = "layoutBasic";
      LinearLayout layoutBasic = (LinearLayout) rootView.findViewById(R.id.layoutBasic);
      if (layoutBasic == null) {
        break missingId;
      }

      missingId = "layoutCancelSave";
      // Lookups follow the field declaration order, not the position of views in the layout. Which
      // id gets reported first therefore depends on this sequence, not on where the views sit in
      // the hierarchy.
      RelativeLayout layoutCancelSave = (RelativeLayout) rootView.findViewById(R.id.layoutCancelSave);
      if (layoutCancelSave == null) {
        break missingId;
      }

      missingId = "layoutColor";
      LinearLayout layoutColor = (LinearLayout) rootView.findViewById(R.id.layoutColor);
      if (layoutColor == null) {
        break missingId;
      }

      missingId = "layoutDeleteSizeSet";
      LinearLayout layoutDeleteSizeSet = (LinearLayout) rootView.findViewById(R.id.layoutDeleteSizeSet);
      if (layoutDeleteSizeSet == null) {
        break missingId;
      }

      missingId = "layoutHideWhiteCorner";
      RelativeLayout layoutHideWhiteCorner = (RelativeLayout) rootView.findViewById(R.id.layoutHideWhiteCorner);
      if (layoutHideWhiteCorner == null) {
        break missingId;
      }

      missingId = "layoutTailoring";
      LinearLayout layoutTailoring = (LinearLayout) rootView.findViewById(R.id.layoutTailoring);
      if (layoutTailoring == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = (RelativeLayout) rootView.findViewById(R.id.layoutTitle);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "nametextv";
      TextView nametextv = (TextView) rootView.findViewById(R.id.nametextv);
      if (nametextv == null) {
        break missingId;
      }

      missingId = "necktextv";
      TextView necktextv = (TextView) rootView.findViewById(R.id.necktextv);
      if (necktextv == null) {
        break missingId;
      }

      missingId = "preferredcolortextv";
      TextView preferredcolortextv = (TextView) rootView.findViewById(R.id.preferredcolortextv);
      if (preferredcolortextv == null) {
        break missingId;
      }

      missingId = "profileTitle";
      TextView profileTitle = (TextView) rootView.findViewById(R.id.profileTitle);
      if (profileTitle == null) {
        break missingId;
      }

      missingId = "radioCentimetres";
      RadioButton radioCentimetres = (RadioButton) rootView.findViewById(R.id.radioCentimetres);
      if (radioCentimetres == null) {
        break missingId;
      }

      missingId = "radioFemale";
      RadioButton radioFemale = (RadioButton) rootView.findViewById(R.id.radioFemale);
      if (radioFemale == null) {
        break missingId;
      }

      missingId = "radioGroupSexXml";
      // findViewById returns a single view, so if the layout repeats an id, only one of the
      // matching views is bound and the others stay unreachable through this object.
      RadioGroup radioGroupSexXml = (RadioGroup) rootView.findViewById(R.id.radioGroupSexXml);
      if (radioGroupSexXml == null) {
        break missingId;
      }

      missingId = "radioGroupTailoring";
      RadioGroup radioGroupTailoring = (RadioGroup) rootView.findViewById(R.id.radioGroupTailoring);
      if (radioGroupTailoring == null) {
        break missingId;
      }

      missingId = "radioInches";
      RadioButton radioInches = (RadioButton) rootView.findViewById(R.id.radioInches);
      if (radioInches == null) {
        break missingId;
      }

      missingId = "radioMale";
      RadioButton radioMale = (RadioButton) rootView.findViewById(R.id.radioMale);
      if (radioMale == null) {
        break missingId;
      }

      missingId = "scrollView";
      ScrollView scrollView = (ScrollView) rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "sextextv";
      TextView sextextv = (TextView) rootView.findViewById(R.id.sextextv);
      if (sextextv == null) {
        break missingId;
      }

      missingId = "showsizetextv";
      TextView showsizetextv = (TextView) rootView.findViewById(R.id.showsizetextv);
      if (showsizetextv == null) {
        break missingId;
      }

      missingId = "switchDefault";
      // A view found under this id that is a different toggle class, unrelated to
      // android.widget.Switch, fails this cast even though the lookup itself succeeded.
      Switch switchDefault = (Switch) rootView.findViewById(R.id.switchDefault);
      if (switchDefault == null) {
        break missingId;
      }

      missingId = "switchLayout";
      LinearLayout switchLayout = (LinearLayout) rootView.findViewById(R.id.switchLayout);
      if (switchLayout == null) {
        break missingId;
      }

      missingId = "tvArm";
      TextView tvArm = (TextView) rootView.findViewById(R.id.tvArm);
      if (tvArm == null) {
        break missingId;
      }

      missingId = "tvBasic";
      TextView tvBasic = (TextView) rootView.findViewById(R.id.tvBasic);
      if (tvBasic == null) {
        break missingId;
      }

      missingId = "tvBuildType";
      TextView tvBuildType = (TextView) rootView.findViewById(R.id.tvBuildType);
      if (tvBuildType == null) {
        break missingId;
      }

      missingId = "tvBuildTypeChild";
      TextView tvBuildTypeChild = (TextView) rootView.findViewById(R.id.tvBuildTypeChild);
      if (tvBuildTypeChild == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = (TextView) rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvChest";
      TextView tvChest = (TextView) rootView.findViewById(R.id.tvChest);
      if (tvChest == null) {
        break missingId;
      }

      missingId = "tvClothingNumber";
      TextView tvClothingNumber = (TextView) rootView.findViewById(R.id.tvClothingNumber);
      if (tvClothingNumber == null) {
        break missingId;
      }

      missingId = "tvClothingSize";
      TextView tvClothingSize = (TextView) rootView.findViewById(R.id.tvClothingSize);
      if (tvClothingSize == null) {
        break missingId;
      }

      missingId = "tvColors";
      TextView tvColors = (TextView) rootView.findViewById(R.id.tvColors);
      if (tvColors == null) {
        break missingId;
      }

      missingId = "tvCountry";
      TextView tvCountry = (TextView) rootView.findViewById(R.id.tvCountry);
      if (tvCountry == null) {
        break missingId;
      }

      missingId = "tvEditMySize";
      TextView tvEditMySize = (TextView) rootView.findViewById(R.id.tvEditMySize);
      if (tvEditMySize == null) {
        break missingId;
      }

      missingId = "tvHeight";
      TextView tvHeight = (TextView) rootView.findViewById(R.id.tvHeight);
      if (tvHeight == null) {
        break missingId;
      }

      missingId = "tvHeightUnit";
      TextView tvHeightUnit = (TextView) rootView.findViewById(R.id.tvHeightUnit);
      if (tvHeightUnit == null) {
        break missingId;
      }

      missingId = "tvHip";
      TextView tvHip = (TextView) rootView.findViewById(R.id.tvHip);
      if (tvHip == null) {
        break missingId;
      }

      missingId = "tvInsideLeg";
      TextView tvInsideLeg = (TextView) rootView.findViewById(R.id.tvInsideLeg);
      if (tvInsideLeg == null) {
        break missingId;
      }

      missingId = "tvNeck";
      TextView tvNeck = (TextView) rootView.findViewById(R.id.tvNeck);
      if (tvNeck == null) {
        break missingId;
      }

      missingId = "tvSave";
      TextView tvSave = (TextView) rootView.findViewById(R.id.tvSave);
      if (tvSave == null) {
        break missingId;
      }

      missingId = "tvShoeNumber";
      TextView tvShoeNumber = (TextView) rootView.findViewById(R.id.tvShoeNumber);
      if (tvShoeNumber == null) {
        break missingId;
      }

      missingId = "tvShoeSize";
      TextView tvShoeSize = (TextView) rootView.findViewById(R.id.tvShoeSize);
      if (tvShoeSize == null) {
        break missingId;
      }

      missingId = "tvTailoring";
      TextView tvTailoring = (TextView) rootView.findViewById(R.id.tvTailoring);
      if (tvTailoring == null) {
        break missingId;
      }

      missingId = "tvWaist";
      TextView tvWaist = (TextView) rootView.findViewById(R.id.tvWaist);
      if (tvWaist == null) {
        break missingId;
      }

      missingId = "tvWeight";
      TextView tvWeight = (TextView) rootView.findViewById(R.id.tvWeight);
      if (tvWeight == null) {
        break missingId;
      }

      missingId = "tvWeightUnit";
      TextView tvWeightUnit = (TextView) rootView.findViewById(R.id.tvWeightUnit);
      if (tvWeightUnit == null) {
        break missingId;
      }

      missingId = "waisttextv";
      TextView waisttextv = (TextView) rootView.findViewById(R.id.waisttextv);
      if (waisttextv == null) {
        break missingId;
      }

      missingId = "weighttextv";
      // This is the last check. Once it passes, every local holds a non-null view of the expected
      // type, and control falls through to the return.
      TextView weighttextv = (TextView) rootView.findViewById(R.id.weighttextv);
      if (weighttextv == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeded. A hierarchy that has all ids but
      // a root other than a RelativeLayout therefore fails here with a ClassCastException, while
      // one lacking an id fails earlier with a NullPointerException. The arguments must follow the
      // constructor's parameter order exactly.
      return new ActivityMySizeSaveBinding((RelativeLayout) rootView, armtextv, bodytypetextv,
          cardView0, cardView1, cardView2, cardView3, cardView4, chesttextv, clothingsizetextv,
          countrytextv, defaulttextv, etSetName, gridview, heightextv, hiptextv, imgBackArrow,
          imgCrossICon, imgDelete, insidelegtextv, layoutBasic, layoutCancelSave, layoutColor,
          layoutDeleteSizeSet, layoutHideWhiteCorner, layoutTailoring, layoutTitle, nametextv,
          necktextv, preferredcolortextv, profileTitle, radioCentimetres, radioFemale,
          radioGroupSexXml, radioGroupTailoring, radioInches, radioMale, scrollView, sextextv,
          showsizetextv, switchDefault, switchLayout, tvArm, tvBasic, tvBuildType, tvBuildTypeChild,
          tvCancel, tvChest, tvClothingNumber, tvClothingSize, tvColors, tvCountry, tvEditMySize,
          tvHeight, tvHeightUnit, tvHip, tvInsideLeg, tvNeck, tvSave, tvShoeNumber, tvShoeSize,
          tvTailoring, tvWaist, tvWeight, tvWeightUnit, waisttextv, weighttextv);
    }
    // Reached only through a break, since the block's last statement returns. missingId is never
    // null here because every break follows an assignment to it, so concat always gets a real name
    // to append to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
