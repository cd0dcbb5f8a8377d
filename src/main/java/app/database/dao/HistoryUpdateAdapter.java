/*
 * Gives Room the update behind HistoryDaoImpl.update: it rewrites every column of the row whose id
 * matches the entity, and OR ABORT makes a constraint conflict fail the statement and undo its
 * changes.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvedor.arefreetocheck.data.bean.QueryHistory;
import com.dalvedor.arefreetocheck.data.dao.MyDatabase;

public final class HistoryUpdateAdapter extends EntityDeletionOrUpdateAdapter<QueryHistory> {
    public HistoryUpdateAdapter(MyDatabase myDatabase) {
        super(myDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `table_history` SET `id` = ?,`departureCity` = ?,`arrivalCity` = ?,`time` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, QueryHistory queryHistory) {
        supportSQLiteStatement.bindLong(1, queryHistory.getId());
        if (queryHistory.getDepartureCity() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, queryHistory.getDepartureCity());
        }
        if (queryHistory.getArrivalCity() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, queryHistory.getArrivalCity());
        }
        supportSQLiteStatement.bindLong(4, queryHistory.getTime());
        // The id is bound twice: position 1 sets the column's new value and position 5 selects the
        // row, so the stored id stays the same.
        supportSQLiteStatement.bindLong(5, queryHistory.getId());
    }
}
