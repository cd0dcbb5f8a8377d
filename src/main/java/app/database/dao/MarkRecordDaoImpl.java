/*
 * Room-style DAO implementation for MarkRecord rows in table_mark. Reads run a pooled query
 * through DBUtil and map each cursor row to a MarkRecord. Writes run inside a database transaction
 * that is marked successful only after the statement succeeds. Both paths first call
 * assertNotSuspendingTransaction on the shared database, and each write is bound by its own
 * adapter.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dalvedor.arefreetocheck.data.bean.MarkRecord;
import com.dalvedor.arefreetocheck.data.dao.MyDatabase;

import java.util.ArrayList;

public final class MarkRecordDaoImpl implements MarkDao {
    /**
     * Shared handle used both for queries and for the begin, mark-successful and end transaction
     * sequence.
     */
    public final RoomDatabase database;
    public final MarkInsertAdapter insertAdapter;
    public final MarkRecordDeleteAdapter deleteAdapter;
    public final MarkRecordUpdateAdapter updateAdapter;

    public MarkRecordDaoImpl(MyDatabase myDatabase) {
        this.database = myDatabase;
        this.insertAdapter = new MarkInsertAdapter(myDatabase);
        new MarkInsertOrAbortAdapter(myDatabase);
        this.deleteAdapter = new MarkRecordDeleteAdapter(myDatabase);
        this.updateAdapter = new MarkRecordUpdateAdapter(myDatabase);
    }

    /**
     * Returns every mark, sorted by the date column in descending order. Date is read as text, so
     * rows are ordered by string comparison, not by parsed time.
     */
    @Override
    public final ArrayList getAllMarks() {
        // The second argument 0 means the query has no bind parameters. The acquired object comes
        // from a pool and is released in the finally block.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from table_mark ORDER BY date DESC", 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Column indexes are looked up by name once, before the loop. A renamed or missing
            // column throws here, before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "city");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "date");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "pic1");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "pic2");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "pic3");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "pointStr");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "centerLat");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "centerLng");
            // The list is presized to the cursor's row count, so an empty table returns an empty
            // list, not null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (true) {
                ArrayList arrayList2 = arrayList;
                // moveToNext returns false after the last row, which ends the loop and returns the
                // list built so far.
                if (!query.moveToNext()) {
                    return arrayList2;
                }
                long j = query.getLong(columnIndexOrThrow);
                // Each nullable column is checked with isNull first, so a NULL stays null. Without
                // this, getDouble would give a number for a missing coordinate.
                String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String string4 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                String string5 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                String string6 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                Double valueOf = query.isNull(columnIndexOrThrow8) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow8));
                Double valueOf2 = query.isNull(columnIndexOrThrow9) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow9));
                arrayList2.add(new MarkRecord(j, string, string2, string3, string4, string5, string6, valueOf, valueOf2));
                arrayList = arrayList2;
            }
        } finally {
            // The cursor is closed and the query released even when a column lookup or read
            // throws.
            query.close();
            acquire.release();
        }
    }

    /**
     * Deletes the row with the mark's id. setTransactionSuccessful is reached only if handle
     * returns, so an exception makes endTransaction roll the delete back.
     */
    @Override
    public void delete(MarkRecord markRecord) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handle(markRecord);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * count(*) always returns one row, so the zero branch only guards against an empty cursor. A
     * table with 3 marks gives 3.
     */
    @Override
    public final int getCount() {
        int i;
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select count(*) from table_mark", 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            if (query.moveToFirst()) {
                i = query.getInt(0);
            } else {
                i = 0;
            }
            return i;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Inserts through the insert adapter. A failed insert skips setTransactionSuccessful, so
     * endTransaction rolls it back.
     */
    @Override
    public void insert(MarkRecord markRecord) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(markRecord);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Rewrites the row matching the mark's id. An id with no row changes nothing, and the
     * transaction still commits.
     */
    @Override
    public void update(MarkRecord markRecord) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(markRecord);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
