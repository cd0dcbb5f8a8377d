/*
 * Builds the same nine-column table_mark insert as MarkInsertAdapter, with identical binding, but
 * a key conflict aborts the statement with an error and the existing row is kept.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvedor.arefreetocheck.data.bean.MarkRecord;
import com.dalvedor.arefreetocheck.data.dao.MyDatabase;

public final class MarkInsertOrAbortAdapter extends EntityInsertionAdapter<MarkRecord> {
    public MarkInsertOrAbortAdapter(MyDatabase myDatabase) {
        super(myDatabase);
    }

    @Override
    public final String createQuery() {
        // Example: an id of 0 becomes NULL and gets a fresh id if id is an integer primary key,
        // while an id already in the table makes the insert throw.
        return "INSERT OR ABORT INTO `table_mark` (`id`,`city`,`date`,`pic1`,`pic2`,`pic3`,`pointStr`,`centerLat`,`centerLng`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, MarkRecord markRecord) {
        // The id is bound as a long without a null check; the other eight fields go in as SQL NULL
        // whenever they are null.
        supportSQLiteStatement.bindLong(1, markRecord.getId());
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
        // The coordinates are object values, so they are null-checked before bindDouble, since
        // unboxing a null would throw.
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
    }
}
