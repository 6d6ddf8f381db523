/*
 * A title-less progress dialog that cannot be cancelled. show(message) sets its text before
 * displaying it.
 */
package com.alvonor.promptkeyboard.backupRestore;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import com.alvonor.promptkeyboard.databinding.BacupRestoreProgressDialogBinding;

public class BackupRestoreProgress extends Dialog {
    private final BacupRestoreProgressDialogBinding binding;

    public BackupRestoreProgress(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = BacupRestoreProgressDialogBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        // Not cancellable, so the back key cannot dismiss it while a backup or restore is running.
        setCancelable(false);
    }

    public void show(String message) {
        binding.message.setText(message);
        show();
    }
}
