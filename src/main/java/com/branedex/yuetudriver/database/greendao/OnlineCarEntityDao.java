/*
 * Maps OnlineCarEntity objects to rows of the ONLINE_CAR_ENTITY SQLite table for the greenDAO
 * AbstractDao base class, which runs inserts, updates, loads and queries through the hooks defined
 * here. The Properties ordinals fix one shared column order. createTable declares columns in that
 * order, both bindValues overloads bind field n to parameter n + 1, and both readEntity methods
 * read field n from cursor position offset + n. The _id column is the key: on insert a null
 * entityId lets SQLite choose the row id, which updateKeyAfterInsert writes back so getKey and
 * hasKey see it. No column is declared NOT NULL, and null fields travel as SQL NULL in both
 * directions.
 */
package com.branedex.yuetudriver.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.branedex.yuetudriver.database.entity.OnlineCarEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ONLINE_CAR_ENTITY".
*/
public class OnlineCarEntityDao extends AbstractDao<OnlineCarEntity, Long> {

    /**
     * Bare table name. createTable and dropTable repeat the same name inside double quotes rather
     * than reading this constant, so a rename must change all three places.
     */
    public static final String TABLENAME = "ONLINE_CAR_ENTITY";

    /**
     * Properties of entity OnlineCarEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set is the only key property; it maps to the _id
         * column, and its Long type matches the DAO's Long key type. Each ordinal here must equal
         * the column position used by createTable, bindValues (ordinal + 1) and readEntity (offset
         * + ordinal).
         */
        public final static Property EntityId = new Property(0, Long.class, "entityId", true, "_id");
        /**
         * A separate, non-key integer column named ID. The schema puts no unique constraint on it,
         * so several rows may share a value, and lookups by key go through entityId instead.
         */
        public final static Property Id = new Property(1, Integer.class, "id", false, "ID");
        public final static Property DriverId = new Property(2, Integer.class, "driverId", false, "DRIVER_ID");
        public final static Property DriverName = new Property(3, String.class, "driverName", false, "DRIVER_NAME");
        public final static Property DriverTelephone = new Property(4, String.class, "driverTelephone", false, "DRIVER_TELEPHONE");
        public final static Property CarAuditStatus = new Property(5, String.class, "carAuditStatus", false, "CAR_AUDIT_STATUS");
        public final static Property CarAuditStatusName = new Property(6, String.class, "carAuditStatusName", false, "CAR_AUDIT_STATUS_NAME");
        public final static Property CarBrandId = new Property(7, Integer.class, "carBrandId", false, "CAR_BRAND_ID");
        public final static Property CarBrandName = new Property(8, String.class, "carBrandName", false, "CAR_BRAND_NAME");
        public final static Property CarModelId = new Property(9, Integer.class, "carModelId", false, "CAR_MODEL_ID");
        public final static Property CarModelName = new Property(10, String.class, "carModelName", false, "CAR_MODEL_NAME");
        /**
         * Integer code column paired with a text name column at ordinal 12. The same
         * INTEGER-plus-TEXT pairing appears for brand (7 and 8), model (9 and 10), register type
         * (14 and 15) and service item (29 and 30).
         */
        public final static Property CarPlateAbbreviation = new Property(11, Integer.class, "carPlateAbbreviation", false, "CAR_PLATE_ABBREVIATION");
        public final static Property CarPlateAbbreviationName = new Property(12, String.class, "carPlateAbbreviationName", false, "CAR_PLATE_ABBREVIATION_NAME");
        public final static Property CarPlateNo = new Property(13, String.class, "carPlateNo", false, "CAR_PLATE_NO");
        public final static Property CarRegisterType = new Property(14, Integer.class, "carRegisterType", false, "CAR_REGISTER_TYPE");
        public final static Property CarRegisterName = new Property(15, String.class, "carRegisterName", false, "CAR_REGISTER_NAME");
        public final static Property VinCode = new Property(16, String.class, "vinCode", false, "VIN_CODE");
        /**
         * Long-valued and stored as INTEGER, as is CarRegisterDate at ordinal 25. Both are bound
         * with bindLong and read with getLong, so full 64-bit values round-trip without narrowing.
         */
        public final static Property DrivingMileage = new Property(17, Long.class, "drivingMileage", false, "DRIVING_MILEAGE");
        public final static Property CarProvince = new Property(18, String.class, "carProvince", false, "CAR_PROVINCE");
        public final static Property CarCity = new Property(19, String.class, "carCity", false, "CAR_CITY");
        public final static Property CarTown = new Property(20, String.class, "carTown", false, "CAR_TOWN");
        public final static Property CarColor = new Property(21, String.class, "carColor", false, "CAR_COLOR");
        public final static Property CarColorName = new Property(22, String.class, "carColorName", false, "CAR_COLOR_NAME");
        public final static Property PlateColor = new Property(23, String.class, "plateColor", false, "PLATE_COLOR");
        public final static Property SeatingCapacity = new Property(24, Integer.class, "seatingCapacity", false, "SEATING_CAPACITY");
        public final static Property CarRegisterDate = new Property(25, Long.class, "carRegisterDate", false, "CAR_REGISTER_DATE");
        public final static Property ServiceType = new Property(26, String.class, "serviceType", false, "SERVICE_TYPE");
        public final static Property TransportPhoto = new Property(27, String.class, "transportPhoto", false, "TRANSPORT_PHOTO");
        public final static Property DrivingLicensePhoto = new Property(28, String.class, "drivingLicensePhoto", false, "DRIVING_LICENSE_PHOTO");
        public final static Property ServiceItemId = new Property(29, Integer.class, "serviceItemId", false, "SERVICE_ITEM_ID");
        public final static Property ServiceItemName = new Property(30, String.class, "serviceItemName", false, "SERVICE_ITEM_NAME");
        /**
         * Boolean property kept in an INTEGER column: it is written as 1 or 0 and read back as
         * true for any non-zero value, with null kept distinct from false.
         */
        public final static Property IsDaiJia = new Property(31, Boolean.class, "isDaiJia", false, "IS_DAI_JIA");
        public final static Property DaiJiaName = new Property(32, String.class, "daiJiaName", false, "DAI_JIA_NAME");
    }


    /**
     * Builds the DAO from its table configuration alone; the base class receives no session
     * reference.
     */
    public OnlineCarEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with the owning DaoSession as well, so the base class holds a reference to
     * that session.
     */
    public OnlineCarEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so running it against
        // a database that already has the table does nothing instead of raising an SQL error.
        // Without it, a second call fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here follows the Properties ordinals shown in the trailing comments. A
        // column added, removed or moved must be matched in Properties, in both bindValues
        // overloads and in both readEntity methods. _id is INTEGER PRIMARY KEY, which in SQLite
        // makes it the row id.
        db.execSQL("CREATE TABLE " + constraint + "\"ONLINE_CAR_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: entityId
                "\"ID\" INTEGER," + // 1: id
                "\"DRIVER_ID\" INTEGER," + // 2: driverId
                "\"DRIVER_NAME\" TEXT," + // 3: driverName
                "\"DRIVER_TELEPHONE\" TEXT," + // 4: driverTelephone
                "\"CAR_AUDIT_STATUS\" TEXT," + // 5: carAuditStatus
                "\"CAR_AUDIT_STATUS_NAME\" TEXT," + // 6: carAuditStatusName
                "\"CAR_BRAND_ID\" INTEGER," + // 7: carBrandId
                "\"CAR_BRAND_NAME\" TEXT," + // 8: carBrandName
                "\"CAR_MODEL_ID\" INTEGER," + // 9: carModelId
                "\"CAR_MODEL_NAME\" TEXT," + // 10: carModelName
                "\"CAR_PLATE_ABBREVIATION\" INTEGER," + // 11: carPlateAbbreviation
                "\"CAR_PLATE_ABBREVIATION_NAME\" TEXT," + // 12: carPlateAbbreviationName
                "\"CAR_PLATE_NO\" TEXT," + // 13: carPlateNo
                "\"CAR_REGISTER_TYPE\" INTEGER," + // 14: carRegisterType
                "\"CAR_REGISTER_NAME\" TEXT," + // 15: carRegisterName
                "\"VIN_CODE\" TEXT," + // 16: vinCode
                "\"DRIVING_MILEAGE\" INTEGER," + // 17: drivingMileage
                "\"CAR_PROVINCE\" TEXT," + // 18: carProvince
                "\"CAR_CITY\" TEXT," + // 19: carCity
                "\"CAR_TOWN\" TEXT," + // 20: carTown
                "\"CAR_COLOR\" TEXT," + // 21: carColor
                "\"CAR_COLOR_NAME\" TEXT," + // 22: carColorName
                "\"PLATE_COLOR\" TEXT," + // 23: plateColor
                "\"SEATING_CAPACITY\" INTEGER," + // 24: seatingCapacity
                "\"CAR_REGISTER_DATE\" INTEGER," + // 25: carRegisterDate
                "\"SERVICE_TYPE\" TEXT," + // 26: serviceType
                "\"TRANSPORT_PHOTO\" TEXT," + // 27: transportPhoto
                "\"DRIVING_LICENSE_PHOTO\" TEXT," + // 28: drivingLicensePhoto
                "\"SERVICE_ITEM_ID\" INTEGER," + // 29: serviceItemId
                "\"SERVICE_ITEM_NAME\" TEXT," + // 30: serviceItemName
                "\"IS_DAI_JIA\" INTEGER," + // 31: isDaiJia
                "\"DAI_JIA_NAME\" TEXT);"); // 32: daiJiaName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is absent succeeds silently; otherwise
        // SQLite reports an error. Every stored row is lost, since nothing is copied first.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ONLINE_CAR_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity through greenDAO's Database abstraction.
     * Parameter n + 1 receives the field with ordinal n; for example, carPlateNo (ordinal 13) goes
     * to parameter 14. A null field is skipped, which leaves that parameter unbound so the column
     * is written as NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OnlineCarEntity entity) {
        // Statements can be reused across entities. Clearing first resets every parameter to NULL,
        // so a field that is null now cannot inherit the value bound for the previous entity.
        stmt.clearBindings();
 
        // When entityId is null the key parameter stays NULL, and on insert SQLite assigns a fresh
        // row id to the INTEGER PRIMARY KEY column. A non-null value is written as the key itself.
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
 
        Integer id = entity.getId();
        if (id != null) {
            // Integer values are widened to long for bindLong; the column is INTEGER either way,
            // so the stored number is unchanged.
            stmt.bindLong(2, id);
        }
 
        Integer driverId = entity.getDriverId();
        if (driverId != null) {
            stmt.bindLong(3, driverId);
        }
 
        String driverName = entity.getDriverName();
        if (driverName != null) {
            stmt.bindString(4, driverName);
        }
 
        String driverTelephone = entity.getDriverTelephone();
        if (driverTelephone != null) {
            stmt.bindString(5, driverTelephone);
        }
 
        String carAuditStatus = entity.getCarAuditStatus();
        if (carAuditStatus != null) {
            stmt.bindString(6, carAuditStatus);
        }
 
        String carAuditStatusName = entity.getCarAuditStatusName();
        if (carAuditStatusName != null) {
            stmt.bindString(7, carAuditStatusName);
        }
 
        Integer carBrandId = entity.getCarBrandId();
        if (carBrandId != null) {
            stmt.bindLong(8, carBrandId);
        }
 
        String carBrandName = entity.getCarBrandName();
        if (carBrandName != null) {
            stmt.bindString(9, carBrandName);
        }
 
        Integer carModelId = entity.getCarModelId();
        if (carModelId != null) {
            stmt.bindLong(10, carModelId);
        }
 
        String carModelName = entity.getCarModelName();
        if (carModelName != null) {
            stmt.bindString(11, carModelName);
        }
 
        Integer carPlateAbbreviation = entity.getCarPlateAbbreviation();
        if (carPlateAbbreviation != null) {
            stmt.bindLong(12, carPlateAbbreviation);
        }
 
        String carPlateAbbreviationName = entity.getCarPlateAbbreviationName();
        if (carPlateAbbreviationName != null) {
            stmt.bindString(13, carPlateAbbreviationName);
        }

        String carPlateNo = entity.getCarPlateNo();
        if (carPlateNo != null) {
            stmt.bindString(14, carPlateNo);
        }
 
        Integer carRegisterType = entity.getCarRegisterType();
        if (carRegisterType != null) {
            stmt.bindLong(15, carRegisterType);
        }
 
        String carRegisterName = entity.getCarRegisterName();
        if (carRegisterName != null) {
            stmt.bindString(16, carRegisterName);
        }
 
        String vinCode = entity.getVinCode();
        if (vinCode != null) {
            stmt.bindString(17, vinCode);
        }
 
        // drivingMileage is already a Long, so it binds without any conversion, unlike the Integer
        // fields that are widened.
        Long drivingMileage = entity.getDrivingMileage();
        if (drivingMileage != null) {
            stmt.bindLong(18, drivingMileage);
        }
 
        String carProvince = entity.getCarProvince();
        if (carProvince != null) {
            stmt.bindString(19, carProvince);
        }
 
        String carCity = entity.getCarCity();
        if (carCity != null) {
            stmt.bindString(20, carCity);
        }
 
        String carTown = entity.getCarTown();
        if (carTown != null) {
            stmt.bindString(21, carTown);
        }
 
        String carColor = entity.getCarColor();
        if (carColor != null) {
            stmt.bindString(22, carColor);
        }
 
        String carColorName = entity.getCarColorName();
        if (carColorName != null) {
            stmt.bindString(23, carColorName);
        }
 
        String plateColor = entity.getPlateColor();
        if (plateColor != null) {
            stmt.bindString(24, plateColor);
        }
 
        Integer seatingCapacity = entity.getSeatingCapacity();
        if (seatingCapacity != null) {
            stmt.bindLong(25, seatingCapacity);
        }
 
        Long carRegisterDate = entity.getCarRegisterDate();
        if (carRegisterDate != null) {
            stmt.bindLong(26, carRegisterDate);
        }
 
        String serviceType = entity.getServiceType();
        if (serviceType != null) {
            stmt.bindString(27, serviceType);
        }
 
        String transportPhoto = entity.getTransportPhoto();
        if (transportPhoto != null) {
            stmt.bindString(28, transportPhoto);
        }
 
        String drivingLicensePhoto = entity.getDrivingLicensePhoto();
        if (drivingLicensePhoto != null) {
            stmt.bindString(29, drivingLicensePhoto);
        }
 
        Integer serviceItemId = entity.getServiceItemId();
        if (serviceItemId != null) {
            stmt.bindLong(30, serviceItemId);
        }
 
        String serviceItemName = entity.getServiceItemName();
        if (serviceItemName != null) {
            stmt.bindString(31, serviceItemName);
        }
 
        Boolean isDaiJia = entity.getIsDaiJia();
        if (isDaiJia != null) {
            // The Boolean becomes 1 for true and 0 for false; readEntity reverses this with a
            // non-zero test.
            stmt.bindLong(32, isDaiJia ? 1L: 0L);
        }
 
        String daiJiaName = entity.getDaiJiaName();
        if (daiJiaName != null) {
            // Parameter 33 is the last one, matching the table's 33 columns (ordinals 0 to 32).
            stmt.bindString(33, daiJiaName);
        }
    }

    /**
     * Same binding as the Database overload, but for a raw Android SQLiteStatement. Both bodies
     * must keep identical parameter numbers, such as daiJiaName at 33 in each, so rows written
     * through either path read back the same.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OnlineCarEntity entity) {
        // Resets any parameters left from an earlier use of this statement, for the same reason as
        // in the other overload.
        stmt.clearBindings();
 
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            // A null key leaves _id unbound, so SQLite picks the row id on insert.
            stmt.bindLong(1, entityId);
        }
 
        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        Integer driverId = entity.getDriverId();
        if (driverId != null) {
            stmt.bindLong(3, driverId);
        }
 
        String driverName = entity.getDriverName();
        if (driverName != null) {
            stmt.bindString(4, driverName);
        }
 
        String driverTelephone = entity.getDriverTelephone();
        if (driverTelephone != null) {
            stmt.bindString(5, driverTelephone);
        }
 
        String carAuditStatus = entity.getCarAuditStatus();
        if (carAuditStatus != null) {
            stmt.bindString(6, carAuditStatus);
        }
 
        String carAuditStatusName = entity.getCarAuditStatusName();
        if (carAuditStatusName != null) {
            stmt.bindString(7, carAuditStatusName);
        }
 
        Integer carBrandId = entity.getCarBrandId();
        if (carBrandId != null) {
            stmt.bindLong(8, carBrandId);
        }
 
        String carBrandName = entity.getCarBrandName();
        if (carBrandName != null) {
            stmt.bindString(9, carBrandName);
        }
 
        Integer carModelId = entity.getCarModelId();
        if (carModelId != null) {
            stmt.bindLong(10, carModelId);
        }
 
        String carModelName = entity.getCarModelName();
        if (carModelName != null) {
            stmt.bindString(11, carModelName);
        }
 
        Integer carPlateAbbreviation = entity.getCarPlateAbbreviation();
        if (carPlateAbbreviation != null) {
            stmt.bindLong(12, carPlateAbbreviation);
        }
 
        String carPlateAbbreviationName = entity.getCarPlateAbbreviationName();
        if (carPlateAbbreviationName != null) {
            stmt.bindString(13, carPlateAbbreviationName);
        }
 
        String carPlateNo = entity.getCarPlateNo();
        if (carPlateNo != null) {
            stmt.bindString(14, carPlateNo);
        }
 
        Integer carRegisterType = entity.getCarRegisterType();
        if (carRegisterType != null) {
            stmt.bindLong(15, carRegisterType);
        }
 
        String carRegisterName = entity.getCarRegisterName();
        if (carRegisterName != null) {
            stmt.bindString(16, carRegisterName);
        }
 
        String vinCode = entity.getVinCode();
        if (vinCode != null) {
            stmt.bindString(17, vinCode);
        }
 
        Long drivingMileage = entity.getDrivingMileage();
        if (drivingMileage != null) {
            stmt.bindLong(18, drivingMileage);
        }
 
        String carProvince = entity.getCarProvince();
        if (carProvince != null) {
            stmt.bindString(19, carProvince);
        }
 
        String carCity = entity.getCarCity();
        if (carCity != null) {
            stmt.bindString(20, carCity);
        }
 
        String carTown = entity.getCarTown();
        if (carTown != null) {
            stmt.bindString(21, carTown);
        }
 
        String carColor = entity.getCarColor();
        if (carColor != null) {
            stmt.bindString(22, carColor);
        }
 
        String carColorName = entity.getCarColorName();
        if (carColorName != null) {
            stmt.bindString(23, carColorName);
        }
 
        String plateColor = entity.getPlateColor();
        if (plateColor != null) {
            stmt.bindString(24, plateColor);
        }
 
        Integer seatingCapacity = entity.getSeatingCapacity();
        if (seatingCapacity != null) {
            stmt.bindLong(25, seatingCapacity);
        }
 
        Long carRegisterDate = entity.getCarRegisterDate();
        if (carRegisterDate != null) {
            stmt.bindLong(26, carRegisterDate);
        }
 
        String serviceType = entity.getServiceType();
        if (serviceType != null) {
            stmt.bindString(27, serviceType);
        }
 
        String transportPhoto = entity.getTransportPhoto();
        if (transportPhoto != null) {
            stmt.bindString(28, transportPhoto);
        }
 
        String drivingLicensePhoto = entity.getDrivingLicensePhoto();
        if (drivingLicensePhoto != null) {
            stmt.bindString(29, drivingLicensePhoto);
        }
 
        Integer serviceItemId = entity.getServiceItemId();
        if (serviceItemId != null) {
            stmt.bindLong(30, serviceItemId);
        }
 
        String serviceItemName = entity.getServiceItemName();
        if (serviceItemName != null) {
            stmt.bindString(31, serviceItemName);
        }
 
        Boolean isDaiJia = entity.getIsDaiJia();
        if (isDaiJia != null) {
            // Stored as 1 or 0, matching the other overload.
            stmt.bindLong(32, isDaiJia ? 1L: 0L);
        }
 
        String daiJiaName = entity.getDaiJiaName();
        if (daiJiaName != null) {
            stmt.bindString(33, daiJiaName);
        }
    }

    /**
     * Reads only the primary key, from column offset + 0, which is where entityId sits. This lets
     * the base class obtain a row's key without building the whole entity.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id yields null, so a missing key is never confused with a key of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the current cursor row, taking field n from column offset + n. The
     * offset lets the same mapping read rows whose entity columns do not start at position 0; with
     * offset 5, for example, the key comes from column 5 and daiJiaName from column 37.
     */
    @Override
    public OnlineCarEntity readEntity(Cursor cursor, int offset) {
        // Each argument tests isNull first, so SQL NULL becomes a Java null for every field. The
        // argument order must match the OnlineCarEntity constructor's parameter order, which
        // follows the ordinals.
        OnlineCarEntity entity = new OnlineCarEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // entityId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // driverId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // driverName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // driverTelephone
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // carAuditStatus
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // carAuditStatusName
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // carBrandId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // carBrandName
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // carModelId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // carModelName
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // carPlateAbbreviation
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // carPlateAbbreviationName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // carPlateNo
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // carRegisterType
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // carRegisterName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // vinCode
            cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17), // drivingMileage
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // carProvince
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // carCity
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // carTown
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // carColor
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // carColorName
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // plateColor
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // seatingCapacity
            cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25), // carRegisterDate
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // serviceType
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // transportPhoto
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // drivingLicensePhoto
            cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29), // serviceItemId
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // serviceItemName
            cursor.isNull(offset + 31) ? null : cursor.getShort(offset + 31) != 0, // isDaiJia
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32) // daiJiaName
        );
        return entity;
    }
     
    /**
     * Refills an existing entity from the cursor row, using the same column layout as the
     * constructing overload, so an object already in memory can be refreshed in place rather than
     * replaced.
     */
    @Override
    public void readEntity(Cursor cursor, OnlineCarEntity entity, int offset) {
        // Every setter runs, including for NULL columns, so a field that is NULL in the row is
        // reset to null on the entity instead of keeping its old value.
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setDriverId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setDriverName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDriverTelephone(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCarAuditStatus(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCarAuditStatusName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCarBrandId(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setCarBrandName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCarModelId(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setCarModelName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCarPlateAbbreviation(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setCarPlateAbbreviationName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCarPlateNo(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCarRegisterType(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setCarRegisterName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setVinCode(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDrivingMileage(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
        entity.setCarProvince(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCarCity(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCarTown(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setCarColor(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCarColorName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setPlateColor(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setSeatingCapacity(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setCarRegisterDate(cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25));
        entity.setServiceType(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setTransportPhoto(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setDrivingLicensePhoto(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setServiceItemId(cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29));
        entity.setServiceItemName(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        // Any non-zero stored value reads back as true. A column holding 2, for instance, becomes
        // true, and writing the entity again stores 1.
        entity.setIsDaiJia(cursor.isNull(offset + 31) ? null : cursor.getShort(offset + 31) != 0);
        entity.setDaiJiaName(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
     }
    
    /**
     * Receives the row id SQLite returned for an insert. Copying it into entityId makes the
     * in-memory entity match its row: an entity inserted with a null key and given row id 42 then
     * reports 42 from getKey.
     */
    @Override
    protected final Long updateKeyAfterInsert(OnlineCarEntity entity, long rowId) {
        entity.setEntityId(rowId);
        return rowId;
    }
    
    /**
     * Returns the entity's primary key, or null either when the entity itself is null or when no
     * key has been set or assigned yet.
     */
    @Override
    public Long getKey(OnlineCarEntity entity) {
        if(entity != null) {
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    /**
     * True once entityId is set, whether by the caller or by updateKeyAfterInsert. The entity must
     * be non-null here, since it is dereferenced directly.
     */
    @Override
    public boolean hasKey(OnlineCarEntity entity) {
        return entity.getEntityId() != null;
    }

    /**
     * Returning true allows the base class to write into the entity, as updateKeyAfterInsert does
     * with the new row id.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
