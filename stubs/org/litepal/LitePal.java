// Stand-in for LitePal (not served): rows live in a real SQLite database (litepal.db), one table per
// LitePalSupport class, named after the class, with an "id" key and a column per field. Conditions are
// LitePal's: an SQL where clause with ? placeholders followed by its arguments, bound as parameters.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import java.util.Arrays;
import org.litepal.crud.LitePalSupport;

public class LitePal {
  private static Context context;
  private static Context databaseContext;
  private static SQLiteDatabase database;

  /** As in LitePal: the database is unusable until this is called. */
  public static void initialize(Context appContext) {
    context = appContext.getApplicationContext();
  }

  public static FluentQuery order(String column) {
    return new FluentQuery(column);
  }

  public static int deleteAll(Class<?> modelClass, String... conditions) {
    SQLiteDatabase db = getDatabase();
    String table = LitePalSupport.tableOf(db, modelClass);
    String where = conditions.length > 0 ? conditions[0] : null;
    String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    return db.delete(table, where, args);
  }

  /** The database of the current application (reopened when the application changes, as between test runs). */
  public static synchronized SQLiteDatabase getDatabase() {
    Context app = appContext();
    if (database == null || !database.isOpen() || databaseContext != app) {
      database = app.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
      databaseContext = app;
    }
    return database;
  }

  private static Context appContext() {
    if (context == null) {
      throw new IllegalStateException("LitePal.initialize(context) was not called");
    }
    return context;
  }
}
