/*
 * Binds the item_for_customer layout, exposing its thirteen child views as final fields of one
 * object so callers reach them without repeated lookups. The inflate overloads inflate the layout
 * and hand its root to bind, and bind can also be called on a tree inflated elsewhere. bind checks
 * each child in declaration order and builds the binding only once all thirteen are found. As a
 * result, a returned instance never holds a null field, and a missing child surfaces as a
 * NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class ItemForCustomerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting its argument, so the layout's top view must be a
   * LinearLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bagLayout;

  @NonNull
  public final ImageView btnMybutton;

  @NonNull
  public final CardView cardViewItemForSale;

  @NonNull
  public final RelativeLayout countlay;

  @NonNull
  public final ImageView imgUpdateProfile;

  @NonNull
  public final RelativeLayout layoutUpdateProfile;

  @NonNull
  public final TextView toptext;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDisplayingShop;

  @NonNull
  public final TextView tvPurchaseCount;

  @NonNull
  public final TextView tvShopCount;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ItemForCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bagLayout, @NonNull ImageView btnMybutton,
      @NonNull CardView cardViewItemForSale, @NonNull RelativeLayout countlay,
      @NonNull ImageView imgUpdateProfile, @NonNull RelativeLayout layoutUpdateProfile,
      @NonNull TextView toptext, @NonNull TextView tvCity, @NonNull TextView tvCountryName,
      @NonNull TextView tvCustomerName, @NonNull TextView tvDisplayingShop,
      @NonNull TextView tvPurchaseCount, @NonNull TextView tvShopCount) {
    this.rootView = rootView;
    this.bagLayout = bagLayout;
    this.btnMybutton = btnMybutton;
    this.cardViewItemForSale = cardViewItemForSale;
    this.countlay = countlay;
    this.imgUpdateProfile = imgUpdateProfile;
    this.layoutUpdateProfile = layoutUpdateProfile;
    this.toptext = toptext;
    this.tvCity = tvCity;
    this.tvCountryName = tvCountryName;
    this.tvCustomerName = tvCustomerName;
    this.tvDisplayingShop = tvDisplayingShop;
    this.tvPurchaseCount = tvPurchaseCount;
    this.tvShopCount = tvShopCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root's own layout attributes are then not
    // turned into params, and the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given so the inflater can build layout params from its type. Attaching is left to
    // the next step so that the returned view is this layout's root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_for_customer, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForCustomerBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name first, so a missing view can be reported by it.
    String missingId;
    // A null lookup breaks to the throw below with missingId still set to that child's name. For
    // example, with tvCity absent the exception names "tvCity", and the views after it are never
    // looked up.
    missingId: {
      missingId = "bagLayout";
      RelativeLayout bagLayout = rootView.findViewById(R.id.bagLayout);
      if (bagLayout == null) {
        break missingId;
      }

      missingId = "btnMybutton";
      // The field name and the id resource name differ here, and the error message reports the
      // field name "btnMybutton", not btn_mybutton.
      ImageView btnMybutton = rootView.findViewById(R.id.btn_mybutton);
      if (btnMybutton == null) {
        break missingId;
      }

      missingId = "cardViewItemForSale";
      CardView cardViewItemForSale = rootView.findViewById(R.id.cardViewItemForSale);
      if (cardViewItemForSale == null) {
        break missingId;
      }

      missingId = "countlay";
      RelativeLayout countlay = rootView.findViewById(R.id.countlay);
      if (countlay == null) {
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

      missingId = "toptext";
      TextView toptext = rootView.findViewById(R.id.toptext);
      if (toptext == null) {
        break missingId;
      }

      missingId = "tvCity";
      TextView tvCity = rootView.findViewById(R.id.tvCity);
      if (tvCity == null) {
        break missingId;
      }

      missingId = "tvCountryName";
      TextView tvCountryName = rootView.findViewById(R.id.tvCountryName);
      if (tvCountryName == null) {
        break missingId;
      }

      missingId = "tvCustomerName";
      TextView tvCustomerName = rootView.findViewById(R.id.tvCustomerName);
      if (tvCustomerName == null) {
        break missingId;
      }

      missingId = "tvDisplayingShop";
      TextView tvDisplayingShop = rootView.findViewById(R.id.tvDisplayingShop);
      if (tvDisplayingShop == null) {
        break missingId;
      }

      missingId = "tvPurchaseCount";
      TextView tvPurchaseCount = rootView.findViewById(R.id.tvPurchaseCount);
      if (tvPurchaseCount == null) {
        break missingId;
      }

      missingId = "tvShopCount";
      TextView tvShopCount = rootView.findViewById(R.id.tvShopCount);
      if (tvShopCount == null) {
        break missingId;
      }

      // The root itself is not looked up. It is cast, so a non-LinearLayout root fails here even
      // after every child was found.
      return new ItemForCustomerBinding((LinearLayout) rootView, bagLayout, btnMybutton,
          cardViewItemForSale, countlay, imgUpdateProfile, layoutUpdateProfile, toptext, tvCity,
          tvCountryName, tvCustomerName, tvDisplayingShop, tvPurchaseCount, tvShopCount);
    }
    // Reached only by a break, so missingId always names the first child that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
