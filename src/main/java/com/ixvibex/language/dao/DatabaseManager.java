/*
 * Room database holding the single word table, built once as a process-wide singleton on the file
 * language.db and shared by every caller through getInstance.
 */
package com.ixvibex.language.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixvibex.language.entitys.WordEntity;

@Database(entities = {WordEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    private static DatabaseManager instance;

    /**
     * The import runs in request callbacks on the main thread, so main-thread queries are allowed.
     */
    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            // Uses the application context, so the cached instance never holds on to the activity
            // or fragment that first asked for it.
            instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "language.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract WordEntityDao getWordEntityDao();
}
