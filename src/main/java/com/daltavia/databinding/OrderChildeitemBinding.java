/*
 * Collects the four child views of the order_childeitem layout, under a FrameLayout root, into
 * final fields. inflate builds the tree and delegates to bind, which looks up each view by ID. The
 * holder is constructed only if all four views are present; otherwise bind throws with the first
 * missing field name.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class OrderChildeitemBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives to FrameLayout, so a root of any other type
   * raises ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView childItemTitle;

  @NonNull
  public final CardView childitemcard;

  @NonNull
  public final TextView counttext;

  @NonNull
  public final ImageView imgChildItem;

  private OrderChildeitemBinding(@NonNull FrameLayout rootView, @NonNull TextView childItemTitle,
      @NonNull CardView childitemcard, @NonNull TextView counttext,
      @NonNull ImageView imgChildItem) {
    this.rootView = rootView;
    this.childItemTitle = childItemTitle;
    this.childitemcard = childitemcard;
    this.counttext = counttext;
    this.imgChildItem = imgChildItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderChildeitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderChildeitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater, and parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.order_childeitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChildeitemBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    String missingId;
    missingId: {
      missingId = "childItemTitle";
      // The message uses the field name childItemTitle while the resource ID is child_item_title;
      // imgChildItem and img_child_item differ the same way.
      TextView childItemTitle = rootView.findViewById(R.id.child_item_title);
      if (childItemTitle == null) {
        break missingId;
      }

      missingId = "childitemcard";
      CardView childitemcard = rootView.findViewById(R.id.childitemcard);
      if (childitemcard == null) {
        break missingId;
      }

      missingId = "counttext";
      TextView counttext = rootView.findViewById(R.id.counttext);
      if (counttext == null) {
        break missingId;
      }

      missingId = "imgChildItem";
      ImageView imgChildItem = rootView.findViewById(R.id.img_child_item);
      if (imgChildItem == null) {
        break missingId;
      }

      return new OrderChildeitemBinding((FrameLayout) rootView, childItemTitle, childitemcard,
          counttext, imgChildItem);
    }
    // Only a break reaches this line, so missingId names the failed lookup; for example,
    // "counttext" when the title and card were found but the count text was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
