/*
 * Binds the DELETE statement for a Schedule, matching table_schedule rows by id alone.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvedor.arefreetocheck.data.bean.Schedule;
import com.dalvedor.arefreetocheck.data.dao.MyDatabase;

public final class ScheduleDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public ScheduleDeleteAdapter(MyDatabase myDatabase) {
        super(myDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `table_schedule` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Only the id is bound, so the Schedule's other fields do not affect which row is removed.
        supportSQLiteStatement.bindLong(1, ((Schedule) obj).getId());
    }
}
