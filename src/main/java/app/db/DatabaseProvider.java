/*
 * Lazily creates and caches two process-wide database helpers, one for tasks and one for social
 * accounts, each from the application context. Both getters lock on the shared dbKey string, so
 * each helper is created once and the two getters serialize against each other. If session setup
 * throws, the exception is printed and the helper is still cached with its DAO field null, and
 * later calls return that same helper without retrying.
 */
package app.db;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.social.model.db.DBSnsAcManager;

import app.AppContext;

public final class DatabaseProvider {
    public static final String dbKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static TaskDbHelper taskHelper = null;
    public static DBSnsAcManager snsHelper = null;

    public static TaskDbHelper getTaskHelper() {
        synchronized (dbKey) {
            if (taskHelper == null) {
                TaskDbHelper helper = new TaskDbHelper(AppContext.application.getApplicationContext());
                try {
                    helper.initSession(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    // Copies the session's task DAO onto the helper so callers can use taskListDao
                    // directly.
                    helper.taskListDao = helper.session.taskListDao;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                taskHelper = helper;
            }
        }
        return taskHelper;
    }

    public static DBSnsAcManager getSnsHelper() {
        synchronized (dbKey) {
            if (snsHelper == null) {
                DBSnsAcManager helper = new DBSnsAcManager(AppContext.application.getApplicationContext());
                helper.dao = null;
                try {
                    helper.initSession(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    helper.dao = helper.session.snsAccountDao;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                snsHelper = helper;
            }
        }
        return snsHelper;
    }
}
