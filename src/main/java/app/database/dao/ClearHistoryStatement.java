/*
 * Supplies Room a reusable compiled statement that deletes every row of table_history, with no
 * parameters to bind.
 */
package app.database.dao;

import androidx.room.SharedSQLiteStatement;

import com.dalvedor.arefreetocheck.data.dao.MyDatabase;

public final class ClearHistoryStatement extends SharedSQLiteStatement {
    public ClearHistoryStatement(MyDatabase myDatabase) {
        super(myDatabase);
    }

    @Override
    public final String createQuery() {
        return "delete from table_history";
    }
}
