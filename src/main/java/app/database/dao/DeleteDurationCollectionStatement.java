/*
 * Supplies Room a reusable compiled delete for table_collection rows of type 1, matching start
 * station, end station, train number and duration in that bind order.
 */
package app.database.dao;

import androidx.room.SharedSQLiteStatement;

import com.dalvedor.arefreetocheck.data.dao.MyDatabase;

public final class DeleteDurationCollectionStatement extends SharedSQLiteStatement {
    public DeleteDurationCollectionStatement(MyDatabase myDatabase) {
        super(myDatabase);
    }

    @Override
    public final String createQuery() {
        return "delete from table_collection where startStation = ? and endStation = ? and trainNo = ? and duration = ? and type = 1";
    }
}
