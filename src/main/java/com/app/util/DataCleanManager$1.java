/*
 * Deletes each directory path in the list recursively, in list order, then reports state 1 with
 * null data to the callback.
 */
package com.app.util;

import com.app.common.common.ResultCallback;

import java.util.ArrayList;

class DataCleanManager$1 implements Runnable {

    final DataCleanManager outer;

    final ArrayList list;

    final ResultCallback callback;

    public DataCleanManager$1(DataCleanManager dataCleanManager, ArrayList list, ResultCallback callback) {
        outer = dataCleanManager;
        this.list = list;
        this.callback = callback;
    }

    @Override
    public void run() {

        for (String dir : (ArrayList<String>) list) {
            DataCleanManager.deleteRecursively(dir);
        }

        // Reached only after every deletion returns; with an empty list it fires at once.
        callback.onResult(1, null);
    }
}
