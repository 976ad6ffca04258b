/*
 * Stores one supplier's details as seventeen String values and does nothing beyond storing and
 * returning them. An instance starts either empty or from the twelve-argument constructor, and any
 * remaining values are filled in afterwards through the setters. Every field has exactly one
 * getter and one setter, and each reads or writes its field directly.
 */
package com.daltavia.model;

public class SellerSendMoneyPojo {

	/**
	 * These fields are package-private, so classes in com.daltavia.model can read or write them
	 * without the accessors. Nothing is validated or trimmed, and every unset field is null.
	 */
	String supplierid,supplierName,supplierPurchase,supplierLocation, supplierCountry, supplierImage, supplierStreet, supplierTown, supplierAddLine1, supplierAddLine2, uid, supplierMobile, supplierTitle, supplierEmail, supplierRegion, supplierProfile, supplierCode;

	/**
	 * Leaves all seventeen fields null. A caller using this form must set each value it needs
	 * before reading it back.
	 */
	public SellerSendMoneyPojo(){

	}

	/**
	 * Fills twelve of the seventeen fields, and supplierLocation, supplierStreet, supplierTitle,
	 * supplierProfile and supplierCode stay null until their setters run. The parameters do not
	 * follow the field declaration order: country comes fourth, ahead of email and mobile, and uid
	 * comes last. Because every parameter is a String, two swapped arguments still compile and
	 * each value lands in the other's field.
	 */
	public SellerSendMoneyPojo(String supplierid, String supplierName, String supplierPurchase,String supplierCountry, String supplierEmail, String supplierMobile, String supplierRegion, String supplierImage, String supplierTown,String supplierAddLine1, String supplierAddLine2,String uid){
		this.supplierid = supplierid;
		this.supplierName = supplierName;
		this.supplierPurchase = supplierPurchase;
		this.supplierCountry = supplierCountry;
		this.supplierEmail = supplierEmail;
		this.supplierMobile = supplierMobile;
		this.supplierRegion = supplierRegion;
		this.supplierImage = supplierImage;
		this.supplierTown =supplierTown;
		this.supplierAddLine1 = supplierAddLine1;
		this.supplierAddLine2 = supplierAddLine2;
		this.uid = uid;
	}



	public String getSupplierid() {
		return supplierid;
	}

	public void setSupplierid(String supplierid) {
		this.supplierid = supplierid;
	}


	public String getSupplierTown() {
		return supplierTown;
	}

	public void setSupplierTown(String supplierTown) {
		this.supplierTown = supplierTown;
	}

	public String getSupplierName() {
		return supplierName;
	}


	public String getSupplierProfile() {
		return supplierProfile;
	}

	public void setSupplierProfile(String supplierProfile) {
		this.supplierProfile = supplierProfile;
	}

	public String getSupplierEmail() {
		return supplierEmail;
	}

	public void setSupplierEmail(String supplierEmail) {
		this.supplierEmail = supplierEmail;
	}

	public String getSupplierMobile() {
		return supplierMobile;
	}

	public void setSupplierMobile(String supplierMobile) {
		this.supplierMobile = supplierMobile;
	}

	public String getSupplierTitle() {
		return supplierTitle;
	}

	public void setSupplierTitle(String supplierTitle) {
		this.supplierTitle = supplierTitle;
	}

	public String getSupplierStreet() {
		return supplierStreet;
	}

	public void setSupplierStreet(String supplierStreet) {
		this.supplierStreet = supplierStreet;
	}

	public String getSupplierRegion() {
		return supplierRegion;
	}

	public void setSupplierRegion(String supplierRegion) {
		this.supplierRegion = supplierRegion;
	}

	public String getSupplierCode() {
		return supplierCode;
	}

	public void setSupplierCode(String supplierCode) {
		this.supplierCode = supplierCode;
	}

	/**
	 * The setter for supplierName sits apart from its getter, lower in the class, but it writes
	 * the same field the constructor fills.
	 */
	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	public String getSupplierPurchase() {
		return supplierPurchase;
	}

	public void setSupplierPurchase(String supplierPurchase) {
		this.supplierPurchase = supplierPurchase;
	}

	public String getSupplierLocation() {
		return supplierLocation;
	}

	public void setSupplierLocation(String supplierLocation) {
		this.supplierLocation = supplierLocation;
	}

	public String getSupplierCountry() {
		return supplierCountry;
	}

	public void setSupplierCountry(String supplierCountry) {
		this.supplierCountry = supplierCountry;
	}

	public String getSupplierImage() {
		return supplierImage;
	}

	public void setSupplierImage(String supplierImage) {
		this.supplierImage = supplierImage;
	}

	public String getSupplierAddLine1() {
		return supplierAddLine1;
	}

	public void setSupplierAddLine1(String supplierAddLine1) {
		this.supplierAddLine1 = supplierAddLine1;
	}

	public String getSupplierAddLine2() {
		return supplierAddLine2;
	}

	public void setSupplierAddLine2(String supplierAddLine2) {
		this.supplierAddLine2 = supplierAddLine2;
	}

	/**
	 * uid and supplierid are separate fields that are both filled by the constructor. Setting one
	 * leaves the other unchanged.
	 */
	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}
}
