/*
 * Pairs a title with an int drawable. The only constructor sets both, and setters can replace
 * either one later.
 */
package com.daltavia.model;

public class ChildItemBean {
    public ChildItemBean(String childItemTitle, int drawable){
        // No this. is needed because the field name differs in case from the parameter.
        ChildItemTitle=childItemTitle;
        this.drawable=drawable;
    }
    public String getChildItemTitle() {
        return ChildItemTitle;
    }

    public void setChildItemTitle(String childItemTitle) {
        ChildItemTitle = childItemTitle;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    private int drawable;
    private String ChildItemTitle;
}
