/*
 * DaoHelper subclass whose taskListDao field DatabaseProvider sets after initSession succeeds;
 * otherwise it stays null.
 */
package app.db;

import android.content.Context;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.db.auto_genx.TaskListDao;

public final class TaskDbHelper extends DaoHelper {
    public TaskListDao taskListDao;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public TaskDbHelper(Context context) {
        super(context);
    }

}
