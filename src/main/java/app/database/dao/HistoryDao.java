/*
 * Declares to Room the operations on table_history: a newest-first listing, a full clear, a lookup
 * by route, and entity insert, update and delete, where an insert replaces any row with the same
 * key.
 */
package app.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalvedor.arefreetocheck.data.bean.QueryHistory;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface HistoryDao extends BaseDao<QueryHistory> {
    @Query(value = "select * from table_history ORDER BY time DESC")
    @Nullable()
    ArrayList<QueryHistory> getAllHistory();

    @Query(value = "delete from table_history")
    void clearHistory();

    @Override
    @Delete
    void delete(QueryHistory queryHistory);

    @Override
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(QueryHistory queryHistory);

    /**
     * The long result is the first column of the first row matching both cities; HistoryDaoImpl
     * returns 0 when nothing matches.
     */
    @Query(value = "select * from table_history where departureCity = :departureCity and arrivalCity = :arrivalCity")
    long findIdByRoute(@NotNull()
            String departureCity, @NotNull()
            String arrivalCity);

    @Override
    @Update
    void update(QueryHistory queryHistory);
}
