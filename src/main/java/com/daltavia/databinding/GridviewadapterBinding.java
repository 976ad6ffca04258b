/*
 * Holds typed references to the three child views of the gridviewadapter layout, whose root must
 * be a RelativeLayout. Both inflate overloads end in bind, which looks up the children by ID and
 * throws on the first one missing, so a returned instance has all fields set.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class GridviewadapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgcolor;

  @NonNull
  public final RelativeLayout selectLayout;

  @NonNull
  public final ImageView tickImage;

  private GridviewadapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgcolor,
      @NonNull RelativeLayout selectLayout, @NonNull ImageView tickImage) {
    this.rootView = rootView;
    this.imgcolor = imgcolor;
    this.selectLayout = selectLayout;
    this.tickImage = tickImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root, not parent; attaching is then
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gridviewadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewadapterBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in the order imgcolor, selectLayout, tickImage, and the first null breaks out
    // with missingId naming it; if selectLayout and tickImage are both absent, only selectLayout
    // is reported.
    missingId: {
      missingId = "imgcolor";
      ImageView imgcolor = rootView.findViewById(R.id.imgcolor);
      if (imgcolor == null) {
        break missingId;
      }

      missingId = "selectLayout";
      RelativeLayout selectLayout = rootView.findViewById(R.id.selectLayout);
      if (selectLayout == null) {
        break missingId;
      }

      missingId = "tickImage";
      ImageView tickImage = rootView.findViewById(R.id.tickImage);
      if (tickImage == null) {
        break missingId;
      }

      // selectLayout is a separate RelativeLayout found by ID, while the cast here requires
      // rootView itself to be a RelativeLayout.
      return new GridviewadapterBinding((RelativeLayout) rootView, imgcolor, selectLayout,
          tickImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
