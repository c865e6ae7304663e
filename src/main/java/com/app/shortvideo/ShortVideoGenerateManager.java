package com.app.shortvideo;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.ralviria.recordlib.service.util.RecordLog;

import java.util.ArrayList;
import java.util.LinkedList;

public final class ShortVideoGenerateManager {
    public ArrayList<ShortVideoGenerateManager$GenerateTask> tasks = null;
    public static volatile ShortVideoGenerateManager mInstance = null;
    public LinkedList<ShortVideoGenerateManager$GenerateTask> busyTasks = null;
    public ArrayList<ShortVideoGenerateManager$GenerateTask> completedTasks;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public static ShortVideoGenerateManager getInstance() {
        if (null == mInstance) {
            synchronized (ShortVideoGenerateManager.class) {
                if (null == mInstance) {
                    ShortVideoGenerateManager manager = new ShortVideoGenerateManager();
                    manager.tasks = new ArrayList<>();
                    mInstance = manager;
                }
            }
        }

        return mInstance;
    }

    public final synchronized void addTask(ShortVideoGenerateManager$GenerateTask task) {
        if (null == mInstance) {
            return;
        }

        RecordLog.logTagged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));

        if (null == this.busyTasks) {
            this.busyTasks = new LinkedList<>();
        }

        this.busyTasks.add(task);
        ShortVideoGenerateManager$GenerateTask.setListener(task, new ShortVideoGenerateManager$1(this));
        ShortVideoGenerateManager$GenerateTask.setCallback(task, new ShortVideoGenerateManager$2(this));
        task.start();
    }

    public final synchronized void removeTask(ShortVideoGenerateManager$GenerateTask task) {
        if (null == mInstance) {
            return;
        }

        if (null != this.busyTasks) {
            task.stop();
            this.busyTasks.remove(task);
        }

    }

}
