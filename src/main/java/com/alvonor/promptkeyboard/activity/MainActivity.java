/*
 * Main screen with two tabs in one container: a key list and a text preview. Menu actions and back
 * presses drive KeyFragment's selection list, folder path strings and adapter, while the static
 * IsNormalMode flag and tempfolderId record whether selection mode is on and which folder is open.
 * Drawer entries open backup and restore, erase every key and folder, rating, sharing and web
 * pages. One static interstitial ad is loaded from the application context. It is shown through
 * BackPressedAd at most on every other call, and reloaded after each dismissal while adCount is
 * below adLimit.
 */
package com.alvonor.promptkeyboard.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alvonor.promptkeyboard.Database.AppDatabase;
import com.alvonor.promptkeyboard.R;
import com.alvonor.promptkeyboard.adapter.FolderAdapter;
import com.alvonor.promptkeyboard.backupRestore.BackupRestore;
import com.alvonor.promptkeyboard.backupRestore.BackupRestoreProgress;
import com.alvonor.promptkeyboard.backupRestore.OnBackupRestore;
import com.alvonor.promptkeyboard.backupRestore.RestoreRowModel;
import com.alvonor.promptkeyboard.baseclass.BetterActivityResult;
import com.alvonor.promptkeyboard.databinding.ActivityMainBinding;
import com.alvonor.promptkeyboard.databinding.DialogBackupRestoreBinding;
import com.alvonor.promptkeyboard.databinding.DialogDeleteBinding;
import com.alvonor.promptkeyboard.databinding.DialogMoveBinding;
import com.alvonor.promptkeyboard.fragments.KeyFragment;
import com.alvonor.promptkeyboard.fragments.PreviewFragment;
import com.alvonor.promptkeyboard.interfaces.ItemClick;
import com.alvonor.promptkeyboard.interfaces.adBackScreenListener;
import com.alvonor.promptkeyboard.modal.FolderModal;
import com.alvonor.promptkeyboard.modal.KeyFolder;
import com.alvonor.promptkeyboard.utils.AdConstants;
import com.alvonor.promptkeyboard.utils.AppPref;
import com.alvonor.promptkeyboard.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityMainBinding binding;
    FragmentManager fm;
    AppDatabase database;
    Fragment activeFragment;
    PreviewFragment previewFragment;
    KeyFragment keyFragment;
    FolderAdapter folderAdapter;
    /**
     * Static, so the value outlives this instance; InitView resets it to true. True means the
     * normal menu, false means selection mode with move, delete and save shown. Save, select and
     * back toggle it, while the key tab sets it straight to true.
     */
    public static boolean IsNormalMode = true;
    /**
     * Null until onCreateOptionsMenu runs; SetIcon, SetIconMenu and the PerformAction methods then
     * switch their visibility.
     */
    public MenuItem move, delete, save;
    public MenuItem edit;
    /**
     * Refilled by getData with the keys the DAO returns for tempfolderId.
     */
    public List<KeyFolder> keyModalList = new ArrayList<>();
    ItemTouchHelper touchHelper;
    /**
     * Parent path worked out during back navigation before it is written back to
     * keyFragment.rootFolderPath.
     */
    String folderId = "";
    /**
     * Id of the folder currently open, or empty at the root; PerformActionKey shows the edit item
     * only when this is non-empty.
     */
    public String tempfolderId = "";
    String folderName = "";
    ActionBar actionBar;
    public MenuItem openSetting, select;
    /**
     * True while selection mode was entered from the select action; separate from
     * keyFragment.isOpen, which tracks the fab overlay.
     */
    boolean isOpen = false;
    /**
     * Built in a field initializer, so registration happens while the activity is being
     * constructed, before onCreate.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher =
            BetterActivityResult.registerActivityForResult(this);
    /**
     * Set to true right before the folder dialog is opened from the edit action.
     */
    public boolean isUpdate = false;

    /**
     * Every folder from the database, reloaded by AttachFolderList; it lists the move targets and
     * is also the parent map walked by isSelfOrInside.
     */
    List<FolderModal> folderModalList = new ArrayList<>();
    /**
     * Holds at most one target folder, because the item click clears the list before adding;
     * cancelling the move dialog empties it.
     */
    List<FolderModal> SelectedFolderModalList = new ArrayList<>();


    private BackupRestore backupRestore;
    private BackupRestoreProgress progressDialog;

    /**
     * Null whenever no ad is ready: set on load, cleared once it is shown or fails to load or
     * show.
     */
    private static InterstitialAd admob_interstitial;
    private static Context mainContext;
    private static final String SHOWCASE_ID = "sequence example";
    /**
     * The listener passed on the latest BackPressedAd call; BackScreen calls it.
     */
    private static adBackScreenListener mAdBackScreenListener;

    public static NativeAd nativeAd;

    /**
     * Both dialog bindings are replaced each time their dialog is opened.
     */
    DialogDeleteBinding deleteBinding;
    DialogMoveBinding moveBinding;

    /**
     * Order matters: actionBar can only be read after setSupportActionBar. Fragments must exist
     * before getData, because SetUpToolbar inside it reads activeFragment and keyFragment.
     */
    private void InitView() {
        IsNormalMode = true;
        presentShowcaseSequence();
        backupRestore = new BackupRestore(MainActivity.this);
        progressDialog = new BackupRestoreProgress(MainActivity.this);
        setSupportActionBar(binding.includedMain.toolbar);
        actionBar = getSupportActionBar();
        InitFragments();
        setOnClick();
        getData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data binding has to be inflated first, since every later step reaches views through
        // it.
        binding = DataBindingUtil.setContentView(MainActivity.this, R.layout.activity_main);
        database = AppDatabase.getInstance(MainActivity.this);
        // Must run before LoadAd, which reads this static context. The application context
        // outlives this screen, so a later load never holds or uses a destroyed one.
        mainContext = getApplicationContext();
        LoadAd();
        // Banner loading gets its container, a shimmer placeholder and the banner view from the
        // inflated layout.
        AdConstants.loadBannerAd(MainActivity.this, binding.includedMain.frmMainBannerView, binding.includedMain.frmShimmer, binding.includedMain.bannerView);

        InitView();
    }

    private void setOnClick() {
        // All tab and drawer entries share the single onClick(View) below, which closes the drawer
        // before dispatching on the view id.
        binding.includedMain.llKey.setOnClickListener(this::onClick);
        binding.includedMain.llPreview.setOnClickListener(this::onClick);
        binding.llpro.setOnClickListener(this::onClick);
        binding.llBackup.setOnClickListener(this::onClick);
        binding.llDelete.setOnClickListener(this::onClick);
        binding.llRateus.setOnClickListener(this::onClick);
        binding.llPolicy.setOnClickListener(this::onClick);
        binding.llShare.setOnClickListener(this::onClick);
        binding.llServices.setOnClickListener(this::onClick);

        // This is the drawer's own toolbar, not includedMain.toolbar; its navigation button only
        // closes the drawer.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCloseDrawer(false);
            }
        });
    }

    /**
     * True opens and false closes the start drawer; each branch checks the current state first, so
     * a repeated call changes nothing.
     */
    private void openCloseDrawer(boolean flag) {
        if (flag) {
            if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.openDrawer(GravityCompat.START);
            }
        } else {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawers();
            }
        }
    }

    /**
     * Both fragments are added once to the same container, and the preview starts hidden. Tabs
     * switch by show and hide, so each fragment keeps its state. After a recreation, such as a
     * rotation, the manager has restored both; those are kept and the key tab is shown again.
     */
    private void InitFragments() {
        // Fresh instances are made even on recreation; the branch below swaps in the restored
        // ones.
        previewFragment = new PreviewFragment();
        keyFragment = new KeyFragment();
        fm = getSupportFragmentManager();
        // Tag "1" is always the key fragment and "2" the preview, so finding "1" means both were
        // restored.
        if (fm.findFragmentByTag("1") != null) {
            keyFragment = (KeyFragment) fm.findFragmentByTag("1");
            previewFragment = (PreviewFragment) fm.findFragmentByTag("2");
            fm.beginTransaction().show(keyFragment).hide(previewFragment).commit();
            activeFragment = keyFragment;
            return;
        }

        // Two separate transactions add both fragments; the preview is added hidden so switching
        // tabs never needs another add.
        fm.beginTransaction().add(R.id.llFrmTab, keyFragment, "1").show(keyFragment).commit();
        activeFragment = keyFragment;
        fm.beginTransaction().add(R.id.llFrmTab, previewFragment, "2").hide(previewFragment).commit();
    }

    /**
     * Does anything only while the key tab is active. Inside a folder the title becomes the last
     * segment of rootFoldername, and navigation goes back one level; at the root the title is the
     * app name and navigation opens the drawer.
     */
    public void SetUpToolbar() {
        if (activeFragment instanceof KeyFragment) {
            if (!TextUtils.isEmpty(keyFragment.rootFolderPath)) {
                if (actionBar != null) {
                    // Example: "Work/Mail/" splits to ["Work","Mail"] because Java drops trailing
                    // empty strings, so the title is "Mail".
                    String[] names = keyFragment.rootFoldername.split("/");
                    String folderName = names[names.length - 1];
                    actionBar.setTitle(folderName);
                }
                binding.includedMain.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back_svg));
                binding.includedMain.toolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_instant_name));
                binding.includedMain.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });

            } else {
                binding.includedMain.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_menu_dw));
                binding.includedMain.toolbar.setTitle(getResources().getString(R.string.app_name));
                binding.includedMain.toolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_instant_name));
                binding.includedMain.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openCloseDrawer(true);
                    }
                });
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.action_main, menu);
        edit = menu.findItem(R.id.action_edit);
        openSetting = menu.findItem(R.id.action_open);
        select = menu.findItem(R.id.action_select);

        move = menu.findItem(R.id.action_move);
        delete = menu.findItem(R.id.action_delete);
        save = menu.findItem(R.id.action_save);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        switch (id) {
            // Leaves selection mode: every selected item is unmarked and the list cleared, then
            // IsNormalMode is flipped back and the normal menu restored.
            case R.id.action_save:
                for (KeyFolder folder : keyFragment.selectKeyList) {
                    folder.setSelected(false);
                }
                keyFragment.selectKeyList.clear();
                keyFragment.isMultiSelect = false;
                IsNormalMode = !IsNormalMode;
                isOpen = false;
                SetIconMenu();
                return true;
            case R.id.action_move:
                openMoveDialog();
                return true;
            // This case ends with break, so it still returns the superclass result after handling.
            case R.id.action_delete:
                if (keyFragment.selectKeyList.isEmpty()) {
                    Toast.makeText(this, "Select any one Item for delete", Toast.LENGTH_SHORT).show();
                } else {
                    keyFragment.MultiDeleteDialog();
                }
                break;
            // Enters selection mode; isOpen lets onBackPressed leave it again.
            case R.id.action_select:
                IsNormalMode = !IsNormalMode;
                isOpen = true;
                SetIcon();
                return true;
            case R.id.action_edit:
                // Set before OpenFolderDialog runs, so the flag is already true while the dialog
                // is built.
                isUpdate = true;
                keyFragment.OpenFolderDialog();
                return true;
            case R.id.action_open:
                // Opens the system input method settings; the flag starts it in a new task.
                Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the move sheet. The folder list is filled first, and the sheet is shown only when
     * both a folder exists and something is selected; otherwise a toast appears and the sheet
     * stays hidden. Cancelling in any way empties the chosen target.
     */
    private void openMoveDialog() {
        moveBinding = DialogMoveBinding.inflate(LayoutInflater.from(MainActivity.this), null, false);
        final BottomSheetDialog dialog = new BottomSheetDialog(MainActivity.this, R.style.DialogStyle);
        dialog.setContentView(moveBinding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                SelectedFolderModalList.clear();
            }
        });
        // Must follow the inflate above, because AttachFolderList writes into moveBinding.
        AttachFolderList();


        if (folderModalList.size() > 0 && keyFragment.selectKeyList.size() > 0) {
            dialog.show();
        } else {
            Toast.makeText(getApplicationContext(), "Please select File or Folder not Exist.", Toast.LENGTH_SHORT).show();
        }

        moveBinding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectedFolderModalList.clear();
                dialog.cancel();

            }
        });

        // Each selected item goes into the single chosen folder. Folders get a new parent id and
        // keys a new refFolderId, and each moved item leaves the visible list. With no target
        // chosen, the loop does nothing, but the selection is still cleared and the mode left.
        moveBinding.llMove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (FolderModal folderModal : SelectedFolderModalList) {
                    for (KeyFolder folder : keyFragment.selectKeyList) {
                        if (folder.isFolder()) {
                            // The count is read per folder because moves change no rows' total,
                            // only parents.
                            int count = database.folderDAO().getCount();
                            // When the folder table holds exactly one folder, or the target is
                            // the folder itself or inside it, that folder is not moved. The dialog
                            // is dismissed, but the loop still handles the remaining selected items.
                            if (count != 1 && !isSelfOrInside(folderModal.getFolderId(), folder.getKeyModal().getKeyId())) {
                                database.folderDAO().updateFolderParentId(folderModal.getFolderId(), folder.getKeyModal().getKeyId());
                                keyFragment.keyFolderList.remove(folder);
                            } else {
                                Toast.makeText(getApplicationContext(), "parent folder can't move", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();

                            }

                        } else {
                            // Keys are moved by rewriting their folder reference and saving the
                            // whole model.
                            folder.getKeyModal().setRefFolderId(folderModal.getFolderId());
                            database.keyDAO().Update(folder.getKeyModal());
                            keyFragment.keyFolderList.remove(folder);
                        }
                    }
                }
                SelectedFolderModalList.clear();
                keyFragment.keyAdapter.notifyDataSetChanged();
                dialog.cancel();

                // Same exit from selection mode as the save action, so the menu returns to normal
                // after every move.
                for (KeyFolder folder : keyFragment.selectKeyList) {
                    folder.setSelected(false);
                }
                keyFragment.selectKeyList.clear();
                keyFragment.isMultiSelect = false;
                IsNormalMode = !IsNormalMode;
                isOpen = false;
                SetIconMenu();


            }
        });
    }


    /**
     * True when the target is the folder itself or lies anywhere below it, found by walking up the
     * target's parents in folderModalList. A folder moved there could no longer be reached.
     */
    private boolean isSelfOrInside(String targetId, String folderId) {
        // Walks from the target up through parent ids. Example with A (parent ""), B (parent A), C
        // (parent B): moving A into C visits C, B, then A and returns true. Moving C into A visits
        // A, then "" stops the loop and it returns false.
        String id = targetId;
        // The step limit of size+1 ends the walk even if parent ids form a loop; an empty or null
        // id means the top was reached.
        for (int step = 0; step <= folderModalList.size() && !TextUtils.isEmpty(id); step++) {
            if (id.equals(folderId)) return true;
            String parentId = "";
            for (FolderModal folderModal : folderModalList) {
                // An id missing from the list leaves parentId empty, which ends the walk.
                if (folderModal.getFolderId().equals(id)) parentId = folderModal.getParentId();
            }
            id = parentId;
        }
        return false;
    }

    /**
     * Reloads every folder from the database and builds a new adapter each time the move sheet
     * opens, so targets reflect the latest moves and deletes.
     */
    public void AttachFolderList() {
        folderModalList.clear();
        folderModalList.addAll(database.folderDAO().getAllFolder());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MainActivity.this, LinearLayoutManager.VERTICAL, false);
        moveBinding.rvFolders.setLayoutManager(linearLayoutManager);
        folderAdapter = new FolderAdapter(this, folderModalList, SelectedFolderModalList, new ItemClick() {
            @Override
            public void onItemClick(int pos) {
                // Single choice: tapping the chosen folder unselects it, and tapping another
                // replaces it.
                if (SelectedFolderModalList.contains(folderModalList.get(pos))) {
                    SelectedFolderModalList.remove(folderModalList.get(pos));
                } else {
                    SelectedFolderModalList.clear();
                    SelectedFolderModalList.add(folderModalList.get(pos));
                }

                folderAdapter.notifyDataSetChanged();


            }
        });
        moveBinding.rvFolders.setAdapter(folderAdapter);
        // With no folders, the list is hidden and the empty-state image is loaded instead.
        if (folderModalList.size() > 0) {
            moveBinding.rvFolders.setVisibility(View.VISIBLE);
            moveBinding.noData.setVisibility(View.GONE);
        } else {
            moveBinding.rvFolders.setVisibility(View.GONE);
            moveBinding.noData.setVisibility(View.VISIBLE);

            Glide.with(moveBinding.noData)
                    .load(R.drawable.pro1)
                    .into(moveBinding.imgNoData);
        }


    }


    /**
     * Switches the menu to selection mode. Only edit is null-checked, since onCreateOptionsMenu
     * sets all six items together. The adapter refresh and recycler re-attach let items redraw for
     * the new mode.
     */
    private void SetIcon() {
        if (edit != null) {
            edit.setVisible(false);
            openSetting.setVisible(false);
            select.setVisible(false);
            move.setVisible(true);
            delete.setVisible(true);
            save.setVisible(true);
        }
        keyFragment.keyAdapter.notifyDataSetChanged();
        keyFragment.AttachRecyclerView();
    }

    /**
     * Restores the normal menu; edit is always hidden here, and PerformActionKey shows it again
     * when a folder is open.
     */
    public void SetIconMenu() {
        if (edit != null) {
            edit.setVisible(false);
            openSetting.setVisible(true);
            select.setVisible(true);
            move.setVisible(false);
            delete.setVisible(false);
            save.setVisible(false);
        }
        keyFragment.keyAdapter.notifyDataSetChanged();
        keyFragment.AttachRecyclerView();
    }

    /**
     * No-op when the fragment is already active; otherwise show and hide go in one transaction, so
     * both tabs keep their state.
     */
    public void showFragments(Fragment fragment) {
        if (!activeFragment.equals(fragment)) {
            fm.beginTransaction().show(fragment).hide(activeFragment).commit();
            activeFragment = fragment;
        }
    }

    /**
     * Refreshes the toolbar before reloading the list for tempfolderId.
     */
    public void getData() {
        SetUpToolbar();
        keyModalList.clear();
        List<KeyFolder> allKey = database.keyDAO().getAllKey(tempfolderId);
        keyModalList.addAll(allKey);

    }


    /**
     * Confirmation dialog for erasing all data, widened to full screen width on a transparent
     * background.
     */
    private void openDeleteDialog() {
        deleteBinding = DialogDeleteBinding.inflate(LayoutInflater.from(MainActivity.this), null, false);
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.setContentView(deleteBinding.getRoot());
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();


        deleteBinding.ImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        deleteBinding.imgDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clear the data
                database.keyDAO().DeleteAllKeys();
                database.folderDAO().DeleteAllFolders();
                // The database is already emptied, so the in-memory list is cleared and the empty
                // view updated to match.
                keyFragment.keyFolderList.clear();
                keyFragment.keyAdapter.notifyDataSetChanged();
                keyFragment.updateNoDataView();
                dialog.dismiss();
            }
        });


    }

    /**
     * The local binding hides the activity's field of the same name inside this method.
     */
    private void openBackupDialog() {
        DialogBackupRestoreBinding binding = DialogBackupRestoreBinding.inflate(LayoutInflater.from(MainActivity.this), null, false);
        final BottomSheetDialog dialog = new BottomSheetDialog(MainActivity.this, R.style.DialogStyle);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);

        dialog.show();

        binding.ImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        binding.takeDriveBackup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs a backup with writeToLocalDevice false and closes the sheet at once;
                // results arrive through the callback in backupData.
                backupData(false);
                dialog.cancel();
            }
        });

        binding.restoreDriveBackup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the restore list; the key fragment reloads only if that screen returns OK
                // and sets the boolean extra "backupScuccess" to true.
                activityLauncher.launch(new Intent(MainActivity.this, RestoreDriveListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), result -> {

                    if (result.getResultCode() == Activity.RESULT_OK) {
                        boolean isSuccess = result.getData().getBooleanExtra("backupScuccess", false);
                        if (isSuccess) {
                            keyFragment.refreshFragment();
                        }
                    }
                });
                dialog.cancel();
            }
        });


    }


    /**
     * Hands the work to BackupRestore with the progress dialog; the callback only toasts success
     * or failure, and the row list callback is left empty.
     */
    private void backupData(boolean writeToLocalDevice) {

        backupRestore.backupRestore(progressDialog, writeToLocalDevice, true, null, false, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean backupSuccess) {
                if (backupSuccess)
                    Toast.makeText(MainActivity.this, "Data Exportted successfully", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(MainActivity.this, "Data Exportted Failed", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> backupRows) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // The drawer is closed first for every click, including the tab switches.
        openCloseDrawer(false);

        switch (view.getId()) {
            case R.id.llKey:
                // Returning to the key tab always drops any selection and forces normal mode,
                // rather than toggling it.
                showFragments(keyFragment);
                keyFragment.updateNoDataView();

                for (KeyFolder folder : keyFragment.selectKeyList) {
                    folder.setSelected(false);
                }
                keyFragment.selectKeyList.clear();
                keyFragment.isMultiSelect = false;
                IsNormalMode = true;
                isOpen = false;
                PerformActionKey();
                break;
            case R.id.llPreview:
                showFragments(previewFragment);
                // Preview data is reloaded on every switch, so it reflects edits made in the key
                // tab.
                previewFragment.getData();
                previewFragment.updateNoDataView();
                PerformActionPreview();
                break;
            case R.id.llpro:
                startActivity(new Intent(MainActivity.this, PremiumActivity.class));
                break;
            case R.id.llBackup:
                openBackupDialog();
                break;
            case R.id.llDelete:
                openDeleteDialog();
                break;
            case R.id.llRateus:

                Constants.showDialogRateAction(MainActivity.this);
                break;
            case R.id.llPolicy:
                Constants.openUrl(MainActivity.this, Constants.PRIVACY_POLICY_URL);
                break;
            case R.id.llShare:
                Constants.shareapp(MainActivity.this);
                break;
            case R.id.llServices:
                Constants.openUrl(MainActivity.this, Constants.TERMS_OF_SERVICE_URL);
                break;
        }
    }

    /**
     * Marks the key tab as selected and sets rootlayout to follow keyFragment.isOpen. It picks the
     * menu for the current mode, then shows edit only inside a folder. It needs the menu created,
     * since edit is used without a null check.
     */
    private void PerformActionKey() {

        binding.includedMain.txtKey.setTextColor(getResources().getColor(R.color.addButton));
        binding.includedMain.ViewKey.setVisibility(View.VISIBLE);
        binding.includedMain.txtPreview.setTextColor(getResources().getColor(R.color.font2));
        binding.includedMain.ViewPreview.setVisibility(View.INVISIBLE);

        if (keyFragment instanceof KeyFragment) {
            if (!keyFragment.isOpen) {
                binding.includedMain.rootlayout.setVisibility(View.GONE);
            } else {
                binding.includedMain.rootlayout.setVisibility(View.VISIBLE);
            }
        }
        if (!IsNormalMode) {
            SetIcon();
        } else {
            SetIconMenu();
        }

        if (tempfolderId.equals("")) {
            edit.setVisible(false);
        } else {
            edit.setVisible(true);
        }


    }

    /**
     * Marks the preview tab, clears its text, hides its back icon and hides every menu item. Any
     * open fab on the key tab is closed.
     */
    private void PerformActionPreview() {
        binding.includedMain.txtKey.setTextColor(getResources().getColor(R.color.font2));
        binding.includedMain.ViewKey.setVisibility(View.INVISIBLE);

        binding.includedMain.txtPreview.setTextColor(getResources().getColor(R.color.addButton));
        binding.includedMain.ViewPreview.setVisibility(View.VISIBLE);

        binding.includedMain.rootlayout.setVisibility(View.GONE);


        previewFragment.binding.icBack.setVisibility(View.GONE);
        previewFragment.binding.etPreview.setText("");
        edit.setVisible(false);
        openSetting.setVisible(false);
        select.setVisible(false);
        move.setVisible(false);
        delete.setVisible(false);
        save.setVisible(false);
        keyFragment.closeFabIfOpen();
    }

    @Override
    public void onBackPressed() {

        // reset the selection state of all selected items
        try {
            for (KeyFolder folder : keyFragment.selectKeyList) {
                folder.setSelected(false);
            }
            keyFragment.selectKeyList.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            openCloseDrawer(false);
        } else if (activeFragment == previewFragment) {
            showFragments(keyFragment);
            PerformActionKey();
        } else if (keyFragment instanceof KeyFragment) {
            if (keyFragment.isOpen) {
                keyFragment.closeFabIfOpen();
            } else if (isOpen) {
                isOpen = false;
                keyFragment.selectKeyList.clear();
                keyFragment.isMultiSelect = false;
                IsNormalMode = !IsNormalMode;
                SetIconMenu();
            } else {
                if (!TextUtils.isEmpty(keyFragment.rootFolderPath)) {
                    // Both paths end with "/", so the trailing one is cut first and lastIndexOf
                    // then finds the parent separator. Example: "a/b/" becomes "a/b", folderId "a"
                    // and tempfolderId "a", and the path ends as "a/"; a name "Work/Mail/" ends as
                    // "Work/".
                    keyFragment.rootFolderPath = keyFragment.rootFolderPath.substring(0, keyFragment.rootFolderPath.length() - 1);
                    keyFragment.rootFoldername = keyFragment.rootFoldername.substring(0, keyFragment.rootFoldername.length() - 1);

                    int position = keyFragment.rootFolderPath.lastIndexOf("/");
                    int pos = keyFragment.rootFoldername.lastIndexOf("/");
                    if (position != -1 && pos != -1) {
                        folderId = keyFragment.rootFolderPath.substring(0, position);

                        String[] split = keyFragment.rootFolderPath.split("/");
                        // When only one segment remains, that segment is the folder to open.
                        if (split.length == 1) {
                            tempfolderId = split[0];
                        } else {
                            tempfolderId = split[split.length - 2];
                        }

                        folderName = keyFragment.rootFoldername.substring(0, pos) + "/";
                        edit.setVisible(true);
                    } else {
                        folderId = "";
                        tempfolderId = "";
                        folderName = "";
                        edit.setVisible(false);
                    }

                    // Replacing the whole string leaves just folderId plus "/". For the top level
                    // that is "/", which the check below turns into empty strings.
                    keyFragment.rootFolderPath = keyFragment.rootFolderPath.replace(keyFragment.rootFolderPath, folderId) + "/";
                    keyFragment.rootFoldername = keyFragment.rootFoldername.replace(keyFragment.rootFoldername, folderName);
                    if (folderId.equals("/") || keyFragment.rootFolderPath.equals("/") || folderName.equals("/") || keyFragment.rootFoldername.equals("/")) {
                        folderId = "";
                        folderName = "";
                        keyFragment.rootFolderPath = "";
                        keyFragment.rootFoldername = "";
                    }
                    // Reloads the fragment for the new path; the toolbar follows through its own
                    // refresh.
                    keyFragment.getData();

                } else {
                    folderId = "";
                    folderName = "";
                    if (isOpen) {
                        isOpen = false;
                        for (KeyFolder folder : keyFragment.selectKeyList) {
                            folder.setSelected(false);
                        }
                        keyFragment.isMultiSelect = false;
                        IsNormalMode = !IsNormalMode;
                        SetIconMenu();
                    } else if (!AppPref.IsRateUs(MainActivity.this) && !SplashActivity.isRatedFlag) {
                        SplashActivity.isRated = false;
                        Constants.showDialogRate(MainActivity.this, true);
                        AppPref.setIsRateUs(MainActivity.this, true);
                    } else if (!AppPref.ShowRateUs(MainActivity.this) && SplashActivity.isRated) {
                        SplashActivity.isRated = false;
                        SplashActivity.isRatedFlag = true;
                        Constants.showDialogRateAction(MainActivity.this);
                    } else {
                        super.onBackPressed();
                    }
                }

            }
        }
    }

    private void presentShowcaseSequence() {

        ShowcaseConfig config = new ShowcaseConfig();
        // Configured with a 500 ms delay and SHOWCASE_ID, then started; the item-shown listener
        // does nothing.
        config.setDelay(500); // half second between each showcase view

        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(MainActivity.this, SHOWCASE_ID);
        sequence.setOnItemShownListener(new MaterialShowcaseSequence.OnSequenceItemShownListener() {
            @Override
            public void onShow(MaterialShowcaseView itemView, int position) {

            }
        });

        sequence.setConfig(config);

        sequence.start();

    }


    /**
     * Skips loading when the app is ad-free. It reads mainContext, so onCreate sets that first. On
     * success it stores the ad and attaches the callback; on failure the reference stays null.
     */
    public static void LoadAd() {
        try {
            if (AppPref.getIsAdfree()) {

            } else {
                Log.d("Loadad", "called");
                FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        admob_interstitial = null;
                        // A dismissed or failed ad both continue through BackScreen, which calls
                        // the listener and loads the next ad.
                        BackScreen();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        BackScreen();

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Cleared as soon as the ad appears, so the same ad object is never shown
                        // twice.
                        admob_interstitial = null;

                    }
                };
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(mainContext, AdConstants.AD_Full, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        admob_interstitial = interstitialAd;
                        admob_interstitial.setFullScreenContentCallback(fullScreenContentCallback);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        admob_interstitial = null;
                        super.onAdFailedToLoad(loadAdError);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls the waiting listener, then loads a new ad only while adCount is below adLimit and none
     * is held; once the limit is reached, no more loads happen.
     */
    private static void BackScreen() {
        if (mAdBackScreenListener != null) {
            mAdBackScreenListener.BackScreen();
        }

        if (AdConstants.adCount < AdConstants.adLimit) {
            if (admob_interstitial == null) {
                LoadAd();
            }
        }
    }

    /**
     * Shows the ad only when one is loaded and adShown is even. Example: adShown 0 with an ad
     * ready shows it and sets adShown 1 and adCount 1. The next call sees 1, odd, so it goes
     * straight to BackScreen and sets adShown 2.
     */
    public static void BackPressedAd(Activity context, adBackScreenListener adBackScreenListener) {
        mAdBackScreenListener = adBackScreenListener;
        if (admob_interstitial == null || AdConstants.adShown % 2 != 0) {
            AdConstants.adShown = AdConstants.adShown + 1;
            BackScreen();
        } else {
            try {
                // When shown, the listener runs later from the dismiss callback; if show throws,
                // BackScreen runs at once. The counters still increase either way.
                admob_interstitial.show(context);

            } catch (Exception e) {
                BackScreen();
            }
            AdConstants.adCount = AdConstants.adCount + 1;
            AdConstants.adShown = AdConstants.adShown + 1;
        }
    }

}
