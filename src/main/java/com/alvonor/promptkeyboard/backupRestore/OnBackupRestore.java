/*
 * Callbacks for BackupRestore: onSuccess reports a backup or restore outcome, and getList delivers
 * the backup rows.
 */
package com.alvonor.promptkeyboard.backupRestore;

import java.util.ArrayList;

public interface OnBackupRestore {
    void onSuccess(boolean isSuccess);

    void getList(ArrayList<RestoreRowModel> arrayList);
}
