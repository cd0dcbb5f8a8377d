/*
 * Schedule reads and writes over the shared MyDatabase. The constructor builds the write adapters
 * and the shared delete statement once, and they are reused for the life of this DAO. Both reads
 * go through readSchedules, which runs a pooled query and maps the cursor to Schedule objects.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvedor.arefreetocheck.data.bean.Schedule;
import com.dalvedor.arefreetocheck.data.dao.MyDatabase;

import java.util.ArrayList;

/**
 * Room DAO for table_schedule. Every write runs in its own transaction and rolls back if it throws.
 */
public final class ScheduleDaoImpl implements ScheduleDao {
    public final RoomDatabase database;
    public final ScheduleInsertAdapter __insertAdapterOfSchedule;
    public final ScheduleDeleteAdapter __deleteAdapterOfSchedule;
    public final ScheduleUpdateAdapter __updateAdapterOfSchedule;
    public final DeleteScheduleStatement __preparedStmtOfDeleteById;

    public ScheduleDaoImpl(MyDatabase myDatabase) {
        this.database = myDatabase;
        this.__insertAdapterOfSchedule = new ScheduleInsertAdapter(myDatabase);
        new ScheduleInsertOrAbortAdapter(myDatabase);
        this.__deleteAdapterOfSchedule = new ScheduleDeleteAdapter(myDatabase);
        this.__updateAdapterOfSchedule = new ScheduleUpdateAdapter(myDatabase);
        this.__preparedStmtOfDeleteById = new DeleteScheduleStatement(myDatabase);
    }

    @Override
    public void insert(Schedule schedule) {
        // Room throws here if a suspending transaction is in progress, so this blocking write does
        // not run inside one. setTransactionSuccessful is reached only when the adapter returns
        // normally.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.__insertAdapterOfSchedule.insert(schedule);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(Schedule schedule) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.__deleteAdapterOfSchedule.handle(schedule);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(Schedule schedule) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // ScheduleUpdateAdapter rewrites every column of the row with this schedule's id; a
            // missing id changes nothing and still commits.
            this.__updateAdapterOfSchedule.handle(schedule);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteById(long id) {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction starts. The finally
        // block releases it only after endTransaction, and it does so even when the delete throws,
        // so the statement is always returned for reuse.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteById.acquire();
        acquire.bindLong(1, id);
        this.database.beginTransaction();
        try {
            // The count of deleted rows is ignored, so an id with no row still ends in a
            // committed, empty transaction.
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.__preparedStmtOfDeleteById.release(acquire);
        }
    }

    @Override
    public final ArrayList getAllSchedules() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from table_schedule", 0);
        return readSchedules(acquire);
    }

    @Override
    public final ArrayList getSchedulesByTime(long time) {
        // The second argument to acquire is the number of ? placeholders in the SQL, here 1; the
        // first query passes 0 because its SQL has none.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from table_schedule where time = ?", 1);
        acquire.bindLong(1, time);
        return readSchedules(acquire);
    }

    /**
     * Maps every row of the query to a Schedule, keeping SQL NULL as null; no row gives an empty list.
     */
    private ArrayList<Schedule> readSchedules(RoomSQLiteQuery acquire) {
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Column indices are looked up by name once, before the loop. A missing column throws
            // IllegalArgumentException, so the select * result must contain all six columns.
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(query, "type");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(query, "time");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title");
            int hmIndex = CursorUtil.getColumnIndexOrThrow(query, "hm");
            int destinationIndex = CursorUtil.getColumnIndexOrThrow(query, "destination");
            ArrayList<Schedule> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // id is read directly because its column is NOT NULL. The other five columns allow
                // NULL, so each is checked with isNull first; otherwise getInt or getLong could
                // not tell NULL from 0.
                long id = query.getLong(idIndex);
                Integer type = query.isNull(typeIndex) ? null : Integer.valueOf(query.getInt(typeIndex));
                Long time = query.isNull(timeIndex) ? null : Long.valueOf(query.getLong(timeIndex));
                String title = query.isNull(titleIndex) ? null : query.getString(titleIndex);
                String hm = query.isNull(hmIndex) ? null : query.getString(hmIndex);
                String destination = query.isNull(destinationIndex) ? null : query.getString(destinationIndex);
                arrayList.add(new Schedule(id, type, time, title, hm, destination));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query object is returned to Room's pool even when
            // mapping throws.
            query.close();
            acquire.release();
        }
    }
}
