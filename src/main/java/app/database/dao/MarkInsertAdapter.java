/*
 * Gives Room the replacing insert for MarkRecord into table_mark. bind copies the id and eight
 * nullable fields into the nine placeholders in column order. A key conflict deletes the existing
 * row and writes this one instead of failing.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvedor.arefreetocheck.data.bean.MarkRecord;
import com.dalvedor.arefreetocheck.data.dao.MyDatabase;

public final class MarkInsertAdapter extends EntityInsertionAdapter<MarkRecord> {
    public MarkInsertAdapter(MyDatabase myDatabase) {
        super(myDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL, so an integer primary key gets a fresh value from
        // SQLite; positions 2 to 9 follow city through centerLng as listed.
        return "INSERT OR REPLACE INTO `table_mark` (`id`,`city`,`date`,`pic1`,`pic2`,`pic3`,`pointStr`,`centerLat`,`centerLng`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, MarkRecord markRecord) {
        // The id is bound as a long without a null check; every other field may be null and is
        // then bound as SQL NULL.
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
        // The coordinates are object values, so they are checked for null before bindDouble, since
        // unboxing a null for bindDouble would throw.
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
