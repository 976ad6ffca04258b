/*
 * Carries one shop review as nine strings fixed at construction and exposed through getters;
 * nothing can change them afterwards.
 */
package com.daltavia.model;

/**
 * One shop review: reviewer, date, comment, rating, whether the current user liked it ("true" or
 * "false") and the like count.
 */
public class ReviewItems {
    String id;
    String created_date;
    String comments;
    String profile_pic;
    String first_name;
    String last_name;
    /**
     * Rating and like count are kept as strings, so any arithmetic or sorting needs a parse first,
     * which throws NumberFormatException if the text is not a number.
     */
    String ratings;
    String likes;
    String likescount;

    /**
     * All nine parameters are Strings in field order, so the compiler cannot catch two swapped
     * arguments.
     */
    public ReviewItems(String id, String created_date, String comments, String profile_pic, String first_name,
                       String last_name, String ratings, String likes, String likescount) {
        this.id = id;
        this.created_date = created_date;
        this.comments = comments;
        this.profile_pic = profile_pic;
        this.first_name = first_name;
        this.last_name = last_name;
        this.ratings = ratings;
        this.likes = likes;
        this.likescount = likescount;
    }

    public String getId() {
        return id;
    }

    public String getCreated_date() {
        return created_date;
    }

    public String getComments() {
        return comments;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getRatings() {
        return ratings;
    }

    public String getLikes() {
        return likes;
    }

    public String getLikescount() {
        return likescount;
    }
}
