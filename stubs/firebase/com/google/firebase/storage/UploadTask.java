// Stand-in for Firebase Storage's UploadTask; not the vendor's code.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;

/**
 * The upload started by StorageReference.putFile.
 */
public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {

    UploadTask(Task<TaskSnapshot> task) {
        super(task);
    }

    /**
     * State of a finished upload.
     */
    public static class TaskSnapshot {

        TaskSnapshot() {
        }
    }
}
