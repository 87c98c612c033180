/*
 * Plain holder filled once through the constructor and read through getters, with no setters.
 */
package com.eldavex.scib.color_idea.model;

/**
 * A colour-ideas branch: its name, its address and the phone numbers it can be called on.
 */
public class ColorIdeaBranch {
    private String title;
    private String address;
    private String[] phoneNumbers;

    public ColorIdeaBranch(String title, String address, String[] phoneNumbers) {
        this.title = title;
        this.address = address;
        this.phoneNumbers = phoneNumbers;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Returns the stored array itself, so a caller's changes to its entries show up here.
     */
    public String[] getPhoneNumbers() {
        return phoneNumbers;
    }
}
