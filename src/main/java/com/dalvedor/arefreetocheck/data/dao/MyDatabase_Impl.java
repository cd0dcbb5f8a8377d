/*
 * Runtime glue for MyDatabase. createOpenHelper gives Room the callbacks it runs when the file is
 * created, opened or migrated. createInvalidationTracker names the five tables watched for
 * changes, and each DAO accessor builds its implementation on first use. The DAO queries rely on
 * the table and column names created here, so a change to one must be matched in the other.
 */
package com.dalvedor.arefreetocheck.data.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.dao.*;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation Room's builder looks up by name for MyDatabase: it creates the five tables at
 * version 1 and hands out one instance of each DAO.
 */
public final class MyDatabase_Impl extends MyDatabase {
    /**
     * volatile lets each accessor's unlocked first check see a DAO that another thread published
     * under the lock.
     */
    private volatile MarkDao _markDao;
    private volatile ScheduleDao _scheduleDao;
    private volatile HistoryDao _historyDao;
    private volatile CollectionDao _collectionDao;
    private volatile CityDao _cityDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version and must equal the version in @Database. The same hash is
        // passed below as both the identity and the legacy hash.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Runs only when the file is new, and IF NOT EXISTS makes a repeat harmless.
                // Column types and NOT NULL flags must match what the adapters bind; for example,
                // table_collection.type is NOT NULL, which is why its adapter always binds type.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `city` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `letter` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `pinyin` TEXT NOT NULL, `label` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_mark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `city` TEXT, `date` TEXT, `pic1` TEXT, `pic2` TEXT, `pic3` TEXT, `pointStr` TEXT, `centerLat` REAL, `centerLng` REAL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_collection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startTime` TEXT, `endTime` TEXT, `trainNo` TEXT, `startStation` TEXT, `endStation` TEXT, `duration` TEXT, `price` TEXT, `company` TEXT, `flightId` TEXT, `planeStyle` TEXT, `type` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_schedule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER, `time` INTEGER, `title` TEXT, `hm` TEXT, `destination` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `departureCity` TEXT, `arrivalCity` TEXT, `time` INTEGER NOT NULL)");
                // Room's master table stores this hash at creation; on every later open Room
                // compares it with the hash passed below and fails if they differ.
                _db.execSQL(RoomMasterTable.CREATE_QUERY);
                _db.execSQL(RoomMasterTable.createInsertQuery("baeb8fe41ad8a0e15f29b96b70a35577"));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `city`");
                _db.execSQL("DROP TABLE IF EXISTS `table_mark`");
                _db.execSQL("DROP TABLE IF EXISTS `table_collection`");
                _db.execSQL("DROP TABLE IF EXISTS `table_schedule`");
                _db.execSQL("DROP TABLE IF EXISTS `table_history`");
                // After a destructive migration drops the tables, every registered callback is
                // told in list order; mCallbacks is null when none were added.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set and the invalidation tracker started before the user callbacks
                // run, so any query they make already goes to this database with change tracking
                // ready.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Before any migration runs, Room removes the triggers it keeps for FTS content
                // sync.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }
        }, "baeb8fe41ad8a0e15f29b96b70a35577", "baeb8fe41ad8a0e15f29b96b70a35577");
        // The file name given to the builder, "db_history", and the callback above go to the
        // factory, which opens the actual SQLite file.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps are empty; writes to the five listed
        // tables notify observers.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "city", "table_mark", "table_collection", "table_schedule", "table_history");
    }

    @Override
    public void clearAllTables() {
        // After Room's thread check, all five tables are emptied in one transaction, so either
        // every row goes or none does.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `city`");
            _db.execSQL("DELETE FROM `table_mark`");
            _db.execSQL("DELETE FROM `table_collection`");
            _db.execSQL("DELETE FROM `table_schedule`");
            _db.execSQL("DELETE FROM `table_history`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes logged pages back to the
            // main file. VACUUM, which SQLite refuses inside a transaction, then shrinks the file
            // only when no outer transaction is open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO maps to an empty list because none needs a type converter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(MarkDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ScheduleDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(HistoryDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CollectionDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CityDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public MarkDao markDao() {
        // Double-checked lazy creation. The first check skips locking once the DAO exists, and the
        // second, under the lock on this, stops two threads from each building one. All five
        // accessors follow this pattern, so each DAO is created at most once per database.
        if (_markDao != null) {
            return _markDao;
        } else {
            synchronized (this) {
                if (_markDao == null) {
                    _markDao = new MarkRecordDaoImpl(this);
                }
                return _markDao;
            }
        }
    }

    @Override
    public ScheduleDao scheduleDao() {
        if (_scheduleDao != null) {
            return _scheduleDao;
        } else {
            synchronized (this) {
                if (_scheduleDao == null) {
                    _scheduleDao = new ScheduleDaoImpl(this);
                }
                return _scheduleDao;
            }
        }
    }

    @Override
    public HistoryDao historyDao() {
        if (_historyDao != null) {
            return _historyDao;
        } else {
            synchronized (this) {
                if (_historyDao == null) {
                    _historyDao = new HistoryDaoImpl(this);
                }
                return _historyDao;
            }
        }
    }

    @Override
    public CollectionDao collectionDao() {
        if (_collectionDao != null) {
            return _collectionDao;
        } else {
            synchronized (this) {
                if (_collectionDao == null) {
                    _collectionDao = new CollectionDaoImpl(this);
                }
                return _collectionDao;
            }
        }
    }

    @Override
    public CityDao cityDao() {
        if (_cityDao != null) {
            return _cityDao;
        } else {
            synchronized (this) {
                if (_cityDao == null) {
                    _cityDao = new CityDaoImpl(this);
                }
                return _cityDao;
            }
        }
    }
}
