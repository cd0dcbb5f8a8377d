/*
 * Binds the DELETE statement for a City, matching the row by its id column alone.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvedor.arefreetocheck.data.bean.City;
import com.dalvedor.arefreetocheck.data.dao.MyDatabase;

public final class CityDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public CityDeleteAdapter(MyDatabase myDatabase) {
        super(myDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `city` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Only the id is bound, so a City with id 42 removes row 42 whatever its other fields
        // hold.
        supportSQLiteStatement.bindLong(1, ((City) obj).getId());
    }
}
