package com.daltavia.model;

/**
 * Chat profile stored under users/&lt;id&gt; in the Realtime Database. Firebase writes and reads it
 * through the getters and setters, so the property names are the stored keys.
 */
public class User {
    private String id;
    private String name;
    private String shortName;
    private String imageUrl;
    private String mobile;
    private String color;
    private String usertype;

    public User() {
    }

    /**
     * Arguments run id, full name, initials, photo URL, mobile, badge colour (e.g. "#85CBCB") and
     * user type ("seller" or "shopper").
     */
    public User(String id, String name, String shortName, String imageUrl, String mobile, String color, String usertype) {
        this.id = id;
        this.name = name;
        this.shortName = shortName;
        this.imageUrl = imageUrl;
        this.mobile = mobile;
        this.color = color;
        this.usertype = usertype;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }
}
