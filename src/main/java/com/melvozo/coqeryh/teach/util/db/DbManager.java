package com.melvozo.coqeryh.teach.util.db;

import android.content.Context;

/**
 * Holds the application context for database work. No job reads a table yet.
 */
public class DbManager {

    private static final DbManager instance = new DbManager();

    private Context context;

    public static DbManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
