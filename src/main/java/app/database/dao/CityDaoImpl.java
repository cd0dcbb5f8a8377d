/*
 * Each write wraps one adapter call in begin, mark-successful and end, so a thrown error rolls the
 * write back. Each read acquires a pooled RoomSQLiteQuery, runs it through DBUtil.query, and in
 * finally closes the cursor and releases the query. The four adapters are built once in the
 * constructor against the same database and reused on every call. findCode and count return single
 * values, while getCitiesByLetter and searchByName share readCities to map rows to City.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dalvedor.arefreetocheck.data.bean.City;
import com.dalvedor.arefreetocheck.data.dao.MyDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the city (station) table. insert replaces a row with the same key, insertAll aborts
 * on a conflict; every write runs in its own transaction.
 */
public final class CityDaoImpl implements CityDao {
    /**
     * All transactions and queries go through this database, the one the adapters were built with.
     */
    public final RoomDatabase database;
    public final CityInsertAdapter __insertAdapterOfCity;
    public final CityInsertOrAbortAdapter __insertOrAbortAdapterOfCity;
    public final CityDeleteAdapter __deleteAdapterOfCity;
    public final CityUpdateAdapter __updateAdapterOfCity;

    public CityDaoImpl(MyDatabase myDatabase) {
        this.database = myDatabase;
        this.__insertAdapterOfCity = new CityInsertAdapter(myDatabase);
        this.__insertOrAbortAdapterOfCity = new CityInsertOrAbortAdapter(myDatabase);
        this.__deleteAdapterOfCity = new CityDeleteAdapter(myDatabase);
        this.__updateAdapterOfCity = new CityUpdateAdapter(myDatabase);
    }

    @Override
    public void insert(City city) {
        // Throws if called inside a suspending Room transaction, because this blocking call would
        // run outside that transaction's coroutine context.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.__insertAdapterOfCity.insert(city);
            // Unless this mark is reached, endTransaction rolls back, so an exception from insert
            // leaves the table unchanged.
            this.database.setTransactionSuccessful();
        } finally {
            // Always ends the transaction, committing only when it was marked successful.
            this.database.endTransaction();
        }
    }

    @Override
    public final void insertAll(List<City> cities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All cities go in one transaction: under OR ABORT, a duplicate key throws, and
            // endTransaction rolls back even the rows this call had already inserted.
            this.__insertOrAbortAdapterOfCity.insert(cities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(City city) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.__deleteAdapterOfCity.handle(city);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(City city) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.__updateAdapterOfCity.handle(city);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The code of the first row with exactly this name, or null when no row has it.
     */
    @Override
    public final String findCode(String name) {
        // The 1 is the number of ? placeholders, and index 1 fills the only one.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select code from city where name = ?", 1);
        // A null name binds SQL NULL, and name = NULL matches no row, so findCode(null) returns
        // null.
        if (name == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, name);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // With no ORDER BY, when names repeat, the row returned is whichever SQLite yields
            // first; a stored null code also gives null.
            if (query.moveToFirst() && !query.isNull(0)) {
                return query.getString(0);
            }
            return null;
        } finally {
            // Runs even when reading throws, returning the pooled query for reuse.
            query.close();
            acquire.release();
        }
    }

    @Override
    public final int count() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select count(*) from city", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // count(*) always yields one row, so the 0 fallback covers only an empty cursor.
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final ArrayList getCitiesByLetter(String letter) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from city where letter = ?", 1);
        if (letter == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, letter);
        }
        return readCities(acquire);
    }

    /**
     * The argument is the LIKE pattern as given: callers supply the wildcards.
     */
    @Override
    public final ArrayList searchByName(String name) {
        // "%an%" matches names containing "an"; SQLite LIKE ignores case only for ASCII letters.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from city where name like ?", 1);
        if (name == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, name);
        }
        return readCities(acquire);
    }

    /**
     * Takes ownership of the query and releases it, so callers must not use it after the call.
     */
    private ArrayList<City> readCities(RoomSQLiteQuery acquire) {
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Columns are found by name, so their order in select * does not matter; a missing
            // column throws IllegalArgumentException.
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int letterIndex = CursorUtil.getColumnIndexOrThrow(query, "letter");
            int codeIndex = CursorUtil.getColumnIndexOrThrow(query, "code");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
            int pinyinIndex = CursorUtil.getColumnIndexOrThrow(query, "pinyin");
            int labelIndex = CursorUtil.getColumnIndexOrThrow(query, "label");
            // Presized to the cursor's row count.
            ArrayList<City> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Every column but id is NOT NULL, so the strings are read as they are.
                arrayList.add(new City(query.getLong(idIndex), query.getString(letterIndex), query.getString(codeIndex),
                        query.getString(nameIndex), query.getString(pinyinIndex), query.getString(labelIndex)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
