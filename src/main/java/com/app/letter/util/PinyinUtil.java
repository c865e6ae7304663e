/*
 * Walks the input one code point at a time, so characters outside the BMP are never split into
 * surrogate halves. Whitespace produces no token, and every other code point produces exactly one.
 * The single shared instance creates its ICU transliterator on first use and uses it only under
 * the instance lock.
 */
package com.app.letter.util;

import android.icu.text.Transliterator;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Splits a name into tokens for the contact index: Latin letters and digits stay as they are (LATIN), Chinese
 * characters become their pinyin in capitals (PINYIN, through the platform's Han-Latin transliterator), anything
 * else is UNKNOWN.
 */
public final class PinyinUtil {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile PinyinUtil instance;
    private Transliterator transliterator;

    private PinyinUtil() {
    }

    public static PinyinUtil getInstance() {
        if (instance == null) {
            synchronized (PinyinUtil.class) {
                if (instance == null) {
                    instance = new PinyinUtil();
                }
            }
        }
        return instance;
    }

    public ArrayList<HanziToPinyin$Token> getTokens(String input) {
        ArrayList<HanziToPinyin$Token> tokens = new ArrayList<>();
        if (input == null) {
            return tokens;
        }
        // The index advances by 1 or 2 chars, depending on the code point.
        for (int i = 0; i < input.length(); ) {
            int codePoint = input.codePointAt(i);
            String source = new String(Character.toChars(codePoint));
            i += Character.charCount(codePoint);
            // Only ASCII letters and digits count as LATIN, so "a" gives the target "A". A letter
            // such as "é" is neither ASCII nor Han and becomes UNKNOWN.
            if (codePoint < 128 && Character.isLetterOrDigit(codePoint)) {
                tokens.add(new HanziToPinyin$Token(HanziToPinyin$Token.LATIN, source, source.toUpperCase(Locale.ROOT)));
            } else if (Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.HAN) {
                String pinyin = toPinyin(source);
                // An empty result from toPinyin keeps the character itself as an UNKNOWN token.
                if (pinyin.isEmpty()) {
                    tokens.add(new HanziToPinyin$Token(HanziToPinyin$Token.UNKNOWN, source, source));
                } else {
                    tokens.add(new HanziToPinyin$Token(HanziToPinyin$Token.PINYIN, source, pinyin));
                }
            } else if (!Character.isWhitespace(codePoint)) {
                tokens.add(new HanziToPinyin$Token(HanziToPinyin$Token.UNKNOWN, source, source));
            }
        }
        return tokens;
    }

    /**
     * synchronized because one Transliterator is shared across callers.
     */
    private synchronized String toPinyin(String han) {
        try {
            if (transliterator == null) {
                // Han-Latin produces toned pinyin, and Latin-ASCII strips the marks, so 中 becomes
                // "zhōng", then "zhong", and finally "ZHONG" after toUpperCase.
                transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            return transliterator.transliterate(han).trim().toUpperCase(Locale.ROOT);
        } catch (RuntimeException e) {
            // If getInstance threw, the field stays null, so the next call tries to create it
            // again.
            return "";
        }
    }
}
