package com.misatec.data;

/** Holder for three strings, all empty by default. */
public final class TextTriple {
    public String primary = "", secondary = "", tertiary = "";
}
