package com.app.user.account.social.model.db;

import android.content.Context;

import app.db.DaoHelper;

import java.util.ArrayList;

/**
 * The local store of the user's social accounts (DatabaseProvider.getSnsHelper): one row a
 * network, written again when the server reports an account and read by the bind and profile
 * screens. Until the database opened (dao null) it reads as empty and writes nothing.
 */
public final class DBSnsAcManager extends DaoHelper {
    public DBSnsAcDao dao;

    public DBSnsAcManager(Context context) {
        super(context);
    }

    public final synchronized boolean isReady() {
        return this.dao != null;
    }

    /** Every stored account. */
    public final synchronized ArrayList<DBSnsAcPo> queryAll() {
        return isReady() ? new ArrayList<>(this.dao.loadAll()) : new ArrayList<DBSnsAcPo>();
    }

    /** The stored accounts, one a network (the same rows as queryAll). */
    public final ArrayList<DBSnsAcPo> getAccounts() {
        return queryAll();
    }

    /** Writes the account in its network's row, replacing what was there. */
    public final synchronized void updateAccount(DBSnsAcPo account) {
        if (isReady() && account != null) {
            this.dao.insertOrReplace(account);
        }
    }

    public final void save(DBSnsAcPo account) {
        updateAccount(account);
    }

    public final void insert(DBSnsAcPo account) {
        updateAccount(account);
    }
}
