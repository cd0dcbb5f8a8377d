/*
 * Carries out HistoryDao against table_history. Entity writes go through the three adapters inside
 * a transaction, and clearHistory runs a shared parameterless delete the same way. The two reads
 * take a pooled RoomSQLiteQuery, run it through DBUtil and map the cursor. The pooled query or
 * shared statement is handed back in finally, after the cursor closes or the transaction ends, so
 * a failure still frees it. A write commits only if setTransactionSuccessful ran before
 * endTransaction.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvedor.arefreetocheck.data.bean.QueryHistory;
import com.dalvedor.arefreetocheck.data.dao.MyDatabase;

import java.util.ArrayList;

public final class HistoryDaoImpl implements HistoryDao {
    public final RoomDatabase database;
    public final HistoryInsertAdapter __insertAdapterOfQueryHistory;
    public final HistoryDeleteAdapter __deleteAdapterOfQueryHistory;
    public final HistoryUpdateAdapter __updateAdapterOfQueryHistory;
    public final ClearHistoryStatement __preparedStmtOfClearHistory;

    public HistoryDaoImpl(MyDatabase myDatabase) {
        this.database = myDatabase;
        this.__insertAdapterOfQueryHistory = new HistoryInsertAdapter(myDatabase);
        new HistoryInsertOrAbortAdapter(myDatabase);
        this.__deleteAdapterOfQueryHistory = new HistoryDeleteAdapter(myDatabase);
        this.__updateAdapterOfQueryHistory = new HistoryUpdateAdapter(myDatabase);
        this.__preparedStmtOfClearHistory = new ClearHistoryStatement(myDatabase);
    }

    @Override
    public void insert(QueryHistory queryHistory) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The adapter's INSERT OR REPLACE means an entity whose id already exists overwrites
            // that row instead of failing, and an id of 0 is sent as NULL through nullif.
            this.__insertAdapterOfQueryHistory.insert(queryHistory);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(QueryHistory queryHistory) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The delete adapter binds only the id, so other fields are ignored and an unknown id
            // removes nothing.
            this.__deleteAdapterOfQueryHistory.handle(queryHistory);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(QueryHistory queryHistory) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Rewrites every column of the row whose id equals the entity's id; an unknown id
            // changes nothing.
            this.__updateAdapterOfQueryHistory.handle(queryHistory);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void clearHistory() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfClearHistory.acquire();
        this.database.beginTransaction();
        try {
            // The deleted-row count is discarded; an empty table just deletes zero rows.
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.__preparedStmtOfClearHistory.release(acquire);
        }
    }

    @Override
    public final ArrayList getAllHistory() {
        // The argument count is 0 because this query has no placeholders.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from table_history ORDER BY time DESC", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int departureCityIndex = CursorUtil.getColumnIndexOrThrow(query, "departureCity");
            int arrivalCityIndex = CursorUtil.getColumnIndexOrThrow(query, "arrivalCity");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(query, "time");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long id = query.getLong(idIndex);
                String arrivalCity = null;
                String departureCity = query.isNull(departureCityIndex) ? null : query.getString(departureCityIndex);
                if (!query.isNull(arrivalCityIndex)) {
                    arrivalCity = query.getString(arrivalCityIndex);
                }
                // Time is read as a plain long with no NULL check, unlike the two city columns.
                arrayList.add(new QueryHistory(id, departureCity, arrivalCity, query.getLong(timeIndex)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final long findIdByRoute(String departureCity, String arrivalCity) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from table_history where departureCity = ? and arrivalCity = ?", 2);
        if (departureCity == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, departureCity);
        }
        if (arrivalCity == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, arrivalCity);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            if (query.moveToFirst()) {
                return query.getLong(0);
            }
            return 0;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
