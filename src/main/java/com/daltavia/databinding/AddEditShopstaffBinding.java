/*
 * Binds the add_edit_shopstaff layout, a LinearLayout with ten children, to typed fields. The
 * children include a scroll view, three edit fields and a circular profile image from the
 * CircleImageView library. inflate builds and optionally attaches the tree, then calls bind. bind
 * checks each child in declaration order and builds the binding only when all are present. The
 * fields are final and set once, so a binding keeps pointing at the views of the tree it was bound
 * to.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AddEditShopstaffBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout countrylayout;

  @NonNull
  public final EditText etStaffEmail;

  @NonNull
  public final EditText etStaffMobile;

  @NonNull
  public final EditText etStaffName;

  @NonNull
  public final ImageView imgDeleteStaff;

  @NonNull
  public final ImageView imgaddphoto;

  @NonNull
  public final LinearLayout layoutStaffPage;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as CircleImageView, so the view under this ID in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final CircleImageView staffprofileimage;

  @NonNull
  public final TextView tvstaffdialcode;

  /**
   * Private, so instances come only from bind after all ten lookups have succeeded.
   */
  private AddEditShopstaffBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout countrylayout, @NonNull EditText etStaffEmail,
      @NonNull EditText etStaffMobile, @NonNull EditText etStaffName,
      @NonNull ImageView imgDeleteStaff, @NonNull ImageView imgaddphoto,
      @NonNull LinearLayout layoutStaffPage, @NonNull ScrollView scrollView,
      @NonNull CircleImageView staffprofileimage, @NonNull TextView tvstaffdialcode) {
    this.rootView = rootView;
    this.countrylayout = countrylayout;
    this.etStaffEmail = etStaffEmail;
    this.etStaffMobile = etStaffMobile;
    this.etStaffName = etStaffName;
    this.imgDeleteStaff = imgDeleteStaff;
    this.imgaddphoto = imgaddphoto;
    this.layoutStaffPage = layoutStaffPage;
    this.scrollView = scrollView;
    this.staffprofileimage = staffprofileimage;
    this.tvstaffdialcode = tvstaffdialcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEditShopstaffBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEditShopstaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is done by the addView call below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.add_edit_shopstaff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEditShopstaffBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A single labeled block handles all ten lookups. The first null stores its name and breaks
    // out, skipping construction. For example, if imgaddphoto and tvstaffdialcode are both absent,
    // only imgaddphoto is named, because it is checked earlier.
    missingId: {
      id = R.id.countrylayout;
      LinearLayout countrylayout = rootView.findViewById(id);
      if (countrylayout == null) {
        missingId = "countrylayout";
        break missingId;
      }

      id = R.id.etStaffEmail;
      EditText etStaffEmail = rootView.findViewById(id);
      if (etStaffEmail == null) {
        missingId = "etStaffEmail";
        break missingId;
      }

      id = R.id.etStaffMobile;
      EditText etStaffMobile = rootView.findViewById(id);
      if (etStaffMobile == null) {
        missingId = "etStaffMobile";
        break missingId;
      }

      id = R.id.etStaffName;
      EditText etStaffName = rootView.findViewById(id);
      if (etStaffName == null) {
        missingId = "etStaffName";
        break missingId;
      }

      id = R.id.imgDeleteStaff;
      ImageView imgDeleteStaff = rootView.findViewById(id);
      if (imgDeleteStaff == null) {
        missingId = "imgDeleteStaff";
        break missingId;
      }

      id = R.id.imgaddphoto;
      ImageView imgaddphoto = rootView.findViewById(id);
      if (imgaddphoto == null) {
        missingId = "imgaddphoto";
        break missingId;
      }

      id = R.id.layoutStaffPage;
      LinearLayout layoutStaffPage = rootView.findViewById(id);
      if (layoutStaffPage == null) {
        missingId = "layoutStaffPage";
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        missingId = "scrollView";
        break missingId;
      }

      id = R.id.staffprofileimage;
      // If a view with this ID exists but is not a CircleImageView, the generic findViewById cast
      // fails with ClassCastException before the null check is reached.
      CircleImageView staffprofileimage = rootView.findViewById(id);
      if (staffprofileimage == null) {
        missingId = "staffprofileimage";
        break missingId;
      }

      id = R.id.tvstaffdialcode;
      TextView tvstaffdialcode = rootView.findViewById(id);
      if (tvstaffdialcode == null) {
        missingId = "tvstaffdialcode";
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new AddEditShopstaffBinding((LinearLayout) rootView, countrylayout, etStaffEmail,
          etStaffMobile, etStaffName, imgDeleteStaff, imgaddphoto, layoutStaffPage, scrollView,
          staffprofileimage, tvstaffdialcode);
    }
    // The message joins the fixed prefix with the stored name, for example "Missing required view
    // with ID: scrollView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
