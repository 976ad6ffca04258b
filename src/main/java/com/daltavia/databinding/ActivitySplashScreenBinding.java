/*
 * Binds the splash screen layout so callers reach its root RelativeLayout and fifteen child views
 * through typed, non-null fields instead of repeated lookups. Callers use one of the inflate
 * overloads, which inflate R.layout.activity_splash_screen and hand the result to bind, or call
 * bind on a view they already have. bind checks every required child in a fixed order and builds
 * an instance only when all are found.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class ActivitySplashScreenBinding implements ViewBinding {

    /**
     * Holds the view given to bind, cast to RelativeLayout; getRoot returns it for callers that
     * need the whole tree.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox acceptTermsAndCond;

    @NonNull
    public final Button buttonStart;

    @NonNull
    public final TextView bycontinuetextv;

    @NonNull
    public final TextView contenttext;

    @NonNull
    public final TextView conveniencetext;

    @NonNull
    public final TextView cookiesxt;

    @NonNull
    public final RelativeLayout layoutSplash;

    @NonNull
    public final CoordinatorLayout layoutbird;

    @NonNull
    public final LinearLayout layoutbutton;

    @NonNull
    public final ImageView logoimage;

    @NonNull
    public final TextView privacyTxt;

    @NonNull
    public final TextView termsTxt;

    @NonNull
    public final TextView tvVerInfo;

    @NonNull
    public final TextView tvdontlettext;

    @NonNull
    public final TextView tvshoppingtextv;

    /**
     * Private, so bind is the only way to create an instance and it passes only views already
     * checked against null. The argument order must match the call in bind, because many
     * parameters share the TextView type and a swap would still compile.
     */
    private ActivitySplashScreenBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox acceptTermsAndCond, @NonNull Button buttonStart,
            @NonNull TextView bycontinuetextv, @NonNull TextView contenttext,
            @NonNull TextView conveniencetext, @NonNull TextView cookiesxt,
            @NonNull RelativeLayout layoutSplash, @NonNull CoordinatorLayout layoutbird,
            @NonNull LinearLayout layoutbutton, @NonNull ImageView logoimage,
            @NonNull TextView privacyTxt, @NonNull TextView termsTxt, @NonNull TextView tvVerInfo,
            @NonNull TextView tvdontlettext, @NonNull TextView tvshoppingtextv) {
        this.rootView = rootView;
        this.acceptTermsAndCond = acceptTermsAndCond;
        this.buttonStart = buttonStart;
        this.bycontinuetextv = bycontinuetextv;
        this.contenttext = contenttext;
        this.conveniencetext = conveniencetext;
        this.cookiesxt = cookiesxt;
        this.layoutSplash = layoutSplash;
        this.layoutbird = layoutbird;
        this.layoutbutton = layoutbutton;
        this.logoimage = logoimage;
        this.privacyTxt = privacyTxt;
        this.termsTxt = termsTxt;
        this.tvVerInfo = tvVerInfo;
        this.tvdontlettext = tvdontlettext;
        this.tvshoppingtextv = tvshoppingtextv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout attributes on the root element are not turned into layout
     * params.
     */
    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, while false makes it
        // return the inflated root itself; passing true would return parent instead, and bind
        // would search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so the error names the first missing view.
        String missingId;
        // The labeled block works as a forward jump: each break skips the return and lands on the
        // throw, with missingId naming the view that failed.
        missingId: {
            missingId = "acceptTermsAndCond";
            // findViewById searches rootView and its descendants and returns null when no view has
            // the id; a view with the id but of another type fails at the assignment with
            // ClassCastException instead.
            CheckBox acceptTermsAndCond = rootView.findViewById(R.id.accept_terms_and_cond);
            if (acceptTermsAndCond == null) {
                break missingId;
            }

            missingId = "buttonStart";
            Button buttonStart = rootView.findViewById(R.id.button_start);
            if (buttonStart == null) {
                // Lookups stop at the first failure. If button_start is absent, the method throws
                // "Missing required view with ID: buttonStart" without looking up bycontinuetextv
                // or any later view.
                break missingId;
            }

            missingId = "bycontinuetextv";
            TextView bycontinuetextv = rootView.findViewById(R.id.bycontinuetextv);
            if (bycontinuetextv == null) {
                break missingId;
            }

            missingId = "contenttext";
            TextView contenttext = rootView.findViewById(R.id.contenttext);
            if (contenttext == null) {
                break missingId;
            }

            missingId = "conveniencetext";
            TextView conveniencetext = rootView.findViewById(R.id.conveniencetext);
            if (conveniencetext == null) {
                break missingId;
            }

            missingId = "cookiesxt";
            TextView cookiesxt = rootView.findViewById(R.id.cookiesxt);
            if (cookiesxt == null) {
                break missingId;
            }

            missingId = "layoutSplash";
            RelativeLayout layoutSplash = rootView.findViewById(R.id.layoutSplash);
            if (layoutSplash == null) {
                break missingId;
            }

            missingId = "layoutbird";
            CoordinatorLayout layoutbird = rootView.findViewById(R.id.layoutbird);
            if (layoutbird == null) {
                break missingId;
            }

            missingId = "layoutbutton";
            LinearLayout layoutbutton = rootView.findViewById(R.id.layoutbutton);
            if (layoutbutton == null) {
                break missingId;
            }

            missingId = "logoimage";
            ImageView logoimage = rootView.findViewById(R.id.logoimage);
            if (logoimage == null) {
                break missingId;
            }

            missingId = "privacyTxt";
            TextView privacyTxt = rootView.findViewById(R.id.privacyTxt);
            if (privacyTxt == null) {
                break missingId;
            }

            missingId = "termsTxt";
            TextView termsTxt = rootView.findViewById(R.id.termsTxt);
            if (termsTxt == null) {
                break missingId;
            }

            missingId = "tvVerInfo";
            // The resource id is tv_ver_info, but missingId records tvVerInfo, so the message
            // names the Java field, not the XML id.
            TextView tvVerInfo = rootView.findViewById(R.id.tv_ver_info);
            if (tvVerInfo == null) {
                break missingId;
            }

            missingId = "tvdontlettext";
            TextView tvdontlettext = rootView.findViewById(R.id.tvdontlettext);
            if (tvdontlettext == null) {
                break missingId;
            }

            missingId = "tvshoppingtextv";
            TextView tvshoppingtextv = rootView.findViewById(R.id.tvshoppingtextv);
            if (tvshoppingtextv == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if
            // the layout root is not a RelativeLayout, which bind does not check first.
            return new ActivitySplashScreenBinding((RelativeLayout) rootView, acceptTermsAndCond,
                    buttonStart, bycontinuetextv, contenttext, conveniencetext, cookiesxt,
                    layoutSplash, layoutbird, layoutbutton, logoimage, privacyTxt, termsTxt,
                    tvVerInfo, tvdontlettext, tvshoppingtextv);
        }
        // Throwing instead of returning null means callers never get a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
