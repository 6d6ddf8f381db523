/*
 * Writes and reads JSON backups of all folders and keys in a Drive folder. backupRestore picks one
 * of three actions and reports through the listener, all synchronously on the calling thread. A
 * backup serialises folders and keys into {"folders": [...], "keys": [...]} and writes it under a
 * time-stamped name. A restore parses the whole file before touching the database, then either
 * replaces the data or merges it in a single transaction.
 */
package com.alvonor.promptkeyboard.backupRestore;

import android.app.Activity;

import com.alvonor.promptkeyboard.Database.AppDatabase;
import com.alvonor.promptkeyboard.modal.FolderModal;
import com.alvonor.promptkeyboard.modal.KeyFolder;
import com.alvonor.promptkeyboard.modal.KeyModal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import standin.drive.Drive;

public class BackupRestore {
    private final AppDatabase database;
    private final Drive drive;

    public BackupRestore(Activity activity) {
        database = AppDatabase.getInstance(activity);
        drive = new Drive(activity);
    }

    /**
     * isBackup writes a backup; otherwise a null row lists the backups and a given row is restored,
     * merging into the current data when isMerge is true and replacing it when false. Backups live
     * on the Drive only: every caller passes false for writeToLocalDevice.
     */
    public void backupRestore(BackupRestoreProgress progress, boolean writeToLocalDevice, boolean isBackup, RestoreRowModel row, boolean isMerge, OnBackupRestore listener) {
        if (isBackup) {
            // The progress dialog stays up only for the synchronous backup. The listener is told
            // after the dialog is dismissed.
            progress.show("Taking backup...");
            boolean success = backup();
            progress.dismiss();
            listener.onSuccess(success);
        } else if (row == null) {
            listener.getList(getList());
        } else {
            progress.show("Restoring backup...");
            boolean success = restore(row, isMerge);
            progress.dismiss();
            listener.onSuccess(success);
        }
    }

    public String getBackupPath() {
        return drive.getFolder().getAbsolutePath();
    }

