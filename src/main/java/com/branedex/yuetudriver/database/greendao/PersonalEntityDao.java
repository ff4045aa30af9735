/*
 * Maps PersonalEntity objects to and from rows of the PERSONAL_ENTITY SQLite table for greenDAO's
 * AbstractDao, keyed by a nullable Long stored in the "_id" column. A single fixed column order
 * links every part of the class: the Properties ordinals, the column list in createTable, the
 * 1-based bind indexes in both bindValues methods (ordinal plus one) and the cursor positions read
 * in readKey and both readEntity methods (ordinal plus the caller's offset). On write, the base
 * DAO binds an entity's fields into a reused statement. When an insert has no key, SQLite picks
 * the rowid and updateKeyAfterInsert copies it back into the entity. On read, cursor values either
 * build a new entity or overwrite an existing one, and SQL NULL becomes Java null in both
 * directions.
 */
package com.branedex.yuetudriver.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.branedex.yuetudriver.database.entity.PersonalEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PERSONAL_ENTITY".
*/
public class PersonalEntityDao extends AbstractDao<PersonalEntity, Long> {

    /**
     * Table name as a constant for callers; createTable and dropTable hardcode the same quoted
     * name in their SQL, so a rename must touch all three places.
     */
    public static final String TABLENAME = "PERSONAL_ENTITY";

