/*
 * Sets up a greenDAO session with one DAO for TaskList entities and one for DBSnsAcPo entities.
 * Each DAO gets its own copy of the config stored in daoConfigMap under its DAO class, with an
 * identity scope of the given type. Each DAO is then registered with the session under its entity
 * class.
 */
package app.db.session;

import android.database.sqlite.SQLiteDatabase;

import com.app.user.account.social.model.db.DBSnsAcDao;
import com.app.user.account.social.model.db.DBSnsAcPo;
import com.torrovex.db.auto_genx.TaskList;
import com.torrovex.db.auto_genx.TaskListDao;

import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public final class DaoSession extends AbstractDaoSession {
	
	public final TaskListDao taskListDao;
	
	public final DBSnsAcDao snsAccountDao;
	
	public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map daoConfigMap) {
		super(db);
		DaoConfig taskListConfig = (DaoConfig)daoConfigMap.get(TaskListDao.class);
		// The copy keeps this session's identity scope off the config object held in daoConfigMap.
		taskListConfig = new DaoConfig(taskListConfig);
		taskListConfig.initIdentityScope(type);
		DaoConfig snsAccountConfig = (DaoConfig)daoConfigMap.get(DBSnsAcDao.class);
		snsAccountConfig = new DaoConfig(snsAccountConfig);
		snsAccountConfig.initIdentityScope(type);
		
		this.taskListDao = new TaskListDao(taskListConfig, this);
		this.snsAccountDao = new DBSnsAcDao(snsAccountConfig, this);
		registerDao(TaskList.class, this.taskListDao);
		registerDao(DBSnsAcPo.class, this.snsAccountDao);
	}
}
