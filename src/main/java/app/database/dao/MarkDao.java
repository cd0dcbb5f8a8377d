/*
 * Declares to Room the operations on table_mark: a listing ordered by date descending, a row
 * count, and entity insert, update and delete, where an insert replaces any row with the same key.
 */
package app.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalvedor.arefreetocheck.data.bean.MarkRecord;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

@Dao
public interface MarkDao extends BaseDao<MarkRecord> {
    @Query(value = "select * from table_mark ORDER BY date DESC")
    @Nullable()
    ArrayList<MarkRecord> getAllMarks();

    @Override
    @Delete
    void delete(MarkRecord markRecord);

    /**
     * count(*) counts every row, giving 0 for an empty table.
     */
    @Query(value = "select count(*) from table_mark")
    int getCount();

    @Override
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MarkRecord markRecord);

    @Override
    @Update
    void update(MarkRecord markRecord);
}
