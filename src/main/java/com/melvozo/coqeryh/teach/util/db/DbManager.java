/*
 * Singleton that keeps a Context for database work; init must run before anything reads it.
 */
package com.melvozo.coqeryh.teach.util.db;

import android.content.Context;

/**
 * Holds the application context for database work.
 */
public class DbManager {

    private static final DbManager instance = new DbManager();

    private Context context;

    public static DbManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        // Keeping the application context rather than the one passed in means an Activity given
        // here is not held alive.
        this.context = context.getApplicationContext();
    }
}
