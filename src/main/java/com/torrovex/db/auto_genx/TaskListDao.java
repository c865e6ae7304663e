/*
 * Maps TaskList entities to and from one SQLite table through greenDAO's AbstractDao, keyed by the
 * string tid. Table and column names and SQL text come from StringDecoder and StringDecryptor
 * results. createTable and dropTable build and run DDL directly, while bindValues and the readers
 * move the three fields in one fixed order: tid, time, param1.
 */
package com.torrovex.db.auto_genx;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.db.session.DaoSession;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class TaskListDao extends AbstractDao<TaskList, String> {

    /**
     * Computed once, when the class loads.
     */
    public static final String TABLENAME = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Properties of entity TaskList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {

        /**
         * Ordinal 0 and the only property flagged as primary key, matching getKey returning tid.
         */
        public final static Property Tid = new Property(0, String.class,
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), true,
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
        /**
         * Ordinal 1, so it is read at cursor offset+1 and bound at index 2.
         */
        public final static Property Time = new Property(1, Long.class,
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), false,
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
        /**
         * Ordinal 2, so it is read at cursor offset+2 and bound at index 3.
         */
        public final static Property Param1 = new Property(2, Integer.class,
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), false,
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
    }


    public TaskListDao(DaoConfig config) {
        super(config, null);
    }

    public TaskListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The optional clause is used only when ifNotExists is true; otherwise an empty string is
        // passed on.
        String constraint = ifNotExists? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : "";
        StringBuilder builder = new StringBuilder();
        // builder and constraint go to this call before the closing text is appended, so the
        // executed statement depends on this call's effect on builder.
        androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, constraint);
        db.execSQL(builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        StringBuilder builder = new StringBuilder();
        // After this call, the optional ifExists clause and the closing text are appended before
        // execSQL runs the result.
        KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), builder);
        db.execSQL(builder.append(ifExists ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : "")
                .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());
    }

    @Override
    public void bindValues(SQLiteStatement stmt, TaskList entity) {
        // The statement is reused across entities, so old values must go; a null field then leaves
        // its 1-based parameter unbound, which SQLite reads as NULL.
        stmt.clearBindings();
 
        String tid = entity.getTid();
        if (tid != null) {
            stmt.bindString(1, tid);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(2, time);
        }
 
        Integer param1 = entity.getParam1();
        if (param1 != null) {
            // The Integer widens to long, since SQLiteStatement has no int binder.
            stmt.bindLong(3, param1);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TaskList readEntity(Cursor cursor, int offset) {
        // Columns are read at offset, offset+1 and offset+2, so with offset 4 tid comes from
        // column 4 and param1 from column 6; isNull keeps NULL columns null.
        TaskList entity = new TaskList( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // tid
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // time
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // param1
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TaskList entity, int offset) {
        // Same column layout as the constructor variant, but fills an existing entity in place.
        entity.setTid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setParam1(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public String updateKeyAfterInsert(TaskList entity, long rowId) {
        return entity.getTid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(TaskList entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getTid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean isEntityUpdateable() {
        return true;
    }
    
}
