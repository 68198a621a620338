/*
 * Wraps user_info.db, a SQLite file with one table of player rows whose id, name and points are
 * stored as text. Callers open a database through the helper, pass it to queryTopUser or
 * insertUser, and then close the helper; neither method opens or closes anything. The result,
 * best-score and main screens find the best score through queryTopUser.
 */
package com.welvedor.nofriandi.kuisislami;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class UserDbHelper extends SQLiteOpenHelper {

    public UserDbHelper(Context context) {
        super(context, "user_info.db", null, 1);
        Log.e("DATABASE OPERATIONS","DATABSE CREATED / OPENED .....");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL("CREATE TABLE  user_info(id_user TEXT,nama_user TEXT, TEXT,poin_user TEXT);");
        Log.e("DATABASE OPERATIONS","TABLE CRAETED .....");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i2) {

    }

    //menampilkan skor tertinggi dalam database
    public Cursor queryTopUser(SQLiteDatabase db) {

        Cursor c;
        String table = "user_info";
        String limit = "1";
        String groupBy = null;
        String having = null;
        String columns[] = {"id_user","nama_user","poin_user"};
        String selectionArgs[] = null;
        String selection = null;

        // Sorting is on text, which is why callers store points padded to four digits: "0900" >
        // "0450" as text, matching 900 > 450. Limit 1 keeps only the top row.
        String orderBy = "poin_user DESC";
        c = db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
        return c;

    }

    //simpan skor pemain dalam database kuis
    public void insertUser(String id, String name, String score, SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("id_user", id);
        values.put("nama_user", name);
        values.put("poin_user", score);

        // Insert always adds a row and never replaces one, so the same id can appear many times.
        db.insert("user_info", null, values);

        Log.e("DATABASE OPERATION","1 ROW INSERTED....");
    }

}
