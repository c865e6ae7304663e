/*
 * Maps DBSnsAcPo objects to rows of the SNS_ACCOUNT table for greenDAO. Properties fixes each
 * column's index; bindValues writes an entity's eight strings into those positions, and readEntity
 * reads them back from a cursor at an offset in the same order. The network name column is the
 * primary key, so getKey, readKey and updateKeyAfterInsert all deal in that string rather than an
 * SQLite row id.
 */
package com.app.user.account.social.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDaoSession;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * The table of the user's social accounts (DBSnsAcPo), one row a network: the network's name is
 * the key, so writing an account again replaces the network's row.
 */
public class DBSnsAcDao extends AbstractDao<DBSnsAcPo, String> {

    public static final String TABLENAME = "SNS_ACCOUNT";

    /** The columns, in the order bindValues and readEntity use. */
    public static class Properties {
        /**
         * Only SnsName has the primary-key flag set; its ordinal 0 means it is read at the
         * cursor's offset and bound to statement parameter 1.
         */
        public final static Property SnsName = new Property(0, String.class, "snsName", true, "SNS_NAME");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property SnsUid = new Property(2, String.class, "snsUid", false, "SNS_UID");
        public final static Property UserName = new Property(3, String.class, "userName", false, "USER_NAME");
        public final static Property SnsLink = new Property(4, String.class, "snsLink", false, "SNS_LINK");
        public final static Property SnsAccessToken = new Property(5, String.class, "snsAccessToken", false, "SNS_ACCESS_TOKEN");
        public final static Property BindStatus = new Property(6, String.class, "bindStatus", false, "BIND_STATUS");
        public final static Property IsPublic = new Property(7, String.class, "isPublic", false, "IS_PUBLIC");
    }

    public DBSnsAcDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the table (DaoMaster calls it when the database is made). */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists the call does not fail on an existing table; SNS_NAME as TEXT PRIMARY
        // KEY NOT NULL means a second row for the same network conflicts with the first, which
        // insertOrReplace resolves by replacing it.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"" + TABLENAME + "\" ("
                + "\"SNS_NAME\" TEXT PRIMARY KEY NOT NULL, \"UID\" TEXT, \"SNS_UID\" TEXT, \"USER_NAME\" TEXT, "
                + "\"SNS_LINK\" TEXT, \"SNS_ACCESS_TOKEN\" TEXT, \"BIND_STATUS\" TEXT, \"IS_PUBLIC\" TEXT);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DBSnsAcPo entity) {
        // The statement is reused across entities and null fields are skipped below, so without
        // clearing, a null field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
        String[] values = {entity.getSnsName(), entity.getUid(), entity.getSnsUid(), entity.getUserName(),
                entity.getSnsLink(), entity.getSnsAccessToken(), entity.getBindStatus(), entity.getIsPublic()};
        // Statement parameters count from 1 while the array counts from 0, hence i + 1; e.g.
        // values[0], the network name, binds to parameter 1, the SNS_NAME column.
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                stmt.bindString(i + 1, values[i]);
            }
        }
    }

    @Override
    protected String readKey(Cursor cursor, int offset) {
        // The key is the first column at offset, SNS_NAME; a NULL there yields a null key.
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    protected DBSnsAcPo readEntity(Cursor cursor, int offset) {
        DBSnsAcPo entity = new DBSnsAcPo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, DBSnsAcPo entity, int offset) {
        // Each setter reads offset plus that column's Property ordinal, so a query selecting these
        // columns after others still maps each value to the right field.
        entity.setSnsName(text(cursor, offset));
        entity.setUid(text(cursor, offset + 1));
        entity.setSnsUid(text(cursor, offset + 2));
        entity.setUserName(text(cursor, offset + 3));
        entity.setSnsLink(text(cursor, offset + 4));
        entity.setSnsAccessToken(text(cursor, offset + 5));
        entity.setBindStatus(text(cursor, offset + 6));
        entity.setIsPublic(text(cursor, offset + 7));
    }

    private static String text(Cursor cursor, int index) {
        // The isNull check keeps a SQL NULL as a Java null instead of depending on how getString
        // treats NULL.
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    protected String updateKeyAfterInsert(DBSnsAcPo entity, long rowId) {
        // The row id SQLite assigns is ignored because the key already is the entity's network
        // name.
        return entity.getSnsName();
    }

    @Override
    protected String getKey(DBSnsAcPo entity) {
        // A null entity has no key, so null is returned instead of failing.
        return entity == null ? null : entity.getSnsName();
    }

    // rows keep their key (the account name), so a saved entity may be updated
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
