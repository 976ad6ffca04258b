// Stand-in for ML Kit's TranslateLanguage; not the vendor's code.
package com.google.mlkit.nl.translate;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The BCP-47 codes of the languages ML Kit translates.
 */
public final class TranslateLanguage {
    public static final String ENGLISH = "en";
    public static final String GERMAN = "de";

    private static final List<String> ALL = Collections.unmodifiableList(Arrays.asList(
            "af", "ar", "be", "bg", "bn", "ca", "cs", "cy", "da", "de", "el", "en", "eo", "es",
            "et", "fa", "fi", "fr", "ga", "gl", "gu", "he", "hi", "hr", "ht", "hu", "id", "is",
            "it", "ja", "ka", "kn", "ko", "lt", "lv", "mk", "mr", "ms", "mt", "nl", "no", "pl",
            "pt", "ro", "ru", "sk", "sl", "sq", "sv", "sw", "ta", "te", "th", "tl", "tr", "uk",
            "ur", "vi", "zh"));

    private TranslateLanguage() {
    }

    /**
     * The code for a language tag such as "de" or "de-AT", or null if it is not translated.
     */
    public static String fromLanguageTag(String languageTag) {
        String code = languageTag.split("[-_]")[0].toLowerCase(Locale.ROOT);
        return ALL.contains(code) ? code : null;
    }

    public static List<String> getAllLanguages() {
        return ALL;
    }
}
