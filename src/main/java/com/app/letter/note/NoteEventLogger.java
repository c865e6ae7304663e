/*
 * Reports one integer event code: each call builds a tracer, stores the code under a single key
 * and sends the report at once.
 */
package com.app.letter.note;

import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.util.base.DualTracerImpl;

import com.app.livesdk.StringDecoder;

public final class NoteEventLogger {

    public static void log(int i) {
        DualTracerImpl tracer = BeanHelper.parseBean("", "", StringDecryptor.decrypt("", ""));
        tracer.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), i);
        tracer.report();
    }
}
