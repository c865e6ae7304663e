/*
 * Stores and reads one profile row per user id in a SQLite table reached through getDatabase():
 * nick, icon, sex, level, verify, follow state, last message and last time. Every save first looks
 * up the row by uid and compares it field by field. Identical rows are skipped, changed rows are
 * updated in place, and only users with no stored row are inserted. Batch queries, updates and
 * deletes bind each id through a "uid in (?,?,...)" placeholder list. Most database errors are
 * caught and printed, and the method then returns false, 0 or an empty list.
 */
package com.cmcm.letter.data.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.cmcm.debug.LogHelper;
import com.cmcm.letter.data.DataDef;
import com.cmcm.letter.data.DataUtil;
import com.cmcm.letter.data.RedunDataCleaner;
import com.cmcm.letter.data.UserInfo;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Singleton subclass of BaseManager tied to the userinfo content URI; every data method is static
 * and fetches the database through getDatabase() on each call.
 */
public class UserInfoManager extends BaseManager {

	private static volatile UserInfoManager instance = null;

	/**
	 * Double-checked locking on a volatile field, so concurrent first calls still create only one
	 * instance.
	 */
	public static UserInfoManager getInstance() {
		if (instance == null) {
			synchronized (UserInfoManager.class) {
				if (instance == null) {
					instance = new UserInfoManager();
				}
			}
		}
		return instance;
	}
	
	private UserInfoManager() {
		super("content://com.cmcm.letter.data.database/userinfo");
		init();
	}

	/**
	 * The column names created here must match the ContentValues keys and the cursor column
	 * lookups used below. IF NOT EXISTS makes a repeated call a no-op once the table exists. The
	 * account is initialised before the table is created.
	 */
	public static void createTable(SQLiteDatabase db) {
        AccountManager2.getInstance().initAccount();
		db.execSQL("CREATE TABLE IF NOT EXISTS " + DataDef.getTableName(3)
				+ "(_id integer primary key autoincrement,"
				+ "uid TEXT, "
				+ "nick TEXT, "
				+ "icon TEXT, "
				+ "sex integer, "
				+ "level integer, "
				+ "verify integer, "
				+ " follow integer, "
				+ "last_msg TEXT, "
				+ "last_time integer);");
	}

	/**
	 * Null and "" both count as a missing id.
	 */
	private static boolean hasUserId(UserInfo user) {
		return !TextUtils.isEmpty(user.uid);
	}

