/*
 * Gives Room the insert behind HistoryDaoImpl.insert: bind fills the four placeholders from a
 * QueryHistory in column order, and a key conflict replaces the existing row instead of making the
 * insert fail.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvedor.arefreetocheck.data.bean.QueryHistory;
import com.dalvedor.arefreetocheck.data.dao.MyDatabase;

public final class HistoryInsertAdapter extends EntityInsertionAdapter<QueryHistory> {
    public HistoryInsertAdapter(MyDatabase myDatabase) {
        super(myDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL, which for an integer primary key lets SQLite assign a
        // new id; any other id, say 7, is stored as 7.
        return "INSERT OR REPLACE INTO `table_history` (`id`,`departureCity`,`arrivalCity`,`time`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, QueryHistory queryHistory) {
        supportSQLiteStatement.bindLong(1, queryHistory.getId());
        // A null city is stored as SQL NULL rather than as text.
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
