/*
 * Supplies Room a reusable compiled delete for type-2 table_collection rows; deleteByFlightId
 * binds start station, end station, start time and flight id in that order.
 */
package app.database.dao;

import androidx.room.SharedSQLiteStatement;

import com.dalvedor.arefreetocheck.data.dao.MyDatabase;

public final class DeleteFlightCollectionStatement extends SharedSQLiteStatement {
    public DeleteFlightCollectionStatement(MyDatabase myDatabase) {
        super(myDatabase);
    }

    @Override
    public final String createQuery() {
        return "delete from table_collection where startStation = ? and endStation = ? and startTime = ? and flightId = ? and type = 2";
    }
}
