/*
 * Builds the working set of DAOs for one session from the config map a DaoMaster holds. The
 * constructor clones each DAO's config, gives the clone an identity scope of the chosen type,
 * wraps it in a DAO bound to this session, and registers that DAO under its entity class so the
 * session's generic entity methods can find it. Because the configs are copies, each session's
 * entity cache is its own, and clear empties those caches.
 */
package com.branedex.yuetudriver.database.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.branedex.yuetudriver.database.entity.AMapCityEntity;
import com.branedex.yuetudriver.database.entity.CalFeeEntity;
import com.branedex.yuetudriver.database.entity.OnlineCarEntity;
import com.branedex.yuetudriver.database.entity.OrderLogEntity;
import com.branedex.yuetudriver.database.entity.PersonalEntity;
import com.branedex.yuetudriver.database.entity.PushEntity;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs; each carries this session's identity scope.
     */
    private final DaoConfig aMapCityEntityDaoConfig;
    private final DaoConfig calFeeEntityDaoConfig;
    private final DaoConfig onlineCarEntityDaoConfig;
    private final DaoConfig orderLogEntityDaoConfig;
    private final DaoConfig personalEntityDaoConfig;
    private final DaoConfig pushEntityDaoConfig;

    private final AMapCityEntityDao aMapCityEntityDao;
    private final CalFeeEntityDao calFeeEntityDao;
    private final OnlineCarEntityDao onlineCarEntityDao;
    private final OrderLogEntityDao orderLogEntityDao;
    private final PersonalEntityDao personalEntityDao;
    private final PushEntityDao pushEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the scope out of the master's shared config; without it every session
        // would share one cache. get returns null for a DAO class the master never registered, and
        // clone then throws.
        aMapCityEntityDaoConfig = daoConfigMap.get(AMapCityEntityDao.class).clone();
        // With IdentityScopeType.Session a row loaded twice by the same key comes back as the same
        // object while this session lives; with None nothing is cached.
        aMapCityEntityDaoConfig.initIdentityScope(type);

        calFeeEntityDaoConfig = daoConfigMap.get(CalFeeEntityDao.class).clone();
        calFeeEntityDaoConfig.initIdentityScope(type);

        onlineCarEntityDaoConfig = daoConfigMap.get(OnlineCarEntityDao.class).clone();
        onlineCarEntityDaoConfig.initIdentityScope(type);

        orderLogEntityDaoConfig = daoConfigMap.get(OrderLogEntityDao.class).clone();
        orderLogEntityDaoConfig.initIdentityScope(type);

        personalEntityDaoConfig = daoConfigMap.get(PersonalEntityDao.class).clone();
        personalEntityDaoConfig.initIdentityScope(type);

        pushEntityDaoConfig = daoConfigMap.get(PushEntityDao.class).clone();
        pushEntityDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its scope, and each receives this session so
        // it can reach the others.
        aMapCityEntityDao = new AMapCityEntityDao(aMapCityEntityDaoConfig, this);
        calFeeEntityDao = new CalFeeEntityDao(calFeeEntityDaoConfig, this);
        onlineCarEntityDao = new OnlineCarEntityDao(onlineCarEntityDaoConfig, this);
        orderLogEntityDao = new OrderLogEntityDao(orderLogEntityDaoConfig, this);
        personalEntityDao = new PersonalEntityDao(personalEntityDaoConfig, this);
        pushEntityDao = new PushEntityDao(pushEntityDaoConfig, this);

        // Keys are entity classes, so a session call given, for example, a PushEntity is routed to
        // pushEntityDao.
        registerDao(AMapCityEntity.class, aMapCityEntityDao);
        registerDao(CalFeeEntity.class, calFeeEntityDao);
        registerDao(OnlineCarEntity.class, onlineCarEntityDao);
        registerDao(OrderLogEntity.class, orderLogEntityDao);
        registerDao(PersonalEntity.class, personalEntityDao);
        registerDao(PushEntity.class, pushEntityDao);
    }
    
    /**
     * Objects already handed out stay usable, but the next load of the same key reads the row
     * again rather than returning the cached object.
     */
    public void clear() {
        aMapCityEntityDaoConfig.clearIdentityScope();
        calFeeEntityDaoConfig.clearIdentityScope();
        onlineCarEntityDaoConfig.clearIdentityScope();
        orderLogEntityDaoConfig.clearIdentityScope();
        personalEntityDaoConfig.clearIdentityScope();
        pushEntityDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the single DAO instance for its table made in the constructor.
     */
    public AMapCityEntityDao getAMapCityEntityDao() {
        return aMapCityEntityDao;
    }

    public CalFeeEntityDao getCalFeeEntityDao() {
        return calFeeEntityDao;
    }

    public OnlineCarEntityDao getOnlineCarEntityDao() {
        return onlineCarEntityDao;
    }

    public OrderLogEntityDao getOrderLogEntityDao() {
        return orderLogEntityDao;
    }

    public PersonalEntityDao getPersonalEntityDao() {
        return personalEntityDao;
    }

    public PushEntityDao getPushEntityDao() {
        return pushEntityDao;
    }

}
