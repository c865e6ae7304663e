/*
 * Orders strings lexicographically through String.compareTo; a null argument throws
 * NullPointerException.
 */
package com.torrovex.video.chat;

import java.util.Comparator;

class SignatureComparator implements Comparator<String> {

    @Override
    public int compare(String str, String str2) {
        return str.compareTo(str2);
    }

    public SignatureComparator() {
    }
}
