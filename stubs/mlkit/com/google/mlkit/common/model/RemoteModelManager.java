// Stand-in for ML Kit common's RemoteModelManager: "downloads" by recording the model; nothing is
// fetched. Not the vendor's code.
package com.google.mlkit.common.model;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the set of models on the "device" for the process. The English translation model is always
 * there, as it ships with the app.
 */
public class RemoteModelManager {
    private static RemoteModelManager instance;

    private final Set<RemoteModel> downloaded = new LinkedHashSet<>();

    private RemoteModelManager() {
        downloaded.add(new TranslateRemoteModel.Builder(TranslateLanguage.ENGLISH).build());
    }

    public static synchronized RemoteModelManager getInstance() {
        if (instance == null) {
            instance = new RemoteModelManager();
        }
        return instance;
    }

    public synchronized Task<Void> download(RemoteModel remoteModel, DownloadConditions conditions) {
        downloaded.add(remoteModel);
        return Tasks.forResult(null);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T extends RemoteModel> Task<Set<T>> getDownloadedModels(Class<T> modelType) {
        Set<T> models = new HashSet<>();
        for (RemoteModel model : downloaded) {
            if (modelType.isInstance(model)) {
                models.add((T) model);
            }
        }
        return Tasks.forResult(models);
    }
}
