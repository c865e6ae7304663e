/*
 * Base for database helpers: it keeps the application context and, once initSession has run, a
 * DaoSession over a writable database with the task list and social account DAOs registered.
 * session stays null until initSession is called, so it must be called before session is read.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.app.user.account.social.model.db.DBSnsAcDao;
import com.torrovex.db.auto_genx.DaoMaster;
import com.torrovex.db.auto_genx.TaskListDao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;
import app.db.session.DaoSession;

import java.util.HashMap;
import java.util.Map;

public abstract class DaoHelper {
    public final Context context;
    public DaoSession session;

    public DaoHelper(Context context) {
        this.context = context;
    }

    /**
     * 打开给定名称的数据库并初始化会话
     */
    public void initSession(String alias) {
        // Opens or creates the database with the given name using a null cursor factory;
        // getWritableDatabase throws if the database cannot be opened.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, alias, null);
        SQLiteDatabase db = helper.getWritableDatabase();
        Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap = new HashMap<Class<? extends AbstractDao<?, ?>>,
                DaoConfig>();
        // Both DAOs share the one database handle, and the Session identity scope caches loaded
        // entities per session.
        daoConfigMap.put(TaskListDao.class, new DaoConfig(db, TaskListDao.class));
        daoConfigMap.put(DBSnsAcDao.class, new DaoConfig(db, DBSnsAcDao.class));
        session = new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

}
