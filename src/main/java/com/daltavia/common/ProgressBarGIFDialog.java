package com.daltavia.common;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.bumptech.glide.Glide;
import com.daltavia.databinding.LoadingDialogBinding;

/**
 * The app's loading dialog: a transparent, full-window dialog (layout loading_dialog) playing the
 * loading GIF. AllFunction builds one per request with the Builder, keeps the Builder, and later
 * asks it whether the dialog is showing and clears it.
 */
public class ProgressBarGIFDialog {

    public static class Builder {
        private final Activity activity;
        private boolean cancelable = true;
        private int loadingGif;
        private String doneTitle;
        private Dialog dialog;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setLoadingGif(int resId) {
            this.loadingGif = resId;
            return this;
        }

        public Builder setDoneTitle(String title) {
            this.doneTitle = title;
            return this;
        }

        /**
         * Creates the dialog and shows it. Nothing is shown for an activity that is already
         * finishing or destroyed, since its window can no longer take a dialog.
         */
        public Builder build() {
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return this;
            }
            LoadingDialogBinding binding = LoadingDialogBinding.inflate(activity.getLayoutInflater());
            dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(binding.getRoot());
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);

            // The done title belongs to the finished state; while loading only the GIF shows.
            binding.title.setText(doneTitle);
            binding.title.setVisibility(View.GONE);
            if (loadingGif != 0) {
                Glide.with(activity).asGif().load(loadingGif).into(binding.gifImageView);
            }
            dialog.show();
            return this;
        }

        /**
         * Dismisses the dialog if it is showing. Skipped when the activity is already destroyed
         * (its window is gone with it).
         */
        public void clear() {
            if (dialog != null && dialog.isShowing() && !activity.isDestroyed()) {
                dialog.dismiss();
            }
            dialog = null;
        }

        public boolean isDialogshowing() {
            return dialog != null && dialog.isShowing();
        }
    }
}
