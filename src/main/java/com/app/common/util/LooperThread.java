/*
 * A background message-loop thread built on HandlerThread. The one-argument constructor keeps
 * HandlerThread's default priority. The two-argument one runs at background priority whatever
 * value it is given. ThreadHandlers creates its two worker threads through the latter.
 */
package com.app.common.util;

import android.os.HandlerThread;
import android.os.Process;

import com.app.live.StringCodec;
import com.app.StringAssembler;
import com.app.live.StringDecryptor;

public final class LooperThread extends HandlerThread {

    static {
        StringCodec.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    public LooperThread(String name) {
        super(name);

        StringCodec.decode(StringAssembler.assemble("", "",
                StringDecryptor.decrypt("", ""),
                "", ""),
                StringDecryptor.decrypt("", ""));
    }

    public LooperThread(String name, int prio) {
        super(name, Process.THREAD_PRIORITY_BACKGROUND);

        StringCodec.decode(StringAssembler.assemble("", "",
                StringAssembler.assemble("", "",
                StringDecryptor.decrypt("", ""),
                "", ""), "",
                ""), StringDecryptor.decrypt("", ""));
    }
}
