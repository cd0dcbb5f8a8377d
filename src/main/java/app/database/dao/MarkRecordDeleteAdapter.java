/*
 * Binds the DELETE statement for a MarkRecord, matching table_mark rows by id only.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvedor.arefreetocheck.data.bean.MarkRecord;
import com.dalvedor.arefreetocheck.data.dao.MyDatabase;

public final class MarkRecordDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public MarkRecordDeleteAdapter(MyDatabase myDatabase) {
        super(myDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `table_mark` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Only the id is read from the record, so a record with id 12 deletes row 12 regardless of
        // its other fields.
        supportSQLiteStatement.bindLong(1, ((MarkRecord) obj).getId());
    }
}
