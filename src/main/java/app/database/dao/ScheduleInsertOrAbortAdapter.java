/*
 * Binds a Schedule into an INSERT OR ABORT statement on table_schedule. A clashing key fails the
 * statement and rolls it back, and the stored row is left unchanged.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvedor.arefreetocheck.data.bean.Schedule;
import com.dalvedor.arefreetocheck.data.dao.MyDatabase;

public final class ScheduleInsertOrAbortAdapter extends EntityInsertionAdapter {
    public ScheduleInsertOrAbortAdapter(MyDatabase myDatabase) {
        super(myDatabase);
    }

    @Override
    public final String createQuery() {
        // With nullif(?, 0), an id of 0 never clashes. A repeated nonzero id aborts the insert.
        return "INSERT OR ABORT INTO `table_schedule` (`id`,`type`,`time`,`title`,`hm`,`destination`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        final Schedule schedule = (Schedule) obj;
        // Positions 1 to 6 follow the column list: id, type, time, title, hm, destination.
        supportSQLiteStatement.bindLong(1, schedule.getId());
        // The boxed type and time are unboxed only after their null checks, so a missing value is
        // stored as NULL instead of throwing.
        if (schedule.getType() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindLong(2, schedule.getType().intValue());
        }
        if (schedule.getTime() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindLong(3, schedule.getTime());
        }
        // Each null text field is bound as SQL NULL through bindNull.
        if (schedule.getTitle() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, schedule.getTitle());
        }
        if (schedule.getHm() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, schedule.getHm());
        }
        if (schedule.getDestination() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, schedule.getDestination());
        }
    }
}
