/*
 * Fills a static map, once during class initialization, from look-alike characters to the
 * characters LeetWordChecker puts in their place. A later put for the same key replaces an earlier
 * one, so the order of these steps decides which replacement wins.
 */
package com.torrovex.video.chat.wordcheck;

import com.app.live.StringDecryptor;

import app.crypto2.StringFogCrypto;

import java.util.HashMap;

public final class LeetSubstitutions {
    public static final HashMap<Character, Character> leetMap = new HashMap<>();

    static {
        String lstring = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String rstring = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Character character = com.google.android.datatransport.runtime.a_2.i('o', leetMap,
                com.google.android.datatransport.runtime.a_2.i('i', leetMap,
                com.google.android.datatransport.runtime.a_2.i('g', leetMap,
                com.google.android.datatransport.runtime.a_2.i('e', leetMap,
                com.google.android.datatransport.runtime.a_2.i('a', leetMap, '4', '3'), '6'), '1'), '0'), '5');
        Character letterS = 's';
        // The character produced by the chain above maps to 's', as '$' does on the next line,
        // unless a later loop remaps either key.
        leetMap.put(character, letterS);
        leetMap.put('$', letterS);
        leetMap.put('7', 't');
        String keys = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // keys and lstring each need at least 26 characters, or class initialization fails with
        // StringIndexOutOfBoundsException; the i-th key maps to the i-th lstring character.
        for (int i = 0; i < 26; i++) {
            leetMap.put(keys.charAt(i), lstring.charAt(i));
        }
        String moreKeys = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String altKeys = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        for (int i = 0; i < 26; i++) {
            // moreKeys shares lstring's targets while altKeys uses rstring, so all four strings
            // need 26 characters.
            leetMap.put(moreKeys.charAt(i), lstring.charAt(i));
            leetMap.put(altKeys.charAt(i), rstring.charAt(i));
        }
    }
}
