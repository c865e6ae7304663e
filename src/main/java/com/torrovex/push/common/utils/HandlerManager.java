/*
 * Keeps a process-wide list of handler descriptions and resolves a handler from a channel number
 * given as a string. getInstance must succeed with a non-null context before any other call, since
 * it alone creates the list. registerHandler adds descriptions under the instance lock, and
 * getHandler scans the same list and can build a handler by reflection from a stored class name.
 */
package com.torrovex.push.common.utils;

import com.torrovex.push.push.commonmsg.FunctionHandleManager;

import android.content.Context;

import com.app.live.StringDecryptor;

import com.app.apollo.KeyDecoder;

import handler.BaseHandler;
import app.collections.spec.DefaultOrdering;

import java.util.ArrayList;
import java.util.Iterator;

public final class HandlerManager{
    public static HandlerManager instance = null;

    public ArrayList handlers;
    public Context context;

    /**
     * The context is kept only from the call that creates the instance; later calls ignore their
     * argument. Until a non-null context is passed, the result is null.
     */
    public static synchronized HandlerManager getInstance(Context context) {
        if(instance == null) {
            if(context != null) {
                instance = new HandlerManager();
                instance.handlers = new ArrayList();
                instance.context = context;
            }
        }
        return instance;
    }

    /**
     * A string that is not a valid long maps to channel 0. The long is narrowed to int, so
     * "4294967297" becomes 1, and a negative result returns null.
     */
    public final BaseHandler getHandler(String msClass) {
        if(msClass == null) return null;

        long lcid;
        try {
            lcid = Long.valueOf(msClass).longValue();
        } catch (Exception e) {
            lcid = 0L;
        }

        int cid = (int) lcid;

        BaseHandler handler = null;

        if(cid >= 0) {
            FunctionHandleManager.FunctionHandleDescription fh=null;
            for(Iterator<FunctionHandleManager.FunctionHandleDescription> it=handlers.iterator(); it.hasNext();) {
                FunctionHandleManager.FunctionHandleDescription item = it.next();
                if(item.mnChannel == cid) {
                    fh = item;
                    handler = fh.mhandle;
                    break;
                }
            }

            // Reflection is tried only when a matching entry exists and holds no handler.
            if (handler != null || fh == null || fh.mhandle != null) {
                return handler;
            }

            if (fh.msClassName == null) {
                return handler;
            }
            if (fh.msClassName.length() <= 0) {
                return handler;
            }
            try {
                // A new instance is built through the no-argument constructor on each call and is
                // not stored back in the entry; any failure is printed and null is returned.
                return (BaseHandler) Class.forName(fh.msClassName).getConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (Exception e2) {
                e2.printStackTrace();
                return handler;
            }
        }
        return handler;
    }

    public final synchronized void registerHandler(DefaultOrdering eimpl) {
        FunctionHandleManager.FunctionHandleDescription mfhd =
                new FunctionHandleManager.FunctionHandleDescription(eimpl, 1, -1);

        // If any entry already has channel 1, the new description is dropped, so only the first
        // registration of that kind is kept.
        for(Iterator<FunctionHandleManager.FunctionHandleDescription> it=handlers.iterator(); it.hasNext();) {
            FunctionHandleManager.FunctionHandleDescription fhd = it.next();
            if(fhd.mnChannel == 1) {
                return;
            }
        }

        handlers.add(mfhd);
    }

    static {
        KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        HandlerManager.instance = null;
    }
}
