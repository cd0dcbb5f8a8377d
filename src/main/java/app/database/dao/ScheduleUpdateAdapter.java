/*
 * Update adapter behind ScheduleDaoImpl.update. createQuery supplies the statement, and bind fills
 * its seven placeholders from one Schedule: first in SET order, then the WHERE id.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvedor.arefreetocheck.data.bean.Schedule;
import com.dalvedor.arefreetocheck.data.dao.MyDatabase;

/**
 * Rewrites every column of the schedule row whose id matches; null fields are stored as SQL NULL.
 */
public final class ScheduleUpdateAdapter extends EntityDeletionOrUpdateAdapter<Schedule> {
    public ScheduleUpdateAdapter(MyDatabase myDatabase) {
        super(myDatabase);
    }

    @Override
    public final String createQuery() {
        // With OR ABORT, a constraint failure undoes this statement and throws out of handle, and
        // the DAO's transaction then rolls back.
        return "UPDATE OR ABORT `table_schedule` SET `id` = ?,`type` = ?,`time` = ?,`title` = ?,`hm` = ?,`destination` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Schedule schedule) {
        // The id is bound twice, at 1 and again at 7 for WHERE, so the key stays the same:
        // Schedule 3 updates only row 3.
        supportSQLiteStatement.bindLong(1, schedule.getId());
        if (schedule.getType() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            // The non-null Integer type is widened to long here, and a non-null time is unboxed
            // from Long at position 3.
            supportSQLiteStatement.bindLong(2, schedule.getType().intValue());
        }
        if (schedule.getTime() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindLong(3, schedule.getTime());
        }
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
        supportSQLiteStatement.bindLong(7, schedule.getId());
    }
}
