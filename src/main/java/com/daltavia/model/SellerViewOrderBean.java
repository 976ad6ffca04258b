package com.daltavia.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An order in the seller's and shopper's order lists, with its item thumbnails (orderimage). The
 * nested items class is one ordered item on the order details and reorder screens. Lists of
 * either travel as Intent extras, hence Serializable.
 */
public class SellerViewOrderBean implements Serializable {
    String order_id;
    String shop_id;
    String order_reference;
    String order_ref;
    String order_status;
    String orderdate;
    String status_id;
    String status_name;
    ArrayList<orderimage> orderimage;

    public SellerViewOrderBean() {
    }

    /**
     * Arguments run order id, shop id, order reference, a second reference (callers pass the
     * order reference again), order status, order date, status id, status name and the item
     * thumbnails.
     */
    public SellerViewOrderBean(String order_id, String shop_id, String order_reference, String order_ref,
                               String order_status, String orderdate, String status_id, String status_name,
                               ArrayList<orderimage> orderimage) {
        this.order_id = order_id;
        this.shop_id = shop_id;
        this.order_reference = order_reference;
        this.order_ref = order_ref;
        this.order_status = order_status;
        this.orderdate = orderdate;
        this.status_id = status_id;
        this.status_name = status_name;
        this.orderimage = orderimage;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_reference() {
        return order_reference;
    }

    public String getOrderdate() {
        return orderdate;
    }

    public String getStatus_id() {
        return status_id;
    }

    public String getStatus_name() {
        return status_name;
    }

    public ArrayList<orderimage> getOrderimage() {
        return orderimage;
    }

    /**
     * One item thumbnail of an order.
     */
    public static class orderimage implements Serializable {
        String shop_items_id;
        String shop_item_image;

        public orderimage(String shop_items_id, String shop_item_image) {
            this.shop_items_id = shop_items_id;
            this.shop_item_image = shop_item_image;
        }

        public String getShop_item_image() {
            return shop_item_image;
        }
    }

    /**
     * One ordered item: shop id, item id, name, description, image, code, value, format, rating
     * and currency symbol.
     */
    public static class items implements Serializable {
        String shopId;
        String item_id;
        String item_name;
        String description;
        String image_url;
        String code;
        String value;
        String format;
        String ratings;
        String symbol;

        public items(String shopId, String item_id, String item_name, String description, String image_url,
                     String code, String value, String format, String ratings, String symbol) {
            this.shopId = shopId;
            this.item_id = item_id;
            this.item_name = item_name;
            this.description = description;
            this.image_url = image_url;
            this.code = code;
            this.value = value;
            this.format = format;
            this.ratings = ratings;
            this.symbol = symbol;
        }

        public String getShopId() {
            return shopId;
        }

        public String getItem_id() {
            return item_id;
        }

        public String getItem_name() {
            return item_name;
        }

        public String getDescription() {
            return description;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getCode() {
            return code;
        }

        public String getValue() {
            return value;
        }

        public String getFormat() {
            return format;
        }

        public String getRatings() {
            return ratings;
        }

        public String getSymbol() {
            return symbol;
        }
    }
}
