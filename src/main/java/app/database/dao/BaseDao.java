/*
 * Room generates each method as a write of one entity. Subinterfaces may redeclare a method to
 * change its conflict strategy, as CollectionDao does for insert.
 */
package app.database.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Update;

/**
 * The writes every DAO of this database shares; each DAO names its entity as T.
 */
public interface BaseDao<T> {
    @Insert
    void insert(T item);

    @Delete
    void delete(T item);

    @Update
    void update(T item);
}
