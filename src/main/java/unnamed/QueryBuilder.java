package unnamed;

import java.util.ArrayList;
import java.util.List;

public class QueryBuilder<T> {

    public final org.greenrobot.greendao.a<T, ?> dao;
    public final String tablename;
    public final List<Object> values;
    public final List<Object> conditions;
    public final QueryProperty<T> whereCollector;

    public String collation;

    public QueryBuilder(org.greenrobot.greendao.a<T, ?> dao) {
        // The table name defaults to "T".
        this(dao, "T");
    }

    public QueryBuilder(org.greenrobot.greendao.a<T, ?> dao, String tablename) {
        this.dao = dao;
        this.tablename = tablename;
        values = new ArrayList<Object>();
        conditions = new ArrayList<Object>();
        // The where collector gets the same dao and table name as the builder.
        whereCollector = new QueryProperty<T>(dao, tablename);
        // Starts as SQLite's case-insensitive NOCASE collation. Callers can replace it through the
        // public field.
        collation = " COLLATE NOCASE";
    }

    /**
     * Creates a new query builder for the entity corresponding to the given {@link org.greenrobot.greendao.a}.
     */
    public static <T2> QueryBuilder<T2> of(org.greenrobot.greendao.a<T2, ?> dao) {
        return new QueryBuilder<T2>(dao);
    }
}
