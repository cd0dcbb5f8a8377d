/*
 * Uses the same columns and bind order as CollectionInsertAdapter, so a column change must be made
 * identically in both. Only conflict handling differs: an existing id makes SQLite raise a
 * constraint error, which reaches the caller as an exception and, inside a transaction, leaves it
 * unmarked so it rolls back.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvedor.arefreetocheck.data.bean.MyCollection;
import com.dalvedor.arefreetocheck.data.dao.MyDatabase;

/**
 * Same bindings as CollectionInsertAdapter, but a key conflict aborts instead of replacing.
 */
public final class CollectionInsertOrAbortAdapter extends EntityInsertionAdapter<MyCollection> {
    public CollectionInsertOrAbortAdapter(MyDatabase myDatabase) {
        super(myDatabase);
    }

    @Override
    public final String createQuery() {
        // Id 0 still gets a fresh key through nullif, but id 7 when row 7 exists aborts this
        // statement instead of overwriting the row.
        return "INSERT OR ABORT INTO `table_collection` (`id`,`startTime`,`endTime`,`trainNo`,`startStation`,`endStation`,`duration`,`price`,`company`,`flightId`,`planeStyle`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, MyCollection myCollection) {
        // Bound as a number even when 0, since the SQL does the 0-to-NULL mapping.
        supportSQLiteStatement.bindLong(1, myCollection.getId());
        // Null strings go to bindNull, because bindString does not accept null.
        if (myCollection.getStartTime() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, myCollection.getStartTime());
        }
        if (myCollection.getEndTime() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, myCollection.getEndTime());
        }
        if (myCollection.getTrainNo() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, myCollection.getTrainNo());
        }
        if (myCollection.getStartStation() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, myCollection.getStartStation());
        }
        if (myCollection.getEndStation() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, myCollection.getEndStation());
        }
        if (myCollection.getDuration() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, myCollection.getDuration());
        }
        // Stored as text, so later price lookups compare strings.
        if (myCollection.getPrice() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, myCollection.getPrice());
        }
        if (myCollection.getCompany() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, myCollection.getCompany());
        }
        if (myCollection.getFlightId() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, myCollection.getFlightId());
        }
        if (myCollection.getPlaneStyle() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, myCollection.getPlaneStyle());
        }
        // A number bound with no null check; it selects which CollectionDao queries return the
        // row.
        supportSQLiteStatement.bindLong(12, myCollection.getType());
    }
}
