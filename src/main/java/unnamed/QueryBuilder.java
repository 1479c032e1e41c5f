/*
 * Holds the starting state for building a greenDAO query on one DAO. That state is the table
 * alias, empty value and condition lists, a where collector bound to the same DAO and alias, and a
 * default case-insensitive collation.
 */
package unnamed;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.List;

public class QueryBuilder<T> {

    public final AbstractDao<T, ?> dao;
    public final String tablename;
    public final List<Object> values;
    public final List<Object> conditions;
    public final QueryProperty<T> whereCollector;

    public String collation;

    public QueryBuilder(AbstractDao<T, ?> dao) {
        // Defaults the table alias to "T".
        this(dao, "T");
    }

    public QueryBuilder(AbstractDao<T, ?> dao, String tablename) {
        this.dao = dao;
        this.tablename = tablename;
        values = new ArrayList<Object>();
        conditions = new ArrayList<Object>();
        whereCollector = new QueryProperty<T>(dao, tablename);
        // The leading space lets the clause be appended directly after a column expression.
        collation = " COLLATE NOCASE";
    }

    /**
     * Creates a new query builder for the entity corresponding to the given {@link AbstractDao}.
     */
    public static <T2> QueryBuilder<T2> of(AbstractDao<T2, ?> dao) {
        return new QueryBuilder<T2>(dao);
    }
}
