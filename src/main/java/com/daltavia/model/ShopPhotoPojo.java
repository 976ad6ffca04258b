/*
 * Pairs an image id with a shop image value. No constructor is declared, so both fields start
 * null.
 */
package com.daltavia.model;

public class ShopPhotoPojo {
	String imageId, imgShop;


	public String getImageId() {
		return imageId;
	}

	public void setImageId(String imageId) {
		this.imageId = imageId;
	}

	public String getImgShop() {
		return imgShop;
	}

	public void setImgShop(String imgShop) {
		this.imgShop = imgShop;
	}
}
