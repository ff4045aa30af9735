/*
 * Maps OrderLogEntity objects to rows of ORDER_LOG_ENTITY, four nullable integer columns keyed by
 * _id. Writes go through bindValues, which puts each non-null field into its numbered statement
 * slot, and reads go through readKey and readEntity, which take columns from a cursor starting at
 * a given offset. Column order in createTable, the Property ordinals, the bind slots and the
 * cursor offsets follow one sequence, so a column added or moved must change in all four places.
 * After an insert, the row id SQLite assigns becomes the entity key.
 */
package com.branedex.yuetudriver.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.branedex.yuetudriver.database.entity.OrderLogEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ORDER_LOG_ENTITY".
*/
public class OrderLogEntityDao extends AbstractDao<OrderLogEntity, Long> {

    public static final String TABLENAME = "ORDER_LOG_ENTITY";

    /**
     * Properties of entity OrderLogEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 marks the key; its column "_id" is declared INTEGER PRIMARY KEY in
         * createTable, which makes it the SQLite row id.
         */
        public final static Property EntityId = new Property(0, Long.class, "entityId", true, "_id");
        public final static Property OrderId = new Property(1, Long.class, "orderId", false, "ORDER_ID");
        public final static Property Time = new Property(2, Long.class, "time", false, "TIME");
        public final static Property Action = new Property(3, Long.class, "action", false, "ACTION");
    }


    public OrderLogEntityDao(DaoConfig config) {
        super(config);
    }
    
    public OrderLogEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true yields CREATE TABLE IF NOT EXISTS, which leaves an existing table alone; false
        // makes the statement fail when the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ORDER_LOG_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: entityId
                "\"ORDER_ID\" INTEGER," + // 1: orderId
                "\"TIME\" INTEGER," + // 2: time
                "\"ACTION\" INTEGER);"); // 3: action
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER_LOG_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OrderLogEntity entity) {
        // Statements are reused between entities, so bindings are cleared first; a slot skipped
        // below for a null field then binds as NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            // Slot number is the Property ordinal plus one. Example: orderId 42, time null, action
            // 3 binds slot 2 to 42 and slot 4 to 3, while slots 1 and 3 stay NULL.
            stmt.bindLong(1, entityId);
        }
 
        Long orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindLong(2, orderId);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(3, time);
        }
 
        Long action = entity.getAction();
        if (action != null) {
            stmt.bindLong(4, action);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OrderLogEntity entity) {
        stmt.clearBindings();
 
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
 
        Long orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindLong(2, orderId);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(3, time);
        }
 
        Long action = entity.getAction();
        if (action != null) {
            stmt.bindLong(4, action);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, which lets the same read
        // work when they follow other columns in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OrderLogEntity readEntity(Cursor cursor, int offset) {
        OrderLogEntity entity = new OrderLogEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // entityId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // orderId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // time
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // action
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OrderLogEntity entity, int offset) {
        // Overwrites every field of an existing object, nulls included, from the same columns the
        // constructor-based readEntity uses.
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setAction(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OrderLogEntity entity, long rowId) {
        // Inserting with a null entityId leaves _id NULL, so SQLite picks the row id; if it picks
        // 7, 7 is written back here and the object now carries key 7.
        entity.setEntityId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OrderLogEntity entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OrderLogEntity entity) {
        // Unlike getKey, this expects a non-null entity; a null entityId means the object has no
        // row yet.
        return entity.getEntityId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
