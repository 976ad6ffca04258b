/*
 * Holds the seven child views of the order_parentitem layout, whose root is a LinearLayout,
 * including a nested RecyclerView. Both inflate overloads create the tree with LayoutInflater and
 * pass its root to bind. bind resolves each ID in turn and either returns a fully populated
 * instance or throws, naming the first view it could not find.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class OrderParentitemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind requires the supplied root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView childRecyclerview;

  @NonNull
  public final TextView datetext;

  @NonNull
  public final TextView datetextv;

  @NonNull
  public final TextView toptext;

  @NonNull
  public final ImageView trackarrowimg;

  @NonNull
  public final ImageView trackdotimg;

  @NonNull
  public final TextView tracktext;

  private OrderParentitemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childRecyclerview, @NonNull TextView datetext,
      @NonNull TextView datetextv, @NonNull TextView toptext, @NonNull ImageView trackarrowimg,
      @NonNull ImageView trackdotimg, @NonNull TextView tracktext) {
    this.rootView = rootView;
    this.childRecyclerview = childRecyclerview;
    this.datetext = datetext;
    this.datetextv = datetextv;
    this.toptext = toptext;
    this.trackarrowimg = trackarrowimg;
    this.trackdotimg = trackdotimg;
    this.tracktext = tracktext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout parameters and is not attached.
   */
  @NonNull
  public static OrderParentitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderParentitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below, not by the inflater, so a true flag with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.order_parentitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderParentitemBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    String missingId;
    // Each failed lookup breaks out of this block to the throw, skipping the constructor, so no
    // instance is built with a null field.
    missingId: {
      missingId = "childRecyclerview";
      // The exception would name childRecyclerview, not the resource name child_recyclerview.
      RecyclerView childRecyclerview = rootView.findViewById(R.id.child_recyclerview);
      if (childRecyclerview == null) {
        break missingId;
      }

      missingId = "datetext";
      TextView datetext = rootView.findViewById(R.id.datetext);
      if (datetext == null) {
        break missingId;
      }

      missingId = "datetextv";
      TextView datetextv = rootView.findViewById(R.id.datetextv);
      if (datetextv == null) {
        break missingId;
      }

      missingId = "toptext";
      TextView toptext = rootView.findViewById(R.id.toptext);
      if (toptext == null) {
        break missingId;
      }

      missingId = "trackarrowimg";
      ImageView trackarrowimg = rootView.findViewById(R.id.trackarrowimg);
      if (trackarrowimg == null) {
        break missingId;
      }

      missingId = "trackdotimg";
      ImageView trackdotimg = rootView.findViewById(R.id.trackdotimg);
      if (trackdotimg == null) {
        break missingId;
      }

      missingId = "tracktext";
      TextView tracktext = rootView.findViewById(R.id.tracktext);
      if (tracktext == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the LinearLayout cast throws ClassCastException
      // for a root of another type.
      return new OrderParentitemBinding((LinearLayout) rootView, childRecyclerview, datetext,
          datetextv, toptext, trackarrowimg, trackdotimg, tracktext);
    }
    // For example, if datetext and datetextv exist but toptext does not, the message ends with
    // "toptext".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
