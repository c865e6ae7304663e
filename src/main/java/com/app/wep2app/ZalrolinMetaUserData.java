/*
 * Plain holder of one user's profile fields, all public strings read and written directly with no
 * checks; any field never set stays null. toString lists every field by name and prints null for
 * unset ones.
 */
package com.app.wep2app;

/** The user data that ZalrolinMetaUserDataInfoBuilder prepares (hashed mail and phone) and ZalrolinMetaTracker sends. */
public class ZalrolinMetaUserData {
    public String userId;
    public String em;
    public String phone;
    public String zipcode;
    public String city;
    public String state;
    public String fn;
    public String ln;
    public String country;
    public String gender;
    public String dateBirth;

    @Override
    public String toString() {
        return "{userId=" + userId + ", em=" + em + ", phone=" + phone + ", zipcode=" + zipcode + ", city=" + city
                + ", state=" + state + ", fn=" + fn + ", ln=" + ln + ", country=" + country + ", gender=" + gender
                + ", dateBirth=" + dateBirth + "}";
    }
}
