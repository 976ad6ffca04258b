package com.daltavia.model;

/**
 * General list-row bean. Achievement badges use name, status and image; follower, following and
 * discover rows use the user fields; help topics read a heading, a description and a drawable
 * resource id.
 */
public class HelpBean {
    String id;
    String uid;
    String shopId;
    String firstName;
    String lastName;
    String email;
    String dialCode;
    String phoneNumber;
    String userType;
    String signinType;
    String status;
    String imageUrl;
    String follower_count;
    String user_following;
    String headDes;
    String description;
    int drawable;

    /**
     * Achievement badge: name, status ("false" while not achieved) and image URL.
     */
    public HelpBean(String firstName, String status, String imageUrl) {
        this.firstName = firstName;
        this.status = status;
        this.imageUrl = imageUrl;
    }

    /**
     * Help topic: heading, description and a drawable resource id.
     */
    public HelpBean(String headDes, String description, int drawable) {
        this.headDes = headDes;
        this.description = description;
        this.drawable = drawable;
    }

    /**
     * Follower, following or discover row. signinType carries the follow state of a discover
     * row ("0", "1" or "2") and is empty for the plain lists; user_following is the follow flag.
     */
    public HelpBean(String id, String uid, String shopId, String firstName, String lastName, String email,
                    String dialCode, String phoneNumber, String userType, String signinType, String imageUrl,
                    String follower_count, String user_following) {
        this.id = id;
        this.uid = uid;
        this.shopId = shopId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.dialCode = dialCode;
        this.phoneNumber = phoneNumber;
        this.userType = userType;
        this.signinType = signinType;
        this.imageUrl = imageUrl;
        this.follower_count = follower_count;
        this.user_following = user_following;
    }

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getShopId() {
        return shopId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getDialCode() {
        return dialCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getUserType() {
        return userType;
    }

    public String getSigninType() {
        return signinType;
    }

    public String getStatus() {
        return status;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getFollower_count() {
        return follower_count;
    }

    public String getUser_following() {
        return user_following;
    }

    public String getHeadDes() {
        return headDes;
    }

    public String getDescription() {
        return description;
    }

    /**
     * A drawable resource id, for setImageResource.
     */
    public int getDrawable() {
        return drawable;
    }
}
