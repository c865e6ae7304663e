/*
 * Callbacks for each step shown, and for a session ending with its token, a flag and a result.
 */
package com.torrovex.video.chat.privatepaylive.process;

public interface ProcessListener {
    void onProcess(ProcessContext processContext);

    void onProcessEnd(int i, boolean z, ProcessResult processResult);
}
