// Stand-in for LitePal's LitePalSupport (not served): a model whose non-static, non-transient fields are
// stored as columns of the table named after its class (see org.litepal.LitePal).
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.litepal.LitePal;

public abstract class LitePalSupport {
  private transient long baseObjId;

  public long getBaseObjId() {
    return baseObjId;
  }

  /**
   * Updates the rows that match the conditions (or this row, once saved) with this object's values,
   * otherwise inserts it. True when a row was written.
   */
  public boolean saveOrUpdate(String... conditions) {
    SQLiteDatabase db = LitePal.getDatabase();
    String table = tableOf(db, getClass());
    ContentValues values = values();
    String where;
    String[] args;
    if (conditions.length > 0) {
      where = conditions[0];
      args = Arrays.copyOfRange(conditions, 1, conditions.length);
    } else if (baseObjId > 0) {
      where = "id = ?";
      args = new String[] {String.valueOf(baseObjId)};
    } else {
      baseObjId = db.insert(table, null, values);
      return baseObjId != -1;
    }
    try (Cursor cursor = db.query(table, new String[] {"id"}, where, args, null, null, "id")) {
      if (!cursor.moveToFirst()) {
        baseObjId = db.insert(table, null, values);
        return baseObjId != -1;
      }
      baseObjId = cursor.getLong(0);
    }
    return db.update(table, values, where, args) > 0;
  }

  private ContentValues values() {
    ContentValues values = new ContentValues();
    try {
      for (Field field : fields(getClass())) {
        Object value = field.get(this);
        if (value == null) {
          values.putNull(field.getName());
        } else if (value instanceof Boolean) {
          values.put(field.getName(), (Boolean) value ? 1 : 0);
        } else if (value instanceof Number) {
          if (value instanceof Float || value instanceof Double) {
            values.put(field.getName(), ((Number) value).doubleValue());
          } else {
            values.put(field.getName(), ((Number) value).longValue());
          }
        } else {
          values.put(field.getName(), value.toString());
        }
      }
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
    return values;
  }

  /** All rows of the model's table in the given order (an SQL ORDER BY clause, as LitePal takes it). */
  public static <T> List<T> query(SQLiteDatabase db, Class<T> modelClass, String orderBy) {
    String table = tableOf(db, modelClass);
    List<Field> fields = fields(modelClass);
    List<T> result = new ArrayList<>();
    try (Cursor cursor = db.query(table, null, null, null, null, null, orderBy)) {
      while (cursor.moveToNext()) {
        T row = modelClass.getDeclaredConstructor().newInstance();
        for (Field field : fields) {
          int column = cursor.getColumnIndex(field.getName());
          if (column >= 0 && !cursor.isNull(column)) {
            field.set(row, read(cursor, column, field.getType()));
          }
        }
        ((LitePalSupport) row).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
        result.add(row);
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("cannot build " + modelClass.getName() + " from its row", e);
    }
    return result;
  }

  private static Object read(Cursor cursor, int column, Class<?> type) {
    if (type == String.class) {
      return cursor.getString(column);
    } else if (type == long.class || type == Long.class) {
      return cursor.getLong(column);
    } else if (type == int.class || type == Integer.class) {
      return cursor.getInt(column);
    } else if (type == short.class || type == Short.class) {
      return cursor.getShort(column);
    } else if (type == byte.class || type == Byte.class) {
      return (byte) cursor.getInt(column);
    } else if (type == boolean.class || type == Boolean.class) {
      return cursor.getInt(column) != 0;
    } else if (type == double.class || type == Double.class) {
      return cursor.getDouble(column);
    } else if (type == float.class || type == Float.class) {
      return cursor.getFloat(column);
    } else if (type == char.class || type == Character.class) {
      String s = cursor.getString(column);
      return s.isEmpty() ? '\0' : s.charAt(0);
    }
    return null;
  }

  /** The stored fields: declared on the class and its superclasses below LitePalSupport. */
  private static List<Field> fields(Class<?> modelClass) {
    List<Field> fields = new ArrayList<>();
    for (Class<?> c = modelClass; c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
      for (Field field : c.getDeclaredFields()) {
        int mod = field.getModifiers();
        if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
            || column(field.getType()) == null || field.getName().equalsIgnoreCase("id")) {
          continue;
        }
        field.setAccessible(true);
        fields.add(field);
      }
    }
    return fields;
  }

  /**
   * A field whose type gets no column here, such as java.util.Date or byte[], is left out of the
   * table, whereas LitePal stores those types as well.
   */
  private static String column(Class<?> type) {
    if (type == String.class || type == char.class || type == Character.class) {
      return "TEXT";
    } else if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
      return "REAL";
    } else if (type.isPrimitive() || type == Long.class || type == Integer.class || type == Short.class
        || type == Byte.class || type == Boolean.class) {
      return "INTEGER";
    }
    return null;
  }

  /** The table of a model class, created if it is not there yet. */
  public static String tableOf(SQLiteDatabase db, Class<?> modelClass) {
    // The table is created on first use from the class's current fields, while LitePal builds its
    // tables from the classes listed in litepal.xml.
    String table = modelClass.getSimpleName();
    StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(table)
        .append("\" (id INTEGER PRIMARY KEY AUTOINCREMENT");
    for (Field field : fields(modelClass)) {
      sql.append(", \"").append(field.getName()).append("\" ").append(column(field.getType()));
    }
    db.execSQL(sql.append(')').toString());
    return table;
  }
}
