/*
 * Mutable item with three shapes, chosen by which constructor builds it. The shapes are an order
 * row (name, order code, value, format and drawable), a titled group with a track and a list of
 * ChildItemBean, and a bare name with a drawable. A field the chosen constructor does not set
 * stays null, or 0 for drawable. symbole is only ever set through its setter. The child list is
 * stored by reference, so later changes to the passed list appear through getChildItemList.
 */
package com.daltavia.model;

import java.util.List;

public class ParentItemBean {

    /**
     * The parameter ItemName goes into the field itemName. ParentItemTitle, track and the child
     * list stay null here.
     */
    public ParentItemBean(String ItemName, String orderCode,
                          String orderValue,
                          String orderFormat,int drawable){
        this.itemName=ItemName;
        this.orderCode=orderCode;
        this.orderValue=orderValue;
        this.orderFormat=orderFormat;
        this.drawable=drawable;
    }

    /**
     * drawable stays 0 here, and itemName, orderCode, orderValue and orderFormat stay null.
     */
    public ParentItemBean(String ParentItemTitle, String track,List<ChildItemBean> ItemList){
        this.ParentItemTitle=ParentItemTitle;
        this.ChildItemList=ItemList;
        this.track=track;
    }

    /**
     * Only the name and drawable are set. The order fields, track, ParentItemTitle and the child
     * list all stay null.
     */
    public ParentItemBean(String ItemName,int drawable){
        this.itemName=ItemName;
        this.drawable=drawable;
    }

    public String getSymbole() {
        return symbole;
    }

    public void setSymbole(String symbole) {
        this.symbole = symbole;
    }

    private String symbole;

    public String getParentItemTitle() {
        return ParentItemTitle;
    }

    public void setParentItemTitle(String parentItemTitle) {
        ParentItemTitle = parentItemTitle;
    }

    private String ParentItemTitle;
    private List<ChildItemBean> ChildItemList;

    public List<ChildItemBean> getChildItemList() {
        return ChildItemList;
    }

    public void setChildItemList(List<ChildItemBean> childItemList) {
        ChildItemList = childItemList;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    private String orderCode;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getOrderValue() {
        return orderValue;
    }

    public void setOrderValue(String orderValue) {
        this.orderValue = orderValue;
    }

    public String getOrderFormat() {
        return orderFormat;
    }

    public void setOrderFormat(String orderFormat) {
        this.orderFormat = orderFormat;
    }

    private String itemName,orderValue,orderFormat;
    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    /**
     * Package-private, unlike the other fields, so classes in this package can read or write it
     * directly.
     */
    int drawable;

    public String getTrack() {
        return track;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    private String track;
}