    /**
     * The JSON field names match the table column names, and restore reads them back under the
     * same names.
     */
    private boolean backup() {
        try {
            List<FolderModal> folders = database.folderDAO().getAllFolder();
            JSONArray folderArray = new JSONArray();
            for (FolderModal folder : folders) {
                // org.json drops a key whose value is null. A null folder name is therefore
                // missing from the file, and getString below turns it back into null.
                folderArray.put(new JSONObject()
                        .put("FolderId", folder.getFolderId())
                        .put("FolderName", folder.getFolderName())
                        .put("Color", folder.getColor())
                        .put("ParentId", folder.getParentId())
                        .put("CreatedDate", folder.getCreatedDate())
                        .put("ord", folder.getOrd()));
            }
            JSONArray keyArray = new JSONArray();
            // Keys come from the root and from every current folder.
            for (KeyModal key : getAllKeys(folders)) {
                keyArray.put(new JSONObject()
                        .put("KeyId", key.getKeyId())
                        .put("RefFolderId", key.getRefFolderId())
                        .put("Title", key.getTitle())
                        .put("Phrase", key.getPhrase())
                        .put("Code", key.getCode())
                        .put("color", key.getColor())
                        .put("CreatedDateTime", key.getCreatedDateTime())
                        .put("order", key.getOrder()));
            }
            String json = new JSONObject().put("folders", folderArray).put("keys", keyArray).toString();
            // The milliseconds in the name keep two backups within one second apart. Locale.US
            // keeps the digits ASCII whatever the device language.
            drive.write("Backup_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".json", json);
            return true;
        } catch (JSONException | IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private ArrayList<RestoreRowModel> getList() {
        ArrayList<RestoreRowModel> rows = new ArrayList<>();
        for (File file : drive.list()) {
            rows.add(new RestoreRowModel(file.getName(), file.getAbsolutePath(), file.lastModified()));
        }
        // Newest first; the time-stamped names settle equal modification times.
        Collections.sort(rows, (a, b) -> a.getModifiedTime() != b.getModifiedTime()
                ? Long.compare(b.getModifiedTime(), a.getModifiedTime())
                : b.getName().compareTo(a.getName()));
        return rows;
    }

    private boolean restore(RestoreRowModel row, boolean isMerge) {
        final List<FolderModal> folders = new ArrayList<>();
        final List<KeyModal> keys = new ArrayList<>();
        try {
            // Any read or parse error, including a missing FolderId or KeyId read with getString,
            // returns false before the database is touched.
            JSONObject root = new JSONObject(drive.read(row.getPath()));
            JSONArray folderArray = root.getJSONArray("folders");
            for (int i = 0; i < folderArray.length(); i++) {
                JSONObject object = folderArray.getJSONObject(i);
                FolderModal folder = new FolderModal();
                folder.setFolderId(object.getString("FolderId"));
                folder.setFolderName(getString(object, "FolderName"));
                folder.setColor(getString(object, "Color"));
                folder.setParentId(getString(object, "ParentId"));
                // optLong and optInt give 0 when a number is missing.
                folder.setCreatedDate(object.optLong("CreatedDate"));
                folder.setOrd(object.optInt("ord"));
                folders.add(folder);
            }
            JSONArray keyArray = root.getJSONArray("keys");
            for (int i = 0; i < keyArray.length(); i++) {
                JSONObject object = keyArray.getJSONObject(i);
                KeyModal key = new KeyModal();
                key.setKeyId(object.getString("KeyId"));
                key.setRefFolderId(getString(object, "RefFolderId"));
                key.setTitle(getString(object, "Title"));
                key.setPhrase(getString(object, "Phrase"));
                key.setCode(getString(object, "Code"));
                key.setColor(getString(object, "color"));
                key.setCreatedDateTime(object.optLong("CreatedDateTime"));
                key.setOrder(object.optInt("order"));
                keys.add(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        // Ids go through Set.add, which returns false for an id already seen. Such an id is
        // skipped, whether it is already in the database (merge mode) or earlier in the same file.
        // Example: the database holds folder A and the file holds A and B. Merge inserts only B
        // and leaves A unchanged. Replace deletes everything, then inserts A and B.
        database.runInTransaction(() -> {
            Set<String> folderIds = new HashSet<>();
            Set<String> keyIds = new HashSet<>();
            if (isMerge) {
                List<FolderModal> currentFolders = database.folderDAO().getAllFolder();
                for (FolderModal folder : currentFolders) {
                    folderIds.add(folder.getFolderId());
                }
                for (KeyModal key : getAllKeys(currentFolders)) {
                    keyIds.add(key.getKeyId());
                }
            } else {
                // Keys are deleted before folders. Both deletes happen inside the transaction, so
                // a failed insert rolls them back.
                database.keyDAO().DeleteAllKeys();
                database.folderDAO().DeleteAllFolders();
            }
            for (FolderModal folder : folders) {
                if (folderIds.add(folder.getFolderId())) {
                    database.folderDAO().Insert(folder);
                }
            }
            for (KeyModal key : keys) {
                if (keyIds.add(key.getKeyId())) {
                    database.keyDAO().Insert(key);
                }
            }
        });
        // Reached only when the transaction completed. An exception thrown inside it propagates
        // instead of returning false.
        return true;
    }

    /**
     * The keys of the root and of every folder, including folders not reachable from the root.
     */
    private List<KeyModal> getAllKeys(List<FolderModal> folders) {
        List<KeyModal> keys = new ArrayList<>();
        addKeys(keys, "");
        for (FolderModal folder : folders) {
            addKeys(keys, folder.getFolderId());
        }
        return keys;
    }

    /**
     * getAllKey returns a mix of folders and keys for one folder id. Only the key items are kept.
     */
    private void addKeys(List<KeyModal> keys, String folderId) {
        for (KeyFolder item : database.keyDAO().getAllKey(folderId)) {
            if (!item.isFolder()) {
                keys.add(item.getKeyModal());
            }
        }
    }

    /**
     * isNull is true for a missing name as well as a JSON null. Both become Java null rather than
     * an exception or the text "null".
     */
    private static String getString(JSONObject object, String name) throws JSONException {
        return object.isNull(name) ? null : object.getString(name);
    }
}
