/*
 * Timed startup task whose only work is setting the static boolean com.sobot.chat.utils.n.e to
 * true.
 */
package com.app.launch.task;

import com.app.common.concurrent.TimedTask;
import com.app.live.StringDecryptor;

public final class SobotInitTask extends TimedTask {

    public SobotInitTask() {
        this.mTaskName = StringDecryptor.decrypt("", "");
    }

    @Override
    public final void runTask() {
        com.sobot.chat.utils.n.e = true;
    }
}
