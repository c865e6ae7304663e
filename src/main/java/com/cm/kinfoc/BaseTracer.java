package com.cm.kinfoc;

import android.content.ContentValues;

import com.app.util.base.DualTracerImpl;

/**
 * One row of a report table: the values are collected under their column names and handed to the
 * app's report queue (DualTracerImpl) when the row is reported.
 */
public abstract class BaseTracer {
    public final String tableName;
    public final ContentValues values = new ContentValues();

    protected BaseTracer(String tableName) {
        this.tableName = tableName;
    }

    public BaseTracer put(String key, String value) {
        values.put(key, value == null ? "" : value);
        return this;
    }

    public BaseTracer put(String key, int value) {
        values.put(key, value);
        return this;
    }

    public BaseTracer put(String key, long value) {
        values.put(key, value);
        return this;
    }

    public BaseTracer putString(String key, String value) {
        return put(key, value);
    }

    public BaseTracer putInt(String key, int value) {
        return put(key, value);
    }

    public BaseTracer putLong(String key, long value) {
        return put(key, value);
    }

    public BaseTracer putBoolean(String key, boolean value) {
        return put(key, value ? 1 : 0);
    }

    public BaseTracer set(String key, String value) {
        return put(key, value);
    }

    public BaseTracer set(String key, int value) {
        return put(key, value);
    }

    public BaseTracer setString(String key, String value) {
        return put(key, value);
    }

    public BaseTracer setInt(String key, int value) {
        return put(key, value);
    }

    public BaseTracer setLong(String key, long value) {
        return put(key, value);
    }

    public BaseTracer setShort(String key, short value) {
        return put(key, value);
    }

    /** Hands a copy of the row to the report queue; the tracer may be filled and reported again. */
    public void report() {
        DualTracerImpl row = createRow(tableName);
        row.values.putAll(values);
        row.prepare();
    }

    /** The queue row this tracer reports through. */
    protected abstract DualTracerImpl createRow(String table);
}
