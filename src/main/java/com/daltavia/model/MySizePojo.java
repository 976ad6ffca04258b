/*
 * Mutable holder for one size profile. It mixes clothing, shoe, body-measurement, TV, color and
 * build values, which are strings apart from three org.json values. Every field is package-private
 * and has a getter and setter that store the value exactly as given, with no parsing or
 * validation. The two-argument constructor fills only ids and selectedItem, and the no-argument
 * one leaves every field null. Some near-duplicates are separate fields with separate accessors:
 * buildType and basicDetBuildType, and color and clorArray.
 */
package com.daltavia.model;

import org.json.JSONArray;
import org.json.JSONObject;

public class MySizePojo {
    /**
     * Every value here, size numbers and weight included, is a plain String. Nothing converts or
     * checks it, so a caller doing Integer.parseInt on text like "M" gets a NumberFormatException.
     */
    String type, sex, clothingSize, clothingSizeNumber, shoeSize, shoeSizeNuber, basicDetWeight;
    /**
     * basicDetHeight and basicDetWeight have matching ...Unit fields declared below. Setting one
     * does not touch its unit, so update the two together.
     */
    String basicDetHeight, tailoring, chestBuild,waist,hip,insideLeg,neck,arm, color, tvSet, img2, basicDetBuildType;
    /**
     * Kept by reference: getClorArray returns this same mutable JSONArray, so entries put through
     * it change this object's state.
     */
    JSONArray clorArray;
    String tvSizeNo, clothId, shoeId, ids, selectedItem;
    /**
     * Stored and returned by reference, like the arrays, so edits to the returned JSONObject show
     * up in this profile.
     */
    JSONObject sizeSetJson;
    String buildType;
    String buildChild;
    /**
     * A separate field from buildType and buildChild. Its setter leaves those two untouched.
     */
    JSONArray buildJson;
    String basicDetHeightUnit;
    /**
     * isdefault is a String, not a boolean, so whoever compares it decides which text means
     * default.
     */
    String basicDetWeightUnit, country, isdefault;

    public JSONObject getSizeSetJson() {
        return sizeSetJson;
    }

    public void setSizeSetJson(JSONObject sizeSetJson) {
        this.sizeSetJson = sizeSetJson;
    }


    public JSONArray getClorArray() {
        return clorArray;
    }

    public void setClorArray(JSONArray clorArray) {
        this.clorArray = clorArray;
    }


    public String getClothId() {
        return clothId;
    }

    public void setClothId(String clothId) {
        this.clothId = clothId;
    }

    public String getShoeId() {
        return shoeId;
    }

    public void setShoeId(String shoeId) {
        this.shoeId = shoeId;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getClothingSize() {
        return clothingSize;
    }

    public void setClothingSize(String clothingSize) {
        this.clothingSize = clothingSize;
    }

    public String getClothingSizeNumber() {
        return clothingSizeNumber;
    }

    public void setClothingSizeNumber(String clothingSizeNumber) {
        this.clothingSizeNumber = clothingSizeNumber;
    }

    public String getShoeSize() {
        return shoeSize;
    }

    public void setShoeSize(String shoeSize) {
        this.shoeSize = shoeSize;
    }

    public String getShoeSizeNuber() {
        return shoeSizeNuber;
    }

    public void setShoeSizeNuber(String shoeSizeNuber) {
        this.shoeSizeNuber = shoeSizeNuber;
    }

    public String getBasicDetHeight() {
        return basicDetHeight;
    }

    public void setBasicDetHeight(String basicDetHeight) {
        this.basicDetHeight = basicDetHeight;
    }

    public String getBasicDetWeight() {
        return basicDetWeight;
    }

    public void setBasicDetWeight(String basicDetWeight) {
        this.basicDetWeight = basicDetWeight;
    }

    public String getBasicDetBuildType() {
        return basicDetBuildType;
    }

    public void setBasicDetBuildType(String basicDetBuildType) {
        this.basicDetBuildType = basicDetBuildType;
    }

    public String getTailoring() {
        return tailoring;
    }

    public void setTailoring(String tailoring) {
        this.tailoring = tailoring;
    }

    public String getChestBuild() {
        return chestBuild;
    }

    public void setChestBuild(String chestBuild) {
        this.chestBuild = chestBuild;
    }

    public String getWaist() {
        return waist;
    }

    public void setWaist(String waist) {
        this.waist = waist;
    }

    public String getHip() {
        return hip;
    }

    public void setHip(String hip) {
        this.hip = hip;
    }

    public String getInsideLeg() {
        return insideLeg;
    }

    public void setInsideLeg(String insideLeg) {
        this.insideLeg = insideLeg;
    }

    public String getNeck() {
        return neck;
    }

    public void setNeck(String neck) {
        this.neck = neck;
    }

    public String getArm() {
        return arm;
    }

    public void setArm(String arm) {
        this.arm = arm;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getTvSizeNo() {
        return tvSizeNo;
    }

    public void setTvSizeNo(String tvSizeNo) {
        this.tvSizeNo = tvSizeNo;
    }

    public String getTvSet() {
        return tvSet;
    }

    public void setTvSet(String tvSet) {
        this.tvSet = tvSet;
    }

    public String getImg2() {
        return img2;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(String selectedItem) {
        this.selectedItem = selectedItem;
    }

    public JSONArray getBuildJson() {
        return buildJson;
    }

    public void setBuildJson(JSONArray buildJson) {
        this.buildJson = buildJson;
    }

    public String getBuildType() {
        return buildType;
    }

    public void setBuildType(String buildType) {
        this.buildType = buildType;
    }

    public String getBasicDetHeightUnit() {
        return basicDetHeightUnit;
    }

    public void setBasicDetHeightUnit(String basicDetHeightUnit) {
        this.basicDetHeightUnit = basicDetHeightUnit;
    }

    public String getBasicDetWeightUnit() {
        return basicDetWeightUnit;
    }

    public void setBasicDetWeightUnit(String basicDetWeightUnit) {
        this.basicDetWeightUnit = basicDetWeightUnit;
    }

    public String getBuildChild() {
        return buildChild;
    }

    public void setBuildChild(String buildChild) {
        this.buildChild = buildChild;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(String isdefault) {
        this.isdefault = isdefault;
    }


    /**
     * Only ids and selectedItem are set. Every other field, including the three JSON values, stays
     * null, so each of their getters returns null until its setter runs.
     */
    public MySizePojo(String ids, String selectedItem) {
        this.ids = ids;
        this.selectedItem = selectedItem;
    }

    /**
     * Leaves every field null, to be filled through the setters.
     */
    public MySizePojo() {

    }

}
