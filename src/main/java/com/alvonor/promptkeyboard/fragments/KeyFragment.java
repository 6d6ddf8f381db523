/*
 * Shows the keys and folders of the current folder in a list and lets the user open folders, edit
 * or add keys, add or rename coloured folders, and delete one or several rows. The row list is the
 * same object as MainActivity.keyModalList, and MainActivity.tempfolderId names the folder on
 * screen; getData and refreshFragment reload that list from the database for this id. Tapping a
 * row either moves into a folder or launches AddKeyActivity, and its result patches the list in
 * place. Deleting a folder goes through deletKeysFolders, which recurses into child folders before
 * removing the folder itself.
 */
package com.alvonor.promptkeyboard.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alvonor.promptkeyboard.Database.AppDatabase;
import com.alvonor.promptkeyboard.R;
import com.alvonor.promptkeyboard.activity.AddKeyActivity;
import com.alvonor.promptkeyboard.activity.MainActivity;
import com.alvonor.promptkeyboard.activity.PremiumActivity;
import com.alvonor.promptkeyboard.activity.SplashActivity;
import com.alvonor.promptkeyboard.adapter.ColorPickerAdapter;
import com.alvonor.promptkeyboard.adapter.KeyAdapter;
import com.alvonor.promptkeyboard.baseclass.BetterActivityResult;
import com.alvonor.promptkeyboard.databinding.ColorDialogBinding;
import com.alvonor.promptkeyboard.databinding.DialogAddFolderBinding;
import com.alvonor.promptkeyboard.databinding.DialogDeleteBinding;
import com.alvonor.promptkeyboard.databinding.FragmentKeyBinding;
import com.alvonor.promptkeyboard.interfaces.ItemClick;
import com.alvonor.promptkeyboard.interfaces.ItemLongClick;
import com.alvonor.promptkeyboard.modal.FolderModal;
import com.alvonor.promptkeyboard.modal.KeyFolder;
import com.alvonor.promptkeyboard.utils.AppPref;
import com.alvonor.promptkeyboard.utils.Constants;
import com.alvonor.promptkeyboard.utils.ItemMoveCallback;

import java.util.ArrayList;
import java.util.List;

public class KeyFragment extends Fragment {

