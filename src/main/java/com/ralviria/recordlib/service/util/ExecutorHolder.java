/*
 * Supplies one shared executor with a single worker thread from the shared named-thread factory,
 * so tasks submitted to it run one at a time in submission order.
 */
package com.ralviria.recordlib.service.util;

import com.app.common.run.NamedThreadFactory;
import com.app.live.StringDecryptor;

import crypto.PairDecryptor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ExecutorHolder {
    public static final ExecutorService executor = Executors.newFixedThreadPool(1, new NamedThreadFactory(PairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
}
