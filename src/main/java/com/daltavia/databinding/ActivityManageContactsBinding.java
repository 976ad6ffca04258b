/*
 * Binds four views of the activity_manage_contacts layout to typed fields under a LinearLayout
 * root. The inflate overloads build the tree and pass its root to bind, which checks each ID in
 * order and either returns a complete binding or throws a NullPointerException naming the first
 * missing view.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

/**
 * Instances exist only through bind, so all four public view fields are non-null and fixed for the
 * binding's life.
 */
public final class ActivityManageContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final SearchView searchText;

  private ActivityManageContactsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearImg, @NonNull RecyclerView recyclerview,
      @NonNull LinearLayout searchLayout, @NonNull SearchView searchText) {
    this.rootView = rootView;
    this.clearImg = clearImg;
    this.recyclerview = recyclerview;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done by addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_manage_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageContactsBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // missingId is assigned before each lookup, so if for example R.id.recyclerview is absent, the
    // block exits with "recyclerview" and searchLayout and searchText are never looked up.
    missingId: {
      missingId = "clearImg";
      ImageView clearImg = rootView.findViewById(R.id.clear_img);
      if (clearImg == null) {
        break missingId;
      }

      missingId = "recyclerview";
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      missingId = "searchLayout";
      LinearLayout searchLayout = rootView.findViewById(R.id.searchLayout);
      if (searchLayout == null) {
        break missingId;
      }

      missingId = "searchText";
      SearchView searchText = rootView.findViewById(R.id.search_text);
      if (searchText == null) {
        break missingId;
      }

      // Needs the given root to be a LinearLayout; a different root type fails this cast with
      // ClassCastException.
      return new ActivityManageContactsBinding((LinearLayout) rootView, clearImg, recyclerview,
          searchLayout, searchText);
    }
    // Reached only through a break, so the message always ends in the name of the view that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
