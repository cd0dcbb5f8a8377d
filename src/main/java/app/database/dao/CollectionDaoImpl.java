/*
 * Runs reads and writes on table_collection through Room. Whole-entity insert, delete and update
 * go through adapter objects inside a transaction. The two targeted deletes bind four strings into
 * shared compiled statements. The three queries read rows through pooled RoomSQLiteQuery objects.
 * Every write follows one order: assert no suspending transaction, begin, run, mark successful,
 * then end in finally, so a thrown exception leaves the transaction unmarked and it rolls back.
 * Shared statements and pooled queries are acquired per call and handed back in finally, after the
 * cursor is closed or the transaction ended. Rows are told apart by an integer type column: price
 * lookups use type 0 and flight lookups type 2.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvedor.arefreetocheck.data.bean.MyCollection;
import com.dalvedor.arefreetocheck.data.dao.MyDatabase;

import java.util.ArrayList;

public final class CollectionDaoImpl implements CollectionDao {
    /**
     * Every method runs its transactions and queries on this one database.
     */
    public final RoomDatabase database;
    public final CollectionInsertAdapter __insertAdapterOfMyCollection;
    public final CollectionDeleteAdapter __deleteAdapterOfMyCollection;
    public final CollectionUpdateAdapter __updateAdapterOfMyCollection;
    /**
     * A single compiled delete that deleteByPrice acquires on each call and must release, so later
     * calls can reuse it instead of compiling a new one.
     */
    public final DeletePriceCollectionStatement __preparedStmtOfDeletePriceCollection;
    public final DeleteFlightCollectionStatement __preparedStmtOfDeleteFlightCollection;

    public CollectionDaoImpl(MyDatabase myDatabase) {
        this.database = myDatabase;
        this.__insertAdapterOfMyCollection = new CollectionInsertAdapter(myDatabase);
        new CollectionInsertOrAbortAdapter(myDatabase);
        this.__deleteAdapterOfMyCollection = new CollectionDeleteAdapter(myDatabase);
        this.__updateAdapterOfMyCollection = new CollectionUpdateAdapter(myDatabase);
        this.__preparedStmtOfDeletePriceCollection = new DeletePriceCollectionStatement(myDatabase);
        new DeleteDurationCollectionStatement(myDatabase);
        this.__preparedStmtOfDeleteFlightCollection = new DeleteFlightCollectionStatement(myDatabase);
    }

    @Override
    public void insert(MyCollection myCollection) {
        // Fails fast if called inside a coroutine-suspending Room transaction, where this blocking
        // call is not allowed.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The adapter binds the entity and executes its insert; any conflict handling lives in
            // the adapter's SQL.
            this.__insertAdapterOfMyCollection.insert(myCollection);
            // Reached only when the insert did not throw; endTransaction then commits, and without
            // this mark it rolls back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(MyCollection myCollection) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle runs the adapter's statement for this entity inside the open transaction.
            this.__deleteAdapterOfMyCollection.handle(myCollection);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(MyCollection myCollection) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.__updateAdapterOfMyCollection.handle(myCollection);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final int deleteByPrice(String startStation, String endStation, String startTime, String price) {
        this.database.assertNotSuspendingTransaction();
        // Values are bound before the transaction opens; positions 1 to 4 follow the placeholder
        // order in DeletePriceCollectionStatement's SQL.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeletePriceCollection.acquire();
        acquire.bindString(1, startStation);
        acquire.bindString(2, endStation);
        acquire.bindString(3, startTime);
        acquire.bindString(4, price);
        this.database.beginTransaction();
        try {
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.database.endTransaction();
            // Released in finally so the shared statement is handed back even when the delete
            // throws.
            this.__preparedStmtOfDeletePriceCollection.release(acquire);
        }
    }

    @Override
    public final int deleteByFlightId(String startStation, String endStation, String startTime, String flightId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteFlightCollection.acquire();
        acquire.bindString(1, startStation);
        acquire.bindString(2, endStation);
        acquire.bindString(3, startTime);
        acquire.bindString(4, flightId);
        this.database.beginTransaction();
        try {
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.database.endTransaction();
            this.__preparedStmtOfDeleteFlightCollection.release(acquire);
        }
    }

    @Override
    public final long findByPrice(String startStation, String endStation, String startTime, String price) {
        // Takes a pooled query sized for four arguments; it goes back to the pool in finally.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from table_collection where startStation = ? and endStation = ? and startTime = ? and price = ? and type = 0", 4);
        // A null start station is bound as NULL, and since = NULL is never true in SQL, such a
        // call returns 0.
        if (startStation == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, startStation);
        }
        acquire.bindString(2, endStation);
        acquire.bindString(3, startTime);
        acquire.bindString(4, price);
        this.database.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory, and null means no cancellation signal.
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            if (query.moveToFirst()) {
                return query.getLong(0);
            }
            return 0;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final long findByFlightId(String startStation, String endStation, String startTime, String flightId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from table_collection where startStation = ? and endStation = ? and startTime = ? and flightId = ? and type = 2", 4);
        acquire.bindString(1, startStation);
        acquire.bindString(2, endStation);
        acquire.bindString(3, startTime);
        acquire.bindString(4, flightId);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            if (query.moveToFirst()) {
                return query.getLong(0);
            }
            return 0;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final ArrayList findByType(int type) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from table_collection where type = ?", 1);
        acquire.bindLong(1, type);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Column indexes are looked up by name once before the loop, so the mapping does not
            // depend on the table's column order; a missing column throws.
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int startTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "startTime");
            int endTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "endTime");
            int trainNoIndex = CursorUtil.getColumnIndexOrThrow(query, "trainNo");
            int startStationIndex = CursorUtil.getColumnIndexOrThrow(query, "startStation");
            int endStationIndex = CursorUtil.getColumnIndexOrThrow(query, "endStation");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(query, "duration");
            int priceIndex = CursorUtil.getColumnIndexOrThrow(query, "price");
            int companyIndex = CursorUtil.getColumnIndexOrThrow(query, "company");
            int flightIdIndex = CursorUtil.getColumnIndexOrThrow(query, "flightId");
            int planeStyleIndex = CursorUtil.getColumnIndexOrThrow(query, "planeStyle");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(query, "type");
            // Sizing the list by getCount avoids regrowth while filling it.
            ArrayList arrayList = new ArrayList(query.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one and
            // the loop stops after the last.
            while (query.moveToNext()) {
                long id = query.getLong(idIndex);
                String planeStyle = null;
                // Each text column is checked for NULL first, so a stored NULL stays null in the
                // bean.
                String startTime = query.isNull(startTimeIndex) ? null : query.getString(startTimeIndex);
                String endTime = query.isNull(endTimeIndex) ? null : query.getString(endTimeIndex);
                String trainNo = query.isNull(trainNoIndex) ? null : query.getString(trainNoIndex);
                String startStation = query.isNull(startStationIndex) ? null : query.getString(startStationIndex);
                String endStation = query.isNull(endStationIndex) ? null : query.getString(endStationIndex);
                String duration = query.isNull(durationIndex) ? null : query.getString(durationIndex);
                String price = query.isNull(priceIndex) ? null : query.getString(priceIndex);
                String company = query.isNull(companyIndex) ? null : query.getString(companyIndex);
                String flightId = query.isNull(flightIdIndex) ? null : query.getString(flightIdIndex);
                if (!query.isNull(planeStyleIndex)) {
                    planeStyle = query.getString(planeStyleIndex);
                }
                // Arguments must follow MyCollection's constructor order: id, the ten text fields,
                // then the type read as an int.
                arrayList.add(new MyCollection(id, startTime, endTime, trainNo, startStation, endStation, duration, price, company, flightId, planeStyle, query.getInt(typeIndex)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
