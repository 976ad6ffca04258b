/*
 * Binds the item_for_drop_off layout, whose top view is a RelativeLayout, into one object exposing
 * seventeen child views as final fields. Callers inflate it through either inflate overload, both
 * ending in bind, or pass an existing tree to bind directly. bind looks up each child in
 * declaration order and stops at the first null with a NullPointerException naming it. When all
 * are present, the private constructor stores them, so a returned instance never holds a null
 * field.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class ItemForDropOffBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting its argument, so the layout's top view must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView PostalCode;

  @NonNull
  public final CardView cardViewItemForSale;

  @NonNull
  public final ImageView clickUdateProfile;

  @NonNull
  public final ImageView imageMail;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgUpdateProfile;

  @NonNull
  public final RelativeLayout layoutUpdateProfile;

  @NonNull
  public final TextView tvCarrier;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvStateOrProvinceCode;

  @NonNull
  public final TextView tvStreetLines;

  @NonNull
  public final TextView tvcountry;

  @NonNull
  public final TextView tvdistance;

  @NonNull
  public final TextView tvemail;

  @NonNull
  public final TextView tvphoneno;

  /**
   * Declared only as View, so callers need a cast for anything beyond View methods. It is found
   * through R.id.view_1, not an id spelled like the field.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Reached only from bind, after every argument has been checked against null.
   */
  private ItemForDropOffBinding(@NonNull RelativeLayout rootView, @NonNull TextView PostalCode,
      @NonNull CardView cardViewItemForSale, @NonNull ImageView clickUdateProfile,
      @NonNull ImageView imageMail, @NonNull ImageView imgCall, @NonNull ImageView imgUpdateProfile,
      @NonNull RelativeLayout layoutUpdateProfile, @NonNull TextView tvCarrier,
      @NonNull TextView tvCity, @NonNull TextView tvStateOrProvinceCode,
      @NonNull TextView tvStreetLines, @NonNull TextView tvcountry, @NonNull TextView tvdistance,
      @NonNull TextView tvemail, @NonNull TextView tvphoneno, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.PostalCode = PostalCode;
    this.cardViewItemForSale = cardViewItemForSale;
    this.clickUdateProfile = clickUdateProfile;
    this.imageMail = imageMail;
    this.imgCall = imgCall;
    this.imgUpdateProfile = imgUpdateProfile;
    this.layoutUpdateProfile = layoutUpdateProfile;
    this.tvCarrier = tvCarrier;
    this.tvCity = tvCity;
    this.tvStateOrProvinceCode = tvStateOrProvinceCode;
    this.tvStreetLines = tvStreetLines;
    this.tvcountry = tvcountry;
    this.tvdistance = tvdistance;
    this.tvemail = tvemail;
    this.tvphoneno = tvphoneno;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForDropOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the root's own layout attributes
    // produce no params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForDropOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so that the inflater can create matching layout params. Attaching is done
    // by hand so that bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.item_for_drop_off, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForDropOffBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name first, so a missing view can be reported by it.
    String missingId;
    // Each lookup sets missingId before trying, so a break carries the right name. For example, if
    // tvemail and tvphoneno were both absent, only "tvemail" would be reported, since it is
    // checked first.
    missingId: {
      missingId = "PostalCode";
      TextView PostalCode = rootView.findViewById(R.id.PostalCode);
      if (PostalCode == null) {
        break missingId;
      }

      missingId = "cardViewItemForSale";
      CardView cardViewItemForSale = rootView.findViewById(R.id.cardViewItemForSale);
      if (cardViewItemForSale == null) {
        break missingId;
      }

      missingId = "clickUdateProfile";
      ImageView clickUdateProfile = rootView.findViewById(R.id.clickUdateProfile);
      if (clickUdateProfile == null) {
        break missingId;
      }

      missingId = "imageMail";
      ImageView imageMail = rootView.findViewById(R.id.imageMail);
      if (imageMail == null) {
        break missingId;
      }

      missingId = "imgCall";
      ImageView imgCall = rootView.findViewById(R.id.imgCall);
      if (imgCall == null) {
        break missingId;
      }

      missingId = "imgUpdateProfile";
      ImageView imgUpdateProfile = rootView.findViewById(R.id.imgUpdateProfile);
      if (imgUpdateProfile == null) {
        break missingId;
      }

      missingId = "layoutUpdateProfile";
      RelativeLayout layoutUpdateProfile = rootView.findViewById(R.id.layoutUpdateProfile);
      if (layoutUpdateProfile == null) {
        break missingId;
      }

      missingId = "tvCarrier";
      // The field name and id name differ. A missing view here is reported as "tvCarrier", not
      // tv_carrier.
      TextView tvCarrier = rootView.findViewById(R.id.tv_carrier);
      if (tvCarrier == null) {
        break missingId;
      }

      missingId = "tvCity";
      TextView tvCity = rootView.findViewById(R.id.tvCity);
      if (tvCity == null) {
        break missingId;
      }

      missingId = "tvStateOrProvinceCode";
      TextView tvStateOrProvinceCode = rootView.findViewById(R.id.tvStateOrProvinceCode);
      if (tvStateOrProvinceCode == null) {
        break missingId;
      }

      missingId = "tvStreetLines";
      TextView tvStreetLines = rootView.findViewById(R.id.tvStreetLines);
      if (tvStreetLines == null) {
        break missingId;
      }

      missingId = "tvcountry";
      TextView tvcountry = rootView.findViewById(R.id.tvcountry);
      if (tvcountry == null) {
        break missingId;
      }

      missingId = "tvdistance";
      TextView tvdistance = rootView.findViewById(R.id.tvdistance);
      if (tvdistance == null) {
        break missingId;
      }

      missingId = "tvemail";
      TextView tvemail = rootView.findViewById(R.id.tvemail);
      if (tvemail == null) {
        break missingId;
      }

      missingId = "tvphoneno";
      TextView tvphoneno = rootView.findViewById(R.id.tvphoneno);
      if (tvphoneno == null) {
        break missingId;
      }

      missingId = "view1";
      // The error name "view1" is the field name; the id looked up is R.id.view_1, and the same
      // holds for view2 and R.id.view_2.
      View view1 = rootView.findViewById(R.id.view_1);
      if (view1 == null) {
        break missingId;
      }

      missingId = "view2";
      View view2 = rootView.findViewById(R.id.view_2);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a non-RelativeLayout root fails with
      // ClassCastException even when all seventeen children were found.
      return new ItemForDropOffBinding((RelativeLayout) rootView, PostalCode, cardViewItemForSale,
          clickUdateProfile, imageMail, imgCall, imgUpdateProfile, layoutUpdateProfile, tvCarrier,
          tvCity, tvStateOrProvinceCode, tvStreetLines, tvcountry, tvdistance, tvemail, tvphoneno,
          view1, view2);
    }
    // Reached only through a break, so missingId always holds the name of the child that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
