/*
 * Holds one notification row for a list that can enter a selection mode: fourteen values arrive
 * through the constructor, thirteen strings are read back through getters, and one boolean
 * selection flag is the only value that can change afterwards.
 */
package com.daltavia.model;

/**
 * One notification: its server fields plus the row's selection flag in edit mode.
 */
public class NotificationListBean {
    /**
     * Each String field is set once in the constructor and has a getter but no setter, so a row's
     * server data stays fixed for the object's life.
     */
    String notificationDate;
    String notificationId;
    String notificationHtml;
    String notificationStatus;
    String type;
    String campaign_id;
    String order_id;
    String order_ref;
    String user_type;
    String user_id;
    String shop_id;
    String notificaitonkey;
    String sender_name;
    /**
     * The one mutable field: setSetselected changes it and isSetselected reads it, so toggling a
     * row in edit mode changes this object in place.
     */
    boolean setselected;

    /**
     * Parameters run in field order and all but the last are Strings, so two swapped string
     * arguments compile without error and land in the wrong fields.
     */
    public NotificationListBean(String notificationDate, String notificationId, String notificationHtml,
                                String notificationStatus, String type, String campaign_id, String order_id,
                                String order_ref, String user_type, String user_id, String shop_id,
                                String notificaitonkey, String sender_name, boolean setselected) {
        this.notificationDate = notificationDate;
        this.notificationId = notificationId;
        this.notificationHtml = notificationHtml;
        this.notificationStatus = notificationStatus;
        this.type = type;
        this.campaign_id = campaign_id;
        this.order_id = order_id;
        this.order_ref = order_ref;
        this.user_type = user_type;
        this.user_id = user_id;
        this.shop_id = shop_id;
        this.notificaitonkey = notificaitonkey;
        this.sender_name = sender_name;
        this.setselected = setselected;
    }

    public String getNotificationDate() {
        return notificationDate;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getNotificationHtml() {
        return notificationHtml;
    }

    public String getNotificationStatus() {
        return notificationStatus;
    }

    public String getType() {
        return type;
    }

    public String getCampaign_id() {
        return campaign_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_ref() {
        return order_ref;
    }

    public String getUser_type() {
        return user_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getNotificaitonkey() {
        return notificaitonkey;
    }

    public String getSender_name() {
        return sender_name;
    }

    public boolean isSetselected() {
        return setselected;
    }

    public void setSetselected(boolean setselected) {
        this.setselected = setselected;
    }
}
