/*
 * Stores log records, each with a type, URL, method, status code, request and response, in one
 * local SQLite table, and hands them back as a cursor. The Android open helper calls onCreate the
 * first time the database is opened and onUpgrade when the stored version is lower than
 * DATABASE_VERSION. Each public method first gets a database handle from the helper, then inserts
 * into, queries or empties that same table.
 */
package com.daltavia.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    public static String DATABASE_NAME = "guest_daltavia";

    // table name
    private static final String TABLE_LOGS = "table_logs";

    // Table Columns names
    private static final String KEY_ID = "id";
    private static final String LOG_TYPE = "log_type";
    private static final String LOG_URL = "log_url";
    private static final String LOG_METHOD = "log_method";
    private static final String LOG_STATUSCODE = "log_statuscode";
    private static final String LOG_REQUEST = "log_request";
    private static final String LOG_RESPONSE = "log_response";
    // Creating table
    private static final String CREATE_TABLE_LOGS = "CREATE TABLE "
            + TABLE_LOGS + "(" +
            KEY_ID + " INTEGER,"
            + LOG_TYPE + " TEXT ,"
            + LOG_URL + " TEXT ,"
            + LOG_METHOD + " TEXT ,"
            + LOG_STATUSCODE + " TEXT ,"
            + LOG_REQUEST + " TEXT ,"
            + LOG_RESPONSE + " TEXT );";

    /**
     * The name and version are read here, so changing DATABASE_NAME only affects helpers created
     * after the change.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_LOGS);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // on upgrade drop older tables
        db.execSQL("DROP TABLE IF EXISTS '" + TABLE_LOGS + "'");
        // Recreating the table right after the drop leaves it empty, so all stored logs are lost
        // whenever the version rises.
        onCreate(db);
    }


    /**
     * Each argument goes into its matching text column; the id column is never set here.
     */
    public boolean addLogs(String log_type, String log_url, String log_method, String log_statuscode, String log_request, String log_response) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(LOG_TYPE, log_type);
        cv.put(LOG_URL, log_url);
        cv.put(LOG_METHOD, log_method);
        cv.put(LOG_STATUSCODE, log_statuscode);
        cv.put(LOG_REQUEST, log_request);
        cv.put(LOG_RESPONSE, log_response);
        db.insert(TABLE_LOGS, null, cv);
        return true;
    }

    public Cursor getAllLogs() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cur = null;
        String selectQuery = "SELECT  * FROM " + TABLE_LOGS;
        try {
            // If the query throws, the exception is swallowed and null is returned, so callers
            // must check for null; a non-null cursor stays open until the caller closes it.
            cur = db.rawQuery(selectQuery, null);
        } catch (Exception ex) {

        }
        return cur;
    }


    public void deleteUser(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // One unconditional statement removes every row of the log table.
        db.execSQL("delete from " + TABLE_LOGS);
    }
}
