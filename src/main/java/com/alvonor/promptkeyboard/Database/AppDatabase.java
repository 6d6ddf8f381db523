/*
 * Room database stored in Prompt.db that holds the KeyFolder and KeyModal tables, with one shared
 * instance built on the first getInstance call and returned to every later caller, who reach the
 * tables through the two DAO accessors.
 */
package com.alvonor.promptkeyboard.Database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.alvonor.promptkeyboard.dao.FolderDAO;
import com.alvonor.promptkeyboard.dao.KeyDAO;
import com.alvonor.promptkeyboard.modal.KeyFolder;
import com.alvonor.promptkeyboard.modal.KeyModal;

@Database(entities = {KeyFolder.class, KeyModal.class},version = 1,exportSchema = false)
public abstract class AppDatabase extends RoomDatabase
{
    public static  final String DBNAME = "Prompt.db";
    public static AppDatabase INSTANCE;


    public static AppDatabase getInstance(Context context)
    {
        if (INSTANCE == null)
            INSTANCE = Room.databaseBuilder(context,AppDatabase.class,DBNAME).allowMainThreadQueries().build();

        return INSTANCE;
    }

    public abstract FolderDAO folderDAO();
    public abstract KeyDAO keyDAO();

}
