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
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;
import java.util.Set;

import standin.drive.Drive;

public class BackupRestore {
    private static long lastBackupTime;

    private final Activity activity;
    private final AppDatabase database;
    private final Drive drive;

    public BackupRestore(Activity activity) {
        this.activity = activity;
        database = AppDatabase.getInstance(activity);
        drive = new Drive(activity);
    }

    /**
     * isBackup writes a backup; otherwise a null row lists the backups and a given row is restored,
     * merging into the current data when isMerge is true and replacing it when false.
     */
    public void backupRestore(BackupRestoreProgress progress, boolean writeToLocalDevice, boolean isBackup, RestoreRowModel row, boolean isMerge, OnBackupRestore listener) {
        if (isBackup) {
            progress.show("Taking backup...");
            boolean success = backup(writeToLocalDevice);
            progress.dismiss();
            listener.onSuccess(success);
        } else if (row == null) {
            listener.getList(getList(writeToLocalDevice));
        } else {
            progress.show("Restoring backup...");
            boolean success = restore(writeToLocalDevice, row, isMerge);
            progress.dismiss();
            listener.onSuccess(success);
        }
    }

    public String getBackupPath(boolean writeToLocalDevice) {
        return (writeToLocalDevice ? localFolder() : drive.getFolder()).getAbsolutePath();
    }

    private boolean backup(boolean writeToLocalDevice) {
        try {
            List<FolderModal> folders = database.folderDAO().getAllFolder();
            JSONArray folderArray = new JSONArray();
            for (FolderModal folder : folders) {
                folderArray.put(new JSONObject()
                        .put("FolderId", folder.getFolderId())
                        .put("FolderName", folder.getFolderName())
                        .put("Color", folder.getColor())
                        .put("ParentId", folder.getParentId())
                        .put("CreatedDate", folder.getCreatedDate())
                        .put("ord", folder.getOrd()));
            }
            JSONArray keyArray = new JSONArray();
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

            // Names are kept distinct even for backups taken within the same millisecond.
            long time = Math.max(System.currentTimeMillis(), lastBackupTime + 1);
            lastBackupTime = time;
            String name = "Backup_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date(time)) + ".json";
            if (writeToLocalDevice) {
                File folder = localFolder();
                folder.mkdirs();
                try (Writer writer = new OutputStreamWriter(new FileOutputStream(new File(folder, name)), StandardCharsets.UTF_8)) {
                    writer.write(json);
                }
            } else {
                drive.write(name, json);
            }
            return true;
        } catch (JSONException | IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private ArrayList<RestoreRowModel> getList(boolean writeToLocalDevice) {
        File[] files = writeToLocalDevice ? localFolder().listFiles() : drive.list();
        ArrayList<RestoreRowModel> rows = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                rows.add(new RestoreRowModel(file.getName(), file.getAbsolutePath(), file.lastModified()));
            }
        }
        // Newest first; the time-stamped names settle equal modification times.
        Collections.sort(rows, (a, b) -> a.getModifiedTime() != b.getModifiedTime()
                ? Long.compare(b.getModifiedTime(), a.getModifiedTime())
                : b.getName().compareTo(a.getName()));
        return rows;
    }

    private boolean restore(boolean writeToLocalDevice, RestoreRowModel row, boolean isMerge) {
        final List<FolderModal> folders = new ArrayList<>();
        final List<KeyModal> keys = new ArrayList<>();
        try {
            String json;
            if (writeToLocalDevice) {
                try (Scanner scanner = new Scanner(new File(row.getPath()), "UTF-8")) {
                    json = scanner.useDelimiter("\\A").next();
                }
            } else {
                json = drive.read(row.getPath());
            }
            JSONObject root = new JSONObject(json);
            JSONArray folderArray = root.getJSONArray("folders");
            for (int i = 0; i < folderArray.length(); i++) {
                JSONObject object = folderArray.getJSONObject(i);
                FolderModal folder = new FolderModal();
                folder.setFolderId(object.getString("FolderId"));
                folder.setFolderName(getString(object, "FolderName"));
                folder.setColor(getString(object, "Color"));
                folder.setParentId(getString(object, "ParentId"));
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

    private void addKeys(List<KeyModal> keys, String folderId) {
        for (KeyFolder item : database.keyDAO().getAllKey(folderId)) {
            if (!item.isFolder()) {
                keys.add(item.getKeyModal());
            }
        }
    }

    private static String getString(JSONObject object, String name) throws JSONException {
        return object.isNull(name) ? null : object.getString(name);
    }

    private File localFolder() {
        File base = activity.getExternalFilesDir(null);
        return new File(base != null ? base : activity.getFilesDir(), "Backup");
    }
}
