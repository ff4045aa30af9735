/*
 * Keeps the app's local greenDAO database behind one shared instance, storing the driver's
 * profile, a car record per driver, received push ids and a region table loaded from a bundled
 * JSON asset. init opens the database and creates the single DaoSession that every other method
 * reaches through getDaoSession, so init must run before any read or write. Profile and car data
 * are copied field by field between PersonBean or CarInfoBean and their entities, upserted by
 * login username or driver id, with null numeric columns read back as 0. Region lookups fill the
 * AMapCityEntity table on first use, guarded by a preference flag, and can step from a district up
 * to its parent.
 */
package com.branedex.yuetudriver.database;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.utils.StringUtils;
import com.branedex.yuetudriver.database.entity.AMapCityEntity;
import com.branedex.yuetudriver.database.entity.CalFeeEntity;
import com.branedex.yuetudriver.database.entity.OnlineCarEntity;
import com.branedex.yuetudriver.database.entity.PersonalEntity;
import com.branedex.yuetudriver.database.entity.PushEntity;
import com.branedex.yuetudriver.database.greendao.AMapCityEntityDao;
import com.branedex.yuetudriver.database.greendao.DaoMaster;
import com.branedex.yuetudriver.database.greendao.DaoSession;
import com.branedex.yuetudriver.database.greendao.OnlineCarEntityDao;
import com.branedex.yuetudriver.database.greendao.PersonalEntityDao;
import com.branedex.yuetudriver.database.greendao.PushEntityDao;
import com.branedex.yuetudriver.menu.person.bean.PersonBean;
import com.branedex.yuetudriver.menu.setting.carmanager.bean.CarInfoBean;
import com.branedex.yuetudriver.push.PushBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lazily created singleton; all DAO access goes through the session built in init.
 */
public class DBHelper {
    /**
     * Database file name passed to OpenHelper; changing it opens a new, empty database.
     */
    private static final String DB_NAME = "DB_DRIVER";
    private static DBHelper instance = null;
    /**
     * Kept from init so the region loader can read the JSON file from assets.
     */
    private Application mContext;
    private DaoMaster mDaoMaster;
    /**
     * Null until init runs; every method that calls getDaoSession before then will fail with a
     * NullPointerException.
     */
    private DaoSession mDaoSession;
    /**
     * Preference key set to true only after the region table has been fully loaded; while false,
     * each region lookup tries the load again.
     */
    private static final String DB_AMAP_CITY_ENTITY_INITIAL = "DB_AMAP_CITY_ENTITY";
    /**
     * Asset file whose top-level "RECORDS" array holds the region rows.
     */
    private static final String DB_AMAP_CITY_ENTITY_FILE = "json_amap_city.json";

    private DBHelper() {
    }

