// Stand-in for org.litepal.LitePal (LitePal ORM, not served): a model class is a table named after the class
// (lower case) in the SQLite database "litepal.db", one column per declared field (see LitePalSupport).
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class LitePal {
    private static SQLiteOpenHelper helper;

    private LitePal() {
    }

    /**
     * LitePal itself takes the database name, version and mapped classes from its litepal.xml;
     * here the name is always litepal.db at version 1, and each model's table is made on its first
     * use.
     */
    public static synchronized void initialize(Context context) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** The conditions: a WHERE clause with ? placeholders followed by their values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /**
     * Takes no row ids, unlike LitePal's findAll, which also accepts ids to fetch only those rows.
     */
    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null, null);
    }

    /** Internal: the database, with the model's table created if missing. */
    public static synchronized SQLiteDatabase database(Class<?> modelClass) {
        if (helper == null) throw new IllegalStateException("LitePal.initialize(context) has not been called");
        SQLiteDatabase db = helper.getWritableDatabase();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(LitePalSupport.tableName(modelClass))
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : LitePalSupport.columns(modelClass)) sql.append(", ").append(f.getName()).append(' ').append(LitePalSupport.sqlType(f));
        db.execSQL(sql.append(')').toString());
        return db;
    }

    static <T> List<T> query(Class<T> modelClass, String where, String[] args, String limit) {
        List<T> result = new ArrayList<>();
        try (Cursor c = database(modelClass).query(LitePalSupport.tableName(modelClass), null, where, args, null, null, "id", limit)) {
            while (c.moveToNext()) {
                T model = newInstance(modelClass);
                ((LitePalSupport) model).read(c);
                result.add(model);
            }
        }
        return result;
    }

    /** No-argument constructor, else the one with fewest parameters given zero values. */
    private static <T> T newInstance(Class<T> modelClass) {
        try {
            Constructor<?> best = null;
            for (Constructor<?> ctor : modelClass.getDeclaredConstructors()) {
                if (best == null || ctor.getParameterCount() < best.getParameterCount()) best = ctor;
            }
            Class<?>[] types = best.getParameterTypes();
            Object[] values = new Object[types.length];
            for (int i = 0; i < types.length; i++) values[i] = LitePalSupport.zero(types[i]);
            best.setAccessible(true);
            return modelClass.cast(best.newInstance(values));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + modelClass, e);
        }
    }
}
