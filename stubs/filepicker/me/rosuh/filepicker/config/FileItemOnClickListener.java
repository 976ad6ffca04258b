// Replacement for AndroidFilePicker (me.rosuh.filepicker) as ChatActivity uses it: a minimal file list; not the vendor's code.
package me.rosuh.filepicker.config;

import android.view.View;

import me.rosuh.filepicker.adapter.FileListAdapter;

/**
 * Told about taps on the picker's entries, before the picker acts on them.
 */
public interface FileItemOnClickListener {

    void onItemClick(FileListAdapter itemAdapter, View itemView, int position);

    /** A tap on a part of an entry; this picker's entries have no parts, so it is not called. */
    void onItemChildClick(FileListAdapter itemAdapter, View itemView, int position);

    void onItemLongClick(FileListAdapter itemAdapter, View itemView, int position);
}
