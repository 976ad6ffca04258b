/*
 * Binds the views of the activity_tracking_ref layout to typed final fields, so callers reach each
 * child without calling findViewById themselves. A caller either inflates the layout through one
 * of the two inflate methods or passes an already inflated root to bind, and both inflate paths
 * end in bind. bind looks up all forty-five child IDs in a fixed order, stops at the first one
 * that is absent and throws with that ID's name. Only when every lookup succeeds does bind build
 * an instance through the private constructor. An instance holds plain view references and shares
 * no other state, so each call yields an independent binding over whichever tree it was given.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mapbox.mapboxsdk.maps.MapView;
import com.daltavia.R;

/**
 * Holds one reference per required view in the tracking layout, plus the root. Every instance
 * comes from bind, so a caller holding one can rely on every field being non-null.
 */
public final class ActivityTrackingRefBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the view it receives to RelativeLayout, so the layout's
     * top element has to be a RelativeLayout for binding to succeed.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field from here on is the view found under the ID of the same name. All are
     * final, set once in the constructor and never reassigned, so a binding always points at the
     * tree it was created from.
     */
    @NonNull
    public final TextView carriertextv;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView deladdtextv;

    @NonNull
    public final ImageView deliveredbird;

    @NonNull
    public final TextView expdeltextv;

    @NonNull
    public final ImageView imgBackArrow;

    @NonNull
    public final ImageView imgdelbird;

    @NonNull
    public final ImageView imgdelivered;

    @NonNull
    public final ImageView imgdelivery;

    @NonNull
    public final ImageView imgoutfordel;

    @NonNull
    public final ImageView imgtransit;

    @NonNull
    public final TextView lastupdtextv;

    @NonNull
    public final RelativeLayout layoutCancelSave;

    @NonNull
    public final RelativeLayout layoutTitle;

    @NonNull
    public final ImageView mailimg;

    /**
     * Held like any other child. No lifecycle method of the map is called anywhere in this class,
     * so such calls fall to the code that owns the binding.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextView maptext;

    /**
     * The field name matches its layout ID character for character, as bind relies on when it
     * looks the view up and when it reports the ID as missing.
     */
    @NonNull
    public final NestedScrollView nestedscrrolview;

    @NonNull
    public final ImageView outfordelbird;

    @NonNull
    public final ImageView senderImage;

    @NonNull
    public final TextView sendertextv;

    @NonNull
    public final LinearLayout timelinelayout;

    @NonNull
    public final TextView timelinetext;

    @NonNull
    public final TextView titletext;

    @NonNull
    public final TextView titletextv;

    @NonNull
    public final TextView toptext;

    @NonNull
    public final TextView tracktext;

    @NonNull
    public final ImageView transitbird;

    @NonNull
    public final TextView tvCarrierName;

    @NonNull
    public final TextView tvdelivered;

    @NonNull
    public final TextView tvdeliveredloc;

    @NonNull
    public final TextView tvdeliveredtime;

    @NonNull
    public final TextView tvdeliveryaddress;

    @NonNull
    public final TextView tvdeliveryaddressfull;

    @NonNull
    public final TextView tvdeliveryloc;

    @NonNull
    public final TextView tvdeltime;

    @NonNull
    public final TextView tvexpdel;

    @NonNull
    public final TextView tvlastupdated;

    @NonNull
    public final TextView tvoutfordel;

    @NonNull
    public final TextView tvoutfordelloc;

    @NonNull
    public final TextView tvoutfordeltime;

    @NonNull
    public final TextView tvtradername;

    @NonNull
    public final TextView tvtransit;

    @NonNull
    public final TextView tvtransitloc;

    @NonNull
    public final TextView tvtransittime;

    /**
     * Private so that bind is the only way to create an instance. The parameter order must match
     * the call at the end of bind. Many parameters share a type, so a swapped pair would still
     * compile but would attach the wrong view to a field.
     */
    private ActivityTrackingRefBinding(@NonNull RelativeLayout rootView, @NonNull TextView carriertextv,
            @NonNull ImageView closeImage, @NonNull TextView deladdtextv, @NonNull ImageView deliveredbird,
            @NonNull TextView expdeltextv, @NonNull ImageView imgBackArrow, @NonNull ImageView imgdelbird,
            @NonNull ImageView imgdelivered, @NonNull ImageView imgdelivery, @NonNull ImageView imgoutfordel,
            @NonNull ImageView imgtransit, @NonNull TextView lastupdtextv, @NonNull RelativeLayout layoutCancelSave,
            @NonNull RelativeLayout layoutTitle, @NonNull ImageView mailimg, @NonNull MapView mapView,
            @NonNull TextView maptext, @NonNull NestedScrollView nestedscrrolview, @NonNull ImageView outfordelbird,
            @NonNull ImageView senderImage, @NonNull TextView sendertextv, @NonNull LinearLayout timelinelayout,
            @NonNull TextView timelinetext, @NonNull TextView titletext, @NonNull TextView titletextv,
            @NonNull TextView toptext, @NonNull TextView tracktext, @NonNull ImageView transitbird,
            @NonNull TextView tvCarrierName, @NonNull TextView tvdelivered, @NonNull TextView tvdeliveredloc,
            @NonNull TextView tvdeliveredtime, @NonNull TextView tvdeliveryaddress,
            @NonNull TextView tvdeliveryaddressfull, @NonNull TextView tvdeliveryloc, @NonNull TextView tvdeltime,
            @NonNull TextView tvexpdel, @NonNull TextView tvlastupdated, @NonNull TextView tvoutfordel,
            @NonNull TextView tvoutfordelloc, @NonNull TextView tvoutfordeltime, @NonNull TextView tvtradername,
            @NonNull TextView tvtransit, @NonNull TextView tvtransitloc, @NonNull TextView tvtransittime) {
        // Only stores references. No view is changed or checked here, because bind has already
        // rejected every null before calling.
        this.rootView = rootView;
        this.carriertextv = carriertextv;
        this.closeImage = closeImage;
        this.deladdtextv = deladdtextv;
        this.deliveredbird = deliveredbird;
        this.expdeltextv = expdeltextv;
        this.imgBackArrow = imgBackArrow;
        this.imgdelbird = imgdelbird;
        this.imgdelivered = imgdelivered;
        this.imgdelivery = imgdelivery;
        this.imgoutfordel = imgoutfordel;
        this.imgtransit = imgtransit;
        this.lastupdtextv = lastupdtextv;
        this.layoutCancelSave = layoutCancelSave;
        this.layoutTitle = layoutTitle;
        this.mailimg = mailimg;
        this.mapView = mapView;
        this.maptext = maptext;
        this.nestedscrrolview = nestedscrrolview;
        this.outfordelbird = outfordelbird;
        this.senderImage = senderImage;
        this.sendertextv = sendertextv;
        this.timelinelayout = timelinelayout;
        this.timelinetext = timelinetext;
        this.titletext = titletext;
        this.titletextv = titletextv;
        this.toptext = toptext;
        this.tracktext = tracktext;
        this.transitbird = transitbird;
        this.tvCarrierName = tvCarrierName;
        this.tvdelivered = tvdelivered;
        this.tvdeliveredloc = tvdeliveredloc;
        this.tvdeliveredtime = tvdeliveredtime;
        this.tvdeliveryaddress = tvdeliveryaddress;
        this.tvdeliveryaddressfull = tvdeliveryaddressfull;
        this.tvdeliveryloc = tvdeliveryloc;
        this.tvdeltime = tvdeltime;
        this.tvexpdel = tvexpdel;
        this.tvlastupdated = tvlastupdated;
        this.tvoutfordel = tvoutfordel;
        this.tvoutfordelloc = tvoutfordelloc;
        this.tvoutfordeltime = tvoutfordeltime;
        this.tvtradername = tvtradername;
        this.tvtransit = tvtransit;
        this.tvtransitloc = tvtransitloc;
        this.tvtransittime = tvtransittime;
    }

    /**
     * Returns the exact object bind received, typed as RelativeLayout. This is the view to hand to
     * setContentView or to add to a container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. The root's layout_ attributes therefore have no
     * parent to be resolved against, and the caller must place the returned root itself.
     */
    @NonNull
    public static ActivityTrackingRefBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally adds it to parent. When attachToParent is true, parent
     * must be non-null, because addView is called on it directly and a null parent throws there.
     */
    @NonNull
    public static ActivityTrackingRefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false even when the caller wants attaching. With true,
        // LayoutInflater would return the parent instead of the new root, and bind needs the
        // layout's own top view. Passing parent still lets the root's layout_ attributes be turned
        // into layout params that suit that parent.
        View root = inflater.inflate(R.layout.activity_tracking_ref, parent, false);
        if (attachToParent) {
            // Adding the root after inflation gives the same on-screen result as attaching during
            // inflate, while root keeps pointing at the layout's top view.
            parent.addView(root);
        }
        // Both inflate variants finish here, so a tree that lacks any required ID fails the same
        // way whichever entry point was used.
        return bind(root);
    }

    /**
     * Works on any view tree whose IDs and types match, not only one inflated by this class. This
     * makes it usable on a root that was inflated elsewhere.
     */
    @NonNull
    public static ActivityTrackingRefBinding bind(@NonNull View rootView) {
        // Holds the name of the ID currently being looked up. After a break, it therefore names
        // the view that was not found.
        String missingId;
        // The labeled block replaces nested ifs: any failed lookup jumps straight past the return
        // to the throw. For example, if carriertextv is found but closeImage is not, missingId has
        // just been set to closeImage, the break at that check exits the block, and the exception
        // reports closeImage.
        missingId:
        {
            // Setting the name before the lookup, not after it, is what lets the break report the
            // correct ID. Every later check repeats the same order.
            missingId = "carriertextv";
            // findViewById searches rootView and all its descendants. The cast assumes the
            // matching view has the declared type, so a view of another type under this ID fails
            // here with ClassCastException rather than with the missing-ID error.
            TextView carriertextv = (TextView) rootView.findViewById(R.id.carriertextv);
            if (carriertextv == null) {
                break missingId;
            }

            missingId = "closeImage";
            ImageView closeImage = (ImageView) rootView.findViewById(R.id.closeImage);
            if (closeImage == null) {
                break missingId;
            }

            missingId = "deladdtextv";
            TextView deladdtextv = (TextView) rootView.findViewById(R.id.deladdtextv);
            if (deladdtextv == null) {
                break missingId;
            }

            missingId = "deliveredbird";
            ImageView deliveredbird = (ImageView) rootView.findViewById(R.id.deliveredbird);
            if (deliveredbird == null) {
                break missingId;
            }

            missingId = "expdeltextv";
            TextView expdeltextv = (TextView) rootView.findViewById(R.id.expdeltextv);
            if (expdeltextv == null) {
                break missingId;
            }

            missingId = "imgBackArrow";
            ImageView imgBackArrow = (ImageView) rootView.findViewById(R.id.imgBackArrow);
            if (imgBackArrow == null) {
                break missingId;
            }

            missingId = "imgdelbird";
            ImageView imgdelbird = (ImageView) rootView.findViewById(R.id.imgdelbird);
            if (imgdelbird == null) {
                break missingId;
            }

            missingId = "imgdelivered";
            ImageView imgdelivered = (ImageView) rootView.findViewById(R.id.imgdelivered);
            if (imgdelivered == null) {
                break missingId;
            }

            missingId = "imgdelivery";
            ImageView imgdelivery = (ImageView) rootView.findViewById(R.id.imgdelivery);
            if (imgdelivery == null) {
                break missingId;
            }

            missingId = "imgoutfordel";
            ImageView imgoutfordel = (ImageView) rootView.findViewById(R.id.imgoutfordel);
            if (imgoutfordel == null) {
                break missingId;
            }

            missingId = "imgtransit";
            ImageView imgtransit = (ImageView) rootView.findViewById(R.id.imgtransit);
            if (imgtransit == null) {
                break missingId;
            }

            missingId = "lastupdtextv";
            TextView lastupdtextv = (TextView) rootView.findViewById(R.id.lastupdtextv);
            if (lastupdtextv == null) {
                break missingId;
            }

            missingId = "layoutCancelSave";
            // Container views are resolved the same way as leaf views. Only their presence and
            // type are checked, not their children, which have their own lookups.
            RelativeLayout layoutCancelSave = (RelativeLayout) rootView.findViewById(R.id.layoutCancelSave);
            if (layoutCancelSave == null) {
                break missingId;
            }

            missingId = "layoutTitle";
            RelativeLayout layoutTitle = (RelativeLayout) rootView.findViewById(R.id.layoutTitle);
            if (layoutTitle == null) {
                break missingId;
            }

            missingId = "mailimg";
            ImageView mailimg = (ImageView) rootView.findViewById(R.id.mailimg);
            if (mailimg == null) {
                break missingId;
            }

            missingId = "mapView";
            // The map view is looked up like every other child. A tree without it stops here with
            // mapView named in the error, and the later lookups do not run.
            MapView mapView = (MapView) rootView.findViewById(R.id.mapView);
            if (mapView == null) {
                break missingId;
            }

            missingId = "maptext";
            TextView maptext = (TextView) rootView.findViewById(R.id.maptext);
            if (maptext == null) {
                break missingId;
            }

            missingId = "nestedscrrolview";
            NestedScrollView nestedscrrolview = (NestedScrollView) rootView.findViewById(R.id.nestedscrrolview);
            if (nestedscrrolview == null) {
                break missingId;
            }

            missingId = "outfordelbird";
            ImageView outfordelbird = (ImageView) rootView.findViewById(R.id.outfordelbird);
            if (outfordelbird == null) {
                break missingId;
            }

            missingId = "senderImage";
            ImageView senderImage = (ImageView) rootView.findViewById(R.id.senderImage);
            if (senderImage == null) {
                break missingId;
            }

            missingId = "sendertextv";
            TextView sendertextv = (TextView) rootView.findViewById(R.id.sendertextv);
            if (sendertextv == null) {
                break missingId;
            }

            missingId = "timelinelayout";
            // The lookup order follows the field order alphabetically, not the visual order of the
            // layout. The first missing ID in this sequence is the one reported.
            LinearLayout timelinelayout = (LinearLayout) rootView.findViewById(R.id.timelinelayout);
            if (timelinelayout == null) {
                break missingId;
            }

            missingId = "timelinetext";
            TextView timelinetext = (TextView) rootView.findViewById(R.id.timelinetext);
            if (timelinetext == null) {
                break missingId;
            }

            missingId = "titletext";
            TextView titletext = (TextView) rootView.findViewById(R.id.titletext);
            if (titletext == null) {
                break missingId;
            }

            missingId = "titletextv";
            TextView titletextv = (TextView) rootView.findViewById(R.id.titletextv);
            if (titletextv == null) {
                break missingId;
            }

            missingId = "toptext";
            TextView toptext = (TextView) rootView.findViewById(R.id.toptext);
            if (toptext == null) {
                break missingId;
            }

            missingId = "tracktext";
            TextView tracktext = (TextView) rootView.findViewById(R.id.tracktext);
            if (tracktext == null) {
                break missingId;
            }

            missingId = "transitbird";
            ImageView transitbird = (ImageView) rootView.findViewById(R.id.transitbird);
            if (transitbird == null) {
                break missingId;
            }

            missingId = "tvCarrierName";
            TextView tvCarrierName = (TextView) rootView.findViewById(R.id.tvCarrierName);
            if (tvCarrierName == null) {
                break missingId;
            }

            missingId = "tvdelivered";
            TextView tvdelivered = (TextView) rootView.findViewById(R.id.tvdelivered);
            if (tvdelivered == null) {
                break missingId;
            }

            missingId = "tvdeliveredloc";
            TextView tvdeliveredloc = (TextView) rootView.findViewById(R.id.tvdeliveredloc);
            if (tvdeliveredloc == null) {
                break missingId;
            }

            missingId = "tvdeliveredtime";
            TextView tvdeliveredtime = (TextView) rootView.findViewById(R.id.tvdeliveredtime);
            if (tvdeliveredtime == null) {
                break missingId;
            }

            missingId = "tvdeliveryaddress";
            TextView tvdeliveryaddress = (TextView) rootView.findViewById(R.id.tvdeliveryaddress);
            if (tvdeliveryaddress == null) {
                break missingId;
            }

            missingId = "tvdeliveryaddressfull";
            TextView tvdeliveryaddressfull = (TextView) rootView.findViewById(R.id.tvdeliveryaddressfull);
            if (tvdeliveryaddressfull == null) {
                break missingId;
            }

            missingId = "tvdeliveryloc";
            TextView tvdeliveryloc = (TextView) rootView.findViewById(R.id.tvdeliveryloc);
            if (tvdeliveryloc == null) {
                break missingId;
            }

            missingId = "tvdeltime";
            TextView tvdeltime = (TextView) rootView.findViewById(R.id.tvdeltime);
            if (tvdeltime == null) {
                break missingId;
            }

            missingId = "tvexpdel";
            TextView tvexpdel = (TextView) rootView.findViewById(R.id.tvexpdel);
            if (tvexpdel == null) {
                break missingId;
            }

            missingId = "tvlastupdated";
            TextView tvlastupdated = (TextView) rootView.findViewById(R.id.tvlastupdated);
            if (tvlastupdated == null) {
                break missingId;
            }

            missingId = "tvoutfordel";
            TextView tvoutfordel = (TextView) rootView.findViewById(R.id.tvoutfordel);
            if (tvoutfordel == null) {
                break missingId;
            }

            missingId = "tvoutfordelloc";
            TextView tvoutfordelloc = (TextView) rootView.findViewById(R.id.tvoutfordelloc);
            if (tvoutfordelloc == null) {
                break missingId;
            }

            missingId = "tvoutfordeltime";
            TextView tvoutfordeltime = (TextView) rootView.findViewById(R.id.tvoutfordeltime);
            if (tvoutfordeltime == null) {
                break missingId;
            }

            missingId = "tvtradername";
            TextView tvtradername = (TextView) rootView.findViewById(R.id.tvtradername);
            if (tvtradername == null) {
                break missingId;
            }

            missingId = "tvtransit";
            TextView tvtransit = (TextView) rootView.findViewById(R.id.tvtransit);
            if (tvtransit == null) {
                break missingId;
            }

            missingId = "tvtransitloc";
            TextView tvtransitloc = (TextView) rootView.findViewById(R.id.tvtransitloc);
            if (tvtransitloc == null) {
                break missingId;
            }

            missingId = "tvtransittime";
            // This is the last of the forty-five checks, so getting past it means every required
            // view was found and non-null.
            TextView tvtransittime = (TextView) rootView.findViewById(R.id.tvtransittime);
            if (tvtransittime == null) {
                break missingId;
            }

            // rootView is cast only after every child is found. A tree whose top view is not a
            // RelativeLayout but has all the IDs therefore fails here with ClassCastException. The
            // argument list must keep the exact order of the constructor parameters.
            return new ActivityTrackingRefBinding((RelativeLayout) rootView, carriertextv, closeImage, deladdtextv,
                    deliveredbird, expdeltextv, imgBackArrow, imgdelbird, imgdelivered, imgdelivery, imgoutfordel,
                    imgtransit, lastupdtextv, layoutCancelSave, layoutTitle, mailimg, mapView, maptext, nestedscrrolview,
                    outfordelbird, senderImage, sendertextv, timelinelayout, timelinetext, titletext, titletextv,
                    toptext, tracktext, transitbird, tvCarrierName, tvdelivered, tvdeliveredloc, tvdeliveredtime,
                    tvdeliveryaddress, tvdeliveryaddressfull, tvdeliveryloc, tvdeltime, tvexpdel, tvlastupdated,
                    tvoutfordel, tvoutfordelloc, tvoutfordeltime, tvtradername, tvtransit, tvtransitloc, tvtransittime);
        }
        // Reached only through a break, because the block otherwise returns. Only the first absent
        // ID in check order is named, even when several are missing; with an empty tree, for
        // instance, the message names carriertextv.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
