/*
 * Holds one MasterDao built on its own copy of the master's configuration, so each session has a
 * separate identity scope that clear() empties without touching other sessions.
 */
package com.belrenia.cooking.db.tables;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig masterDaoConfig;

    private final MasterDao masterDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps initIdentityScope and clear private to this session; the map must already
        // contain a MasterDao entry.
        masterDaoConfig = daoConfigMap.get(MasterDao.class).clone();
        masterDaoConfig.initIdentityScope(type);

        masterDao = new MasterDao(masterDaoConfig, this);

        registerDao(Master.class, masterDao);
    }
    
    public void clear() {
        masterDaoConfig.clearIdentityScope();
    }

    public MasterDao getMasterDao() {
        return masterDao;
    }

}
