/*
 * Binds a MarkRecord into an UPDATE OR ABORT statement that overwrites all nine columns of the row
 * with the same id. A constraint clash aborts the statement and no change is kept.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvedor.arefreetocheck.data.bean.MarkRecord;
import com.dalvedor.arefreetocheck.data.dao.MyDatabase;

public final class MarkRecordUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public MarkRecordUpdateAdapter(MyDatabase myDatabase) {
        super(myDatabase);
    }

    @Override
    public final String createQuery() {
        // There are ten placeholders: nine SET values in column order, then the id again for the
        // WHERE clause.
        return "UPDATE OR ABORT `table_mark` SET `id` = ?,`city` = ?,`date` = ?,`pic1` = ?,`pic2` = ?,`pic3` = ?,`pointStr` = ?,`centerLat` = ?,`centerLng` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        final MarkRecord markRecord = (MarkRecord) obj;
        // Slot 1 sets id to the record's own id, so the row keeps its key.
        supportSQLiteStatement.bindLong(1, markRecord.getId());
        // Text fields city, date, pic1, pic2, pic3 and pointStr each store SQL NULL when null,
        // instead of being passed to bindString.
        if (markRecord.getCity() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, markRecord.getCity());
        }
        if (markRecord.getDate() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, markRecord.getDate());
        }
        if (markRecord.getPic1() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, markRecord.getPic1());
        }
        if (markRecord.getPic2() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, markRecord.getPic2());
        }
        if (markRecord.getPic3() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, markRecord.getPic3());
        }
        if (markRecord.getPointStr() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, markRecord.getPointStr());
        }
        // centerLat and centerLng are boxed Doubles. They are checked for null before bindDouble
        // unboxes them, so a missing coordinate is stored as NULL and never throws during
        // unboxing.
        if (markRecord.getCenterLat() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindDouble(8, markRecord.getCenterLat());
        }
        if (markRecord.getCenterLng() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindDouble(9, markRecord.getCenterLng());
        }
        // Slot 10 is the WHERE key. For record 4 the statement becomes SET id = 4 ... WHERE id =
        // 4, and an unknown id updates nothing.
        supportSQLiteStatement.bindLong(10, markRecord.getId());
    }
}
