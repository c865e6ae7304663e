/*
 * Reports bug codes as tracer events, building a new BaseTracerImpl named kewl_bug_probe on every
 * call and filling its main code, sub code and description.
 */
package com.cmcm.util;

import com.cm.common.runtime.ApplicationDelegate;
import com.cm.kinfoc.BaseTracer;
import com.cm.kinfoc.BaseTracerImpl;

public class BugTracerImpl implements ApplicationDelegate.BugTracer {
    private static BugTracerImpl instance = null;

    public static synchronized BugTracerImpl getInstance() {
        if (instance == null) {
            instance = new BugTracerImpl();
        }
        return instance;
    }

    @Override
    public final void reportBug(int mainCode, int subCode, String description) {
        BaseTracer baseTracerImpl = new BaseTracerImpl("kewl_bug_probe");
        baseTracerImpl.setInt("maincode", mainCode);
        baseTracerImpl.setInt("subcode", subCode);
        // Appending an empty string turns a null description into the text null.
        baseTracerImpl.setString("descr", description + "").report();
    }
}