    /**
     * Inflated in onCreateView, so every method that touches a view must run after the view
     * exists.
     */
    FragmentKeyBinding binding;
    /**
     * This is the host activity, cast to MainActivity throughout, so the fragment only works when
     * hosted by MainActivity.
     */
    Context context;
    AppDatabase database;
    /**
     * Replaced in onCreateView by MainActivity.keyModalList, so adds, removes and clears here also
     * change the activity's list. The adapter holds the same reference, so every change must be
     * followed by a notify call.
     */
    public List<KeyFolder> keyFolderList = new ArrayList<>();
    /**
     * Rows picked in multi-select mode. The adapter receives this list at construction, and it is
     * emptied after a multi-delete.
     */
    public List<KeyFolder> selectKeyList = new ArrayList<>();
    public KeyAdapter keyAdapter;
    ItemTouchHelper touchHelper;
    /**
     * Once true, a tap toggles a row's selection instead of opening it.
     */
    public boolean isMultiSelect = false;
    /**
     * Created together with the fragment; each launch call supplies its own result callback.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * Id of the last tapped row. It is only appended to rootFolderPath when that row is a folder.
     */
    String folderId = "";
    /**
     * Ids of the folders opened from the root, each followed by "/". For example, opening a1 and
     * then b2 gives "a1/b2/". Empty means the root is shown.
     */
    public String rootFolderPath = "";
    /**
     * Folder titles in the same form as rootFolderPath. The update dialog uses the last segment as
     * the folder name.
     */
    public String rootFoldername = "";
    private Animation fab_open, fab_close, fab_anticlock, fab_clock; // animations
    /**
     * OpenFab sets this and CloseFab clears it. The add button and closeFabIfOpen read it.
     */
    public boolean isOpen = false;
    /**
     * Overlay that lives in the activity layout. It is always shown or hidden together with
     * binding.rootlayout.
     */
    public RelativeLayout rootlayout;
    /**
     * Holds the row just opened, the folder being updated, or the new folder being built.
     * OpenColorDialog reads and writes its colour.
     */
    public KeyFolder keyFolder;
    FolderModal folderModal;
    /**
     * finalColor is the colour confirmed in the colour sheet and is reset to null each time the
     * folder dialog opens, so null means nothing was picked. color holds the tapped choice until
     * Done is pressed. UpdatedColor is the colour of the folder being renamed.
     */
    String finalColor = "#567df4", color = "", UpdatedColor;
    List<FolderModal> deletefolderList = new ArrayList<>();
    /**
     * Kept as a field so the colour sheet can tint the preview inside the folder dialog.
     */
    DialogAddFolderBinding folderBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_key, container, false);
        View view = binding.getRoot();
        context = getActivity();
        closeFabIfOpen();
        database = AppDatabase.getInstance(context);
        // The list is shared with the activity, not copied, so the activity sees every change the
        // fragment makes.
        keyFolderList = ((MainActivity) context).keyModalList;
        fab_close = AnimationUtils.loadAnimation(context, R.anim.fb_close);
        fab_open = AnimationUtils.loadAnimation(context, R.anim.fb_open);
        fab_clock = AnimationUtils.loadAnimation(context, R.anim.fb_clock);
        fab_anticlock = AnimationUtils.loadAnimation(context, R.anim.fb_anticlock);
        // Looked up on the activity because this overlay lies outside the fragment's own view.
        rootlayout = ((MainActivity) context).findViewById(R.id.rootlayout);
        // Runs after the animations and rootlayout are loaded, because the listeners it installs
        // use them.
        InitView();
        return view;
    }

    private void InitView() {
        // Runs before the adapter exists; it only reads keyFolderList and the binding.
        updateNoDataView();
        setOnClick();
        setAdapter();
    }

    /**
     * Builds the adapter with three callbacks: a tap, a long press that asks to delete the row,
     * and a third callback that switches on multi-select and toggles the row.
     */
    private void setAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.recyclerviewKey.setLayoutManager(layoutManager);

        keyAdapter = new KeyAdapter(context, keyFolderList, selectKeyList, new ItemClick() {
            @Override
            public void onItemClick(int pos) {

                if (isMultiSelect) { // multiselect true

                    // multiSelectList already notifies the adapter, so the notify on the next line
                    // refreshes the same row a second time.
                    multiSelectList(keyFolderList.get(pos), pos); // add single item ...
                    keyAdapter.notifyItemChanged(pos);
                } else {

                    folderId = keyFolderList.get(pos).getKeyModal().getKeyId();
                    keyFolder = keyFolderList.get(pos);

                    // Visibility depends on tempfolderId as it was before this tap: at the root
                    // (null) the edit item is hidden, and inside a folder it is shown.
                    // tempfolderId only changes below, and only when the tapped row is a folder.
                    if (((MainActivity) context).tempfolderId == null) {
                        ((MainActivity) context).edit.setVisible(false);
                    } else {
                        ((MainActivity) context).edit.setVisible(true);
                    }
                    // For a folder, its id and title are added to the path strings, it becomes the
                    // current folder, and the list is reloaded for it. For a key, the key opens in
                    // AddKeyActivity.
                    if (keyFolder.isFolder()) {

                        rootFolderPath += folderId + "/";
                        rootFoldername += keyFolder.getKeyModal().getTitle() + "/";
                        ((MainActivity) context).tempfolderId = folderId;
                        getData();
                    } else {
                        // The tapped row is sent as "MODAL". The callback runs after the editor
                        // closes, with any result.
                        activityLauncher.launch(new Intent(context, AddKeyActivity.class).putExtra("MODAL", keyFolderList.get(pos)), result -> {
                            // A key with an empty ref folder id sits at the root, so the edit item
                            // is hidden again.
                            if (keyFolderList.get(pos).getKeyModal().getRefFolderId().isEmpty()) {
                                ((MainActivity) context).edit.setVisible(false);
                            }
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                Intent data = result.getData();
                                if (data != null) {
                                    KeyFolder keyModal = data.getParcelableExtra("MODAL");
                                    boolean isEdit = data.getBooleanExtra("isChange", false);
                                    // Only when the editor reports isChange is the row at the same
                                    // position replaced with the returned KeyFolder. The list is
                                    // not reloaded from the database.
                                    if (isEdit) {
                                        keyFolderList.set(pos, keyModal);
                                        keyAdapter.notifyItemChanged(pos);
                                    }
                                }
                            }
                        });
                    }
                }
            }
        }, new ItemLongClick() {
            @Override
            public void onItemLongClick(int position) {

                OpenDeleteDialog(position);
            }
        }, new ItemClick() {
            @Override
            public void onItemClick(int pos) {

                // Switches the fragment into multi-select mode and toggles the row that started
                // it.
                isMultiSelect = true;
                multiSelectList(keyFolderList.get(pos), pos);
            }
        });

        binding.recyclerviewKey.setAdapter(keyAdapter);

        // The touch helper is built here but not attached. AttachRecyclerView attaches or detaches
        // it depending on the mode.
        ItemMoveCallback callback = new ItemMoveCallback(keyAdapter);
        touchHelper = new ItemTouchHelper(callback);
        binding.recyclerviewKey.setAdapter(keyAdapter);
        updateNoDataView();
    }

    /**
     * Toggles membership using contains, which relies on KeyFolder equality. The selected flag
     * mirrors membership so the adapter can draw it, and set(position, item) writes the same
     * object back. Selection only changes while isMultiSelect is true, but the row is notified in
     * every case.
     */
    private void multiSelectList(KeyFolder item, int position) {

        if (isMultiSelect) {
            if (selectKeyList.contains(item)) {
                selectKeyList.remove(item);
                item.setSelected(false);
                keyFolderList.set(position, item);
            } else {
                selectKeyList.add(item);
                item.setSelected(true);
                keyFolderList.set(position, item);
            }
        }
        keyAdapter.notifyItemChanged(position);
    }

    /**
     * Asks for confirmation, then deletes every selected row from the database and from the list.
     */
    public void MultiDeleteDialog() {

        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        Dialog deleteDialog = new Dialog(context);
        deleteDialog.setContentView(binding.getRoot());
        deleteDialog.setCancelable(true);
        Window window = deleteDialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            deleteDialog.getWindow().setGravity(Gravity.CENTER);
            deleteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        deleteDialog.show();

        binding.ImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog.dismiss();
            }
        });


        binding.imgDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The index is recomputed on every pass because each removal shifts the later rows
                // down. The same index is then used for the adapter notification.
                for (int i = 0; i < selectKeyList.size(); i++) {

                    int index = keyFolderList.indexOf(selectKeyList.get(i));

                    // Folders go through deletKeysFolders so their subfolders and keys go too. A
                    // plain key is deleted on its own through keyDAO.
                    if (keyFolderList.get(index).isFolder()) {
                        deletKeysFolders(keyFolderList.get(index).getKeyModal().getKeyId());

                    } else {
                        database.keyDAO().Delete(keyFolderList.get(index).getKeyModal());
                    }

                    keyFolderList.remove(index);
                    keyAdapter.notifyItemRemoved(index);
                }

                // Emptied only after the loop, because the loop walks this list by index.
                // isMultiSelect is left unchanged.
                selectKeyList.clear();

                deleteDialog.dismiss();
                updateNoDataView();
            }
        });
    }

    public void AttachRecyclerView() {
        // Drag reordering is enabled only when MainActivity.IsNormalMode is false. Passing null
        // detaches the helper again.
        if (!MainActivity.IsNormalMode) {
            touchHelper.attachToRecyclerView(binding.recyclerviewKey);
        } else {
            touchHelper.attachToRecyclerView(null);
        }
    }

    /**
     * SetUpToolbar runs first so the toolbar matches the new tempfolderId. The list is then
     * refilled in place with clear and addAll, which keeps the reference shared with the activity
     * and the adapter.
     */
    public void getData() {
        ((MainActivity) context).SetUpToolbar();
        keyFolderList.clear();
        keyFolderList.addAll(database.keyDAO().getAllKey(((MainActivity) context).tempfolderId));
        keyAdapter.notifyDataSetChanged();
        updateNoDataView();
    }

    /**
     * Performs the same reload as getData but leaves the toolbar alone.
     */
    public void refreshFragment() {
        keyFolderList.clear();
        keyFolderList.addAll(database.keyDAO().getAllKey(((MainActivity) context).tempfolderId));
        keyAdapter.notifyDataSetChanged();
        updateNoDataView();
    }

    private void setOnClick() {

        // Any touch on this overlay hides both overlays and collapses the add menu. Returning
        // false lets the touch go on to the views beneath.
        binding.rootlayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                rootlayout.setVisibility(View.GONE);
                binding.rootlayout.setVisibility(View.GONE);

                closeFabIfOpen();
                return false;
            }
        });

        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add button toggles the menu: both overlays are shown or hidden, and the open
                // or close animations play.
                if (isOpen) {

                    rootlayout.setVisibility(View.GONE);
                    binding.rootlayout.setVisibility(View.GONE);
                    CloseFab();
                } else {
                    rootlayout.setVisibility(View.VISIBLE);
                    binding.rootlayout.setVisibility(View.VISIBLE);
                    OpenFab();

                }
            }
        });

        binding.llAddKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When the app is not ad-free and the count from getKeyCount has reached
                // Constants.limit, PremiumActivity opens instead and no editor is launched. For
                // example, with a count equal to the limit, the method returns here.
                if (!AppPref.getIsAdfree()) {
                    if (database.keyDAO().getKeyCount() >= Constants.limit) {

                        startActivity(new Intent(getActivity().getApplicationContext(), PremiumActivity.class));
                        return;
                    }
                }

                // At the root, the id of a previously tapped row is discarded. The new key is filed
                // under the folder shown.
                if (TextUtils.isEmpty(rootFolderPath)) {
                    folderId = "";
                }


                // The editor receives the current folder id as "folderId"; at the root this is
                // null. On RESULT_OK with isChange, the returned KeyFolder is added to the end of
                // the shared list.
                activityLauncher.launch(new Intent(context, AddKeyActivity.class).putExtra("folderId", ((MainActivity) context).tempfolderId), result -> {

                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            keyFolder = data.getParcelableExtra("MODAL");
                            boolean isEdit = data.getBooleanExtra("isChange", false); // add...
                            if (isEdit) {
                                keyFolderList.add(keyFolder);
                                keyAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    // Runs for every result, including a cancelled editor.
                    updateNoDataView();
                });

                // The menu collapses right after the launch; the result callback runs later.
                closeFabIfOpen();

            }
        });


        binding.llAddFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((MainActivity) context).isUpdate = false;
                OpenFolderDialog();
                closeFabIfOpen();


            }
        });
    }

    /**
     * Hides both overlays and collapses the menu, for callers outside this fragment.
     */
    public void close() {
        rootlayout.setVisibility(View.GONE);
        binding.rootlayout.setVisibility(View.GONE);
        closeFabIfOpen();
    }

    /**
     * Builds a dialog that creates a folder, or renames and recolours the current one, depending
     * on MainActivity.isUpdate. Touching outside the dialog does not close it.
     */
    public void OpenFolderDialog() {

        folderBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_folder, null, false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(folderBinding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // Each dialog starts with no colour picked.
        finalColor = null;
        if (((MainActivity) context).isUpdate) {

            // The folder shown is the one updated, also after going back up to it.
            for (FolderModal folder : database.folderDAO().getAllFolder()) {
                // Finds the folder whose id equals tempfolderId and rebuilds keyFolder from its
                // columns. If no folder matches, keyFolder keeps its previous value.
                if (folder.getFolderId().equals(((MainActivity) context).tempfolderId)) {
                    keyFolder = new KeyFolder();
                    keyFolder.setFolder(true);
                    keyFolder.getKeyModal().setKeyId(folder.getFolderId());
                    keyFolder.getKeyModal().setTitle(folder.getFolderName());
                    keyFolder.getKeyModal().setColor(folder.getColor());
                    keyFolder.getKeyModal().setRefFolderId(folder.getParentId());
                    keyFolder.getKeyModal().setCreatedDateTime(folder.getCreatedDate());
                    keyFolder.getKeyModal().setOrder(folder.getOrd());
                }
            }
            folderBinding.txtHeader.setText("Update Folder");

            // to split the name ....

            String[] names = rootFoldername.split("/");
            String folderName = names[names.length - 1];

            folderBinding.etTitle.setText(folderName);
            // Saved as the fallback colour, used at save time if no new colour is picked.
            UpdatedColor = keyFolder.getKeyModal().getColor();
            folderBinding.imgColor.setColorFilter(Color.parseColor(UpdatedColor));

        } else {
            folderBinding.txtHeader.setText("New Folder");
        }

        // A fresh KeyFolder is made for a new folder, so no listed row is overwritten.
        if (!((MainActivity) context).isUpdate) {

            keyFolder = new KeyFolder();
        }

        // A fresh entity is made each time the dialog opens; its fields are only filled when the
        // user saves.
        folderModal = new FolderModal();

        folderBinding.ImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        folderBinding.llAddFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = folderBinding.etTitle.getText().toString().trim();

                // A name that is empty or only whitespace is rejected with a toast, and the dialog
                // stays open.
                if (TextUtils.isEmpty(title)) {
                    Toast.makeText(context, "Please enter folder name first", Toast.LENGTH_SHORT).show();

                } else {
                    SplashActivity.isRated = true;
                    if (((MainActivity) context).isUpdate) {

                        // folder entity ...
                        folderModal.setFolderId(keyFolder.getKeyModal().getKeyId());
                        folderModal.setFolderName(title);
                        // finalColor is null until a colour is picked in this dialog. Until then
                        // the folder keeps the colour it already had.
                        folderModal.setColor(finalColor == null ? UpdatedColor : finalColor);
                        folderModal.setParentId(keyFolder.getKeyModal().getRefFolderId());
                        folderModal.setCreatedDate(keyFolder.getKeyModal().getCreatedDateTime());
                        folderModal.setOrd(keyFolder.getKeyModal().getOrder());

                        //set main key modal ...

                        keyFolder.getKeyModal().setTitle(title);
                        keyFolder.getKeyModal().setColor(finalColor == null ? UpdatedColor : finalColor);

                        database.folderDAO().Update(folderModal);
                        keyAdapter.notifyItemChanged(keyFolderList.indexOf(keyFolder));
                        ((MainActivity) context).getSupportActionBar().setTitle(title);

                    } else {


                        keyFolder.setFolder(true);

                        // folder entity ...
                        folderModal.setFolderId(Constants.getUniqueId());
                        folderModal.setFolderName(title);
                        folderModal.setColor(finalColor == null ? "#567df4" : finalColor);
                        folderModal.setParentId(((MainActivity) context).tempfolderId);
                        folderModal.setCreatedDate(System.currentTimeMillis());
                        folderModal.setOrd(database.keyDAO().getMaxOrd());

                        //set main key modal ...

                        keyFolder.getKeyModal().setKeyId(folderModal.getFolderId());
                        keyFolder.getKeyModal().setTitle(title);
                        keyFolder.getKeyModal().setColor(finalColor != null ? finalColor : "#567df4");
                        keyFolder.getKeyModal().setRefFolderId(((MainActivity) context).tempfolderId);
                        keyFolder.getKeyModal().setCreatedDateTime(System.currentTimeMillis());
                        keyFolder.getKeyModal().setOrder(database.keyDAO().getMaxOrd());

                        // The folder is added at the end of the list, so the insert notice uses
                        // the last index. For example, with 3 rows the new folder lands at index
                        // 3.
                        keyFolderList.add(keyFolder);

                        database.folderDAO().Insert(folderModal);
                        keyAdapter.notifyItemInserted(keyFolderList.size() - 1);
                        updateNoDataView();
                        finalColor = null;
                    }
                    dialog.dismiss();
                }
            }
        });

        folderBinding.llAddColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenColorDialog();
            }
        });
    }

    /**
     * Opens a bottom sheet with a four-column grid of colours. color starts as the folder's
     * current colour, so pressing Done without a tap keeps it. A tap takes the colour from
     * getDefaultColors at that position. Done commits the choice to finalColor, to keyFolder and
     * to the preview; closing the sheet drops it.
     */
    private void OpenColorDialog() {

        color = keyFolder.getKeyModal().getColor();
        ColorDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.color_dialog, null, false);
        BottomSheetDialog colorDialog = new BottomSheetDialog(context, R.style.DialogStyle);
        colorDialog.setContentView(binding.getRoot());
        colorDialog.setCanceledOnTouchOutside(false);
        colorDialog.show();

        GridLayoutManager layoutManager = new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false);
        binding.rvColors.setLayoutManager(layoutManager);
        binding.rvColors.setHasFixedSize(true);
        ColorPickerAdapter adapter = new ColorPickerAdapter(context, Constants.getDefaultColors(), Constants.getColorsLight(), keyFolder.getKeyModal().getColor(), true);

        adapter.setOnColorPickerClickListener(new ColorPickerAdapter.OnColorPickerClickListener() {
            @Override
            public void onColorPickerClickListener(int position) {

                color = Constants.getDefaultColors().get(position);
            }
        });
        binding.rvColors.setAdapter(adapter);


        binding.ImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colorDialog.cancel();
            }
        });

        binding.llDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalColor = color;
                keyFolder.getKeyModal().setColor(finalColor);
                folderBinding.imgColor.setColorFilter(Color.parseColor(finalColor));
                colorDialog.cancel();
            }
        });
    }

    /**
     * Deletes one row after confirmation. The position is the one captured at the long press, and
     * folders and keys are split the same way as in MultiDeleteDialog.
     */
    private void OpenDeleteDialog(int position) {

        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        binding.ImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        binding.imgDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (keyFolderList.get(position).isFolder()) {
                    deletKeysFolders(keyFolderList.get(position).getKeyModal().getKeyId());

                } else {
                    database.keyDAO().Delete(keyFolderList.get(position).getKeyModal());
                }
                keyFolderList.remove(position);
                keyAdapter.notifyItemRemoved(position);
                updateNoDataView();
                dialog.cancel();
            }
        });
    }

    /**
     * Depth first: it recurses into each folder returned by selectFolderChildren(id) before
     * calling DeleteFolder and DeleteKeys with id. For example, if A returns [B], B returns [C]
     * and C returns nothing, the DeleteFolder calls run for C, then B, then A.
     */
    public void deletKeysFolders(String id) {

        // Each level overwrites this field, but the for-each loop holds an iterator over the list
        // assigned at its own level, so the recursion does not change which folders this level
        // visits.
        deletefolderList = database.folderDAO().selectFolderChildren(id);

        if (deletefolderList.size() != 0) {

            for (FolderModal folder : deletefolderList) {
                String refId = folder.getFolderId();
                deletKeysFolders(refId); // delete the subfolder's contents recursively

            }
        }

        // A failure in either call is printed and swallowed, so the caller still removes the row
        // from the list.
        try {

            database.folderDAO().DeleteFolder(id);
            database.keyDAO().DeleteKeys(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the open animation on both menu entries and rotates the add button. The callers show
     * or hide the overlays.
     */
    private void OpenFab() {
        binding.llAddFolder.startAnimation(fab_open);
        binding.llAddKey.startAnimation(fab_open);
        binding.btnAdd.startAnimation(fab_clock);
        isOpen = true;
    }

    /**
     * Does nothing when the menu is collapsed. Otherwise it collapses the menu and hides both
     * overlays.
     */
    public void closeFabIfOpen() {
        if (isOpen) {
            CloseFab();
            rootlayout.setVisibility(View.GONE);
            binding.rootlayout.setVisibility(View.GONE);
        }
    }

    public void CloseFab() {
        binding.llAddFolder.startAnimation(fab_close);
        binding.llAddKey.startAnimation(fab_close);
        binding.btnAdd.startAnimation(fab_anticlock);
        isOpen = false;
    }

    /**
     * Switches between the list and the empty state. Glide loads the empty-state image only when
     * the list has no rows.
     */
    public void updateNoDataView() {
        if (keyFolderList.size() > 0) {
            binding.recyclerviewKey.setVisibility(View.VISIBLE);
            binding.noData.setVisibility(View.GONE);
        } else {
            binding.recyclerviewKey.setVisibility(View.GONE);
            binding.noData.setVisibility(View.VISIBLE);
            Glide.with(binding.noData).load(R.drawable.nodata).into(binding.imgNoData);

        }

    }
}
