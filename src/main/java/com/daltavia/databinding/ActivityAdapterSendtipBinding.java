/*
 * Gives typed access to the views of the activity_adapter_sendtip layout. The two inflate
 * overloads build the tree, attach it to a parent when asked, and delegate to bind. bind looks up
 * fourteen child views in a fixed order and either constructs the binding or throws, naming the
 * first id it could not find. All fields are final and filled once, and getRoot returns the bound
 * LinearLayout root.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class ActivityAdapterSendtipBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardviewFindOnMap;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ImageView imgMoney;

  @NonNull
  public final ImageView imgShop;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView toptext;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvPurchaseCount;

  @NonNull
  public final TextView tvSendTip;

  @NonNull
  public final TextView tvShopName;

  /**
   * Typed as plain View, so any widget class carrying this id is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivityAdapterSendtipBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardviewFindOnMap, @NonNull ImageView imgMap, @NonNull ImageView imgMoney,
      @NonNull ImageView imgShop, @NonNull RelativeLayout layoutTitle,
      @NonNull RelativeLayout layoutTop, @NonNull RatingBar ratingBar, @NonNull TextView toptext,
      @NonNull TextView tvCountryName, @NonNull TextView tvKm, @NonNull TextView tvPurchaseCount,
      @NonNull TextView tvSendTip, @NonNull TextView tvShopName, @NonNull View view) {
    this.rootView = rootView;
    this.cardviewFindOnMap = cardviewFindOnMap;
    this.imgMap = imgMap;
    this.imgMoney = imgMoney;
    this.imgShop = imgShop;
    this.layoutTitle = layoutTitle;
    this.layoutTop = layoutTop;
    this.ratingBar = ratingBar;
    this.toptext = toptext;
    this.tvCountryName = tvCountryName;
    this.tvKm = tvKm;
    this.tvPurchaseCount = tvPurchaseCount;
    this.tvSendTip = tvSendTip;
    this.tvShopName = tvShopName;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdapterSendtipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add the returned root
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdapterSendtipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; when attachToParent is true, the explicit addView
    // below does it, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_adapter_sendtip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdapterSendtipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // Each null check breaks out of this block, so the return inside it runs only when all
    // fourteen views were found.
    missingId: {
      // missingId is updated before every lookup, so it holds the name of the view being searched
      // for when a break happens.
      missingId = "cardviewFindOnMap";
      // Because findViewById is generic, a view with this id that is not a CardView causes
      // ClassCastException on assignment.
      CardView cardviewFindOnMap = rootView.findViewById(R.id.cardviewFindOnMap);
      if (cardviewFindOnMap == null) {
        break missingId;
      }

      missingId = "imgMap";
      ImageView imgMap = rootView.findViewById(R.id.imgMap);
      if (imgMap == null) {
        break missingId;
      }

      missingId = "imgMoney";
      ImageView imgMoney = rootView.findViewById(R.id.imgMoney);
      if (imgMoney == null) {
        break missingId;
      }

      missingId = "imgShop";
      ImageView imgShop = rootView.findViewById(R.id.imgShop);
      if (imgShop == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = rootView.findViewById(R.id.layoutTitle);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "layoutTop";
      RelativeLayout layoutTop = rootView.findViewById(R.id.layoutTop);
      if (layoutTop == null) {
        break missingId;
      }

      missingId = "ratingBar";
      RatingBar ratingBar = rootView.findViewById(R.id.ratingBar);
      if (ratingBar == null) {
        break missingId;
      }

      missingId = "toptext";
      TextView toptext = rootView.findViewById(R.id.toptext);
      if (toptext == null) {
        break missingId;
      }

      missingId = "tvCountryName";
      TextView tvCountryName = rootView.findViewById(R.id.tvCountryName);
      if (tvCountryName == null) {
        break missingId;
      }

      missingId = "tvKm";
      TextView tvKm = rootView.findViewById(R.id.tvKm);
      if (tvKm == null) {
        break missingId;
      }

      missingId = "tvPurchaseCount";
      TextView tvPurchaseCount = rootView.findViewById(R.id.tvPurchaseCount);
      if (tvPurchaseCount == null) {
        break missingId;
      }

      missingId = "tvSendTip";
      TextView tvSendTip = rootView.findViewById(R.id.tvSendTip);
      if (tvSendTip == null) {
        break missingId;
      }

      missingId = "tvShopName";
      TextView tvShopName = rootView.findViewById(R.id.tvShopName);
      if (tvShopName == null) {
        break missingId;
      }

      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ActivityAdapterSendtipBinding((LinearLayout) rootView, cardviewFindOnMap, imgMap,
          imgMoney, imgShop, layoutTitle, layoutTop, ratingBar, toptext, tvCountryName, tvKm,
          tvPurchaseCount, tvSendTip, tvShopName, view);
    }
    // For example, if view is the only absent id, the first thirteen lookups succeed and the
    // message ends with "view".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