    /**
     * Properties of entity PersonalEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes ordinal, Java type, field name, primary-key flag and column name;
         * the ordinal is the column's position in the row, so this key is read at cursor offset+0
         * and bound at statement index 1. It is the only property with the primary-key flag set,
         * and it maps to "_id" rather than to a name derived from the field.
         */
        public final static Property EntityId = new Property(0, Long.class, "entityId", true, "_id");
        /**
         * Integer properties live in INTEGER columns; they are bound as longs and read back with
         * getInt, so the declared class here must stay in step with those calls.
         */
        public final static Property LoginId = new Property(1, Integer.class, "loginId", false, "LOGIN_ID");
        /**
         * Despite its name, this is an ordinary nullable INTEGER column named "ID"; the entity's
         * key is EntityId on "_id", and nothing in this class treats this value as an identifier.
         */
        public final static Property Id = new Property(2, Integer.class, "id", false, "ID");
        public final static Property LoginUsername = new Property(3, String.class, "loginUsername", false, "LOGIN_USERNAME");
        public final static Property LoginType = new Property(4, String.class, "loginType", false, "LOGIN_TYPE");
        public final static Property DriverName = new Property(5, String.class, "driverName", false, "DRIVER_NAME");
        public final static Property DriverNickname = new Property(6, String.class, "driverNickname", false, "DRIVER_NICKNAME");
        public final static Property CompanyName = new Property(7, String.class, "companyName", false, "COMPANY_NAME");
        public final static Property DriverTelephone = new Property(8, String.class, "driverTelephone", false, "DRIVER_TELEPHONE");
        public final static Property DriverSex = new Property(9, String.class, "driverSex", false, "DRIVER_SEX");
        public final static Property DriverHeader = new Property(10, String.class, "driverHeader", false, "DRIVER_HEADER");
        public final static Property DriverAccount = new Property(11, String.class, "driverAccount", false, "DRIVER_ACCOUNT");
        public final static Property DriverType = new Property(12, String.class, "driverType", false, "DRIVER_TYPE");
        public final static Property DriverTypeName = new Property(13, String.class, "driverTypeName", false, "DRIVER_TYPE_NAME");
        public final static Property DriverStatus = new Property(14, String.class, "driverStatus", false, "DRIVER_STATUS");
        public final static Property DriverAccountStatus = new Property(15, String.class, "driverAccountStatus", false, "DRIVER_ACCOUNT_STATUS");
        public final static Property Profession = new Property(16, String.class, "profession", false, "PROFESSION");
        public final static Property PersonalSignature = new Property(17, String.class, "personalSignature", false, "PERSONAL_SIGNATURE");
        public final static Property DriverIdcard = new Property(18, String.class, "driverIdcard", false, "DRIVER_IDCARD");
        public final static Property DriverLicenseNumber = new Property(19, String.class, "driverLicenseNumber", false, "DRIVER_LICENSE_NUMBER");
        /**
         * A Long stored in an INTEGER column, bound with bindLong at index 21 and read with
         * getLong at offset+20; the class imposes no unit or range on it.
         */
        public final static Property DriverLicenseGetDate = new Property(20, Long.class, "driverLicenseGetDate", false, "DRIVER_LICENSE_GET_DATE");
        public final static Property CruisingTaxDriverFlag = new Property(21, String.class, "cruisingTaxDriverFlag", false, "CRUISING_TAX_DRIVER_FLAG");
        public final static Property QuasiDrivingModel = new Property(22, String.class, "quasiDrivingModel", false, "QUASI_DRIVING_MODEL");
        public final static Property DriverBlackListFlag = new Property(23, String.class, "driverBlackListFlag", false, "DRIVER_BLACK_LIST_FLAG");
        public final static Property ServiceType = new Property(24, String.class, "serviceType", false, "SERVICE_TYPE");
        public final static Property WorkType = new Property(25, String.class, "workType", false, "WORK_TYPE");
        public final static Property DriverEmail = new Property(26, String.class, "driverEmail", false, "DRIVER_EMAIL");
        /**
         * Ordinal 27, so it is bound at index 28 and read at offset+27; adding or removing a
         * property before it shifts every later index in all four mapping methods.
         */
        public final static Property CompanyId = new Property(27, Integer.class, "companyId", false, "COMPANY_ID");
        public final static Property RecommendPeople = new Property(28, Integer.class, "recommendPeople", false, "RECOMMEND_PEOPLE");
        public final static Property RecommendTelephone = new Property(29, String.class, "recommendTelephone", false, "RECOMMEND_TELEPHONE");
        public final static Property IntroducerName = new Property(30, String.class, "introducerName", false, "INTRODUCER_NAME");
        public final static Property EmergencyContactName = new Property(31, String.class, "emergencyContactName", false, "EMERGENCY_CONTACT_NAME");
        public final static Property EmergencyContactTelephone = new Property(32, String.class, "emergencyContactTelephone", false, "EMERGENCY_CONTACT_TELEPHONE");
        public final static Property EmergencyContactAddress = new Property(33, String.class, "emergencyContactAddress", false, "EMERGENCY_CONTACT_ADDRESS");
        public final static Property DriverPhoto = new Property(34, String.class, "driverPhoto", false, "DRIVER_PHOTO");
        public final static Property QualificationCertificate = new Property(35, String.class, "qualificationCertificate", false, "QUALIFICATION_CERTIFICATE");
        public final static Property DriverLicense = new Property(36, String.class, "driverLicense", false, "DRIVER_LICENSE");
        public final static Property CardPhotoBack = new Property(37, String.class, "cardPhotoBack", false, "CARD_PHOTO_BACK");
        /**
         * Ordinal 38 is the last, so a row has 39 columns, and the highest bind index is 39; a new
         * property would take ordinal 39 and be appended at the end of createTable, both
         * bindValues methods and both readEntity methods.
         */
        public final static Property CardPhotoFront = new Property(38, String.class, "cardPhotoFront", false, "CARD_PHOTO_FRONT");
    }


    /**
     * Builds the DAO from the table configuration alone, with no session attached.
     */
    public PersonalEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO tied to a DaoSession, which the base class keeps for session-level
     * operations.
     */
    public PersonalEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Chooses the guard clause; with ifNotExists true, the statement begins CREATE TABLE IF
        // NOT EXISTS "PERSONAL_ENTITY", so calling it again on an existing table does nothing
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order, and that order is the row layout both readers rely
        // on. "_id" INTEGER PRIMARY KEY makes the key SQLite's rowid alias, so inserting with the
        // key left NULL lets SQLite assign the next rowid. Every other column is nullable and has
        // no default.
        db.execSQL("CREATE TABLE " + constraint + "\"PERSONAL_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: entityId
                "\"LOGIN_ID\" INTEGER," + // 1: loginId
                "\"ID\" INTEGER," + // 2: id
                "\"LOGIN_USERNAME\" TEXT," + // 3: loginUsername
                "\"LOGIN_TYPE\" TEXT," + // 4: loginType
                "\"DRIVER_NAME\" TEXT," + // 5: driverName
                "\"DRIVER_NICKNAME\" TEXT," + // 6: driverNickname
                "\"COMPANY_NAME\" TEXT," + // 7: companyName
                "\"DRIVER_TELEPHONE\" TEXT," + // 8: driverTelephone
                "\"DRIVER_SEX\" TEXT," + // 9: driverSex
                "\"DRIVER_HEADER\" TEXT," + // 10: driverHeader
                "\"DRIVER_ACCOUNT\" TEXT," + // 11: driverAccount
                "\"DRIVER_TYPE\" TEXT," + // 12: driverType
                "\"DRIVER_TYPE_NAME\" TEXT," + // 13: driverTypeName
                "\"DRIVER_STATUS\" TEXT," + // 14: driverStatus
                "\"DRIVER_ACCOUNT_STATUS\" TEXT," + // 15: driverAccountStatus
                "\"PROFESSION\" TEXT," + // 16: profession
                "\"PERSONAL_SIGNATURE\" TEXT," + // 17: personalSignature
                "\"DRIVER_IDCARD\" TEXT," + // 18: driverIdcard
                "\"DRIVER_LICENSE_NUMBER\" TEXT," + // 19: driverLicenseNumber
                "\"DRIVER_LICENSE_GET_DATE\" INTEGER," + // 20: driverLicenseGetDate
                "\"CRUISING_TAX_DRIVER_FLAG\" TEXT," + // 21: cruisingTaxDriverFlag
                "\"QUASI_DRIVING_MODEL\" TEXT," + // 22: quasiDrivingModel
                "\"DRIVER_BLACK_LIST_FLAG\" TEXT," + // 23: driverBlackListFlag
                "\"SERVICE_TYPE\" TEXT," + // 24: serviceType
                "\"WORK_TYPE\" TEXT," + // 25: workType
                "\"DRIVER_EMAIL\" TEXT," + // 26: driverEmail
                "\"COMPANY_ID\" INTEGER," + // 27: companyId
                "\"RECOMMEND_PEOPLE\" INTEGER," + // 28: recommendPeople
                "\"RECOMMEND_TELEPHONE\" TEXT," + // 29: recommendTelephone
                "\"INTRODUCER_NAME\" TEXT," + // 30: introducerName
                "\"EMERGENCY_CONTACT_NAME\" TEXT," + // 31: emergencyContactName
                "\"EMERGENCY_CONTACT_TELEPHONE\" TEXT," + // 32: emergencyContactTelephone
                "\"EMERGENCY_CONTACT_ADDRESS\" TEXT," + // 33: emergencyContactAddress
                "\"DRIVER_PHOTO\" TEXT," + // 34: driverPhoto
                "\"QUALIFICATION_CERTIFICATE\" TEXT," + // 35: qualificationCertificate
                "\"DRIVER_LICENSE\" TEXT," + // 36: driverLicense
                "\"CARD_PHOTO_BACK\" TEXT," + // 37: cardPhotoBack
                "\"CARD_PHOTO_FRONT\" TEXT);"); // 38: cardPhotoFront
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false and no such table, SQLite reports an error; true makes the drop
        // succeed whether or not the table is there.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PERSONAL_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Binds every field of the entity into a prepared insert or update statement through
     * greenDAO's Database abstraction, using bind index ordinal+1 because SQL parameters are
     * 1-based. A null field is skipped, which leaves its parameter NULL. Its logic matches the
     * SQLiteStatement overload below line for line, so any change must be made in both.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PersonalEntity entity) {
        // The base DAO reuses the statement across entities; without clearing, a field that is
        // null on this entity would keep the previous entity's bound value instead of becoming
        // NULL.
        stmt.clearBindings();
 
        // A null key leaves index 1 unbound, so the row is inserted with a NULL "_id" and SQLite
        // assigns the rowid; a non-null key is written as given.
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
 
        Integer loginId = entity.getLoginId();
        if (loginId != null) {
            // The null check must come first because bindLong takes a primitive long; unboxing a
            // null Integer would throw NullPointerException. A value such as 7 unboxes to int and
            // widens to 7L.
            stmt.bindLong(2, loginId);
        }
 
        Integer id = entity.getId();
        if (id != null) {
            // Column "ID" (ordinal 2) takes index 3; it is separate from the "_id" key bound at
            // index 1.
            stmt.bindLong(3, id);
        }
 
        String loginUsername = entity.getLoginUsername();
        if (loginUsername != null) {
            stmt.bindString(4, loginUsername);
        }
 
        String loginType = entity.getLoginType();
        if (loginType != null) {
            stmt.bindString(5, loginType);
        }
 
        String driverName = entity.getDriverName();
        if (driverName != null) {
            stmt.bindString(6, driverName);
        }
 
        String driverNickname = entity.getDriverNickname();
        if (driverNickname != null) {
            stmt.bindString(7, driverNickname);
        }
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(8, companyName);
        }
 
        String driverTelephone = entity.getDriverTelephone();
        if (driverTelephone != null) {
            stmt.bindString(9, driverTelephone);
        }
 
        String driverSex = entity.getDriverSex();
        if (driverSex != null) {
            stmt.bindString(10, driverSex);
        }
 
        String driverHeader = entity.getDriverHeader();
        if (driverHeader != null) {
            stmt.bindString(11, driverHeader);
        }
 
        String driverAccount = entity.getDriverAccount();
        if (driverAccount != null) {
            stmt.bindString(12, driverAccount);
        }
 
        String driverType = entity.getDriverType();
        if (driverType != null) {
            stmt.bindString(13, driverType);
        }
 
        String driverTypeName = entity.getDriverTypeName();
        if (driverTypeName != null) {
            stmt.bindString(14, driverTypeName);
        }
 
        String driverStatus = entity.getDriverStatus();
        if (driverStatus != null) {
            stmt.bindString(15, driverStatus);
        }
 
        String driverAccountStatus = entity.getDriverAccountStatus();
        if (driverAccountStatus != null) {
            stmt.bindString(16, driverAccountStatus);
        }
 
        String profession = entity.getProfession();
        if (profession != null) {
            stmt.bindString(17, profession);
        }
 
        String personalSignature = entity.getPersonalSignature();
        if (personalSignature != null) {
            stmt.bindString(18, personalSignature);
        }
 
        String driverIdcard = entity.getDriverIdcard();
        if (driverIdcard != null) {
            stmt.bindString(19, driverIdcard);
        }
 
        String driverLicenseNumber = entity.getDriverLicenseNumber();
        if (driverLicenseNumber != null) {
            stmt.bindString(20, driverLicenseNumber);
        }
 
        Long driverLicenseGetDate = entity.getDriverLicenseGetDate();
        if (driverLicenseGetDate != null) {
            // The only Long field besides the key; it goes to index 21, one past its ordinal of
            // 20.
            stmt.bindLong(21, driverLicenseGetDate);
        }
 
        String cruisingTaxDriverFlag = entity.getCruisingTaxDriverFlag();
        if (cruisingTaxDriverFlag != null) {
            stmt.bindString(22, cruisingTaxDriverFlag);
        }
 
        String quasiDrivingModel = entity.getQuasiDrivingModel();
        if (quasiDrivingModel != null) {
            stmt.bindString(23, quasiDrivingModel);
        }
 
        String driverBlackListFlag = entity.getDriverBlackListFlag();
        if (driverBlackListFlag != null) {
            stmt.bindString(24, driverBlackListFlag);
        }
 
        String serviceType = entity.getServiceType();
        if (serviceType != null) {
            stmt.bindString(25, serviceType);
        }
 
        String workType = entity.getWorkType();
        if (workType != null) {
            stmt.bindString(26, workType);
        }
 
        String driverEmail = entity.getDriverEmail();
        if (driverEmail != null) {
            stmt.bindString(27, driverEmail);
        }
 
        Integer companyId = entity.getCompanyId();
        if (companyId != null) {
            // Integer values widen to long for binding, so a negative such as -1 is stored as -1
            // and reads back unchanged through getInt.
            stmt.bindLong(28, companyId);
        }
 
        Integer recommendPeople = entity.getRecommendPeople();
        if (recommendPeople != null) {
            stmt.bindLong(29, recommendPeople);
        }
 
        String recommendTelephone = entity.getRecommendTelephone();
        if (recommendTelephone != null) {
            stmt.bindString(30, recommendTelephone);
        }
 
        String introducerName = entity.getIntroducerName();
        if (introducerName != null) {
            stmt.bindString(31, introducerName);
        }
 
        String emergencyContactName = entity.getEmergencyContactName();
        if (emergencyContactName != null) {
            stmt.bindString(32, emergencyContactName);
        }
 
        String emergencyContactTelephone = entity.getEmergencyContactTelephone();
        if (emergencyContactTelephone != null) {
            stmt.bindString(33, emergencyContactTelephone);
        }
 
        String emergencyContactAddress = entity.getEmergencyContactAddress();
        if (emergencyContactAddress != null) {
            stmt.bindString(34, emergencyContactAddress);
        }
 
        String driverPhoto = entity.getDriverPhoto();
        if (driverPhoto != null) {
            stmt.bindString(35, driverPhoto);
        }
 
        String qualificationCertificate = entity.getQualificationCertificate();
        if (qualificationCertificate != null) {
            stmt.bindString(36, qualificationCertificate);
        }
 
        String driverLicense = entity.getDriverLicense();
        if (driverLicense != null) {
            stmt.bindString(37, driverLicense);
        }
 
        String cardPhotoBack = entity.getCardPhotoBack();
        if (cardPhotoBack != null) {
            stmt.bindString(38, cardPhotoBack);
        }
 
        String cardPhotoFront = entity.getCardPhotoFront();
        if (cardPhotoFront != null) {
            // Index 39 is the last parameter and matches ordinal 38; the statement must have
            // exactly 39 placeholders for these indexes to line up.
            stmt.bindString(39, cardPhotoFront);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, written against Android's SQLiteStatement
     * directly; greenDAO chooses which overload to call, so both must produce identical bindings.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PersonalEntity entity) {
        // Clears leftover values from the previous use of this reused statement, exactly as in the
        // other overload, so that skipped nulls bind as NULL.
        stmt.clearBindings();
 
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            // A null key leaves the parameter NULL here too, and the insert then receives a
            // SQLite-assigned rowid.
            stmt.bindLong(1, entityId);
        }
 
        Integer loginId = entity.getLoginId();
        if (loginId != null) {
            stmt.bindLong(2, loginId);
        }
 
        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(3, id);
        }
 
        String loginUsername = entity.getLoginUsername();
        if (loginUsername != null) {
            stmt.bindString(4, loginUsername);
        }
 
        String loginType = entity.getLoginType();
        if (loginType != null) {
            stmt.bindString(5, loginType);
        }
 
        String driverName = entity.getDriverName();
        if (driverName != null) {
            stmt.bindString(6, driverName);
        }
 
        String driverNickname = entity.getDriverNickname();
        if (driverNickname != null) {
            stmt.bindString(7, driverNickname);
        }
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(8, companyName);
        }
 
        String driverTelephone = entity.getDriverTelephone();
        if (driverTelephone != null) {
            stmt.bindString(9, driverTelephone);
        }
 
        String driverSex = entity.getDriverSex();
        if (driverSex != null) {
            stmt.bindString(10, driverSex);
        }
 
        String driverHeader = entity.getDriverHeader();
        if (driverHeader != null) {
            stmt.bindString(11, driverHeader);
        }
 
        String driverAccount = entity.getDriverAccount();
        if (driverAccount != null) {
            stmt.bindString(12, driverAccount);
        }
 
        String driverType = entity.getDriverType();
        if (driverType != null) {
            stmt.bindString(13, driverType);
        }
 
        String driverTypeName = entity.getDriverTypeName();
        if (driverTypeName != null) {
            stmt.bindString(14, driverTypeName);
        }
 
        String driverStatus = entity.getDriverStatus();
        if (driverStatus != null) {
            stmt.bindString(15, driverStatus);
        }
 
        String driverAccountStatus = entity.getDriverAccountStatus();
        if (driverAccountStatus != null) {
            stmt.bindString(16, driverAccountStatus);
        }
 
        String profession = entity.getProfession();
        if (profession != null) {
            stmt.bindString(17, profession);
        }
 
        String personalSignature = entity.getPersonalSignature();
        if (personalSignature != null) {
            stmt.bindString(18, personalSignature);
        }
 
        String driverIdcard = entity.getDriverIdcard();
        if (driverIdcard != null) {
            stmt.bindString(19, driverIdcard);
        }
 
        String driverLicenseNumber = entity.getDriverLicenseNumber();
        if (driverLicenseNumber != null) {
            stmt.bindString(20, driverLicenseNumber);
        }
 
        Long driverLicenseGetDate = entity.getDriverLicenseGetDate();
        if (driverLicenseGetDate != null) {
            stmt.bindLong(21, driverLicenseGetDate);
        }
 
        String cruisingTaxDriverFlag = entity.getCruisingTaxDriverFlag();
        if (cruisingTaxDriverFlag != null) {
            stmt.bindString(22, cruisingTaxDriverFlag);
        }
 
        String quasiDrivingModel = entity.getQuasiDrivingModel();
        if (quasiDrivingModel != null) {
            stmt.bindString(23, quasiDrivingModel);
        }
 
        String driverBlackListFlag = entity.getDriverBlackListFlag();
        if (driverBlackListFlag != null) {
            stmt.bindString(24, driverBlackListFlag);
        }
 
        String serviceType = entity.getServiceType();
        if (serviceType != null) {
            stmt.bindString(25, serviceType);
        }
 
        String workType = entity.getWorkType();
        if (workType != null) {
            stmt.bindString(26, workType);
        }
 
        String driverEmail = entity.getDriverEmail();
        if (driverEmail != null) {
            stmt.bindString(27, driverEmail);
        }
 
        Integer companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindLong(28, companyId);
        }
 
        Integer recommendPeople = entity.getRecommendPeople();
        if (recommendPeople != null) {
            // Index 29 for ordinal 28, following the same ordinal-plus-one rule as every other
            // bind in this method.
            stmt.bindLong(29, recommendPeople);
        }
 
        String recommendTelephone = entity.getRecommendTelephone();
        if (recommendTelephone != null) {
            stmt.bindString(30, recommendTelephone);
        }
 
        String introducerName = entity.getIntroducerName();
        if (introducerName != null) {
            stmt.bindString(31, introducerName);
        }
 
        String emergencyContactName = entity.getEmergencyContactName();
        if (emergencyContactName != null) {
            stmt.bindString(32, emergencyContactName);
        }
 
        String emergencyContactTelephone = entity.getEmergencyContactTelephone();
        if (emergencyContactTelephone != null) {
            stmt.bindString(33, emergencyContactTelephone);
        }
 
        String emergencyContactAddress = entity.getEmergencyContactAddress();
        if (emergencyContactAddress != null) {
            stmt.bindString(34, emergencyContactAddress);
        }
 
        String driverPhoto = entity.getDriverPhoto();
        if (driverPhoto != null) {
            stmt.bindString(35, driverPhoto);
        }
 
        String qualificationCertificate = entity.getQualificationCertificate();
        if (qualificationCertificate != null) {
            stmt.bindString(36, qualificationCertificate);
        }
 
        String driverLicense = entity.getDriverLicense();
        if (driverLicense != null) {
            stmt.bindString(37, driverLicense);
        }
 
        String cardPhotoBack = entity.getCardPhotoBack();
        if (cardPhotoBack != null) {
            stmt.bindString(38, cardPhotoBack);
        }
 
        String cardPhotoFront = entity.getCardPhotoFront();
        if (cardPhotoFront != null) {
            // The final bind at index 39; this method and the DatabaseStatement overload must end
            // on the same index.
            stmt.bindString(39, cardPhotoFront);
        }
    }

    /**
     * Reads only the primary key from the row; the base DAO uses it to identify an entity without
     * building the whole object.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the first entity column, offset+0. The isNull check matters because
        // getLong returns 0 for NULL, and 0 would look like a real key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PersonalEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the cursor's current row, starting at column offset; with
        // offset 5, for example, entityId comes from column 5 and loginId from column 6. Each
        // value is null-checked, because getInt, getLong and getString would otherwise turn SQL
        // NULL into 0 or null depending on type. The arguments are positional, so their order must
        // match the PersonalEntity constructor's parameters exactly.
        PersonalEntity entity = new PersonalEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // entityId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // loginId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // loginUsername
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // loginType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // driverName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // driverNickname
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // companyName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // driverTelephone
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // driverSex
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // driverHeader
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // driverAccount
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // driverType
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // driverTypeName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // driverStatus
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // driverAccountStatus
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // profession
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // personalSignature
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // driverIdcard
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // driverLicenseNumber
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // driverLicenseGetDate
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // cruisingTaxDriverFlag
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // quasiDrivingModel
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // driverBlackListFlag
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // serviceType
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // workType
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // driverEmail
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // companyId
            cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28), // recommendPeople
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // recommendTelephone
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // introducerName
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // emergencyContactName
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // emergencyContactTelephone
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // emergencyContactAddress
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // driverPhoto
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // qualificationCertificate
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // driverLicense
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // cardPhotoBack
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38) // cardPhotoFront
        );
        // Returns a fresh instance; the cursor is left on the same row, and the caller moves it.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PersonalEntity entity, int offset) {
        // Refills an existing entity from the row at the given offset. Every setter is called,
        // including with null for NULL columns, so no field keeps a value from before the read.
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLoginId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        // Column "ID" is read with getInt at offset+2, separate from the key read at offset+0.
        entity.setId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setLoginUsername(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLoginType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDriverName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDriverNickname(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCompanyName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDriverTelephone(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDriverSex(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDriverHeader(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDriverAccount(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDriverType(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDriverTypeName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDriverStatus(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDriverAccountStatus(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setProfession(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPersonalSignature(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setDriverIdcard(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDriverLicenseNumber(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // getLong rather than getInt, because this field is a Long; getInt would lose values
        // outside the int range.
        entity.setDriverLicenseGetDate(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setCruisingTaxDriverFlag(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setQuasiDrivingModel(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setDriverBlackListFlag(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setServiceType(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setWorkType(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setDriverEmail(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        // getInt for the Integer company id at offset+27, matching bindLong at index 28 on the
        // write side.
        entity.setCompanyId(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setRecommendPeople(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
        entity.setRecommendTelephone(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setIntroducerName(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setEmergencyContactName(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setEmergencyContactTelephone(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setEmergencyContactAddress(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setDriverPhoto(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setQualificationCertificate(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setDriverLicense(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setCardPhotoBack(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        // The last column, offset+38; after this call every one of the 39 fields reflects the
        // current row.
        entity.setCardPhotoFront(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PersonalEntity entity, long rowId) {
        // After an insert, the rowid SQLite produced (the assigned "_id" when the key was null) is
        // written back into the entity, so later updates and deletes through this DAO find the
        // same row.
        entity.setEntityId(rowId);
        // Returns the same rowid boxed as the key; for a row inserted with no key into an empty
        // table, both this and the entity's entityId would be 1.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PersonalEntity entity) {
        // A null entity has no key, so this returns null instead of throwing.
        if(entity != null) {
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PersonalEntity entity) {
        // True only when the entity already carries a primary key; the entity itself must be
        // non-null, since it is dereferenced directly.
        return entity.getEntityId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that entities of this type can be updated in place, which enables update
        // operations in the base DAO; updates use the same bindValues methods.
        return true;
    }
    
}
