package com.daltavia.translator;

import androidx.lifecycle.ViewModel;

import java.util.Locale;

/**
 * The settings screen's translation state. It holds the Language type the screen uses to list the
 * translation languages in its language spinner.
 */
public class TranslateViewModel extends ViewModel {

    /**
     * One translation language, by its BCP-47 code (e.g. "de"). toString gives the spinner entry
     * "code - Display name" (e.g. "de - German"); the settings screen takes the code back from the
     * part before the first "-".
     */
    public static class Language {
        private final String code;

        public Language(String code) {
            this.code = code;
        }

        @Override
        public String toString() {
            return code + " - " + new Locale(code).getDisplayName();
        }
    }
}
