/*
 * Turns a response object into a PageInfo: a code from the root, then a total, a title and a list
 * of ChatCallUser rows from a nested page object. Both public parsers run the same reads in the
 * same order and give the same result for the same input. Each returns early with what it has
 * filled so far when the page object is absent, or when its array is absent or empty. Each
 * JSON-object row becomes one ChatCallUser whose integers default to 0 and booleans to false.
 */
package com.misatec.data;

import com.app.live.StringDecryptor;
import com.google.android.datatransport.runtime.a_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import app.crypto9.StringCrypto;

/**
 * Page of users parsed from a response object: a top-level code plus a nested
 * page object holding a total, a title and a list of users.
 */
public final class PageInfo {
    /**
     * Read from the root before the page object is looked up, so it is set even when the page is
     * missing; 0 when the key is absent.
     */
    public int code;
    public int total;
    public String title;
    /**
     * Stays null, not an empty list, when the page or its array is missing or empty. Otherwise it
     * holds one entry per JSON-object row, so it can be shorter than the array, and it is empty
     * when no row is an object.
     */
    public List<ChatCallUser> items;

    /** Parses a response body; fields missing from it keep their defaults. */
    public static PageInfo parse(JSONObject root) {
        // root is used directly, so a null root throws NullPointerException, unlike Detail.parse,
        // which returns null.
        PageInfo pi = new PageInfo();
        pi.code = root.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        JSONObject page = root.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (page == null) return pi;
        pi.total = page.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        pi.title = a_2.q("", "", StringDecryptor.decrypt("", ""), page);
        JSONArray list = page.optJSONArray(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // This return leaves items null. For example, a page with total 5 and an empty array gives
        // total 5 and items null.
        if (list == null || list.length() <= 0) {
            return pi;
        }
        ArrayList<ChatCallUser> items = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject row = list.optJSONObject(i);
            // Array entries that are not objects are skipped, not turned into blank users, so
            // positions in items need not match the array. Rows [object, 7, object] give two users
            // at indices 0 and 1.
            if (row == null) continue;
            ChatCallUser u = new ChatCallUser();
            // Every parsed row gets item type 1; neither parser sets any other value.
            u.itemType = 1;
            u.primaryId = row.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            u.secondaryId = row.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            u.selected = row.optBoolean(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
            u.checked = row.optBoolean(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
            u.count = row.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            u.title = a_2.q("", "", StringDecryptor.decrypt("", ""), row);
            u.subtitle = a_2.q("", "", StringDecryptor.decrypt("", ""), row);
            u.label = a_2.q("", "", StringDecryptor.decrypt("", ""), row);
            u.rank = row.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            // Only an integer value of exactly 1 marks the user active; 0, 2, a missing key or a
            // non-numeric value all give false.
            u.active = row.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0) == 1;
            u.extra = a_2.q("", "", StringDecryptor.decrypt("", ""), row);
            items.add(u);
        }
        pi.items = items;
        return pi;
    }

    /** Same parsing as {@link #parse(JSONObject)}. */
    public static PageInfo parseWrapped(JSONObject root) {
        // The item loop sits inside the non-empty check instead of after an early return. A null
        // or empty array leaves items null here too.
        PageInfo pi = new PageInfo();
        pi.code = root.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        JSONObject page = root.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (page == null) return pi;
        pi.total = page.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        pi.title = a_2.q("", "", StringDecryptor.decrypt("", ""), page);
        JSONArray list = page.optJSONArray(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (list != null && list.length() > 0) {
            ArrayList<ChatCallUser> items = new ArrayList<>();
            for (int i = 0; i < list.length(); i++) {
                JSONObject row = list.optJSONObject(i);
                if (row == null) continue;
                ChatCallUser u = new ChatCallUser();
                u.itemType = 1;
                u.primaryId = row.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                u.secondaryId = row.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                u.selected = row.optBoolean(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
                u.checked = row.optBoolean(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
                u.count = row.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                u.title = a_2.q("", "", StringDecryptor.decrypt("", ""), row);
                u.subtitle = a_2.q("", "", StringDecryptor.decrypt("", ""), row);
                u.label = a_2.q("", "", StringDecryptor.decrypt("", ""), row);
                u.rank = row.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                u.active = row.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0) == 1;
                u.extra = a_2.q("", "", StringDecryptor.decrypt("", ""), row);
                items.add(u);
            }
            // Assigned only after the loop completes, so items is either null or the finished
            // list.
            pi.items = items;
        }
        return pi;
    }
}
