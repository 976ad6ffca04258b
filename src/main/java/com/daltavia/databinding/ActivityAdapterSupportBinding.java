/*
 * Binds the thirteen child views of the activity_adapter_support layout to final fields on an
 * object whose root is a LinearLayout. Control always ends in bind, whether the caller starts from
 * one of the inflate overloads or from an existing view. bind looks up each ID in declaration
 * order, reports the first missing one by its entry name in a NullPointerException, and otherwise
 * builds the instance. Nothing is looked up after construction, so changes to the view tree made
 * later are not reflected here.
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
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class ActivityAdapterSupportBinding implements ViewBinding {
  /**
   * Same object passed to bind, kept as a LinearLayout after bind's cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgreply;

  @NonNull
  public final LinearLayout layoutAdminReply;

  @NonNull
  public final RelativeLayout layoutReply;

  @NonNull
  public final LinearLayout shopperreply;

  @NonNull
  public final TextView ticketname;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvReplyText;

  @NonNull
  public final TextView tvSubDateTime;

  @NonNull
  public final TextView tvSubMessage;

  @NonNull
  public final TextView tvSupportStatus;

  @NonNull
  public final TextView tvTicketNumber;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
   * null.
   */
  private ActivityAdapterSupportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgreply, @NonNull LinearLayout layoutAdminReply,
      @NonNull RelativeLayout layoutReply, @NonNull LinearLayout shopperreply,
      @NonNull TextView ticketname, @NonNull TextView tvAdmin, @NonNull TextView tvDateTime,
      @NonNull TextView tvMessage, @NonNull TextView tvReplyText, @NonNull TextView tvSubDateTime,
      @NonNull TextView tvSubMessage, @NonNull TextView tvSupportStatus,
      @NonNull TextView tvTicketNumber) {
    this.rootView = rootView;
    this.imgreply = imgreply;
    this.layoutAdminReply = layoutAdminReply;
    this.layoutReply = layoutReply;
    this.shopperreply = shopperreply;
    this.ticketname = ticketname;
    this.tvAdmin = tvAdmin;
    this.tvDateTime = tvDateTime;
    this.tvMessage = tvMessage;
    this.tvReplyText = tvReplyText;
    this.tvSubDateTime = tvSubDateTime;
    this.tvSubMessage = tvSubMessage;
    this.tvSupportStatus = tvSupportStatus;
    this.tvTicketNumber = tvTicketNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityAdapterSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdapterSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. Passing parent still lets
    // the inflater give that root LayoutParams suited to parent's type.
    View root = inflater.inflate(R.layout.activity_adapter_support, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdapterSupportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // id is updated before every lookup, so when a break leaves the block it names exactly the
    // view that was not found.
    missingId: {
      id = R.id.imgreply;
      ImageView imgreply = rootView.findViewById(id);
      if (imgreply == null) {
        break missingId;
      }

      id = R.id.layoutAdminReply;
      LinearLayout layoutAdminReply = rootView.findViewById(id);
      if (layoutAdminReply == null) {
        break missingId;
      }

      id = R.id.layoutReply;
      RelativeLayout layoutReply = rootView.findViewById(id);
      if (layoutReply == null) {
        break missingId;
      }

      id = R.id.shopperreply;
      LinearLayout shopperreply = rootView.findViewById(id);
      if (shopperreply == null) {
        break missingId;
      }

      id = R.id.ticketname;
      TextView ticketname = rootView.findViewById(id);
      if (ticketname == null) {
        break missingId;
      }

      id = R.id.tvAdmin;
      TextView tvAdmin = rootView.findViewById(id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvReplyText;
      TextView tvReplyText = rootView.findViewById(id);
      if (tvReplyText == null) {
        break missingId;
      }

      id = R.id.tvSubDateTime;
      TextView tvSubDateTime = rootView.findViewById(id);
      if (tvSubDateTime == null) {
        break missingId;
      }

      id = R.id.tvSubMessage;
      TextView tvSubMessage = rootView.findViewById(id);
      if (tvSubMessage == null) {
        break missingId;
      }

      id = R.id.tvSupportStatus;
      TextView tvSupportStatus = rootView.findViewById(id);
      if (tvSupportStatus == null) {
        break missingId;
      }

      id = R.id.tvTicketNumber;
      TextView tvTicketNumber = rootView.findViewById(id);
      if (tvTicketNumber == null) {
        break missingId;
      }

      // Runs only if all thirteen lookups found their views. The cast fails with
      // ClassCastException when the root is not a LinearLayout.
      return new ActivityAdapterSupportBinding((LinearLayout) rootView, imgreply, layoutAdminReply,
          layoutReply, shopperreply, ticketname, tvAdmin, tvDateTime, tvMessage, tvReplyText,
          tvSubDateTime, tvSubMessage, tvSupportStatus, tvTicketNumber);
    }
    // If shopperreply is the first absent view, id equals R.id.shopperreply here. The exception
    // text becomes "Missing required view with ID: shopperreply", and later views such as
    // tvTicketNumber are never checked.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
