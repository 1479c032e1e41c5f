/*
 * A plain holder that pairs a greenDAO DAO with the name of the table that query conditions are
 * written against, both final and set only in the constructor.
 */
package unnamed;

import org.greenrobot.greendao.AbstractDao;

/**
 * The where-collector of a {@link QueryBuilder}: the DAO and the table name its conditions are
 * written for (greenDAO keeps its own collector package-private).
 */
public class QueryProperty<T> {

    public final AbstractDao<T, ?> dao;
    public final String tablename;

    public QueryProperty(AbstractDao<T, ?> dao, String tablename) {
        this.dao = dao;
        this.tablename = tablename;
    }
}
