/*
 * Carries one shop item as thirty-six String fields, with a getter and a setter for each and no
 * other logic. No constructor is declared, so Java supplies an empty one and every field is null
 * until its setter runs. Every field is a String, including those named for prices, quantities and
 * counts, so any arithmetic or numeric comparison needs the caller to parse the text first.
 */
package com.daltavia.model;

public class ShopperItemForSaleBean {

	/**
	 * The fields are package-private, so other classes in com.daltavia.model can read and write
	 * them without going through the setters.
	 */
	String itemCode, itemValue, itemFormat, itemShopName, itemDeescription, isPublished, availableQty;
	String itemId;
	/**
	 * itemWeight, itemImage, itemqty and itemPrice are separate fields from weight, image_url,
	 * availableQty and itemCost. Writing one leaves its look-alike unchanged, so any agreement
	 * between them is up to the caller.
	 */
	String itemImage, itemWeight, itemCost, itemqty, shopitemid, itemname, itemShopId, itemPrice;
	String itemformatid, weight, volume, volume_unit, weightunit, length, width, depth, unit;
	/**
	 * totalItemsCount and filteredItemsCount are stored on each item. Nothing here ties them to
	 * each other or to any collection, so they hold whatever was last set.
	 */
	String istube, itemRating, itemHeart, totalItemsCount, filteredItemsCount, cart_item_id, likes, favourite, itemHandCount, currency_symbol;
	String image_url;

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}


	public String getItemCode() {
		return itemCode;
	}

	public String getItemRating() {
		return itemRating;
	}

	public String getItemHeart() {
		return itemHeart;
	}

	public void setItemHeart(String itemHeart) {
		this.itemHeart = itemHeart;
	}

	public void setItemRating(String itemRating) {
		this.itemRating = itemRating;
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

	public String getItemFormat() {
		return itemFormat;
	}

	public void setItemFormat(String itemFormat) {
		this.itemFormat = itemFormat;
	}

	public String getItemImage() {
		return itemImage;
	}

	public void setItemImage(String itemImage) {
		this.itemImage = itemImage;
	}

	public String getItemShopName() {
		return itemShopName;
	}

	public void setItemShopName(String itemShopName) {
		this.itemShopName = itemShopName;
	}

	/**
	 * Accessor names copy the field spelling, so this pair forms the JavaBeans property
	 * itemDeescription. Renaming either accessor changes that property name for anything that
	 * looks it up.
	 */
	public String getItemDeescription() {
		return itemDeescription;
	}

	public void setItemDeescription(String itemDeescription) {
		this.itemDeescription = itemDeescription;
	}

	/**
	 * Under JavaBeans naming, getIsPublished gives a property also called isPublished. The value
	 * is text, not a boolean, so interpreting it is left to the caller.
	 */
	public String getIsPublished() {
		return isPublished;
	}

	public void setIsPublished(String isPublished) {
		this.isPublished = isPublished;
	}

	public String getAvailableQty() {
		return availableQty;
	}

	public void setAvailableQty(String availableQty) {
		this.availableQty = availableQty;
	}

	public String getTotalItemsCount() {
		return totalItemsCount;
	}

	public void setTotalItemsCount(String totalItemsCount) {
		this.totalItemsCount = totalItemsCount;
	}

	public String getFilteredItemsCount() {
		return filteredItemsCount;
	}

	public void setFilteredItemsCount(String filteredItemsCount) {
		this.filteredItemsCount = filteredItemsCount;
	}

	public String getItemWeight() {
		return itemWeight;
	}

	public void setItemWeight(String itemWeight) {
		this.itemWeight = itemWeight;
	}

	public String getItemCost() {
		return itemCost;
	}

	public void setItemCost(String itemCost) {
		this.itemCost = itemCost;
	}

	public String getItemqty() {
		return itemqty;
	}

	public void setItemqty(String itemqty) {
		this.itemqty = itemqty;
	}

	public String getShopitemid() {
		return shopitemid;
	}

	public void setShopitemid(String shopitemid) {
		this.shopitemid = shopitemid;
	}

	public String getItemname() {
		return itemname;
	}

	public void setItemname(String itemname) {
		this.itemname = itemname;
	}

	public String getItemShopId() {
		return itemShopId;
	}

	public void setItemShopId(String itemShopId) {
		this.itemShopId = itemShopId;
	}

	public String getItemPrice() {
		return itemPrice;
	}

	public void setItemPrice(String itemPrice) {
		this.itemPrice = itemPrice;
	}

	public String getItemformatid() {
		return itemformatid;
	}

	public void setItemformatid(String itemformatid) {
		this.itemformatid = itemformatid;
	}

	public String getIstube() {
		return istube;
	}

	public void setIstube(String istube) {
		this.istube = istube;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getVolume() {
		return volume;
	}

	public void setVolume(String volume) {
		this.volume = volume;
	}

	/**
	 * The underscore carries into the accessor, giving the property volume_unit. weightunit has no
	 * underscore, so the two unit fields are spelled differently.
	 */
	public String getVolume_unit() {
		return volume_unit;
	}

	public void setVolume_unit(String volume_unit) {
		this.volume_unit = volume_unit;
	}

	public String getWeightunit() {
		return weightunit;
	}

	public void setWeightunit(String weightunit) {
		this.weightunit = weightunit;
	}

	public String getLength() {
		return length;
	}

	public void setLength(String length) {
		this.length = length;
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

	public String getImage_url() {
		return image_url;
	}

	public void setImage_url(String image_url) {
		this.image_url = image_url;
	}

	/**
	 * cart_item_id, itemId and shopitemid are three independent id fields, and the bean derives
	 * none of them from another.
	 */
	public String getCart_item_id() {
		return cart_item_id;
	}

	public void setCart_item_id(String cart_item_id) {
		this.cart_item_id = cart_item_id;
	}

	public String getLikes() {
		return likes;
	}

	public void setLikes(String likes) {
		this.likes = likes;
	}

	public String getFavourite() {
		return favourite;
	}

	public void setFavourite(String favourite) {
		this.favourite = favourite;
	}

	public String getItemHandCount() {
		return itemHandCount;
	}

	public void setItemHandCount(String itemHandCount) {
		this.itemHandCount = itemHandCount;
	}

	public String getCurrency_symbol() {
		return currency_symbol;
	}

	public void setCurrency_symbol(String currency_symbol) {
		this.currency_symbol = currency_symbol;
	}
}
