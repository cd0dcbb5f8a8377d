// Stand-in for org.litepal.FluentQuery (LitePal ORM, not served): a query built by LitePal.where(...).
package org.litepal;

import java.util.Arrays;
import java.util.List;

/**
 * Only findFirst here; LitePal's FluentQuery also has find, order, limit.
 */
public class FluentQuery {
    private final String where;
    private final String[] args;

    FluentQuery(String[] conditions) {
        where = conditions.length == 0 ? null : conditions[0];
        args = conditions.length <= 1 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    /** The first matching row (lowest id), or null. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> rows = LitePal.query(modelClass, where, args, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }
}
