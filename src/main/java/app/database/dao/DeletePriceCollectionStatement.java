/*
 * Supplies Room a reusable compiled delete for type-0 table_collection rows; deleteByPrice binds
 * start station, end station, start time and price in that order.
 */
package app.database.dao;

import androidx.room.SharedSQLiteStatement;

import com.dalvedor.arefreetocheck.data.dao.MyDatabase;

public final class DeletePriceCollectionStatement extends SharedSQLiteStatement {
    public DeletePriceCollectionStatement(MyDatabase myDatabase) {
        super(myDatabase);
    }

    @Override
    public final String createQuery() {
        return "delete from table_collection where startStation = ? and endStation = ? and startTime = ? and price = ? and type = 0";
    }
}