    /**
     * Double-checked creation: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building one.
     */
    public static DBHelper getInstance() {
        if (instance == null) {
            synchronized (DBHelper.class) {
                if (instance == null) {
                    instance = new DBHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Must be called once, before any other method, usually with the Application so the stored
     * context outlives any screen.
     */
    public void init(Application context) {
        this.mContext = context;
        OpenHelper openHelper = new OpenHelper(context, DB_NAME, null);
        // getWritableDb creates or upgrades the schema through OpenHelper; the DaoMaster and the
        // session below both work on this one connection.
        mDaoMaster = new DaoMaster(openHelper.getWritableDb());
        // A single session is shared by all callers, so its entity cache is shared too.
        mDaoSession = mDaoMaster.newSession();
    }

    public DaoMaster getDaoMaster() {
        return mDaoMaster;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    /**
     * Upsert keyed on login username: a null model or an empty username is ignored, an existing
     * row is overwritten, and a missing one is inserted.
     */
    public void insertOrUpdatePersonal(PersonBean model) {
        if (null == model || TextUtils.isEmpty(model.getLoginUsername())) {
            return;
        }
        // unique() returns null when nothing matches, and greenDAO throws if more than one row has
        // this username, so the username must stay unique in the table.
        PersonalEntity entity = getDaoSession().getPersonalEntityDao().queryBuilder().where(
                PersonalEntityDao.Properties.LoginUsername.eq(model.getLoginUsername())).unique();
        boolean isEdit = true;
        if (entity == null) {
            entity = new PersonalEntity();
            isEdit = false;
        }
        entity.setLoginId(model.getLoginId());
        // The id from the model is copied onto the entity, so update and insert use the model's id
        // as the row key.
        entity.setId(model.getId());
        entity.setLoginUsername(model.getLoginUsername());
        entity.setLoginType(model.getLoginType());

        entity.setDriverName(model.getDriverName());
        entity.setDriverNickname(model.getDriverNickname());
        entity.setCompanyName(model.getCompanyName());
        entity.setDriverTelephone(model.getDriverTelephone());
        entity.setDriverSex(model.getDriverSex());
        entity.setDriverHeader(model.getDriverHeader());
        entity.setDriverAccount(model.getDriverAccount());
        entity.setDriverType(model.getDriverType());
        entity.setDriverTypeName(model.getDriverTypeName());
        entity.setDriverStatus(model.getDriverStatus());
        entity.setDriverAccountStatus(model.getDriverAccountStatus());
        entity.setProfession(model.getProfession());
        entity.setPersonalSignature(model.getPersonalSignature());

        entity.setDriverIdcard(model.getDriverIdcard());
        entity.setDriverLicenseNumber(model.getDriverLicenseNumber());
        entity.setDriverLicenseGetDate(model.getDriverLicenseGetDate());
        entity.setCruisingTaxDriverFlag(model.getCruisingTaxDriverFlag());
        entity.setQuasiDrivingModel(model.getQuasiDrivingModel());
        entity.setDriverBlackListFlag(model.getDriverBlackListFlag());
        entity.setServiceType(model.getServiceType());
        entity.setWorkType(model.getWorkType());

        entity.setDriverEmail(model.getDriverEmail());
        entity.setCompanyId(model.getCompanyId());
        entity.setRecommendPeople(model.getRecommendPeople());
        entity.setRecommendTelephone(model.getRecommendTelephone());
        entity.setIntroducerName(model.getIntroducerName());
        entity.setEmergencyContactName(model.getEmergencyContactName());
        entity.setEmergencyContactTelephone(model.getEmergencyContactTelephone());
        entity.setEmergencyContactAddress(model.getEmergencyContactAddress());

        // License photos are copied only when the nested object is present; otherwise an existing
        // row keeps its earlier photo values.
        if (model.getDriverLicense() != null) {
            entity.setDriverPhoto(model.getDriverLicense().getDriverPhoto());
            entity.setQualificationCertificate(model.getDriverLicense().getQualificationCertificate());
            entity.setDriverLicense(model.getDriverLicense().getDriverLicense());
            entity.setCardPhotoBack(model.getDriverLicense().getCardPhotoBack());
            entity.setCardPhotoFront(model.getDriverLicense().getCardPhotoFront());
        }

        // update writes by the entity key and insert adds a row, so this choice follows the
        // earlier username lookup.
        if (isEdit) {
            getDaoSession().getPersonalEntityDao().update(entity);
        } else {
            getDaoSession().getPersonalEntityDao().insert(entity);
        }
    }

    /**
     * Reverse of insertOrUpdatePersonal: returns null for an empty username or an unknown user,
     * otherwise builds a PersonBean from the stored row.
     */
    public PersonBean getLoginPerson(String loginUsername) {
        if (TextUtils.isEmpty(loginUsername)) {
            return null;
        }
        PersonalEntity entity = getDaoSession().getPersonalEntityDao().queryBuilder().where(
                PersonalEntityDao.Properties.LoginUsername.eq(loginUsername)).unique();
        PersonBean model = null;
        if (entity != null) {
            // Wrapper columns that may be null in the database (login id, id, license date,
            // company id, recommender) become 0, because the constructor takes primitives. For
            // example, a row saved with no company id reads back with companyId 0.
            model = new PersonBean(entity.getLoginId() == null ? 0 : entity.getLoginId(),
                    entity.getId() == null ? 0 : entity.getId(),
                    entity.getLoginUsername(),
                    entity.getLoginType(),
                    entity.getDriverName(),
                    entity.getDriverNickname(),
                    entity.getCompanyName(),
                    entity.getDriverTelephone(),
                    entity.getDriverSex(),
                    entity.getDriverHeader(),
                    entity.getDriverAccount(),
                    entity.getDriverType(),
                    entity.getDriverTypeName(),
                    entity.getDriverStatus(),
                    entity.getDriverAccountStatus(),
                    entity.getProfession(),
                    entity.getPersonalSignature(),
                    entity.getDriverIdcard(),
                    entity.getDriverLicenseNumber(),
                    entity.getDriverLicenseGetDate() == null ? 0 : entity.getDriverLicenseGetDate(),
                    entity.getCruisingTaxDriverFlag(),
                    entity.getQuasiDrivingModel(),
                    entity.getDriverBlackListFlag(),
                    entity.getServiceType(),
                    entity.getWorkType(),
                    entity.getDriverEmail(),
                    entity.getCompanyId() == null ? 0 : entity.getCompanyId(),
                    entity.getRecommendPeople() == null ? 0 : entity.getRecommendPeople(),
                    entity.getRecommendTelephone(),
                    entity.getIntroducerName(),
                    entity.getEmergencyContactName(),
                    entity.getEmergencyContactTelephone(),
                    entity.getEmergencyContactAddress(),
                    new PersonBean.DriverLicense(
                            entity.getDriverPhoto(),
                            entity.getQualificationCertificate(),
                            entity.getDriverLicense(),
                            entity.getCardPhotoBack(),
                            entity.getCardPhotoFront()
                    )
            );
        }
        return model;
    }

    /**
     * Records a received push as a new row; a null bean is ignored.
     */
    public void insertPushId(PushBean pushBean) {
        if (null == pushBean) return;
        // Insert and lookup lock on the class, so a hasPushId check on another thread waits until
        // this row is written.
        synchronized (DBHelper.class) {
            // Plain insert: if a row with the same id already exists, greenDAO throws here, so
            // callers can check hasPushId first.
            getDaoSession().getPushEntityDao().insert(new PushEntity(pushBean.getId(), pushBean.getMessageType(), pushBean.getPushType(), pushBean.getContent()));
        }
    }

    /**
     * True when at least one stored push row has this id.
     */
    public boolean hasPushId(String id) {
        synchronized (DBHelper.class) {
            return getDaoSession().getPushEntityDao().queryBuilder().where(PushEntityDao.Properties.Id.eq(id)).count() > 0;
        }
    }

    /**
     * Upsert keyed on driver id, one row per driver; a null bean is ignored.
     */
    public void insertOrUpdateOnlineCar(CarInfoBean carInfoBean) {
        if (null == carInfoBean) return;
        OnlineCarEntity entity = getDaoSession().getOnlineCarEntityDao().queryBuilder()
                .where(OnlineCarEntityDao.Properties.DriverId.eq(carInfoBean.getDriverId())).unique();
        boolean isEdit = true;
        if (entity == null) {
            entity = new OnlineCarEntity();
            isEdit = false;
        }
        // The row id is taken from the bean, so update targets the row the bean names.
        entity.setId(carInfoBean.getId());
        entity.setDriverId(carInfoBean.getDriverId());
        entity.setDriverName(carInfoBean.getDriverName());
        entity.setDriverTelephone(carInfoBean.getDriverTelephone());
        entity.setCarAuditStatus(carInfoBean.getCarAuditStatus());
        entity.setCarAuditStatusName(carInfoBean.getCarAuditStatusName());
        entity.setCarBrandId(carInfoBean.getCarBrandId());
        entity.setCarBrandName(carInfoBean.getCarBrandName());
        entity.setCarModelId(carInfoBean.getCarModelId());
        entity.setCarModelName(carInfoBean.getCarModelName());

        entity.setCarPlateAbbreviation(carInfoBean.getCarPlateAbbreviation());
        entity.setCarPlateAbbreviationName(carInfoBean.getCarPlateAbbreviationName());
        entity.setCarPlateNo(carInfoBean.getCarPlateNo());
        entity.setCarRegisterType(carInfoBean.getCarRegisterType());
        entity.setCarRegisterName(carInfoBean.getCarRegisterName());
        entity.setVinCode(carInfoBean.getVinCode());
        // The mileage is stored as a long, so any fraction is cut off: 12.9 is saved as 12 and
        // read back as BigDecimal 12, and null is saved as 0.
        entity.setDrivingMileage(carInfoBean.getDrivingMileage() != null ? carInfoBean.getDrivingMileage().longValue() : 0);
        entity.setCarProvince(carInfoBean.getCarProvince());
        entity.setCarCity(carInfoBean.getCarCity());
        entity.setCarTown(carInfoBean.getCarTown());

        entity.setCarColor(carInfoBean.getCarColor());
        entity.setCarColorName(carInfoBean.getCarColorName());
        entity.setPlateColor(carInfoBean.getPlateColor());
        entity.setSeatingCapacity(carInfoBean.getSeatingCapacity());
        entity.setCarRegisterDate(carInfoBean.getCarRegisterDate());
        entity.setServiceType(carInfoBean.getServiceType());
        entity.setTransportPhoto(carInfoBean.getTransportPhoto());
        entity.setDrivingLicensePhoto(carInfoBean.getDrivingLicensePhoto());

        entity.setServiceItemId(carInfoBean.getServiceItemId());
        entity.setServiceItemName(carInfoBean.getServiceItemName());
        entity.setDaiJia(carInfoBean.isDaiJia());
        entity.setDaiJiaName(carInfoBean.getDaiJiaName());
        // Same insert-or-update choice as for the profile, based on the driver id lookup above.
        if (isEdit) {
            getDaoSession().getOnlineCarEntityDao().update(entity);
        } else {
            getDaoSession().getOnlineCarEntityDao().insert(entity);
        }
    }

    /**
     * Returns null for a driver id of 0 or less, or when no car row exists for that driver.
     */
    public CarInfoBean getOnlineCar(int driverId) {
        if (driverId <= 0) return null;
        OnlineCarEntity entity = getDaoSession().getOnlineCarEntityDao().queryBuilder()
                .where(OnlineCarEntityDao.Properties.DriverId.eq(driverId)).unique();
        CarInfoBean carInfoBean = null;
        if (entity != null) {
            // Null numeric and boolean columns are mapped to 0 or false so the primitive
            // constructor arguments can be filled.
            carInfoBean = new CarInfoBean(
                    entity.getId() == null ? 0 : entity.getId(),
                    entity.getDriverId() == null ? 0 : entity.getDriverId(),
                    entity.getDriverName(),
                    entity.getDriverTelephone(),
                    entity.getCarAuditStatus(),
                    entity.getCarAuditStatusName(),

                    entity.getCarBrandId() == null ? 0 : entity.getCarBrandId(),
                    entity.getCarBrandName(),
                    entity.getCarModelId() == null ? 0 : entity.getCarModelId(),
                    entity.getCarModelName(),

                    entity.getCarPlateAbbreviation() == null ? 0 : entity.getCarPlateAbbreviation(),
                    entity.getCarPlateAbbreviationName(),
                    entity.getCarPlateNo(),
                    entity.getCarRegisterType() == null ? 0 : entity.getCarRegisterType(),
                    entity.getCarRegisterName(),
                    entity.getVinCode(),
                    new BigDecimal(entity.getDrivingMileage() == null ? 0 : entity.getDrivingMileage()),
                    entity.getCarProvince(),
                    entity.getCarCity(),
                    entity.getCarTown(),

                    entity.getCarColor(),
                    entity.getCarColorName(),
                    entity.getPlateColor(),
                    entity.getSeatingCapacity() == null ? 0 : entity.getSeatingCapacity(),
                    entity.getCarRegisterDate() != null ? entity.getCarRegisterDate() : 0,
                    entity.getServiceType(),
                    entity.getTransportPhoto(),
                    entity.getDrivingLicensePhoto(),

                    entity.getServiceItemId() == null ? 0 : entity.getServiceItemId(),
                    entity.getServiceItemName(),
                    entity.isDaiJia() == null ? false : entity.isDaiJia(),
                    entity.getDaiJiaName()
            );
        }
        return carInfoBean;
    }

    /**
     * Removes the car row for this driver if one exists; ids of 0 or less and unknown drivers are
     * ignored.
     */
    public void deleteOnlineCar(int driverId) {
        if (driverId <= 0) return;
        OnlineCarEntity entity = getDaoSession().getOnlineCarEntityDao().queryBuilder()
                .where(OnlineCarEntityDao.Properties.DriverId.eq(driverId)).unique();
        if (entity != null) {
            getDaoSession().getOnlineCarEntityDao().delete(entity);
        }
    }

    /**
     * Loads the region table from the asset once. It clears any rows left by an earlier partial
     * run, bulk-inserts the parsed list, and sets the preference flag only when the stored row
     * count matches the list size.
     */
    public void initAMapCityEntityIfNeeded() {
        try {
            long start = System.currentTimeMillis();
            boolean hasInit = PreferenceImpl.getDriverPreference().getBoolean(DB_AMAP_CITY_ENTITY_INITIAL, false);
            if (!hasInit) {
                long countSize = 0;
                // Wiping leftovers first stops a retry after a failed or partial load from
                // inserting duplicate rows.
                if (mDaoSession.getAMapCityEntityDao().count() > 0) {
                    mDaoSession.getAMapCityEntityDao().deleteAll();
                }
                // A missing asset or malformed JSON throws here and is caught below, so the flag
                // stays false and the next lookup tries again.
                JSONObject jsonObject = JSON.parseObject(StringUtils.getFromAssets(mContext, DB_AMAP_CITY_ENTITY_FILE));
                String districtArray = jsonObject.getString("RECORDS");
                List<AMapCityEntity> list = JSON.parseArray(districtArray, AMapCityEntity.class);
                if (list != null && list.size() > 0) {
                    // insertInTx writes all rows in one transaction, which is much faster than one
                    // insert per row and leaves no partial set if the insert fails.
                    mDaoSession.getAMapCityEntityDao().insertInTx(list);
                }
                countSize = mDaoSession.getAMapCityEntityDao().count();
                // For example, 3,000 parsed rows and 3,000 stored rows set the flag; any mismatch
                // or an empty list leaves it unset so the load runs again.
                if (countSize > 0 && list != null && list.size() == countSize) {
                    LogUtils.i("count() > 0:" + countSize);
                    PreferenceImpl.getDriverPreference().put(DB_AMAP_CITY_ENTITY_INITIAL, true);
                }
            }
            // Logs how long the check or load took, including the quick path when the flag is
            // already set.
            LogUtils.i("end - start:" + (System.currentTimeMillis() - start));
        } catch (Exception e) {
            // Errors are only printed; callers still go on to query whatever the table holds.
            e.printStackTrace();
        }
    }

    /**
     * Resolves a region code to a province or city. A district code returns its parent's entity,
     * for example a district row whose parent is a city code returns that city row. Province, city
     * and any other level return the row itself, and an unknown code returns null.
     */
    public AMapCityEntity getCityAMapCityEntity(String adcode) {
        AMapCityEntity aMapCityEntity = getAMapCityEntity(adcode);
        if (aMapCityEntity != null) {
            switch (aMapCityEntity.getLevel()) {
                case "province":
                    return aMapCityEntity;
                case "city":
                    return aMapCityEntity;
                case "district":
                    // Looks up only one level up; if the parent is missing, null is returned.
                    return getAMapCityEntity(aMapCityEntity.getParent());
            }
        }
        return aMapCityEntity;
    }

    /**
     * Returns the first row with this region code, or null for an empty code or no match; each
     * call first makes sure the table has been loaded.
     */
    public AMapCityEntity getAMapCityEntity(String adcode) {
        // Runs before the empty check, so even a call with an empty code can trigger the first,
        // slow table load.
        initAMapCityEntityIfNeeded();
        if (TextUtils.isEmpty(adcode)) return null;
        List<AMapCityEntity> list = getDaoSession().getAMapCityEntityDao().queryBuilder()
                .where(AMapCityEntityDao.Properties.Adcode.eq(adcode)).build().list();
        // Several rows may share a code; only the first one the query returns is used.
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Writes the entity over its existing row by key; it does not insert a new row.
     */
    public void updateCalFee(CalFeeEntity calFeeEntity) {
        getDaoSession().getCalFeeEntityDao().update(calFeeEntity);
    }
}
