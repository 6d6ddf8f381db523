/*
 * Holds one backup file's name, path and modification time. getDate renders the time as day, short
 * month, year and 12-hour clock with AM/PM in the device locale.
 */
package com.alvonor.promptkeyboard.backupRestore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RestoreRowModel {
    String name;
    String path;
    /**
     * Milliseconds since the epoch, in the form Date expects.
     */
    long modifiedTime;

    public RestoreRowModel(String name, String path, long modifiedTime) {
        this.name = name;
        this.path = path;
        this.modifiedTime = modifiedTime;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }

    public String getDate() {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(new Date(modifiedTime));
    }
}
