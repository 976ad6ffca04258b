// Replacement for AndroidFilePicker (me.rosuh.filepicker) as ChatActivity uses it: a minimal file list; not the vendor's code.
package me.rosuh.filepicker;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import me.rosuh.filepicker.adapter.FileListAdapter;
import me.rosuh.filepicker.bean.FileItemBeanImpl;
import me.rosuh.filepicker.config.FileItemOnClickListener;
import me.rosuh.filepicker.config.FilePickerConfig;
import me.rosuh.filepicker.config.FilePickerManager;

/**
 * Lists the files of the external storage folder (or of the app's external files folder when
 * that cannot be read), folders first. A tap on a folder opens it and Back goes up again; a tap
 * on a file keeps its path in FilePickerManager and finishes with RESULT_OK. Each tap is also
 * reported to the request's item click listener.
 */
public class FilePickerActivity extends Activity {

    private final ArrayList<FileItemBeanImpl> dataList = new ArrayList<>();
    private FileListAdapter adapter;
    private File rootDir;
    private File currentDir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for no storage permission, unlike the library's picker, which requests it; if the
        // external storage root cannot be listed, the app's own external files folder is shown
        // instead.
        rootDir = Environment.getExternalStorageDirectory();
        if (rootDir == null || rootDir.listFiles() == null) {
            rootDir = getExternalFilesDir(null);
        }
        adapter = new FileListAdapter(this, dataList);
        ListView listView = new ListView(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FileItemOnClickListener listener = listener();
                if (listener != null) {
                    listener.onItemClick(adapter, view, position);
                }
                FileItemBeanImpl item = dataList.get(position);
                if (item.isDir()) {
                    showDir(new File(item.getFilePath()));
                } else {
                    FilePickerManager.INSTANCE.saveData(Collections.singletonList(item.getFilePath()));
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                FileItemOnClickListener listener = listener();
                if (listener != null) {
                    listener.onItemLongClick(adapter, view, position);
                }
                return true;
            }
        });
        setContentView(listView);
        showDir(rootDir);
    }

    @Override
    public void onBackPressed() {
        if (currentDir != null && rootDir != null && !currentDir.equals(rootDir)) {
            showDir(currentDir.getParentFile());
        } else {
            super.onBackPressed();
        }
    }

    private void showDir(File dir) {
        currentDir = dir;
        dataList.clear();
        File[] files = dir != null ? dir.listFiles() : null;
        if (files != null) {
            for (File file : files) {
                if (!file.isHidden()) {
                    dataList.add(new FileItemBeanImpl(file.getName(), file.getAbsolutePath(), file.isDirectory()));
                }
            }
        }
        Collections.sort(dataList, new Comparator<FileItemBeanImpl>() {
            @Override
            public int compare(FileItemBeanImpl a, FileItemBeanImpl b) {
                if (a.isDir() != b.isDir()) {
                    return a.isDir() ? -1 : 1;
                }
                return a.getFileName().compareToIgnoreCase(b.getFileName());
            }
        });
        adapter.notifyDataSetChanged();
    }

    private FileItemOnClickListener listener() {
        FilePickerConfig config = FilePickerManager.INSTANCE.getConfig();
        return config != null ? config.getItemClickListener() : null;
    }
}
