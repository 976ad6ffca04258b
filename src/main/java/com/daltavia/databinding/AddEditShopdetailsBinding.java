/*
 * Binds the add_edit_shopdetails layout, a LinearLayout whose six children are two layouts, a text
 * view and three edit fields, to typed fields. inflate creates the tree, attaches it if asked, and
 * calls bind. bind resolves every child by ID and only then builds the binding, so a returned
 * binding never holds a null field. A layout missing any listed ID makes bind throw a
 * NullPointerException naming the first one checked.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class AddEditShopdetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout countrylayout;

  @NonNull
  public final TextView countrytext;

  @NonNull
  public final EditText etEditEmail;

  @NonNull
  public final EditText etEditMobile;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final LinearLayout layoutShopInclude;

  /**
   * Private, so the only way to obtain an instance is through bind or the inflate overloads that
   * call it.
   */
  private AddEditShopdetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout countrylayout, @NonNull TextView countrytext,
      @NonNull EditText etEditEmail, @NonNull EditText etEditMobile, @NonNull EditText etShopName,
      @NonNull LinearLayout layoutShopInclude) {
    this.rootView = rootView;
    this.countrylayout = countrylayout;
    this.countrytext = countrytext;
    this.etEditEmail = etEditEmail;
    this.etEditMobile = etEditMobile;
    this.etShopName = etShopName;
    this.layoutShopInclude = layoutShopInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEditShopdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEditShopdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params. The manual addView
    // below then attaches, which fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.add_edit_shopdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEditShopdetailsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Order matters for the error: countrylayout is checked first and layoutShopInclude last. A
    // tree lacking both etEditEmail and etShopName is reported as missing etEditEmail.
    missingId: {
      id = R.id.countrylayout;
      LinearLayout countrylayout = rootView.findViewById(id);
      if (countrylayout == null) {
        missingId = "countrylayout";
        break missingId;
      }

      id = R.id.countrytext;
      TextView countrytext = rootView.findViewById(id);
      if (countrytext == null) {
        missingId = "countrytext";
        break missingId;
      }

      id = R.id.etEditEmail;
      // findViewById is generic, so a view with this ID that is not an EditText fails with
      // ClassCastException at this assignment rather than reaching the null check.
      EditText etEditEmail = rootView.findViewById(id);
      if (etEditEmail == null) {
        missingId = "etEditEmail";
        break missingId;
      }

      id = R.id.etEditMobile;
      EditText etEditMobile = rootView.findViewById(id);
      if (etEditMobile == null) {
        missingId = "etEditMobile";
        break missingId;
      }

      id = R.id.etShopName;
      EditText etShopName = rootView.findViewById(id);
      if (etShopName == null) {
        missingId = "etShopName";
        break missingId;
      }

      id = R.id.layoutShopInclude;
      LinearLayout layoutShopInclude = rootView.findViewById(id);
      if (layoutShopInclude == null) {
        missingId = "layoutShopInclude";
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout, independent of the children found
      // above.
      return new AddEditShopdetailsBinding((LinearLayout) rootView, countrylayout, countrytext,
          etEditEmail, etEditMobile, etShopName, layoutShopInclude);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
