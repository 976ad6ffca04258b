// Stand-in for ML Kit translation: no model is fetched or run; a "translation" marks the text with
// its target language. Not the vendor's code.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;

public final class Translation {

    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new StandInTranslator(options);
    }

    /**
     * Translates "text" into "[<target>] text"; text whose source and target language are the same
     * comes back unchanged. A language ML Kit does not know fails the task.
     */
    private static final class StandInTranslator implements Translator {
        private final TranslatorOptions options;
        private boolean closed;

        StandInTranslator(TranslatorOptions options) {
            this.options = options;
        }

        /**
         * Records both languages' models as downloaded, at once.
         */
        @Override
        public synchronized Task<Void> downloadModelIfNeeded() {
            Exception problem = problem();
            if (problem != null) {
                return Tasks.forException(problem);
            }
            RemoteModelManager manager = RemoteModelManager.getInstance();
            DownloadConditions conditions = new DownloadConditions.Builder().build();
            manager.download(new TranslateRemoteModel.Builder(options.sourceLanguage).build(), conditions);
            manager.download(new TranslateRemoteModel.Builder(options.targetLanguage).build(), conditions);
            return Tasks.forResult(null);
        }

        @Override
        public synchronized Task<String> translate(String input) {
            Exception problem = problem();
            if (problem != null) {
                return Tasks.forException(problem);
            }
            if (options.sourceLanguage.equals(options.targetLanguage)) {
                return Tasks.forResult(input);
            }
            return Tasks.forResult("[" + options.targetLanguage + "] " + input);
        }

        @Override
        public synchronized void close() {
            closed = true;
        }

        private Exception problem() {
            if (closed) {
                return new IllegalStateException("Translator has been closed");
            }
            for (String language : new String[]{options.sourceLanguage, options.targetLanguage}) {
                if (!TranslateLanguage.getAllLanguages().contains(language)) {
                    return new IllegalArgumentException("Unsupported language: " + language);
                }
            }
            return null;
        }
    }
}
