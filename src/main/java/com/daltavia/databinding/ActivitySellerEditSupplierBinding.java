/*
 * Holds typed references to the views of the activity_seller_edit_supplier layout. It keeps a
 * RelativeLayout root plus thirty-three named children, among them the name, email, mobile and
 * address EditTexts, the country and category pickers, and the cancel and save texts. Callers
 * either inflate the layout through one of the two inflate methods, which both end in bind, or
 * pass an already inflated view to bind directly. bind looks up every child by id and calls the
 * private constructor only when all are found, so a built instance never holds a null field; a
 * missing view makes bind throw instead of returning a partly filled binding.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;
import com.daltavia.common.CustomSpinner;
import com.daltavia.common.CustomSpinnerCategory;

/**
 * Every field is final and set once in the private constructor, so which views an instance points
 * at never changes after bind succeeds, though the views themselves stay live and can still be
 * changed through these references.
 */
public final class ActivitySellerEditSupplierBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; typed as RelativeLayout because bind casts the root
   * view it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardviewFindOnMap;

  @NonNull
  public final CustomSpinnerCategory categoryFilter;

  @NonNull
  public final ImageView categoryarrowimage;

  @NonNull
  public final LinearLayout categorylayout;

  @NonNull
  public final TextView categorytext;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView countryText1;

  @NonNull
  public final ImageView countryarrowimage;

  @NonNull
  public final LinearLayout countrylayout;

  @NonNull
  public final LinearLayout countrylayout1;

  @NonNull
  public final LinearLayout emailverifyLayout;

  @NonNull
  public final ImageView emailverifyimage;

  @NonNull
  public final EditText etEditEmail;

  @NonNull
  public final EditText etEditMobile;

  @NonNull
  public final EditText etEditName;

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
  public final LinearLayout layoutAddItem;

  @NonNull
  public final RelativeLayout layoutAddressParent;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final RelativeLayout layoutHideWhiteCorner;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout mobileverifyLayout;

  @NonNull
  public final ImageView mobileverifyimage;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final CustomSpinner spinnerCountry;

  @NonNull
  public final TextView titleAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so bind is the only way to build an instance. The parameter order must match the
   * argument order in bind's return statement: many neighbouring parameters share a type, such as
   * the eight EditTexts, so a swap would still compile but would wire the wrong view to a field.
   */
  private ActivitySellerEditSupplierBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardviewFindOnMap, @NonNull CustomSpinnerCategory categoryFilter,
      @NonNull ImageView categoryarrowimage, @NonNull LinearLayout categorylayout,
      @NonNull TextView categorytext, @NonNull TextView countryText,
      @NonNull TextView countryText1, @NonNull ImageView countryarrowimage,
      @NonNull LinearLayout countrylayout, @NonNull LinearLayout countrylayout1,
      @NonNull LinearLayout emailverifyLayout, @NonNull ImageView emailverifyimage,
      @NonNull EditText etEditEmail, @NonNull EditText etEditMobile, @NonNull EditText etEditName,
      @NonNull EditText etLine1, @NonNull EditText etLine2, @NonNull EditText etPostalCode,
      @NonNull EditText etRegion, @NonNull EditText etTownCity, @NonNull ImageView imgBackArrow,
      @NonNull LinearLayout layoutAddItem, @NonNull RelativeLayout layoutAddressParent,
      @NonNull RelativeLayout layoutCancelSave, @NonNull RelativeLayout layoutHideWhiteCorner,
      @NonNull RelativeLayout layoutTitle, @NonNull LinearLayout mobileverifyLayout,
      @NonNull ImageView mobileverifyimage, @NonNull TextView profileTitle,
      @NonNull CustomSpinner spinnerCountry, @NonNull TextView titleAddress,
      @NonNull TextView tvCancel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.cardviewFindOnMap = cardviewFindOnMap;
    this.categoryFilter = categoryFilter;
    this.categoryarrowimage = categoryarrowimage;
    this.categorylayout = categorylayout;
    this.categorytext = categorytext;
    this.countryText = countryText;
    this.countryText1 = countryText1;
    this.countryarrowimage = countryarrowimage;
    this.countrylayout = countrylayout;
    this.countrylayout1 = countrylayout1;
    this.emailverifyLayout = emailverifyLayout;
    this.emailverifyimage = emailverifyimage;
    this.etEditEmail = etEditEmail;
    this.etEditMobile = etEditMobile;
    this.etEditName = etEditName;
    this.etLine1 = etLine1;
    this.etLine2 = etLine2;
    this.etPostalCode = etPostalCode;
    this.etRegion = etRegion;
    this.etTownCity = etTownCity;
    this.imgBackArrow = imgBackArrow;
    this.layoutAddItem = layoutAddItem;
    this.layoutAddressParent = layoutAddressParent;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutTitle = layoutTitle;
    this.mobileverifyLayout = mobileverifyLayout;
    this.mobileverifyimage = mobileverifyimage;
    this.profileTitle = profileTitle;
    this.spinnerCountry = spinnerCountry;
    this.titleAddress = titleAddress;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  /**
   * Returns the exact view given to bind, which is the layout's top-level view rather than any of
   * the children held in the fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the layout's root cannot be resolved
   * against a parent, and the new view is not attached anywhere.
   */
  @NonNull
  public static ActivitySellerEditSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerEditSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attachToParent is true, so inflate returns
    // the layout's own root and not the parent; the parent is still passed so the root's layout
    // params are built from it.
    View root = inflater.inflate(R.layout.activity_seller_edit_supplier, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. The view is attached before bind runs, so if a child is missing the
    // root stays added to parent even though an exception follows.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all thirty-three ids, whether it was inflated here or
   * elsewhere. findViewById searches the root and its descendants, and each result is cast to the
   * local's declared type, so a view with a matching id but a different class throws
   * ClassCastException.
   */
  @NonNull
  public static ActivitySellerEditSupplierBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field declaration order, and the first null ends the block, so when several
      // views are missing only the earliest is reported: with both etLine2 and tvSave absent, the
      // message names etLine2.
      id = R.id.cardviewFindOnMap;
      CardView cardviewFindOnMap = rootView.findViewById(id);
      if (cardviewFindOnMap == null) {
        break missingId;
      }

      id = R.id.categoryFilter;
      CustomSpinnerCategory categoryFilter = rootView.findViewById(id);
      if (categoryFilter == null) {
        break missingId;
      }

      id = R.id.categoryarrowimage;
      ImageView categoryarrowimage = rootView.findViewById(id);
      if (categoryarrowimage == null) {
        break missingId;
      }

      id = R.id.categorylayout;
      LinearLayout categorylayout = rootView.findViewById(id);
      if (categorylayout == null) {
        break missingId;
      }

      id = R.id.categorytext;
      TextView categorytext = rootView.findViewById(id);
      if (categorytext == null) {
        break missingId;
      }

      id = R.id.countryText;
      TextView countryText = rootView.findViewById(id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.countryText1;
      TextView countryText1 = rootView.findViewById(id);
      if (countryText1 == null) {
        break missingId;
      }

      id = R.id.countryarrowimage;
      ImageView countryarrowimage = rootView.findViewById(id);
      if (countryarrowimage == null) {
        break missingId;
      }

      id = R.id.countrylayout;
      LinearLayout countrylayout = rootView.findViewById(id);
      if (countrylayout == null) {
        break missingId;
      }

      id = R.id.countrylayout1;
      LinearLayout countrylayout1 = rootView.findViewById(id);
      if (countrylayout1 == null) {
        break missingId;
      }

      id = R.id.emailverifyLayout;
      LinearLayout emailverifyLayout = rootView.findViewById(id);
      if (emailverifyLayout == null) {
        break missingId;
      }

      id = R.id.emailverifyimage;
      ImageView emailverifyimage = rootView.findViewById(id);
      if (emailverifyimage == null) {
        break missingId;
      }

      id = R.id.etEditEmail;
      EditText etEditEmail = rootView.findViewById(id);
      if (etEditEmail == null) {
        break missingId;
      }

      id = R.id.etEditMobile;
      EditText etEditMobile = rootView.findViewById(id);
      if (etEditMobile == null) {
        break missingId;
      }

      id = R.id.etEditName;
      EditText etEditName = rootView.findViewById(id);
      if (etEditName == null) {
        break missingId;
      }

      id = R.id.etLine1;
      EditText etLine1 = rootView.findViewById(id);
      if (etLine1 == null) {
        break missingId;
      }

      id = R.id.etLine2;
      EditText etLine2 = rootView.findViewById(id);
      if (etLine2 == null) {
        break missingId;
      }

      id = R.id.etPostalCode;
      EditText etPostalCode = rootView.findViewById(id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.etRegion;
      EditText etRegion = rootView.findViewById(id);
      if (etRegion == null) {
        break missingId;
      }

      id = R.id.etTownCity;
      EditText etTownCity = rootView.findViewById(id);
      if (etTownCity == null) {
        break missingId;
      }

      id = R.id.imgBackArrow;
      ImageView imgBackArrow = rootView.findViewById(id);
      if (imgBackArrow == null) {
        break missingId;
      }

      id = R.id.layoutAddItem;
      LinearLayout layoutAddItem = rootView.findViewById(id);
      if (layoutAddItem == null) {
        break missingId;
      }

      id = R.id.layoutAddressParent;
      RelativeLayout layoutAddressParent = rootView.findViewById(id);
      if (layoutAddressParent == null) {
        break missingId;
      }

      id = R.id.layoutCancelSave;
      RelativeLayout layoutCancelSave = rootView.findViewById(id);
      if (layoutCancelSave == null) {
        break missingId;
      }

      id = R.id.layoutHideWhiteCorner;
      RelativeLayout layoutHideWhiteCorner = rootView.findViewById(id);
      if (layoutHideWhiteCorner == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.mobileverifyLayout;
      LinearLayout mobileverifyLayout = rootView.findViewById(id);
      if (mobileverifyLayout == null) {
        break missingId;
      }

      id = R.id.mobileverifyimage;
      ImageView mobileverifyimage = rootView.findViewById(id);
      if (mobileverifyimage == null) {
        break missingId;
      }

      id = R.id.profileTitle;
      TextView profileTitle = rootView.findViewById(id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.spinnerCountry;
      CustomSpinner spinnerCountry = rootView.findViewById(id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.titleAddress;
      TextView titleAddress = rootView.findViewById(id);
      if (titleAddress == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all thirty-three lookups succeed. The cast assumes the root is a
      // RelativeLayout, and any other root type throws ClassCastException here.
      return new ActivitySellerEditSupplierBinding((RelativeLayout) rootView, cardviewFindOnMap,
          categoryFilter, categoryarrowimage, categorylayout, categorytext, countryText,
          countryText1, countryarrowimage, countrylayout, countrylayout1, emailverifyLayout,
          emailverifyimage, etEditEmail, etEditMobile, etEditName, etLine1, etLine2, etPostalCode,
          etRegion, etTownCity, imgBackArrow, layoutAddItem, layoutAddressParent, layoutCancelSave,
          layoutHideWhiteCorner, layoutTitle, mobileverifyLayout, mobileverifyimage, profileTitle,
          spinnerCountry, titleAddress, tvCancel, tvSave);
    }
    // id still holds the value assigned just before the failing check, so it names the view that
    // was not found; getResourceEntryName turns it into the entry name, for example tvSave.
    String missingId = rootView.getResources().getResourceEntryName(id);
    // Throwing instead of returning null means callers of bind and of both inflate methods never
    // receive a binding with an absent view. A missing tvSave, for example, yields the message
    // Missing required view with ID: tvSave.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
