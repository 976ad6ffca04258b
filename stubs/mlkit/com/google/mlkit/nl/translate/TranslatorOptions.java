// Stand-in for ML Kit's TranslatorOptions; not the vendor's code.
package com.google.mlkit.nl.translate;

/**
 * Source and target language of a Translator. Equal options describe the same translator.
 */
public class TranslatorOptions {
    /**
     * ML Kit's class offers getSourceLanguage and getTargetLanguage. This stub has no getters and
     * keeps the languages in package-private fields that only this package reads.
     */
    final String sourceLanguage;
    final String targetLanguage;

    private TranslatorOptions(String sourceLanguage, String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TranslatorOptions
                && sourceLanguage.equals(((TranslatorOptions) other).sourceLanguage)
                && targetLanguage.equals(((TranslatorOptions) other).targetLanguage);
    }

    @Override
    public int hashCode() {
        return sourceLanguage.hashCode() * 31 + targetLanguage.hashCode();
    }

    public static class Builder {
        private String sourceLanguage;
        private String targetLanguage;

        public Builder setSourceLanguage(String sourceLanguage) {
            this.sourceLanguage = sourceLanguage;
            return this;
        }

        public Builder setTargetLanguage(String targetLanguage) {
            this.targetLanguage = targetLanguage;
            return this;
        }

        public TranslatorOptions build() {
            if (sourceLanguage == null || targetLanguage == null) {
                throw new NullPointerException("Source and target language must be set");
            }
            return new TranslatorOptions(sourceLanguage, targetLanguage);
        }
    }
}
