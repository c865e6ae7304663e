/*
 * ThreadFactory that returns a new PriorityThread on each call, built from a single string
 * argument produced by KeyBuilder.build.
 */
package com.zalrolin.web2app.utils;

import java.util.concurrent.ThreadFactory;

import com.app.common.util.PriorityThread;
import com.app.live.StringDecryptor;
import com.app.wep2app.KeyBuilder;

class PriorityThreadFactory implements ThreadFactory {

    @Override
    public Thread newThread(Runnable r) {
        return new PriorityThread(KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }
}
