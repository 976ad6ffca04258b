// Replacement for AndroidFilePicker (me.rosuh.filepicker) as ChatActivity uses it: a minimal file list; not the vendor's code.
package me.rosuh.filepicker.config;

import android.app.Activity;
import android.content.Intent;

import me.rosuh.filepicker.FilePickerActivity;

/**
 * One picker request, made by FilePickerManager.from(activity).
 */
public final class FilePickerConfig {

    private Activity activity;
    private FileItemOnClickListener itemClickListener;

    FilePickerConfig(Activity activity) {
        this.activity = activity;
    }

    /**
     * This picker always returns a single file, so there is nothing to switch.
     */
    public FilePickerConfig enableSingleChoice() {
        return this;
    }

    public FilePickerConfig setItemClickListener(FileItemOnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    /**
     * Opens the picker. The calling activity gets RESULT_OK under requestCode once a file is
     * tapped, and then reads its path with FilePickerManager.obtainData.
     */
    public void forResult(int requestCode) {
        Activity caller = activity;
        activity = null;
        caller.startActivityForResult(new Intent(caller, FilePickerActivity.class), requestCode);
    }

    /**
     * The listener FilePickerActivity reports taps to, or null.
     */
    public FileItemOnClickListener getItemClickListener() {
        return itemClickListener;
    }
}
