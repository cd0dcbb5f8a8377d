/*
 * Gives Room the statement that deletes one table_history row by id; bind fills the only
 * placeholder with the entity's id, so the cities and time play no part in which row goes.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvedor.arefreetocheck.data.bean.QueryHistory;
import com.dalvedor.arefreetocheck.data.dao.MyDatabase;

public final class HistoryDeleteAdapter extends EntityDeletionOrUpdateAdapter<QueryHistory> {
    public HistoryDeleteAdapter(MyDatabase myDatabase) {
        super(myDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `table_history` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, QueryHistory queryHistory) {
        supportSQLiteStatement.bindLong(1, queryHistory.getId());
    }
}
