/*
 * Keeps a single-column SQLite table of level ids in its own database file. Callers open a
 * database through the helper and pass it to queryLevels, insertLevel or deleteAllLevels; none of
 * these methods opens or closes it. queryLevels returns at most one row, the highest id_level.
 */
package com.welvedor.nofriandi.kuisislami;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class LevelDbHelper extends SQLiteOpenHelper {

    public LevelDbHelper(Context context) {
        super(context, "level1_coin.db", null, 1);
        Log.e("DATABASE OPERATIONS","DATABSE CREATED / OPENED .....");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL("CREATE TABLE  tabel_level(id_level TEXT);");
        Log.e("DATABASE OPERATIONS","TABLE CRAETED .....");
    }

    /**
     * The schema version passed to super is fixed at 1, so this runs only if that number is
     * raised.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i2) {

    }

    //membaca database kuis
    public Cursor queryLevels(SQLiteDatabase db) {

        Cursor c;
        String table = "tabel_level";
        String limit = "1";
        String groupBy = null;
        String having = null;
        String columns[] = null;
        String selection = null;
        String selectionArgs[] = null;

        // id_level is TEXT, so DESC compares text: "9" ranks above "10" unless ids are padded to
        // the same length.
        String orderBy = "id_level DESC";
        c = db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
        return c;

    }

    //menyimpan database kuis
    public void insertLevel(String level, SQLiteDatabase db) {

        ContentValues values = new ContentValues();
        values.put("id_level", level);

        db.insert("tabel_level", null, values);
        Log.e("DATABASE OPERATION","1 ROW INSERTED....");
    }

    /**
     * Null where-clause and arguments delete every row of the table.
     */
    public void deleteAllLevels(SQLiteDatabase db) {

        db.delete("tabel_level", null, null);
    }

}
