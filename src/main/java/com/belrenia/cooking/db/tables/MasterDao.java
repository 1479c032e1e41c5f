/*
 * Maps Master objects to the Master SQLite table. createTable and dropTable issue the DDL,
 * bindValues copies an entity into a statement, and readKey and the readEntity pair rebuild one
 * from a cursor. Bind indexes 1 to 6, cursor columns offset+0 to offset+5 and Properties ordinals
 * 0 to 5 all follow one column order, so a schema change must update them together.
 */
package com.belrenia.cooking.db.tables;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

public class MasterDao extends AbstractDao<Master, Long> {

    public static final String TABLENAME = "Master";

    /**
     * Each Property gives ordinal, Java type, field name, primary-key flag and column name;
     * queries refer to columns through these.
     */
    public static class Properties {
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Desc = new Property(2, String.class, "desc", false, "DESC");
        public final static Property Create_time = new Property(3, long.class, "create_time", false, "CREATE_TIME");
        public final static Property Update_time = new Property(4, long.class, "update_time", false, "UPDATE_TIME");
        public final static Property Del = new Property(5, int.class, "del", false, "DEL");
    }


    public MasterDao(DaoConfig config) {
        super(config);
    }
    
    public MasterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement is a no-op on an existing table; with false an
        // existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"Master\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"TITLE\" TEXT," + // 1: title
                "\"DESC\" TEXT," + // 2: desc
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 3: create_time
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 4: update_time
                "\"DEL\" INTEGER NOT NULL );"); // 5: del
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Master\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, Master entity) {
        // Needed because a null field is simply not bound; without clearing, a reused statement
        // would keep the previous entity's value instead of NULL.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            // A null _id stays unbound, that is NULL, so SQLite assigns the AUTOINCREMENT key on
            // insert.
            stmt.bindLong(1, _id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(3, desc);
        }
        // These three are primitives in NOT NULL columns, so they are always bound; an entity from
        // the no-arg constructor stores 0 for each.
        stmt.bindLong(4, entity.getCreate_time());
        stmt.bindLong(5, entity.getUpdate_time());
        stmt.bindLong(6, entity.getDel());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, Master entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(3, desc);
        }
        stmt.bindLong(4, entity.getCreate_time());
        stmt.bindLong(5, entity.getUpdate_time());
        stmt.bindLong(6, entity.getDel());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checking isNull first keeps a NULL key as null instead of reading it as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Master readEntity(Cursor cursor, int offset) {
        // offset lets this read a Master whose columns start mid-row; with offset 2, title comes
        // from cursor column 3.
        Master entity = new Master( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // desc
            cursor.getLong(offset + 3), // create_time
            cursor.getLong(offset + 4), // update_time
            cursor.getInt(offset + 5) // del
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Master entity, int offset) {
        // Refills an existing object in place with the same column mapping, so an already held
        // instance keeps its identity.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDesc(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreate_time(cursor.getLong(offset + 3));
        entity.setUpdate_time(cursor.getLong(offset + 4));
        entity.setDel(cursor.getInt(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(Master entity, long rowId) {
        // Writes the SQLite row id back into the entity so later updates and deletes find it by
        // key; an insert returning row id 7 leaves get_id() at 7.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Master entity) {
        // A null entity and an unsaved one both give null.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Master entity) {
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
