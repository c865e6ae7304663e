/*
 * Captures the current thread's stack as strings with a wall-clock timestamp and formats it as an
 * indexed, tab-indented block; the no-argument constructor leaves it empty.
 */
package com.component.monitor;

import android.text.TextUtils;

import java.util.ArrayList;

public final class StackTraceSnapshot {
    public final ArrayList stackLines = new ArrayList();
    public long timestamp;

    public StackTraceSnapshot() {
    }

    public StackTraceSnapshot(int mode) {
        stackLines.clear();
        timestamp = System.currentTimeMillis();
        StackTraceElement[] traces = Thread.currentThread().getStackTrace();
        if (traces.length >= 2) {
            // Skip this class's own frames and start at its caller
            int begin = -1;
            // begin tracks the last frame from this class, and the first frame after one of those
            // becomes begin; with frames [runtime, Thread.getStackTrace,
            // StackTraceSnapshot.<init>, caller], begin goes to 2 and then to 3, so capture starts
            // at the caller.
            for (int loop = 0; loop < traces.length; loop++) {
                if (TextUtils.equals(traces[loop].getClassName(), StackTraceSnapshot.class.getName())) {
                    begin = loop;
                } else if (begin > 0) {
                    begin = loop;
                    break;
                }
            }

            for (int i = begin; i < traces.length; i++) {
                stackLines.add(traces[i].toString());
            }
        }
    }

    /**
     * Returns null when nothing was captured; lines ["a", "b"] format as "\t[0]: a\n\t[1]: b".
     */
    public final String format() {
        StringBuilder stringBuilder = new StringBuilder();
        ArrayList arrayList = stackLines;
        if (arrayList.isEmpty()) {
            return null;
        }

        for (int i = 0; i < arrayList.size(); i++) {
            String str = (String) arrayList.get(i);
            if (stringBuilder.length() > 0) {
                stringBuilder.append("\n\t");
            } else {
                stringBuilder.append("\t");
            }
            stringBuilder.append("[");
            stringBuilder.append(i);
            stringBuilder.append("]: ");
            stringBuilder.append(str);
        }
        return stringBuilder.toString();
    }
}
