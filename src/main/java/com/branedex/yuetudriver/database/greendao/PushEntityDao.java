/*
 * Maps PushEntity objects to rows of PUSH_ENTITY, four text columns keyed by a caller-supplied ID.
 * bindValues writes each non-null field into its numbered statement slot, and readKey and
 * readEntity read the same columns back from a cursor at a given offset; createTable, the Property
 * ordinals, the bind slots and the cursor offsets share one column order. Unlike an integer key,
 * this text key is not the SQLite row id, so it must be set on the entity before insert, and the
 * row id an insert returns is not used.
 */
package com.branedex.yuetudriver.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.branedex.yuetudriver.database.entity.PushEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PUSH_ENTITY".
*/
public class PushEntityDao extends AbstractDao<PushEntity, String> {

    public static final String TABLENAME = "PUSH_ENTITY";

    /**
     * Properties of entity PushEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key; createTable declares ID TEXT PRIMARY KEY NOT NULL, so two rows
         * cannot share an id and a row with a null id is rejected.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property MessageType = new Property(1, String.class, "messageType", false, "MESSAGE_TYPE");
        public final static Property PushType = new Property(2, String.class, "pushType", false, "PUSH_TYPE");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
    }


    public PushEntityDao(DaoConfig config) {
        super(config);
    }
    
    public PushEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true leaves an existing table untouched; false makes creation fail when the
        // table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PUSH_ENTITY\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL," + // 0: id
                "\"MESSAGE_TYPE\" TEXT," + // 1: messageType
                "\"PUSH_TYPE\" TEXT," + // 2: pushType
                "\"CONTENT\" TEXT);"); // 3: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PUSH_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PushEntity entity) {
        // Clearing first matters because statements are reused: a null field skipped below then
        // binds as NULL instead of the previous entity's text.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Bind slot is ordinal plus one. Example: id "a", messageType null, pushType "b",
            // content "c" binds slots 1, 3 and 4, leaving slot 2 NULL; with a null id slot 1 stays
            // NULL and the NOT NULL key makes the insert fail.
            stmt.bindString(1, id);
        }
 
        String messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindString(2, messageType);
        }
 
        String pushType = entity.getPushType();
        if (pushType != null) {
            stmt.bindString(3, pushType);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PushEntity entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindString(2, messageType);
        }
 
        String pushType = entity.getPushType();
        if (pushType != null) {
            stmt.bindString(3, pushType);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column, so the read also works when these
        // columns follow others in the row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public PushEntity readEntity(Cursor cursor, int offset) {
        PushEntity entity = new PushEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // messageType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pushType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // content
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PushEntity entity, int offset) {
        // Refreshes every field of an existing object, setting null wherever a column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMessageType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPushType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final String updateKeyAfterInsert(PushEntity entity, long rowId) {
        // rowId is ignored; the key stays the id the entity already held before the insert.
        return entity.getId();
    }
    
    @Override
    public String getKey(PushEntity entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PushEntity entity) {
        // Requires a non-null entity; one whose id is null counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
