/*
 * Room DAO for the city table. It looks cities up by name, by letter or by a LIKE pattern, counts
 * rows, and inserts, updates and deletes City rows; a single insert replaces a row whose key
 * clashes.
 */
package app.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalvedor.arefreetocheck.data.bean.City;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface CityDao extends BaseDao<City> {
    @Override
    @Delete
    void delete(City item);

    /**
     * Exact name match; if several rows match, only the first code is returned, and null when none does.
     */
    @Nullable
    @Query("select code from city where name = :name")
    String findCode(@NotNull String name);

    /**
     * Uses Room's default ABORT conflict strategy, unlike insert below, so a clashing key fails
     * the call instead of overwriting.
     */
    @Insert
    void insertAll(@NotNull List<City> cities);

    @NotNull
    @Query("select * from city where letter = :letter")
    ArrayList<City> getCitiesByLetter(@NotNull String letter);

    /**
     * The argument is the LIKE pattern itself, so callers add % or _ wildcards; for example "Lon%"
     * matches names that begin with Lon.
     */
    @NotNull
    @Query("select * from city where name like :name")
    ArrayList<City> searchByName(@NotNull String name);

    @Query("select count(*) from city")
    int count();

    @Override
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(City item);

    @Override
    @Update
    void update(City item);
}
