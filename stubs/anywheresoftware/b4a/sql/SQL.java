// Stand-in for B4A's SQL library: an SQLite database file and its cursors.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import anywheresoftware.b4a.objects.collections.List;

public class SQL {
    private SQLiteDatabase db;

    public void Initialize(String dir, String fileName, boolean createIfNecessary) {
        if (db != null)
            db.close();
        db = SQLiteDatabase.openDatabase(new File(dir, fileName).getPath(), null,
                SQLiteDatabase.OPEN_READWRITE | (createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0));
    }

    public void ExecNonQuery(String statement) {
        db.execSQL(statement);
    }

    /** The statement with its ? placeholders bound to the list's values. */
    public void ExecNonQuery2(String statement, List args) {
        db.execSQL(statement, args.getObject().toArray());
    }

    public Cursor ExecQuery(String query) {
        return db.rawQuery(query, null);
    }

    public static class CursorWrapper {
        private Cursor cursor;

        public void setObject(Cursor cursor) {
            this.cursor = cursor;
        }

        public int getRowCount() {
            return cursor.getCount();
        }

        public void setPosition(int position) {
            cursor.moveToPosition(position);
        }

        public String GetString(String column) {
            return cursor.getString(cursor.getColumnIndexOrThrow(column));
        }

        public void Close() {
            cursor.close();
        }
    }
}
