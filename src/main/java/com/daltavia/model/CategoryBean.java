/*
 * Mutable holder of a category's name, id and order, all stored as strings. The three-argument
 * constructor sets all three, and the no-argument one leaves each null until its setter runs.
 */
package com.daltavia.model;

public class CategoryBean {
    String categoryName;
    String id;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getId() {
        return id;
    }

    public CategoryBean() {

    }

    public CategoryBean(String categoryName, String id, String category_order) {
        this.categoryName = categoryName;
        this.id = id;
        this.category_order = category_order;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Declared below the constructor, but as a field it is still assigned there. As a String it
     * compares by text, so "10" sorts before "9".
     */
    String category_order;

    public String getCategory_order() {
        return category_order;
    }

    public void setCategory_order(String category_order) {
        this.category_order = category_order;
    }
}
