/*
 * Gives typed access to the views of the customer list layout, whose root must be a
 * RelativeLayout. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * all twenty-one child views by ID and hands them to the private constructor, so an instance
 * exists only when every view was found. getRoot returns the same root that bind received. Every
 * reference is final and set once, so a binding stays tied to the single tree it was built from.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;
import com.daltavia.common.CustomSpinnerFilter;
import com.daltavia.common.CustomSpinnerSort;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityCustomerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; it is not the same view as
   * rootLayout, which is a child found by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardviewFindOnMap;

  @NonNull
  public final ImageView filterarrowimage;

  @NonNull
  public final LinearLayout filterlayout;

  @NonNull
  public final TextView filtertext;

  @NonNull
  public final GifImageView idPBLoading;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final RelativeLayout layoutHideWhiteCorner;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final RecyclerView recyclerCustomers;

  /**
   * Found under the resource ID root_layout, so the field name and the ID differ; error messages
   * from bind use the field name.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Found under the resource ID search_text, not under an ID spelled like the field.
   */
  @NonNull
  public final AutoCompleteTextView searchText;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final ImageView sortarrow;

  @NonNull
  public final LinearLayout sortlayout;

  @NonNull
  public final CustomSpinnerFilter spinnerFilter;

  @NonNull
  public final CustomSpinnerSort spinnerSort;

  @NonNull
  public final TextView toptext;

  @NonNull
  public final TextView tvDisplayingShop;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it only stores references and does no lookups.
   */
  private ActivityCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardviewFindOnMap, @NonNull ImageView filterarrowimage,
      @NonNull LinearLayout filterlayout, @NonNull TextView filtertext,
      @NonNull GifImageView idPBLoading, @NonNull ImageView imgBackArrow,
      @NonNull ImageView imgSearch, @NonNull ImageView imgVoice,
      @NonNull RelativeLayout layoutHideWhiteCorner, @NonNull RelativeLayout layoutTitle,
      @NonNull TextView profileTitle, @NonNull RecyclerView recyclerCustomers,
      @NonNull LinearLayout rootLayout, @NonNull AutoCompleteTextView searchText,
      @NonNull TextView sortText, @NonNull ImageView sortarrow, @NonNull LinearLayout sortlayout,
      @NonNull CustomSpinnerFilter spinnerFilter, @NonNull CustomSpinnerSort spinnerSort,
      @NonNull TextView toptext, @NonNull TextView tvDisplayingShop) {
    this.rootView = rootView;
    this.cardviewFindOnMap = cardviewFindOnMap;
    this.filterarrowimage = filterarrowimage;
    this.filterlayout = filterlayout;
    this.filtertext = filtertext;
    this.idPBLoading = idPBLoading;
    this.imgBackArrow = imgBackArrow;
    this.imgSearch = imgSearch;
    this.imgVoice = imgVoice;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutTitle = layoutTitle;
    this.profileTitle = profileTitle;
    this.recyclerCustomers = recyclerCustomers;
    this.rootLayout = rootLayout;
    this.searchText = searchText;
    this.sortText = sortText;
    this.sortarrow = sortarrow;
    this.sortlayout = sortlayout;
    this.spinnerFilter = spinnerFilter;
    this.spinnerSort = spinnerSort;
    this.toptext = toptext;
    this.tvDisplayingShop = tvDisplayingShop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, already cast to RelativeLayout, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nowhere, so the root gets no layout params from a
    // container and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params that suit
    // the parent's type, while still returning the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_customer, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the inflated view; attachToParent true with a
      // null parent fails here, so a parent is required whenever attaching.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // Each step records its field name before the lookup and breaks on null, so missingId always
    // holds the first absent view and later views are not searched. Example: if filterlayout is
    // missing, the lookups for cardviewFindOnMap and filterarrowimage succeed, missingId becomes
    // "filterlayout", and the lookup for filtertext never runs.
    missingId: {
      missingId = "cardviewFindOnMap";
      // findViewById checks the root and all of its descendants, so these views may sit at any
      // depth of the tree.
      CardView cardviewFindOnMap = rootView.findViewById(R.id.cardviewFindOnMap);
      if (cardviewFindOnMap == null) {
        break missingId;
      }

      missingId = "filterarrowimage";
      ImageView filterarrowimage = rootView.findViewById(R.id.filterarrowimage);
      if (filterarrowimage == null) {
        break missingId;
      }

      missingId = "filterlayout";
      LinearLayout filterlayout = rootView.findViewById(R.id.filterlayout);
      if (filterlayout == null) {
        break missingId;
      }

      missingId = "filtertext";
      TextView filtertext = rootView.findViewById(R.id.filtertext);
      if (filtertext == null) {
        break missingId;
      }

      missingId = "idPBLoading";
      GifImageView idPBLoading = rootView.findViewById(R.id.idPBLoading);
      if (idPBLoading == null) {
        break missingId;
      }

      missingId = "imgBackArrow";
      ImageView imgBackArrow = rootView.findViewById(R.id.imgBackArrow);
      if (imgBackArrow == null) {
        break missingId;
      }

      missingId = "imgSearch";
      ImageView imgSearch = rootView.findViewById(R.id.imgSearch);
      if (imgSearch == null) {
        break missingId;
      }

      missingId = "imgVoice";
      ImageView imgVoice = rootView.findViewById(R.id.imgVoice);
      if (imgVoice == null) {
        break missingId;
      }

      missingId = "layoutHideWhiteCorner";
      RelativeLayout layoutHideWhiteCorner = rootView.findViewById(R.id.layoutHideWhiteCorner);
      if (layoutHideWhiteCorner == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = rootView.findViewById(R.id.layoutTitle);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "profileTitle";
      TextView profileTitle = rootView.findViewById(R.id.profileTitle);
      if (profileTitle == null) {
        break missingId;
      }

      missingId = "recyclerCustomers";
      RecyclerView recyclerCustomers = rootView.findViewById(R.id.recyclerCustomers);
      if (recyclerCustomers == null) {
        break missingId;
      }

      missingId = "rootLayout";
      LinearLayout rootLayout = rootView.findViewById(R.id.root_layout);
      if (rootLayout == null) {
        break missingId;
      }

      missingId = "searchText";
      AutoCompleteTextView searchText = rootView.findViewById(R.id.search_text);
      if (searchText == null) {
        break missingId;
      }

      missingId = "sortText";
      TextView sortText = rootView.findViewById(R.id.sortText);
      if (sortText == null) {
        break missingId;
      }

      missingId = "sortarrow";
      ImageView sortarrow = rootView.findViewById(R.id.sortarrow);
      if (sortarrow == null) {
        break missingId;
      }

      missingId = "sortlayout";
      LinearLayout sortlayout = rootView.findViewById(R.id.sortlayout);
      if (sortlayout == null) {
        break missingId;
      }

      missingId = "spinnerFilter";
      CustomSpinnerFilter spinnerFilter = rootView.findViewById(R.id.spinnerFilter);
      if (spinnerFilter == null) {
        break missingId;
      }

      missingId = "spinnerSort";
      CustomSpinnerSort spinnerSort = rootView.findViewById(R.id.spinnerSort);
      if (spinnerSort == null) {
        break missingId;
      }

      missingId = "toptext";
      TextView toptext = rootView.findViewById(R.id.toptext);
      if (toptext == null) {
        break missingId;
      }

      missingId = "tvDisplayingShop";
      TextView tvDisplayingShop = rootView.findViewById(R.id.tvDisplayingShop);
      if (tvDisplayingShop == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; the cast needs the root to be
      // a RelativeLayout and throws ClassCastException for a tree with any other root type.
      return new ActivityCustomerBinding((RelativeLayout) rootView, cardviewFindOnMap,
          filterarrowimage, filterlayout, filtertext, idPBLoading, imgBackArrow, imgSearch, imgVoice,
          layoutHideWhiteCorner, layoutTitle, profileTitle, recyclerCustomers, rootLayout,
          searchText, sortText, sortarrow, sortlayout, spinnerFilter, spinnerSort, toptext,
          tvDisplayingShop);
    }
    // Reached only through a break, with missingId holding a field name; a missing search_text
    // view, for example, gives "Missing required view with ID: searchText".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
