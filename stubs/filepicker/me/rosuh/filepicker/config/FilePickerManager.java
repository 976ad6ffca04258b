// Replacement for AndroidFilePicker (me.rosuh.filepicker) as ChatActivity uses it: a minimal file list; not the vendor's code.
package me.rosuh.filepicker.config;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts picker requests and keeps the paths the picker returned.
 */
public final class FilePickerManager {

    public static final FilePickerManager INSTANCE = new FilePickerManager();

    private FilePickerConfig config;
    private final List<String> dataList = new ArrayList<>();

    private FilePickerManager() {
    }

    /**
     * A new request from this activity; earlier results are dropped.
     */
    public FilePickerConfig from(Activity activity) {
        dataList.clear();
        config = new FilePickerConfig(activity);
        return config;
    }

    /**
     * The chosen paths. With release, the request and its results are forgotten afterwards.
     */
    public List<String> obtainData(boolean release) {
        List<String> result = new ArrayList<>(dataList);
        if (release) {
            dataList.clear();
            config = null;
        }
        return result;
    }

    /**
     * The current request, for FilePickerActivity; null when there is none.
     */
    public FilePickerConfig getConfig() {
        return config;
    }

    /**
     * Stores the paths FilePickerActivity picked.
     */
    public void saveData(List<String> paths) {
        dataList.clear();
        dataList.addAll(paths);
    }
}
