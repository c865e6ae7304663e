/*
 * Plain holder for a total, a count, a label and three JsonInfoBean entries.
 */
package com.app.immsg.bean;

public final class TripleInfo {

    public int total;
    public int count;
    public String label;
    public JsonInfoBean first;
    public JsonInfoBean second;
    public JsonInfoBean third;
}
