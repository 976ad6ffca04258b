// Replacement for AndroidFilePicker (me.rosuh.filepicker) as ChatActivity uses it: a minimal file list; not the vendor's code.
package me.rosuh.filepicker.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import me.rosuh.filepicker.bean.FileItemBeanImpl;

/**
 * Shows the picker's entries as one line of text each; folders end with "/".
 */
public class FileListAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<FileItemBeanImpl> dataList;

    public FileListAdapter(Context context, ArrayList<FileItemBeanImpl> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public ArrayList<FileItemBeanImpl> getDataList() {
        return dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public FileItemBeanImpl getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each row is one TextView with the name only, while the library's adapter is a RecyclerView
     * adapter.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        FileItemBeanImpl item = dataList.get(position);
        textView.setText(item.isDir() ? item.getFileName() + "/" : item.getFileName());
        return textView;
    }
}
