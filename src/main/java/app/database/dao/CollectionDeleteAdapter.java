/*
 * createQuery supplies the statement, and bind fills its one placeholder from the entity's id, so
 * no other field affects the match. An id with no row deletes nothing and raises no error.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvedor.arefreetocheck.data.bean.MyCollection;
import com.dalvedor.arefreetocheck.data.dao.MyDatabase;

/**
 * Deletes a collection row matched by id only.
 */
public final class CollectionDeleteAdapter extends EntityDeletionOrUpdateAdapter<MyCollection> {
    public CollectionDeleteAdapter(MyDatabase myDatabase) {
        super(myDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `table_collection` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, MyCollection myCollection) {
        // Index 1 is the only placeholder.
        supportSQLiteStatement.bindLong(1, myCollection.getId());
    }
}
