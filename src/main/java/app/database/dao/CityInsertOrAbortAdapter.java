/*
 * Binds a City into an INSERT OR ABORT statement on the city table. A key clash fails the
 * statement and rolls it back, and the existing row stays as it was.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvedor.arefreetocheck.data.bean.City;
import com.dalvedor.arefreetocheck.data.dao.MyDatabase;

public final class CityInsertOrAbortAdapter extends EntityInsertionAdapter {
    public CityInsertOrAbortAdapter(MyDatabase myDatabase) {
        super(myDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) sends NULL for an id of 0, so such rows never clash on id. A repeated
        // nonzero id, such as 7 when row 7 exists, aborts the insert.
        return "INSERT OR ABORT INTO `city` (`id`,`letter`,`code`,`name`,`pinyin`,`label`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        final City city = (City) obj;
        // Positions follow the query's column list from 1 to 6, and the id binds first as a
        // primitive long.
        supportSQLiteStatement.bindLong(1, city.getId());
        // Each absent text field is bound as SQL NULL through bindNull, not passed to bindString.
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
    }
}
