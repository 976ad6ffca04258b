// Replacement for AndroidFilePicker (me.rosuh.filepicker) as ChatActivity uses it: a minimal file list; not the vendor's code.
package me.rosuh.filepicker.bean;

/**
 * One entry of the picker's list: a file or a folder.
 */
public class FileItemBeanImpl {

    private final String fileName;
    private final String filePath;
    private final boolean isDir;

    public FileItemBeanImpl(String fileName, String filePath, boolean isDir) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.isDir = isDir;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isDir() {
        return isDir;
    }
}
