// Stand-in for the greenDAO upgrade helper the app was built with (kept under its shrunk name
// b.b.a.a.a.a_2), which no registry serves: migrates tables to a new schema keeping their rows.
package b.b.a.a.a;

import android.database.Cursor;
import android.util.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class a_2 {

    /** Debug flag: while true every migration step is logged. */
    public static boolean a = true;

    private static final String TAG = "MigrationHelper";
    private static final String TEMP_SUFFIX = "_MIGRATION_TEMP";

    private a_2() {
    }

    /**
     * Brings the tables of the given DAOs to the schema their createTable now writes, keeping the
     * rows. Each existing table is copied to a temporary table, all are dropped and created again
     * through the DAOs' static dropTable/createTable, and the columns old and new tables share are
     * copied back. A new NOT NULL column without a default is filled with 0 (numbers), an empty
     * blob or '' (text); columns the new schema lacks are left behind. Runs inside the caller's
     * transaction (SQLiteOpenHelper.onUpgrade opens one).
     */
    @SafeVarargs
    public static void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> saved = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = tableName(daoClass);
            if (!tableExists(db, table)) {
                log("no table " + table + " yet, nothing to keep");
                continue;
            }
            String temp = table + TEMP_SUFFIX;
            db.execSQL("DROP TABLE IF EXISTS " + quote(temp));
            db.execSQL("CREATE TEMPORARY TABLE " + quote(temp) + " AS SELECT * FROM " + quote(table));
            saved.add(table);
            log("copied " + table + " to " + temp);
        }

        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            callStatic(daoClass, "dropTable", db, true);
        }
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            callStatic(daoClass, "createTable", db, false);
        }
        log("dropped and created " + daoClasses.length + " table(s)");

        for (String table : saved) {
            restore(db, table, table + TEMP_SUFFIX);
        }
    }

    private static void restore(Database db, String table, String temp) {
        Set<String> oldColumns = new HashSet<>();
        for (String[] column : columns(db, temp)) {
            oldColumns.add(column[0]);
        }
        StringBuilder into = new StringBuilder();
        StringBuilder select = new StringBuilder();
        for (String[] column : columns(db, table)) {
            String name = column[0];
            String value;
            if (oldColumns.contains(name)) {
                value = quote(name);
            } else if (isRequiredWithoutDefault(column)) {
                value = emptyValue(column[1]);
            } else {
                continue;
            }
            if (into.length() > 0) {
                into.append(',');
                select.append(',');
            }
            into.append(quote(name));
            select.append(value);
        }
        if (into.length() > 0) {
            db.execSQL("INSERT INTO " + quote(table) + " (" + into + ") SELECT " + select
                    + " FROM " + quote(temp));
        }
        db.execSQL("DROP TABLE " + quote(temp));
        log("restored " + table + " columns " + into);
    }

    /**
     * Each column as {name, declared type, notnull, default, pk} from PRAGMA table_info.
     */
    private static List<String[]> columns(Database db, String table) {
        List<String[]> columns = new ArrayList<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null);
        try {
            int name = cursor.getColumnIndex("name");
            int type = cursor.getColumnIndex("type");
            int notNull = cursor.getColumnIndex("notnull");
            int dflt = cursor.getColumnIndex("dflt_value");
            int pk = cursor.getColumnIndex("pk");
            while (cursor.moveToNext()) {
                columns.add(new String[]{
                        cursor.getString(name),
                        cursor.getString(type),
                        cursor.getString(notNull),
                        cursor.isNull(dflt) ? null : cursor.getString(dflt),
                        cursor.getString(pk)});
            }
        } finally {
            cursor.close();
        }
        return columns;
    }

    private static boolean isRequiredWithoutDefault(String[] column) {
        return "1".equals(column[2]) && column[3] == null && "0".equals(column[4]);
    }

    private static String emptyValue(String declaredType) {
        String type = declaredType == null ? "" : declaredType.toUpperCase();
        if (type.contains("INT") || type.contains("REAL") || type.contains("FLOA")
                || type.contains("DOUB") || type.contains("NUM") || type.contains("BOOL")) {
            return "0";
        }
        if (type.contains("BLOB")) {
            return "X''";
        }
        return "''";
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static String tableName(Class<?> daoClass) {
        try {
            return (String) daoClass.getField("TABLENAME").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(daoClass.getName() + " has no static TABLENAME", e);
        }
    }

    private static void callStatic(Class<?> daoClass, String method, Database db, boolean flag) {
        try {
            daoClass.getMethod(method, Database.class, boolean.class).invoke(null, db, flag);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(daoClass.getName() + "." + method + " failed", e);
        }
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }

    private static void log(String message) {
        if (a) {
            Log.d(TAG, message);
        }
    }
}
