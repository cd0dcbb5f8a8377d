/*
 * Binds a City into an UPDATE OR ABORT statement that rewrites every column of the row with the
 * same id. A constraint clash aborts the statement and no change is kept.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvedor.arefreetocheck.data.bean.City;
import com.dalvedor.arefreetocheck.data.dao.MyDatabase;

public final class CityUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public CityUpdateAdapter(MyDatabase myDatabase) {
        super(myDatabase);
    }

    @Override
    public final String createQuery() {
        // The id appears twice: first as a SET value and again as the WHERE key.
        return "UPDATE OR ABORT `city` SET `id` = ?,`letter` = ?,`code` = ?,`name` = ?,`pinyin` = ?,`label` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        final City city = (City) obj;
        // Slots 1 to 6 follow the SET list in order, and each null text field is stored as SQL
        // NULL.
        supportSQLiteStatement.bindLong(1, city.getId());
        if (city.getLetter() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, city.getLetter());
        }
        if (city.getCode() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, city.getCode());
        }
        if (city.getName() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, city.getName());
        }
        if (city.getPinyin() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, city.getPinyin());
        }
        if (city.getLabel() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, city.getLabel());
        }
        // Slot 7 is the WHERE key. Both id slots take the same value, so for City 5 the query runs
        // SET id = 5 ... WHERE id = 5 and never moves a row. An id with no row updates nothing.
        supportSQLiteStatement.bindLong(7, city.getId());
    }
}
