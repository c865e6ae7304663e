/*
 * Collects user profile fields through chained setters, then normalizes them in build before
 * copying them into a ZalrolinMetaUserData. Email and phone are replaced by their hex digests,
 * country is lowercased, one built substring is removed from the birth date, and gender is mapped
 * to one of two built values or emptied. Fields left null or empty skip normalization, and the
 * remaining fields are copied unchanged.
 */
package com.app.wep2app;

import android.text.TextUtils;

import com.app.live.StringDecryptor;

public class ZalrolinMetaUserDataInfoBuilder {

    private String em;
    private String phone;
    private String country;
    private String gender;
    private String dateBirth;
    private String userId;
    private String fn;
    private String ln;
    private String city;
    private String zipcode;
    private String state;

    public ZalrolinMetaUserDataInfoBuilder setEm(String em) {
        this.em = em;
        return this;
    }

    public ZalrolinMetaUserDataInfoBuilder setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public ZalrolinMetaUserDataInfoBuilder setCountry(String country) {
        this.country = country;
        return this;
    }

    public ZalrolinMetaUserDataInfoBuilder setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public ZalrolinMetaUserDataInfoBuilder setDateBirth(String dateBirth) {
        this.dateBirth = dateBirth;
        return this;
    }

    public ZalrolinMetaUserDataInfoBuilder setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public ZalrolinMetaUserDataInfoBuilder setFn(String fn) {
        this.fn = fn;
        return this;
    }

    public ZalrolinMetaUserDataInfoBuilder setLn(String ln) {
        this.ln = ln;
        return this;
    }

    public ZalrolinMetaUserDataInfoBuilder setCity(String city) {
        this.city = city;
        return this;
    }

    public ZalrolinMetaUserDataInfoBuilder setZipcode(String zipcode) {
        this.zipcode = zipcode;
        return this;
    }

    public ZalrolinMetaUserDataInfoBuilder setState(String state) {
        this.state = state;
        return this;
    }

    /**
     * build rewrites the builder's own fields, so a second call hashes em and phone again. The
     * second result then holds the digest of the first digest.
     */
    public ZalrolinMetaUserData build() {

        if (!TextUtils.isEmpty(em)) {
            // For a non-empty value, hashToHex returns null only when the digest algorithm is
            // unavailable.
            em = ZalrolinMetaTracker.hashToHex(em);
        }
        if (!TextUtils.isEmpty(phone)) {
            phone = ZalrolinMetaTracker.hashToHex(phone);
        }
        if (!TextUtils.isEmpty(country)) {
            // toLowerCase uses the default locale.
            country = country.toLowerCase();
        }
        if (!TextUtils.isEmpty(dateBirth)) {
            // String.replace removes every occurrence of the built substring, not just the first.
            dateBirth = dateBirth.replace(KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
        }
        if (!TextUtils.isEmpty(gender)) {
            // Matching is exact and case-sensitive. Any non-empty value that matches neither key
            // becomes an empty string.
            if (TextUtils.equals(KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), gender)) {
                gender = KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            } else if (TextUtils.equals(KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), gender)) {
                gender = KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            } else {
                gender = "";
            }
        }
        // A fresh object is created on each call. userId, names, city, state and zipcode are
        // copied without changes.
        ZalrolinMetaUserData u = new ZalrolinMetaUserData();
        u.userId = userId;
        u.em = em;
        u.phone = phone;
        u.zipcode = zipcode;
        u.city = city;
        u.state = state;
        u.fn = fn;
        u.ln = ln;
        u.country = country;
        u.gender = gender;
        u.dateBirth = dateBirth;
        return u;
    }
}
