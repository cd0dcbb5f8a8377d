/*
 * Builds the same four-column table_history insert as HistoryInsertAdapter, with the same binding,
 * but a key conflict aborts the statement with an error and keeps the existing row.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvedor.arefreetocheck.data.bean.QueryHistory;
import com.dalvedor.arefreetocheck.data.dao.MyDatabase;

public final class HistoryInsertOrAbortAdapter extends EntityInsertionAdapter<QueryHistory> {
    public HistoryInsertOrAbortAdapter(MyDatabase myDatabase) {
        super(myDatabase);
    }

    @Override
    public final String createQuery() {
        // Example: inserting id 5 while row 5 exists throws a constraint error, while id 0 becomes
        // NULL through nullif and takes a fresh id if id is an integer primary key.
        return "INSERT OR ABORT INTO `table_history` (`id`,`departureCity`,`arrivalCity`,`time`) VALUES (nullif(?, 0),?,?,?)";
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
    }
}
