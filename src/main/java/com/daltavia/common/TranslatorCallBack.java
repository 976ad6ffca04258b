package com.daltavia.common;

import android.widget.TextView;

/**
 * Result callback for TranslatorClass: the translated text for a view, or the error that stopped
 * the translation.
 */
public interface TranslatorCallBack {

    /**
     * @param resultText the translated text
     * @param view       the view the text belongs to
     * @param placeText  where the text goes on that view (text, hint, ...), as passed by the caller
     */
    void notifyTranslateSuccess(String resultText, TextView view, String placeText);

    void notifyTranslateError(String error, Exception e);
}
