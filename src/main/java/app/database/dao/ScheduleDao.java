/*
 * Room DAO for table_schedule. It reads all schedules or those at an exact time value, deletes by
 * id or by entity, and inserts with replace-on-conflict or updates.
 */
package app.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalvedor.arefreetocheck.data.bean.Schedule;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

@Dao
public interface ScheduleDao extends BaseDao<Schedule> {
    @Nullable
    @Query("select * from table_schedule")
    ArrayList<Schedule> getAllSchedules();
    /**
     * Matches the time column exactly, so only rows whose stored long equals the argument are
     * returned.
     */
    @Nullable
    @Query("select * from table_schedule where time = :time")
    ArrayList<Schedule> getSchedulesByTime(long time);
    /**
     * Deletes by key without building a Schedule. An id that matches no row deletes nothing.
     */
    @Query("delete from table_schedule where id = :id")
    void deleteById(long id);
    @Override
    @Delete
    void delete(Schedule item);
    @Override
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Schedule item);
    @Override
    @Update
    void update(Schedule item);
}
