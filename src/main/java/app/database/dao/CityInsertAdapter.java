/*
 * Binds a City into an INSERT OR REPLACE statement on the city table. If the id already exists,
 * that row is overwritten instead of the insert failing.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvedor.arefreetocheck.data.bean.City;
import com.dalvedor.arefreetocheck.data.dao.MyDatabase;

public final class CityInsertAdapter extends EntityInsertionAdapter {
    public CityInsertAdapter(MyDatabase myDatabase) {
        super(myDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new City with id 0 goes in without an
        // explicit key. A nonzero id such as 7 is kept and, under OR REPLACE, replaces any
        // existing row 7.
        return "INSERT OR REPLACE INTO `city` (`id`,`letter`,`code`,`name`,`pinyin`,`label`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        final City city = (City) obj;
        // Bind positions are 1-based and must follow the column order in the query: id, letter,
        // code, name, pinyin, label.
        supportSQLiteStatement.bindLong(1, city.getId());
        // Each nullable text field is bound with bindNull when absent, so the column stores SQL
        // NULL and no string is written.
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
