/*
 * Gives typed access to the views of the fragment_message_dash_board layout: six LinearLayouts,
 * one ScrollView and ten TextViews under a FrameLayout root. Both inflate overloads end in bind,
 * which is also the entry point for a view tree that is already inflated. bind checks the
 * seventeen IDs in a fixed order and throws on the first absent one. A binding is built only when
 * every lookup succeeds, so every public field is non-null and stays fixed for the life of the
 * instance.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

/**
 * A binding holds direct references into one inflated view tree. It stays tied to that tree and
 * does no lookup after construction.
 */
public final class FragmentMessageDashBoardBinding implements ViewBinding {
  /**
   * This field holds the same view that was passed to bind, cast to FrameLayout. getRoot returns
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutSeller;

  @NonNull
  public final LinearLayout layoutSellerChat;

  @NonNull
  public final LinearLayout layoutSellerNotification;

  @NonNull
  public final LinearLayout layoutShopper;

  @NonNull
  public final LinearLayout layoutShopperChat;

  @NonNull
  public final LinearLayout layoutShopperNotification;

  @NonNull
  public final TextView notificationsBadge;

  @NonNull
  public final TextView notificationsBadge1;

  @NonNull
  public final ScrollView scroolview;

  @NonNull
  public final TextView tvchatdestextv;

  @NonNull
  public final TextView tvchattextv;

  @NonNull
  public final TextView tvnotificationdestextv;

  @NonNull
  public final TextView tvnotificationtextv;

  @NonNull
  public final TextView tvsellerchatdestextv;

  @NonNull
  public final TextView tvsellerchattextv;

  @NonNull
  public final TextView tvsellernotidestextv;

  @NonNull
  public final TextView tvsellernotitextv;

  /**
   * The constructor is private, so the only way in is bind, which null-checks each of the
   * seventeen child views before calling it. The parameter order matches the argument order at the
   * single call site in bind.
   */
  private FragmentMessageDashBoardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutSeller, @NonNull LinearLayout layoutSellerChat,
      @NonNull LinearLayout layoutSellerNotification, @NonNull LinearLayout layoutShopper,
      @NonNull LinearLayout layoutShopperChat, @NonNull LinearLayout layoutShopperNotification,
      @NonNull TextView notificationsBadge, @NonNull TextView notificationsBadge1,
      @NonNull ScrollView scroolview, @NonNull TextView tvchatdestextv,
      @NonNull TextView tvchattextv, @NonNull TextView tvnotificationdestextv,
      @NonNull TextView tvnotificationtextv, @NonNull TextView tvsellerchatdestextv,
      @NonNull TextView tvsellerchattextv, @NonNull TextView tvsellernotidestextv,
      @NonNull TextView tvsellernotitextv) {
    this.rootView = rootView;
    this.layoutSeller = layoutSeller;
    this.layoutSellerChat = layoutSellerChat;
    this.layoutSellerNotification = layoutSellerNotification;
    this.layoutShopper = layoutShopper;
    this.layoutShopperChat = layoutShopperChat;
    this.layoutShopperNotification = layoutShopperNotification;
    this.notificationsBadge = notificationsBadge;
    this.notificationsBadge1 = notificationsBadge1;
    this.scroolview = scroolview;
    this.tvchatdestextv = tvchatdestextv;
    this.tvchattextv = tvchattextv;
    this.tvnotificationdestextv = tvnotificationdestextv;
    this.tvnotificationtextv = tvnotificationtextv;
    this.tvsellerchatdestextv = tvsellerchatdestextv;
    this.tvsellerchattextv = tvsellerchattextv;
    this.tvsellernotidestextv = tvsellernotidestextv;
    this.tvsellernotitextv = tvsellernotitextv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This overrides the ViewBinding method with the narrower FrameLayout return type, so callers
    // get the layout root without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentMessageDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated without layout parameters from any
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; with true, the inflater would return
    // parent, and bind would search the wrong view. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_message_dash_board, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true; a null parent in that case makes addView throw
      // NullPointerException before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageDashBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a failed lookup reports which view is missing.
    String missingId;
    missingId: {
      missingId = "layoutSeller";
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // the view with this ID is a different type, which happens before the null check.
      LinearLayout layoutSeller = (LinearLayout) rootView.findViewById(R.id.layoutSeller);
      if (layoutSeller == null) {
        break missingId;
      }

      missingId = "layoutSellerChat";
      LinearLayout layoutSellerChat = (LinearLayout) rootView.findViewById(R.id.layoutSellerChat);
      if (layoutSellerChat == null) {
        break missingId;
      }

      missingId = "layoutSellerNotification";
      LinearLayout layoutSellerNotification = (LinearLayout) rootView.findViewById(R.id.layoutSellerNotification);
      if (layoutSellerNotification == null) {
        break missingId;
      }

      missingId = "layoutShopper";
      LinearLayout layoutShopper = (LinearLayout) rootView.findViewById(R.id.layoutShopper);
      if (layoutShopper == null) {
        break missingId;
      }

      missingId = "layoutShopperChat";
      LinearLayout layoutShopperChat = (LinearLayout) rootView.findViewById(R.id.layoutShopperChat);
      if (layoutShopperChat == null) {
        break missingId;
      }

      missingId = "layoutShopperNotification";
      LinearLayout layoutShopperNotification = (LinearLayout) rootView.findViewById(R.id.layoutShopperNotification);
      if (layoutShopperNotification == null) {
        break missingId;
      }

      // notificationsBadge and notificationsBadge1 are separate IDs; each must be present on its
      // own for the lookup to pass.
      missingId = "notificationsBadge";
      TextView notificationsBadge = (TextView) rootView.findViewById(R.id.notificationsBadge);
      if (notificationsBadge == null) {
        break missingId;
      }

      missingId = "notificationsBadge1";
      TextView notificationsBadge1 = (TextView) rootView.findViewById(R.id.notificationsBadge1);
      if (notificationsBadge1 == null) {
        break missingId;
      }

      missingId = "scroolview";
      // R.id.scroolview is also looked up by FragmentShopDashBoardBinding. IDs are shared across
      // the app's layouts, but this search covers only the tree under rootView.
      ScrollView scroolview = (ScrollView) rootView.findViewById(R.id.scroolview);
      if (scroolview == null) {
        break missingId;
      }

      missingId = "tvchatdestextv";
      TextView tvchatdestextv = (TextView) rootView.findViewById(R.id.tvchatdestextv);
      if (tvchatdestextv == null) {
        break missingId;
      }

      missingId = "tvchattextv";
      TextView tvchattextv = (TextView) rootView.findViewById(R.id.tvchattextv);
      if (tvchattextv == null) {
        break missingId;
      }

      missingId = "tvnotificationdestextv";
      TextView tvnotificationdestextv = (TextView) rootView.findViewById(R.id.tvnotificationdestextv);
      if (tvnotificationdestextv == null) {
        break missingId;
      }

      missingId = "tvnotificationtextv";
      TextView tvnotificationtextv = (TextView) rootView.findViewById(R.id.tvnotificationtextv);
      if (tvnotificationtextv == null) {
        break missingId;
      }

      missingId = "tvsellerchatdestextv";
      TextView tvsellerchatdestextv = (TextView) rootView.findViewById(R.id.tvsellerchatdestextv);
      if (tvsellerchatdestextv == null) {
        break missingId;
      }

      missingId = "tvsellerchattextv";
      TextView tvsellerchattextv = (TextView) rootView.findViewById(R.id.tvsellerchattextv);
      if (tvsellerchattextv == null) {
        break missingId;
      }

      missingId = "tvsellernotidestextv";
      TextView tvsellernotidestextv = (TextView) rootView.findViewById(R.id.tvsellernotidestextv);
      if (tvsellernotidestextv == null) {
        break missingId;
      }

      missingId = "tvsellernotitextv";
      TextView tvsellernotitextv = (TextView) rootView.findViewById(R.id.tvsellernotitextv);
      if (tvsellernotitextv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout. It runs
      // only after all seventeen child lookups succeed.
      return new FragmentMessageDashBoardBinding((FrameLayout) rootView, layoutSeller,
          layoutSellerChat, layoutSellerNotification, layoutShopper, layoutShopperChat,
          layoutShopperNotification, notificationsBadge, notificationsBadge1, scroolview,
          tvchatdestextv, tvchattextv, tvnotificationdestextv, tvnotificationtextv,
          tvsellerchatdestextv, tvsellerchattextv, tvsellernotidestextv, tvsellernotitextv);
    }
    // missingId holds the name recorded just before the failed lookup. For example, if
    // notificationsBadge1 is absent, the seven earlier lookups have succeeded, the message ends in
    // "notificationsBadge1", and the remaining nine views are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
