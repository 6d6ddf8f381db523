/*
 * Screen that lists backup files and restores one of them. onCreate binds the layout and asks
 * BackupRestore for the list. BackupRestore answers through getList within the same call, and the
 * rows then go into the model and a new adapter. Tapping a row opens a confirmation dialog that
 * offers merge or replace. A successful restore returns RESULT_OK to the caller and closes the
 * screen.
 */
package com.alvonor.promptkeyboard.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvonor.promptkeyboard.R;
import com.alvonor.promptkeyboard.adapter.RestoreAdapter;
import com.alvonor.promptkeyboard.backupRestore.BackupRestore;
import com.alvonor.promptkeyboard.backupRestore.BackupRestoreProgress;
import com.alvonor.promptkeyboard.backupRestore.OnBackupRestore;
import com.alvonor.promptkeyboard.backupRestore.RestoreListModel;
import com.alvonor.promptkeyboard.backupRestore.RestoreRowModel;
import com.alvonor.promptkeyboard.databinding.ActivityRestoreDriveListBinding;
import com.alvonor.promptkeyboard.databinding.DialogConfRestoreBinding;
import com.alvonor.promptkeyboard.interfaces.ItemClick;

import java.util.ArrayList;

public class RestoreDriveListActivity extends AppCompatActivity {

    ActivityRestoreDriveListBinding binding;
    RestoreListModel model;
    private BackupRestore backupRestore;
    private BackupRestoreProgress progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_drive_list);
        // The model starts with an empty list, so isListData stays false until getList delivers
        // rows.
        model = new RestoreListModel();
        binding.setModel(model);
        backupRestore = new BackupRestore(this);
        // One progress dialog is created here and shared by every restore started from this
        // screen.
        progressDialog = new BackupRestoreProgress(this);

        binding.toolbar.setTitle("Restore Backup");
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_instant_name));
        binding.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back_svg));
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Shows the absolute path of the Drive folder that the backups are listed from.
        binding.txtPath.setText(backupRestore.getBackupPath());
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));

        // isBackup is false and the row is null, which selects the listing branch. Only getList is
        // called back, and it runs before this method returns.
        backupRestore.backupRestore(progressDialog, false, false, null, false, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {

            }

            @Override
            public void getList(ArrayList<RestoreRowModel> arrayList) {
                // setArrayList fires notifyChange. executePendingBindings then applies the change
                // immediately rather than on the next frame.
                model.setArrayList(arrayList);
                // The adapter and the model share the same list object, so the position from a tap
                // indexes the same rows.
                binding.recycler.setAdapter(new RestoreAdapter(arrayList, new ItemClick() {
                    @Override
                    public void onItemClick(int pos) {
                        openRestoreDialog(model.getArrayList().get(pos));
                    }
                }));
                binding.executePendingBindings();
            }
        });
    }

    /**
     * Builds a title-less dialog around the confirmation layout. Cancelling it by back press or by
     * the cancel icon changes nothing.
     */
    private void openRestoreDialog(RestoreRowModel row) {
        DialogConfRestoreBinding confBinding = DialogConfRestoreBinding.inflate(getLayoutInflater(), null, false);
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(confBinding.getRoot());
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        if (window != null) {
            // Width fills the screen and height wraps the content. The transparent background
            // removes the default window frame behind the inflated layout.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();

        confBinding.imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // llMarge restores in merge mode, which keeps current records and adds only ids not
        // already present. llDelete restores in replace mode, which deletes all keys and folders
        // first.
        confBinding.llMarge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation is dismissed before the progress dialog of the restore is
                // shown.
                dialog.dismiss();
                restore(row, true);
            }
        });
        confBinding.llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                restore(row, false);
            }
        });
    }

    /**
     * Starts a restore of the chosen row. The listener below decides whether the screen closes.
     */
    private void restore(RestoreRowModel row, boolean isMerge) {
        backupRestore.backupRestore(progressDialog, false, false, row, isMerge, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {
                if (isSuccess) {
                    // The caller receives RESULT_OK with the boolean extra "backupScuccess". On
                    // failure the screen stays open with a toast.
                    setResult(RESULT_OK, new Intent().putExtra("backupScuccess", true));
                    finish();
                } else {
                    Toast.makeText(RestoreDriveListActivity.this, "Restore Failed", Toast.LENGTH_SHORT).show();
                }
            }

            // Restore calls deliver only onSuccess, so nothing is needed here.
            @Override
            public void getList(ArrayList<RestoreRowModel> arrayList) {

            }
        });
    }
}
