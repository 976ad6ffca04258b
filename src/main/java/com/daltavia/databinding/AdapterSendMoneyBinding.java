/*
 * Binds the eleven child views of the adapter_send_money layout, rooted in a LinearLayout, to
 * public final fields. inflate creates the view tree, adds it to the parent when asked, and then
 * defers to bind. bind looks up each child by ID and builds the binding only when every one is
 * found. The fields are set once in the private constructor, so a binding always refers to the
 * views of a single inflated tree.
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

public final class AdapterSendMoneyBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as LinearLayout rather than
   * as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout countlay;

  @NonNull
  public final ImageView imgUpdateProfile;

  @NonNull
  public final RelativeLayout layoutUpdateProfile;

  @NonNull
  public final LinearLayout supplay;

  @NonNull
  public final TextView toptext;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvDisplayingShop;

  @NonNull
  public final TextView tvPurchaseCount;

  @NonNull
  public final TextView tvSupplierrName;

  /**
   * Private, so that instances come only from bind, after every lookup has succeeded.
   */
  private AdapterSendMoneyBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull RelativeLayout countlay, @NonNull ImageView imgUpdateProfile,
      @NonNull RelativeLayout layoutUpdateProfile, @NonNull LinearLayout supplay,
      @NonNull TextView toptext, @NonNull TextView tvCity, @NonNull TextView tvCountryName,
      @NonNull TextView tvDisplayingShop, @NonNull TextView tvPurchaseCount,
      @NonNull TextView tvSupplierrName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.countlay = countlay;
    this.imgUpdateProfile = imgUpdateProfile;
    this.layoutUpdateProfile = layoutUpdateProfile;
    this.supplay = supplay;
    this.toptext = toptext;
    this.tvCity = tvCity;
    this.tvCountryName = tvCountryName;
    this.tvDisplayingShop = tvDisplayingShop;
    this.tvPurchaseCount = tvPurchaseCount;
    this.tvSupplierrName = tvSupplierrName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSendMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the result has no parent-derived layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSendMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here because attach is false; the addView call below is
    // the sole attaching step.
    View root = inflater.inflate(R.layout.adapter_send_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSendMoneyBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block gives a single exit for failure: each missing view records its name and
    // breaks out, skipping the construction below. Lookups run in field order, so for a layout
    // lacking both tvCity and tvSupplierrName the message names tvCity, the first one checked.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        missingId = "cardView";
        break missingId;
      }

      id = R.id.countlay;
      RelativeLayout countlay = rootView.findViewById(id);
      if (countlay == null) {
        missingId = "countlay";
        break missingId;
      }

      id = R.id.imgUpdateProfile;
      ImageView imgUpdateProfile = rootView.findViewById(id);
      if (imgUpdateProfile == null) {
        missingId = "imgUpdateProfile";
        break missingId;
      }

      id = R.id.layoutUpdateProfile;
      RelativeLayout layoutUpdateProfile = rootView.findViewById(id);
      if (layoutUpdateProfile == null) {
        missingId = "layoutUpdateProfile";
        break missingId;
      }

      id = R.id.supplay;
      LinearLayout supplay = rootView.findViewById(id);
      if (supplay == null) {
        missingId = "supplay";
        break missingId;
      }

      id = R.id.toptext;
      TextView toptext = rootView.findViewById(id);
      if (toptext == null) {
        missingId = "toptext";
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        missingId = "tvCity";
        break missingId;
      }

      id = R.id.tvCountryName;
      TextView tvCountryName = rootView.findViewById(id);
      if (tvCountryName == null) {
        missingId = "tvCountryName";
        break missingId;
      }

      id = R.id.tvDisplayingShop;
      TextView tvDisplayingShop = rootView.findViewById(id);
      if (tvDisplayingShop == null) {
        missingId = "tvDisplayingShop";
        break missingId;
      }

      id = R.id.tvPurchaseCount;
      TextView tvPurchaseCount = rootView.findViewById(id);
      if (tvPurchaseCount == null) {
        missingId = "tvPurchaseCount";
        break missingId;
      }

      id = R.id.tvSupplierrName;
      TextView tvSupplierrName = rootView.findViewById(id);
      if (tvSupplierrName == null) {
        missingId = "tvSupplierrName";
        break missingId;
      }

      // The cast assumes the passed root is a LinearLayout. A root of any other type fails here
      // with ClassCastException even when all children are present.
      return new AdapterSendMoneyBinding((LinearLayout) rootView, cardView, countlay,
          imgUpdateProfile, layoutUpdateProfile, supplay, toptext, tvCity, tvCountryName,
          tvDisplayingShop, tvPurchaseCount, tvSupplierrName);
    }
    // A missing view is reported as a NullPointerException whose message ends with the ID name,
    // for example "Missing required view with ID: toptext".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
