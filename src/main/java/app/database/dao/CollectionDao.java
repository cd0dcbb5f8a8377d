/*
 * Room generates the implementation. The delete methods return the number of rows removed, and
 * findByType lists every collection of one type. Each price- or flight-keyed query fixes the type
 * in its SQL, so the price methods never touch flight rows and the flight methods never touch
 * trains.
 */
package app.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalvedor.arefreetocheck.data.bean.MyCollection;

import java.util.ArrayList;

/**
 * Room DAO for collections stored in table_collection: type 0 trains (by price), 1 trains (by
 * train number and duration), 2 flights (by flight id).
 */
@Dao
public interface CollectionDao extends BaseDao<MyCollection> {
    /**
     * Redeclared from BaseDao so that a row with an existing id is replaced instead of failing.
     */
    @Override
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MyCollection myCollection);

    @Override
    @Delete
    void delete(MyCollection myCollection);

    @Override
    @Update
    void update(MyCollection myCollection);

    /**
     * Removes every type-0 row with these stations, start time and price, which may be more than
     * one; price compares as text.
     */
    @Query("delete from table_collection where startStation = :startStation and endStation = :endStation and startTime = :startTime and price = :price and type = 0")
    int deleteByPrice(String startStation, String endStation, String startTime, String price);

    @Query("delete from table_collection where startStation = :startStation and endStation = :endStation and startTime = :startTime and flightId = :flightId and type = 2")
    int deleteByFlightId(String startStation, String endStation, String startTime, String flightId);

    @Query("select * from table_collection where startStation = :startStation and endStation = :endStation and startTime = :startTime and price = :price and type = 0")
    long findByPrice(String startStation, String endStation, String startTime, String price);

    @Query("select * from table_collection where startStation = :startStation and endStation = :endStation and startTime = :startTime and flightId = :flightId and type = 2")
    long findByFlightId(String startStation, String endStation, String startTime, String flightId);

    /**
     * A type with no rows gives an empty list.
     */
    @Query("select * from table_collection where type = :type")
    ArrayList<MyCollection> findByType(int type);
}
