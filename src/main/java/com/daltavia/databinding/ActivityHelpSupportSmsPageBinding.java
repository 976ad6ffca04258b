/*
 * Inflates the activity_help_support_sms_page layout and exposes its required views as typed final
 * fields on a RelativeLayout root. The inflate overloads only inflate and optionally attach, then
 * delegate to bind. bind looks each id up in declaration order and stops at the first one absent.
 * It either returns a fully populated instance or throws a NullPointerException carrying that
 * field's name, so a caller never receives a half-filled binding.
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
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

/**
 * One instance per inflated tree. It is built only through bind, so every public field refers to a
 * view that was actually found.
 */
public final class ActivityHelpSupportSmsPageBinding implements ViewBinding {
  /**
   * bind casts the top view to RelativeLayout, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btMenu;

  /**
   * This is the androidx.cardview CardView, so layouts and casts elsewhere must use that same
   * class, or the typed lookup fails.
   */
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final TextView help;

  @NonNull
  public final ImageView imgAddPayment;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgCrossImage;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final LinearLayout layoutSMSPage;

  @NonNull
  public final RelativeLayout layoutSupport;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView profileTitle1;

  /**
   * The only list in this layout. The caller must give it an adapter and a layout manager before
   * any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerSP;

  @NonNull
  public final SearchView searchText;

  @NonNull
  public final TextView tvCancel1;

  @NonNull
  public final TextView tvSave1;

  @NonNull
  public final TextView tvSupport;

  /**
   * Plain assignment of views that bind has already checked. Nothing is looked up or validated
   * here.
   */
  private ActivityHelpSupportSmsPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btMenu, @NonNull CardView cardView1, @NonNull ImageView clearImg,
      @NonNull TextView help, @NonNull ImageView imgAddPayment, @NonNull ImageView imgBackArrow,
      @NonNull ImageView imgCrossImage, @NonNull RelativeLayout layout1,
      @NonNull RelativeLayout layoutCancelSave, @NonNull LinearLayout layoutSMSPage,
      @NonNull RelativeLayout layoutSupport, @NonNull RelativeLayout layoutTitle,
      @NonNull TextView profileTitle1, @NonNull RecyclerView recyclerSP,
      @NonNull SearchView searchText, @NonNull TextView tvCancel1, @NonNull TextView tvSave1,
      @NonNull TextView tvSupport) {
    this.rootView = rootView;
    this.btMenu = btMenu;
    this.cardView1 = cardView1;
    this.clearImg = clearImg;
    this.help = help;
    this.imgAddPayment = imgAddPayment;
    this.imgBackArrow = imgBackArrow;
    this.imgCrossImage = imgCrossImage;
    this.layout1 = layout1;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutSMSPage = layoutSMSPage;
    this.layoutSupport = layoutSupport;
    this.layoutTitle = layoutTitle;
    this.profileTitle1 = profileTitle1;
    this.recyclerSP = recyclerSP;
    this.searchText = searchText;
    this.tvCancel1 = tvCancel1;
    this.tvSave1 = tvSave1;
    this.tvSupport = tvSupport;
  }

  /**
   * Typed as RelativeLayout so callers can use layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, as needed before setContentView.
   */
  @NonNull
  public static ActivityHelpSupportSmsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails, since parent.addView is called without a check.
   */
  @NonNull
  public static ActivityHelpSupportSmsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. attachToRoot stays false so the returned view is the
    // layout's own top view, which bind needs.
    View root = inflater.inflate(R.layout.activity_help_support_sms_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id missing from the layout surfaces here as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Can also wrap a view inflated elsewhere, provided its top is a RelativeLayout holding every id
   * below.
   */
  @NonNull
  public static ActivityHelpSupportSmsPageBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Breaking out of this block is the only way to reach the throw. Full success returns from
    // inside.
    missingId: {
      // Lookups run in field order, so the first absent id decides the error message.
      id = R.id.bt_menu;
      ImageView btMenu = rootView.findViewById(id);
      if (btMenu == null) {
        missingId = "btMenu";
        break missingId;
      }

      id = R.id.card_view1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        missingId = "cardView1";
        break missingId;
      }

      id = R.id.clear_img;
      ImageView clearImg = rootView.findViewById(id);
      if (clearImg == null) {
        missingId = "clearImg";
        break missingId;
      }

      id = R.id.help;
      TextView help = rootView.findViewById(id);
      if (help == null) {
        missingId = "help";
        break missingId;
      }

      id = R.id.imgAddPayment;
      ImageView imgAddPayment = rootView.findViewById(id);
      if (imgAddPayment == null) {
        missingId = "imgAddPayment";
        break missingId;
      }

      id = R.id.imgBackArrow;
      ImageView imgBackArrow = rootView.findViewById(id);
      if (imgBackArrow == null) {
        missingId = "imgBackArrow";
        break missingId;
      }

      id = R.id.imgCrossImage;
      ImageView imgCrossImage = rootView.findViewById(id);
      if (imgCrossImage == null) {
        missingId = "imgCrossImage";
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        missingId = "layout1";
        break missingId;
      }

      id = R.id.layoutCancelSave;
      RelativeLayout layoutCancelSave = rootView.findViewById(id);
      if (layoutCancelSave == null) {
        missingId = "layoutCancelSave";
        break missingId;
      }

      id = R.id.layoutSMSPage;
      LinearLayout layoutSMSPage = rootView.findViewById(id);
      if (layoutSMSPage == null) {
        missingId = "layoutSMSPage";
        break missingId;
      }

      id = R.id.layoutSupport;
      RelativeLayout layoutSupport = rootView.findViewById(id);
      if (layoutSupport == null) {
        missingId = "layoutSupport";
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        missingId = "layoutTitle";
        break missingId;
      }

      id = R.id.profileTitle1;
      TextView profileTitle1 = rootView.findViewById(id);
      if (profileTitle1 == null) {
        missingId = "profileTitle1";
        break missingId;
      }

      id = R.id.recyclerSP;
      RecyclerView recyclerSP = rootView.findViewById(id);
      if (recyclerSP == null) {
        missingId = "recyclerSP";
        break missingId;
      }

      // The layout id search_text is reported as searchText, so messages name fields rather than
      // layout ids.
      id = R.id.search_text;
      SearchView searchText = rootView.findViewById(id);
      if (searchText == null) {
        missingId = "searchText";
        break missingId;
      }

      id = R.id.tvCancel1;
      TextView tvCancel1 = rootView.findViewById(id);
      if (tvCancel1 == null) {
        missingId = "tvCancel1";
        break missingId;
      }

      id = R.id.tvSave1;
      TextView tvSave1 = rootView.findViewById(id);
      if (tvSave1 == null) {
        missingId = "tvSave1";
        break missingId;
      }

      id = R.id.tvSupport;
      TextView tvSupport = rootView.findViewById(id);
      if (tvSupport == null) {
        missingId = "tvSupport";
        break missingId;
      }

      // The RelativeLayout cast happens only after all lookups succeed, so a wrong top type gives
      // a ClassCastException instead.
      return new ActivityHelpSupportSmsPageBinding((RelativeLayout) rootView, btMenu, cardView1,
          clearImg, help, imgAddPayment, imgBackArrow, imgCrossImage, layout1, layoutCancelSave,
          layoutSMSPage, layoutSupport, layoutTitle, profileTitle1, recyclerSP, searchText,
          tvCancel1, tvSave1, tvSupport);
    }
    // Example: if tvSave1 is absent, every view up to tvCancel1 resolves, then this throws
    // "Missing required view with ID: tvSave1", and tvSupport is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