	/**
	 * Returns true when an existing row was updated, when the stored row was already identical, or
	 * when a new row was inserted. Returns false for a missing uid, a missing database, a failed
	 * insert or an exception.
	 */
	public static boolean saveUserInfo(UserInfo info) {
		if (!hasUserId(info))
			return false;

		boolean ret = false;
		UserInfo oldUser = queryUserInfo(info.uid);
		if (oldUser != null) {
			// Any status other than 1 or 3 falls through to the insert below.
			int status = compareUserInfo(oldUser, info);
			if (status == 1) {
				DataUtil.log("updateUserInfo succ", info);
				updateUserInfo(info);
				return true;
			} else if (status == 3) {
				return true;
			}
		}

		WrapperDatabase db = getDatabase();
		if (db == null) {
			return false;
		}

		try {
			// start cleaning redundant data once too many followed users are stored
			if (!AccountInfo.isFollowing(info.follow) && !RedunDataCleaner.getInstance().isCleaning()
					&& UserInfoManager.countFollowUsers() >= 1000) {
				RedunDataCleaner.getInstance().clean(true);
			}

			ContentValues values = new ContentValues();
			values.put("uid", info.uid);
			values.put("nick", info.nick);
			values.put("icon", info.icon);
			values.put("sex", info.sex);
			values.put("verify", info.verify);
			values.put("level", info.level);
			values.put("follow", info.follow);
			values.put("last_msg", info.lastMsg);
			values.put("last_time", info.lastTime);
			long row = db.insert(DataDef.getTableName(3), values);
			// SQLite insert returns -1 on failure and the new row id otherwise, so any id of 1 or
			// more counts as success.
			ret = row >= 1;

			if (ret) {
				DataUtil.log("addUserInfo succ", info);
				return true;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	/**
	 * Counts the rows whose follow column equals either of the two bound codes. Returns 0 when the
	 * database is missing, the cursor is null, or the query fails.
	 */
	public static int countFollowUsers() {
		int total = 0;
		WrapperDatabase db = getDatabase();
		if (db == null)
			return total;
		Cursor cursor = null;
		try {
			cursor = db.query(DataDef.getTableName(3),
					new String[]{"COUNT(*)"},
					"follow=? OR follow=?",
					new String[]{"50003", "50009"},
					null);
			if (cursor == null) {
				return total;
			}
			if (cursor.getCount() > 0 && cursor.moveToFirst()) {
				total = cursor.getInt(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return total;
	}

	/**
	 * Modifies the caller's list: users that were updated, or already stored unchanged, are
	 * removed through the iterator, so only the remaining entries are bulk-inserted. Entries
	 * without a uid are never looked up and stay in the list. The list must support
	 * Iterator.remove, because this loop runs outside the try block.
	 */
	public static boolean saveUserInfos(List<UserInfo> users) {
		Iterator<UserInfo> iterator = users.iterator();
		while (iterator.hasNext()) {
			UserInfo user = iterator.next();
			if (hasUserId(user)) {
				UserInfo oldInfo = queryUserInfo(user.uid);
				if (oldInfo != null) {
					int status = compareUserInfo(oldInfo, user);
					if (status == 1) {
						updateUserInfo(user);
						iterator.remove();
					} else if (status == 3) {
						iterator.remove();
					}
				}
			}
		}
		WrapperDatabase db = getDatabase();
		if (db == null) {
			return false;
		}
		try {
			// One ContentValues per remaining user, in list order, so the array is built only
			// after all removals are done.
			ContentValues values[] = new ContentValues[users.size()];
			for (int i = 0; i < users.size(); i++) {
				UserInfo user = users.get(i);
				values[i] = new ContentValues();
				values[i].put("uid", user.uid);
				values[i].put("nick", user.nick);
				values[i].put("icon", user.icon);
				values[i].put("sex", user.sex);
				values[i].put("verify", user.verify);
				values[i].put("level", user.level);
				values[i].put("follow", user.follow);
				values[i].put("last_msg", user.lastMsg);
				values[i].put("last_time", user.lastTime);
			}
			boolean ret = db.bulkInsert(DataDef.getTableName(3), values);
			if (ret) {
				DataUtil.log("addUserInfo bulkInsert succ", null);
				return true;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	// 3: identical, 1: same user with changed data, 2: different user
	private static int compareUserInfo(UserInfo old, UserInfo current) {
		if (old.uid.equalsIgnoreCase(current.uid)) {
			if (old.nick.equalsIgnoreCase(current.nick)
					&& old.icon.equalsIgnoreCase(current.icon)
					&& old.sex == current.sex
					&& old.verify == current.verify
					&& old.follow == current.follow
					&& old.lastTime == current.lastTime
					&& old.level == current.level
					&& old.lastMsg.equalsIgnoreCase(current.lastMsg)) {
				return 3;
			} else {
				return 1;
			}
		}
		return 2;
	}

	/**
	 * Returns the first row with an exactly matching uid, or null when there is no row, no
	 * database, or an error.
	 */
	private static UserInfo queryUserInfo(String userId) {
		UserInfo info = null;
		WrapperDatabase db = getDatabase();
		if (db == null)
			return null;
		Cursor cur = null;
		try {
			cur = db.query(DataDef.getTableName(3),
					null, "uid=?", new String[]{userId}, null);
			if (cur.getCount() > 0 && cur.moveToFirst()) {
				info = new UserInfo();
				info.uid = cur.getString(cur.getColumnIndex("uid"));
				info.nick = cur.getString(cur.getColumnIndex("nick"));
				info.icon = cur.getString(cur.getColumnIndex("icon"));
				info.sex = cur.getInt(cur.getColumnIndex("sex"));
				info.verify = cur.getInt(cur.getColumnIndex("verify"));
				info.level = cur.getInt(cur.getColumnIndex("level"));
				info.follow = cur.getInt(cur.getColumnIndex("follow"));
				info.lastMsg = cur.getString(cur.getColumnIndex("last_msg"));
				info.lastTime = cur.getLong(cur.getColumnIndex("last_time"));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (cur != null) {
				cur.close();
			}
		}
		return info;
	}

	/**
	 * For input ["a","b"] the selection becomes "uid in (?,?)" with args "a","b". Results come
	 * newest last_time first, not in input order. Ids with no stored row are simply absent from
	 * the result.
	 */
	public static ArrayList<UserInfo> queryUserInfos(List<String> users) {
		ArrayList<UserInfo> userList = new ArrayList<UserInfo>();
		if (users == null || users.isEmpty())
			return userList;

		WrapperDatabase db = getDatabase();
		if (db == null) {
			return userList;
		}

		Cursor cur = null;
		try {
			List<String> args = new ArrayList<String>();
            List<String> holders = new ArrayList<String>();
            for (String u : users) {
                args.add(u);
                holders.add("?");
            }
			String selection = "uid in (" + TextUtils.join(",", holders) + ")";
			String order = "last_time DESC";
			cur = db.query(DataDef.getTableName(3),
					null, selection, args.toArray(new String[args.size()]),
					order);
            if (cur == null)
                return userList;
			if (cur.getCount() > 0 && cur.moveToFirst()) {
				do {
					UserInfo u = new UserInfo();
					u.uid = cur.getString(cur.getColumnIndex("uid"));
					u.nick = cur.getString(cur.getColumnIndex("nick"));
					u.icon = cur.getString(cur.getColumnIndex("icon"));
					u.sex = cur.getInt(cur.getColumnIndex("sex"));
					u.verify = cur.getInt(cur.getColumnIndex("verify"));
					u.level = cur.getInt(cur.getColumnIndex("level"));
					u.follow = cur.getInt(cur.getColumnIndex("follow"));
					u.lastMsg = cur.getString(cur.getColumnIndex("last_msg"));
					u.lastTime = cur.getLong(cur.getColumnIndex("last_time"));
					userList.add(u);
				} while (cur.moveToNext());
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
            if (cur != null) {
                cur.close();
            }
		}
		return userList;
	}

	/**
	 * follow -1 applies no filter, follow 1 selects the first code pair, and any other value
	 * selects the second pair. page is used directly as the row OFFSET, not as a page number:
	 * pageSize 20 and page 40 give "LIMIT 20 OFFSET 40", which is rows 41 to 60.
	 */
	public static ArrayList<UserInfo> getContactUsers(int follow, int pageSize, int page) {
		ArrayList<UserInfo> userList = new ArrayList<UserInfo>();
		DataUtil.log(String
				.format("start getContactUsersList userId[%s] name[%s] verify[%d] sex[%d] follow[%d] pageSize[%d] offset[%d]",
				   null, null, -1, -1, follow, pageSize, page), null);
		WrapperDatabase db = getDatabase();
		if (db == null) {
			return userList;
		}
		Cursor cursor = null;
		try {
			// sepParam sizes the argument array; a follow filter adds two slots, one for each
			// bound code.
			int sepParam = 0;
			boolean useSep = false;
			if (!TextUtils.isEmpty(null)) {
				sepParam++;
				useSep = true;
			}
			if (!TextUtils.isEmpty(null)) {
				sepParam++;
				useSep = true;
			}
			if (follow != -1) {
				sepParam += 2;
				useSep = true;
			}

			StringBuilder itemsb = new StringBuilder();
			String[] items = new String[sepParam];
			int index = 0;

			if (!TextUtils.isEmpty(null)) {
				itemsb.append("uid =? ");
				items[index++] = null;
				if (useSep && sepParam > 1) {
					itemsb.append("AND ");
				}
			}

			if (!TextUtils.isEmpty(null)) {
				itemsb.append("nick =? ");
				items[index++] = null;
			}

			if (follow != -1) {
				if (follow == 1) {
					itemsb.append("follow =? OR follow =?");
					items[index++] = "50001";
					items[index++] = "50008";
				} else {
					itemsb.append("follow =? OR follow =?");
					items[index++] = "50003";
					items[index++] = "50009";
				}
			}
			String selection = itemsb.toString();
			String[] selectionArgs = items;

			String sortOrder = "last_time DESC";
			String tmpPaging = "";
			// Paging is appended to the sort-order string, which ends up last in the generated
			// SQL.
			if (pageSize > 0 || page > 0) {
				tmpPaging = " LIMIT " + pageSize + " OFFSET " + page;
			}
			if (!TextUtils.isEmpty(tmpPaging)) {
				sortOrder = sortOrder + tmpPaging;
			}
			// With follow -1 the selection is "" and the argument array is empty, so every row is
			// returned.
			cursor = db.query(DataDef.getTableName(3),
					null, selection, selectionArgs, sortOrder);
            if (cursor == null)
                return userList;
            if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    UserInfo u = new UserInfo();
                    u.uid = cursor.getString(cursor.getColumnIndex("uid"));
                    u.nick = cursor.getString(cursor.getColumnIndex("nick"));
                    u.icon = cursor.getString(cursor.getColumnIndex("icon"));
                    u.sex = cursor.getInt(cursor.getColumnIndex("sex"));
                    u.verify = cursor.getInt(cursor.getColumnIndex("verify"));
                    u.level = cursor.getInt(cursor.getColumnIndex("level"));
                    u.follow = cursor.getInt(cursor.getColumnIndex("follow"));
                    u.lastMsg = cursor.getString(cursor.getColumnIndex("last_msg"));
                    u.lastTime = cursor.getLong(cursor.getColumnIndex("last_time"));
                    userList.add(u);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        DataUtil.log("getContactUsersList in database size " + userList.size(), null);
        return userList;
    }

    /**
     * Overwrites every column of each row whose uid matches exactly. Errors are printed and no
     * result is reported to the caller.
     */
    private static void updateUserInfo(UserInfo info) {
        WrapperDatabase db = getDatabase();
        if (db == null) {
            return;
        }
        try {
            ContentValues values = new ContentValues();
            values.put("uid", info.uid);
            values.put("nick", info.nick);
            values.put("icon", info.icon);
            values.put("sex", info.sex);
            values.put("verify", info.verify);
            values.put("level", info.level);
            values.put("follow", info.follow);
            values.put("last_msg", info.lastMsg);
            values.put("last_time", info.lastTime);
            db.update(DataDef.getTableName(3),
                    values, "uid=?", new String[]{info.uid});
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sets the follow column for every listed uid and returns true only when at least one row
     * changed. A null list throws inside the try block and yields false.
     */
    public static boolean updateFollowStatus(List<String> users, int followStatus) {
        boolean ret = false;

        WrapperDatabase db = getDatabase();
        if (db == null) {
            return ret;
        }
        int updateResult = 0;
        try {
            ContentValues values = new ContentValues();
            values.put("follow", followStatus);

            List<String> holders = new ArrayList<String>();
            List<String> args = new ArrayList<String>();
            for (String u : users) {
                args.add(u);
                holders.add("?");
            }

            updateResult = db.update(DataDef.getTableName(3),
                    values,
                    "uid in (" + TextUtils.join(",", holders) + ")",
                    args.toArray(new String[args.size()]));
            LogHelper.d("UserInfoManager", String
                    .format("updateFollowStatusByUsers user userId[%s] folloStatis[%d] updateResult[%d]",
                            TextUtils.join(",", users), followStatus, updateResult));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        ret = updateResult > 0;
        return ret;
    }

	/**
	 * A null or empty list deletes every row in the table rather than none. Otherwise only the
	 * listed uids are deleted. Returns the number of rows removed.
	 */
	public static int deleteUserInfos(List<String> users) {
        int deleteResult = 0;
        WrapperDatabase db = getDatabase();
        if (db == null) {
            return deleteResult;
        }

        if (users != null && !users.isEmpty()) {
            try {
                List<String> args = new ArrayList<String>();
                List<String> holders = new ArrayList<String>();
                for (String u : users) {
                    args.add(u);
                    holders.add("?");
                }
                deleteResult = db.delete(DataDef.getTableName(3),
                        "uid in (" + TextUtils.join(",", holders) + ")",
                        args.toArray(new String[args.size()]));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            DataUtil.log("clear userInfo!", null);
            deleteResult = deleteAllUserInfos();
        }
        return deleteResult;
    }

	/**
	 * Clears last_msg to "" and last_time to 0 for the listed uids in a single update. This runs
	 * outside any try block, so a null list or a database error propagates to the caller.
	 */
	public static void resetLastMessage(List<String> users) {
        WrapperDatabase db = getDatabase();
        if (db == null) {
            return;
        }

        ContentValues values = new ContentValues();
        values.put("last_msg", "");
        values.put("last_time", 0);

        List<String> holders = new ArrayList<String>();
        List<String> args = new ArrayList<String>();
        for (String u : users) {
            args.add(u);
            holders.add("?");
        }

        db.update(DataDef.getTableName(3),
                values, "uid in (" + TextUtils.join(",", holders) + ")",
                args.toArray(new String[args.size()]));
	}

	/**
	 * A null where clause deletes all rows. The deleted count is returned only when it is
	 * positive; otherwise 0 is returned.
	 */
	private static int deleteAllUserInfos() {
        int deleteResult = 0;
        WrapperDatabase db = getDatabase();
        if (db == null) {
            return deleteResult;
        }
        try {
            int deleted = db.delete(DataDef.getTableName(3),
                    null, null);
            if (deleted > 0) {
                DataUtil.log("clear userInfo!", null);
                deleteResult = deleted;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
		return deleteResult;
	}

	/**
	 * Has the same effect on last_msg and last_time as resetLastMessage, but works row by row.
	 * Each stored row is read, cleared, and written back whole. Ids with no stored row are
	 * skipped, and a null or empty list does nothing.
	 */
	public static void resetUserInfos(ArrayList<String> userIds) {
		if (userIds == null || userIds.isEmpty()) {
			return;
		}
        UserInfo info;

        for (String userId : userIds) {
            info = queryUserInfo(userId);
            if (info != null) {
                info.lastMsg = "";
                info.lastTime = 0L;
                updateUserInfo(info);
                LogHelper.d("UserInfo:DB", "Reset UserInfo name:" + info.nick + "  id:" + userId);
            }
        }
	}

}
