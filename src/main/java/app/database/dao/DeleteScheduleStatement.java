/*
 * Holds one compiled delete that ScheduleDaoImpl.deleteById acquires, binds with an id at
 * placeholder 1, executes and releases, so the statement is reused across calls.
 */
package app.database.dao;

import androidx.room.SharedSQLiteStatement;

import com.dalvedor.arefreetocheck.data.dao.MyDatabase;

/**
 * Deletes the schedule row with the bound id; an id with no row deletes nothing.
 */
public final class DeleteScheduleStatement extends SharedSQLiteStatement {
    public DeleteScheduleStatement(MyDatabase myDatabase) {
        super(myDatabase);
    }

    @Override
    public final String createQuery() {
        return "delete from table_schedule where id = ?";
    }
}
