// Stand-in for org.litepal.crud.LitePalSupport (LitePal ORM, not served): base of a model class. Its declared,
// non-static, non-transient fields of type String, int/long/float/double/boolean (or their boxes) are the
// columns; the row id is kept in baseObjId (and copied into a long field named "id" when the model has one).
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Offers only save and read; LitePal's LitePalSupport also has delete, update and isSaved, and has
 * no public read or the static helpers below.
 */
public class LitePalSupport {
    protected long baseObjId;

    /** Inserts the row, or updates it when it was saved or loaded before. */
    public boolean save() {
        // Writes only this object's own columns, whereas LitePal's save also stores the models it
        // is associated with.
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(getClass())) {
                Object v = f.get(this);
                if (v == null) values.putNull(f.getName());
                else if (v instanceof Boolean) values.put(f.getName(), (Boolean) v ? 1 : 0);
                else values.put(f.getName(), v.toString());
            }
            SQLiteDatabase db = org.litepal.LitePal.database(getClass());
            if (baseObjId > 0) {
                db.update(tableName(getClass()), values, "id = ?", new String[]{String.valueOf(baseObjId)});
            } else {
                baseObjId = db.insert(tableName(getClass()), null, values);
                copyId();
            }
            return baseObjId > 0;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Fills the fields from the cursor's current row (used by LitePal's queries). */
    public void read(Cursor c) {
        try {
            baseObjId = c.getLong(c.getColumnIndexOrThrow("id"));
            for (Field f : columns(getClass())) {
                int i = c.getColumnIndex(f.getName());
                if (i < 0) continue;
                if (c.isNull(i)) {
                    if (!f.getType().isPrimitive()) f.set(this, null);
                    continue;
                }
                Class<?> t = f.getType();
                if (t == String.class) f.set(this, c.getString(i));
                else if (t == int.class || t == Integer.class) f.set(this, c.getInt(i));
                else if (t == long.class || t == Long.class) f.set(this, c.getLong(i));
                else if (t == boolean.class || t == Boolean.class) f.set(this, c.getInt(i) != 0);
                else if (t == float.class || t == Float.class) f.set(this, c.getFloat(i));
                else if (t == double.class || t == Double.class) f.set(this, c.getDouble(i));
            }
            copyId();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void copyId() throws IllegalAccessException {
        for (Class<?> k = getClass(); k != LitePalSupport.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (f.getName().equals("id") && (f.getType() == long.class || f.getType() == Long.class)) {
                    f.setAccessible(true);
                    f.set(this, baseObjId);
                }
            }
        }
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.ROOT);
    }

    public static List<Field> columns(Class<?> modelClass) {
        List<Field> result = new ArrayList<>();
        for (Class<?> k = modelClass; k != null && k != LitePalSupport.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || f.getName().equals("id") || sqlType(f) == null) continue;
                f.setAccessible(true);
                result.add(f);
            }
        }
        return result;
    }

    /**
     * Only String and the primitive number and boolean types map to a column; LitePal also stores
     * Date fields, which are skipped here.
     */
    public static String sqlType(Field f) {
        Class<?> t = f.getType();
        if (t == String.class) return "TEXT";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == boolean.class || t == Boolean.class) return "INTEGER";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        return null;
    }

    public static Object zero(Class<?> t) {
        if (t == String.class) return "";
        if (t == int.class || t == Integer.class) return 0;
        if (t == long.class || t == Long.class) return 0L;
        if (t == boolean.class || t == Boolean.class) return false;
        if (t == float.class || t == Float.class) return 0f;
        if (t == double.class || t == Double.class) return 0d;
        if (t == short.class) return (short) 0;
        if (t == byte.class) return (byte) 0;
        if (t == char.class) return (char) 0;
        return null;
    }
}
