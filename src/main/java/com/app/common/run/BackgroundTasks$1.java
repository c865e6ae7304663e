package com.app.common.run;

import logging.Logger;

/** The background pool's log listener: writes the timing of a finished task to the log. */
class BackgroundTasks$1 implements BackgroundThreadPool$OnThreadPoolLogListener {

    @Override
    public void onExecuteFinish(BackgroundThreadPool$RunnableInfo info) {
        Logger.info("BackgroundTasks", info.toLogContent());
    }
}
