package com.branedex.yuetudriver.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.branedex.yuetudriver.database.greendao.DaoMaster;

/**
 * The app's open helper for "DB_DRIVER": the generated helper creates all tables on first open.
 * The schema has one version, so there is no upgrade step yet.
 */
public class OpenHelper extends DaoMaster.OpenHelper {

    public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }
}
