/*
 * Turns a stretch of text into a tap target that passes its stored text to a
 * NotificationListAdapter.HandleLinkClickInsideTextView. Both setText and setClickInterface need
 * to be called before a tap, because onClick calls the interface without a null check.
 */
package com.daltavia.adapter;

import android.text.style.ClickableSpan;
import android.view.View;

class InternalURLSpan extends ClickableSpan {
    private String text;
    private NotificationListAdapter.HandleLinkClickInsideTextView clickInterface;


    @Override
    public void onClick(View widget) {
        getClickInterface().onLinkClicked(getText());
    }

    public void setText(String textString) {
        text = textString;
    }

    public String getText() {
        return text;
    }


    public void setClickInterface(NotificationListAdapter.HandleLinkClickInsideTextView clickInterface) {
        this.clickInterface = clickInterface;
    }

    public NotificationListAdapter.HandleLinkClickInsideTextView getClickInterface() {
        return clickInterface;
    }


}
