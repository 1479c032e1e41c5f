/*
 * Exercises the database layer under Robolectric. A dev session opens a SQLite file, and the
 * Master DAO inserts, updates, loads, queries and deletes rows through it. The dev open helper's
 * upgrade is checked to drop the table and build it again. Each test makes its own session or
 * helper, so the two tests share no state.
 */
package com.belrenia.cooking.db.tables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.greenrobot.greendao.database.Database;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.QueryBuilder;

@RunWith(RobolectricTestRunner.class)
public class DaoMasterTest {

    @Test
    public void storesUpdatesReadsAndDeletesMasterRows() {
        // newDevSession must create the schema when it first opens the file, because the inserts
        // below run with no setup step.
        DaoSession session = DaoMaster.newDevSession(RuntimeEnvironment.getApplication(), "cooking.db");
        MasterDao dao = session.getMasterDao();

        Master soup = new Master(null, "Soup", "Boil the bones", 100L, 100L, 0);
        // insert returns the new row id and also writes it into the entity's _id, which is why
        // soup starts with a null id.
        long id = dao.insert(soup);
        assertEquals(Long.valueOf(id), soup.get_id());
        // An entity with every field unset still inserts. When read back, its text columns are
        // null and its long columns are 0.
        long blankId = dao.insert(new Master());

        soup.setTitle("Stew");
        soup.setUpdate_time(200L);
        dao.update(soup);
        // Without the session's cached entities, rows are read back from SQLite.
        session.clear();
        Master read = dao.load(id);
        // A different instance shows the row came from the table, not from the session cache
        // cleared above.
        assertNotSame(soup, read);
        assertEquals("Stew", read.getTitle());
        assertEquals("Boil the bones", read.getDesc());
        assertEquals(100L, read.getCreate_time());
        assertEquals(200L, read.getUpdate_time());
        Master blank = dao.load(blankId);
        assertNull(blank.getTitle());
        assertEquals(0L, blank.getCreate_time());

        // The properties name the columns that createTable made.
        assertEquals(id, (long) dao.queryBuilder().where(MasterDao.Properties.Title.eq("Stew")).unique().get_id());
        assertEquals(blankId, (long) dao.queryBuilder().where(MasterDao.Properties.Desc.isNull()).unique().get_id());
        // QueryBuilder.of keeps the DAO in its whereCollector, so conditions added through it
        // apply to this table.
        QueryBuilder<Master> query = QueryBuilder.of(dao);
        assertSame(dao, query.whereCollector.dao);

        dao.delete(read);
        assertNull(dao.load(id));
        // After the delete, only the blank row is left, so the count is one.
        assertEquals(1, dao.count());
    }

    @Test
    public void devUpgradeDropsRowsAndRecreatesTheTable() {
        Context context = RuntimeEnvironment.getApplication();
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "upgrade.db");
        Database db = helper.getWritableDb();
        new DaoMaster(db).newSession().getMasterDao().insert(new Master(null, "Soup", null, 1L, 1L, 0));

        // Going up one version through the dev helper leaves an empty table that still accepts
        // inserts. Rows from before the upgrade are not kept.
        helper.onUpgrade(db, DaoMaster.SCHEMA_VERSION, DaoMaster.SCHEMA_VERSION + 1);

        MasterDao dao = new DaoMaster(db).newSession().getMasterDao();
        assertEquals(0, dao.count());
        dao.insert(new Master(null, "Stew", null, 2L, 2L, 0));
        assertEquals(1, dao.count());
    }
}
