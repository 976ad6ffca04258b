/*
 * Mutable holder for one item for sale. It is built empty, then each field is set through its own
 * setter. Every value is a String, including price, weight, dimensions, stock and the two flags,
 * so callers parse or compare text rather than reading numbers or booleans.
 */
package com.daltavia.model;

/**
 * One of a seller's items for sale, as listed by the seller's item screen: id, code, value,
 * size and weight, format, tube flag, description, publish state, stock, name, image and the
 * currency symbol. All values are kept as the server's strings.
 */
public class ItemForSaleBean {
    String itemId;
    String itemCode;
    /**
     * The price is text, kept apart from the symbol field; convert it, for example "12.50" to
     * 12.5, before any arithmetic.
     */
    String itemValue;
    /**
     * The weight has its own unit field, weightUnit.
     */
    String weight;
    String weightUnit;
    /**
     * Length, width and depth share the single unit field, unlike weight, which has its own.
     */
    String lenth;
    String width;
    String depth;
    String unit;
    /**
     * The format name and its id are separate fields; setting only one of them leaves the pair out
     * of step.
     */
    String itemFormat;
    String itemFormatId;
    /**
     * The tube and published flags are Strings, so test them by text comparison, not as booleans.
     */
    String isTube;
    String description;
    String ispublished;
    /**
     * Stock held as text: compare it numerically only after parsing, since "10" sorts before "9"
     * as text.
     */
    String available_qty;
    String itemShopName;
    String itemImage;
    String symbol;

    /**
     * Every field is null until its setter is called.
     */
    public ItemForSaleBean() {
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public String getLenth() {
        return lenth;
    }

    public void setLenth(String lenth) {
        this.lenth = lenth;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getDepth() {
        return depth;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getItemFormat() {
        return itemFormat;
    }

    public void setItemFormat(String itemFormat) {
        this.itemFormat = itemFormat;
    }

    public String getItemFormatId() {
        return itemFormatId;
    }

    public void setItemFormatId(String itemFormatId) {
        this.itemFormatId = itemFormatId;
    }

    public String getIsTube() {
        return isTube;
    }

    public void setIsTube(String isTube) {
        this.isTube = isTube;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIspublished() {
        return ispublished;
    }

    public void setIspublished(String ispublished) {
        this.ispublished = ispublished;
    }

    public String getAvailable_qty() {
        return available_qty;
    }

    public void setAvailable_qty(String available_qty) {
        this.available_qty = available_qty;
    }

    public String getItemShopName() {
        return itemShopName;
    }

    public void setItemShopName(String itemShopName) {
        this.itemShopName = itemShopName;
    }

    public String getItemImage() {
        return itemImage;
    }

    public void setItemImage(String itemImage) {
        this.itemImage = itemImage;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
