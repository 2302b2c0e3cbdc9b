/*
 * Builds one DAO per entity from the master's shared configs and registers each under its entity
 * class, so the base session's generic insert, load and query calls find the right DAO. Each
 * config is cloned before its identity scope is set, so every session gets its own scope instead
 * of sharing one through the master's map.
 */
package com.wyk.greendaodemo.greendao.gen;

import com.dradador.wjfw.module.home.bean.ThirdAppInfoDao;
import com.dradador.wjfw.module.home.bean.UserThirdAppOrderDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session holding one DAO per entity, in the form the greenDAO generator gives.
 */
public class DaoSession extends AbstractDaoSession {

    private final ThirdAppInfoDaoDao thirdAppInfoDaoDao;
    private final UserThirdAppOrderDaoDao userThirdAppOrderDaoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        // Cloning keeps the master's config untouched; setting the scope on the shared config
        // would let sessions share one entity cache.
        DaoConfig thirdAppInfoDaoDaoConfig = daoConfigMap.get(ThirdAppInfoDaoDao.class).clone();
        thirdAppInfoDaoDaoConfig.initIdentityScope(type);
        DaoConfig userThirdAppOrderDaoDaoConfig = daoConfigMap.get(UserThirdAppOrderDaoDao.class).clone();
        userThirdAppOrderDaoDaoConfig.initIdentityScope(type);

        thirdAppInfoDaoDao = new ThirdAppInfoDaoDao(thirdAppInfoDaoDaoConfig, this);
        userThirdAppOrderDaoDao = new UserThirdAppOrderDaoDao(userThirdAppOrderDaoDaoConfig, this);

        // Registered by entity class, the key that the base session's generic methods look up.
        registerDao(ThirdAppInfoDao.class, thirdAppInfoDaoDao);
        registerDao(UserThirdAppOrderDao.class, userThirdAppOrderDaoDao);
    }

    public ThirdAppInfoDaoDao getThirdAppInfoDaoDao() {
        return thirdAppInfoDaoDao;
    }

    public UserThirdAppOrderDaoDao getUserThirdAppOrderDaoDao() {
        return userThirdAppOrderDaoDao;
    }
}
