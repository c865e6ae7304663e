/*
 * Callback that receives the RunnableInfo record of a task that has finished executing.
 */
package com.app.common.run;

public interface BackgroundThreadPool$OnThreadPoolLogListener {
    void onExecuteFinish(BackgroundThreadPool$RunnableInfo backgroundThreadPool$RunnableInfo);
}
