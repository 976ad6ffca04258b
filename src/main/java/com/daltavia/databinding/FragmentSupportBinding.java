/*
 * Gives typed access to the views of the fragment_support layout: a CardView, an ImageView, a
 * RelativeLayout, a RecyclerView and a TextView under a FrameLayout root. inflate creates the tree
 * and passes its root to bind. bind looks up the five children in order and throws on the first
 * absent one; otherwise it builds a binding whose public fields are all non-null.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class FragmentSupportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final ImageView imgAddPayment;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RecyclerView recyclerSP;

  @NonNull
  public final TextView supporttickettextv;

  /**
   * The constructor is private, so instances exist only after bind has null-checked all five child
   * views.
   */
  private FragmentSupportBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView1,
      @NonNull ImageView imgAddPayment, @NonNull RelativeLayout layout1,
      @NonNull RecyclerView recyclerSP, @NonNull TextView supporttickettextv) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.imgAddPayment = imgAddPayment;
    this.layout1 = layout1;
    this.recyclerSP = recyclerSP;
    this.supporttickettextv = supporttickettextv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false returns the layout root itself, which bind needs. parent only lends its layout
    // parameters here; attaching happens in the next step. attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a failed lookup reports which view is missing.
    String missingId;
    missingId: {
      missingId = "cardView1";
      // The recorded name differs from the resource ID: the lookup uses R.id.card_view1, but a
      // miss reports "cardView1", the field name.
      CardView cardView1 = (CardView) rootView.findViewById(R.id.card_view1);
      if (cardView1 == null) {
        break missingId;
      }

      missingId = "imgAddPayment";
      ImageView imgAddPayment = (ImageView) rootView.findViewById(R.id.imgAddPayment);
      if (imgAddPayment == null) {
        break missingId;
      }

      missingId = "layout1";
      RelativeLayout layout1 = (RelativeLayout) rootView.findViewById(R.id.layout1);
      if (layout1 == null) {
        break missingId;
      }

      missingId = "recyclerSP";
      RecyclerView recyclerSP = (RecyclerView) rootView.findViewById(R.id.recyclerSP);
      if (recyclerSP == null) {
        break missingId;
      }

      missingId = "supporttickettextv";
      TextView supporttickettextv = (TextView) rootView.findViewById(R.id.supporttickettextv);
      if (supporttickettextv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout. It runs only
      // once all five lookups succeed.
      return new FragmentSupportBinding((FrameLayout) rootView, cardView1, imgAddPayment, layout1,
          recyclerSP, supporttickettextv);
    }
    // Reached only by a break. If imgAddPayment is absent, the message ends in "imgAddPayment",
    // and layout1, recyclerSP and supporttickettextv are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
