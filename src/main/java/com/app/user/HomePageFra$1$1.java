/*
 * Drains the fragment's pendingRunnables list on the main handler, after finishSetup in
 * HomePageFra$1 has set the page active.
 */
package com.app.user;

import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;

import java.util.ArrayList;

/**
 * Runs the queued Runnables once the home page setup has finished.
 */
class HomePageFra$1$1 implements Runnable {

    final HomePageFra$1 parent;

    public HomePageFra$1$1(HomePageFra$1 this$1) {
        parent = this$1;
    }

    @Override
    public void run() {
        HomePageFra fra = parent.homePageFra;
        String message = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        com.ralviria.recordlib.service.util.ModuleLog.debug(HomePageFra.logTag, message);
        // Null entries are skipped, and the list is cleared only after the loop. The size is read
        // once, so runnables appended during the loop do not run but are still removed by clear().
        ArrayList list = fra.pendingRunnables;
        if (list != null && !list.isEmpty()) {
            int size = fra.pendingRunnables.size();
            for (int i = 0; i < size; i++) {
                Runnable runnable = (Runnable) fra.pendingRunnables.get(i);
                if (runnable != null) {
                    runnable.run();
                }
            }
            fra.pendingRunnables.clear();
        }
    }
}
