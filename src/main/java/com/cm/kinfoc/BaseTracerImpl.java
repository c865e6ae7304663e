package com.cm.kinfoc;

import com.app.util.base.DualTracerImpl;

/** A report table row that goes to the app's own report queue only (not to the sensors channel). */
public class BaseTracerImpl extends BaseTracer {

    public BaseTracerImpl(String tableName) {
        super(tableName);
    }

    @Override
    protected DualTracerImpl createRow(String table) {
        return DualTracerImpl.createLocalOnly(table);
    }
}
