/*
 * Mutable contact row. The no-argument constructor leaves every field null, and setters fill them
 * one by one. Every value is a String, including the follow status, so it is compared as text.
 */
package com.daltavia.model;

/**
 * Friend row for the contacts list: name, number, follow status, image and email.
 */
public class ContactBean {
    String name;
    String number;
    String status;
    String image;
    String email;

    /**
     * Fields stay null until their setters run.
     */
    public ContactBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getEmail() {
        return email;
    }
}
