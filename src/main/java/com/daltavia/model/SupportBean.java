/*
 * Groups a ticket's own fields with an ArrayList of nested reply objects; the nested class must
 * also be Serializable, because Java serialization of the ticket walks into every reply in the
 * list.
 */
package com.daltavia.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A support ticket with its replies. The list is cached and passed on as Gson JSON, so the field
 * names are the JSON keys; it also travels as an Intent extra, hence Serializable.
 */
public class SupportBean implements Serializable {
    /**
     * Renaming any field changes its JSON key, so lists cached under the old name would come back
     * from Gson with that field null.
     */
    String id;
    String description;
    String status;
    String created_at;
    String ticketRef;
    /**
     * The constructor stores the list reference as given and getReplies returns that same list, so
     * a caller that adds to it changes the ticket's thread too; a null list stays null.
     */
    ArrayList<reply> replies;

    public SupportBean(String id, String description, String status, String created_at, String ticketRef,
                       ArrayList<reply> replies) {
        this.id = id;
        this.description = description;
        this.status = status;
        this.created_at = created_at;
        this.ticketRef = ticketRef;
        this.replies = replies;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getTicketRef() {
        return ticketRef;
    }

    public ArrayList<reply> getReplies() {
        return replies;
    }

    /**
     * One reply in a ticket's thread.
     */
    public static class reply implements Serializable {
        /**
         * Set once by the constructor; the reply's own id has no getter, while parent_id and the
         * fields after it can be read.
         */
        String id;
        String parent_id;
        String description;
        String user_id;
        String category_id;
        String created_at;
        String full_name;

        public reply(String id, String parent_id, String description, String user_id, String category_id,
                     String created_at, String full_name) {
            this.id = id;
            this.parent_id = parent_id;
            this.description = description;
            this.user_id = user_id;
            this.category_id = category_id;
            this.created_at = created_at;
            this.full_name = full_name;
        }

        public String getParent_id() {
            return parent_id;
        }

        public String getDescription() {
            return description;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getCategory_id() {
            return category_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getFull_name() {
            return full_name;
        }
    }
}
