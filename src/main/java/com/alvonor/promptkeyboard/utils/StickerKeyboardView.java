/*
 * Builds the input method's panel: a flexbox grid of stored keys and folders, plus delete, space,
 * settings and next buttons. Tapping a folder loads its children from the database, appends its id
 * to rootFolderPath and its title to rootFoldername, and shows a back icon. Tapping a plain key
 * sends its phrase to the service. The back icon calls onBackPressResult, which trims the last
 * path segment and reloads the parent level through getData. keyModalList is shared with
 * RecyclerAdapter, so each level change clears and refills it in place, notifies the adapter and
 * updates the empty-state view.
 */
package com.alvonor.promptkeyboard.utils;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.alvonor.promptkeyboard.Database.AppDatabase;
import com.alvonor.promptkeyboard.R;
import com.alvonor.promptkeyboard.adapter.RecyclerAdapter;
import com.alvonor.promptkeyboard.databinding.KeyboardLayoutBinding;
import com.alvonor.promptkeyboard.interfaces.ItemClick;
import com.alvonor.promptkeyboard.modal.KeyFolder;

import java.util.ArrayList;
import java.util.List;

public class StickerKeyboardView extends LinearLayout implements View.OnClickListener {
    AppDatabase database;
    RecyclerAdapter recyclerAdapter;
    KeyboardLayoutBinding binding;
    /**
     * The adapter keeps this list object, so the code changes its contents instead of assigning a
     * new list, which the adapter would not see.
     */
    public List<KeyFolder> keyModalList = new ArrayList<>();
    private Context imService;
    private View panel;
    public AndroidDvlprKeyboard service;
    KeyFolder keyFolder;
    /**
     * rootFolderPath holds each opened folder id followed by "/", for example "a/b/" after opening
     * a and then b; rootFoldername holds the titles the same way. tempfolderId is the level
     * getData reloads.
     */
    String folderId = "",rootFolderPath = "",rootFoldername = "",folderName = "",tempfolderId = "";
    ArrayList<View> views = new ArrayList<>();

    public StickerKeyboardView(Context context) {
        super(context);
        this.imService = context;
        // The cast means only an AndroidDvlprKeyboard context can create this view; any other
        // context throws ClassCastException here.
        service = (AndroidDvlprKeyboard) imService;
        init();
    }

    private void init() {
        setOrientation(LinearLayout.HORIZONTAL);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        // Inflating through a themed wrapper applies MyTheme to the layout, whatever theme the
        // service context carries.
        final ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(imService, R.style.MyTheme);
        LayoutInflater inflater = LayoutInflater.from(contextThemeWrapper);
        // Passing this view with attach set to true adds the inflated layout as this
        // LinearLayout's child.
        binding = DataBindingUtil.inflate(inflater, R.layout.keyboard_layout, this, true);

        database = AppDatabase.getInstance(contextThemeWrapper);
        binding.llSetting.setOnClickListener(this);

        binding.llDelete.setOnClickListener(this);
        binding.llSpace.setOnClickListener(this);
        binding.llNext.setOnClickListener(this);

        // Must run after the inflate above, because it attaches a touch listener to
        // binding.llDelete.
        deleteKeyAction();

        // Fills the top level by querying with an empty parent id, the same id tempfolderId holds
        // once back navigation reaches the top.
        keyModalList.addAll(database.keyDAO().getAllKey(""));

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(contextThemeWrapper);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.CENTER);
        layoutManager.setAlignItems(AlignItems.CENTER);

        binding.recyclerviewFolder.setLayoutManager(layoutManager);
        recyclerAdapter = new RecyclerAdapter(getContext(), keyModalList, new ItemClick() {
            @Override
            public void onItemClick(int position) {
                // Both reads use the position before the list is refilled, since the position only
                // matches the current contents.
                folderId = keyModalList.get(position).getKeyModal().getKeyId();
                keyFolder = keyModalList.get(position);
                if (keyFolder.isFolder()) {
                    binding.icBack.setVisibility(View.VISIBLE);

                    // Each folder open sets a new listener, which replaces the previous one on the
                    // same icon.
                    binding.icBack.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onBackPressResult();
                        }
                    });
                    // Example: opening folder "b" while the path is "a/" makes it "a/b/"; the name
                    // path grows the same way with the title.
                    rootFolderPath = rootFolderPath + folderId + "/";
                    rootFoldername = rootFoldername + keyModalList.get(position).getKeyModal().getTitle() + "/";

                    // Refilling in place keeps the adapter's list reference valid, and
                    // updateNoDataView then switches to the empty view if the folder has no
                    // children.
                    keyModalList.clear();
                    keyModalList.addAll(database.keyDAO().getAllKey(folderId));
                    recyclerAdapter.notifyDataSetChanged();
                    updateNoDataView();
                }else {
                    // Plain keys do not navigate; their phrase is committed through the service.
                    service.doCommitContent(keyFolder.getKeyModal().getPhrase());
                }
            }
        });
        binding.recyclerviewFolder.setAdapter(recyclerAdapter);
    }

    public void updateNoDataView() {
        // Exactly one of the empty-state view and the grid is visible after each call.
        if (keyModalList.size() > 0) {
            binding.llNoData.setVisibility(View.GONE);
            binding.recyclerviewFolder.setVisibility(View.VISIBLE);
            Log.d("StickerKeyboardView", "updateNoDataView: nodata Gone");
        } else {
            binding.llNoData.setVisibility(View.VISIBLE);
            binding.recyclerviewFolder.setVisibility(View.GONE);
            Log.d("StickerKeyboardView", "updateNoDataView: nodata Visible");
        }
    }

    /**
     * Example: "a/b/c/" is trimmed to "a/b/c". tempfolderId becomes "b", folderId "a/b" and the
     * path "a/b/". With "a/", the trimmed "a" has no "/" left, so the ids clear and the back icon
     * hides.
     */
    private void onBackPressResult() {


        if (!TextUtils.isEmpty(rootFolderPath)) {
            rootFolderPath = rootFolderPath.substring(0, rootFolderPath.length() - 1);
            rootFoldername = rootFoldername.substring(0, rootFoldername.length() - 1);

            int lastPathSlash = rootFolderPath.lastIndexOf("/");
            String[] folderIds = rootFolderPath.split("/");

            // With one segment left, as when "a/" trims to "a", that segment lands here but the
            // else branch below clears it, because no slash remains.
            if (folderIds.length == 1) {
                tempfolderId = folderIds[0];
            } else {
                tempfolderId = folderIds[folderIds.length - 2];
            }

            int lastNameSlash = rootFoldername.lastIndexOf("/");
            // A parent level exists only while both trimmed strings still contain a slash;
            // otherwise navigation is back at the top.
            if (lastPathSlash != -1 && lastNameSlash != -1) {
                folderId = rootFolderPath.substring(0, lastPathSlash);
                // The name path keeps its trailing "/", just as a folder open leaves it.
                folderName = rootFoldername.substring(0, lastNameSlash) + "/";
            } else {
                folderId = "";
                tempfolderId = "";
                binding.icBack.setVisibility(GONE);
                folderName = "";
            }

            // Replacing the whole string sets the path to folderId; the "/" restores the
            // trailing-separator form.
            rootFolderPath = rootFolderPath.replace(rootFolderPath, folderId) + "/";
            rootFoldername = rootFoldername.replace(rootFoldername, folderName);

            // After the top-level case the path is "" plus "/", so "a/" ends up as "/"; resetting
            // it to empty lets the next back press take the else branch below.
            if (folderId.equals("/") || rootFolderPath.equals("/") || folderName.equals("/") || rootFoldername.equals("/")) {
                folderId = "";
                rootFolderPath = "";
                folderName = "";
                rootFoldername = "";
            }

            // Reloads the list for tempfolderId, the parent chosen above; folderId only tracks the
            // path.
            getData();
        } else {
            // With an empty path there is nothing to pop, so the list and the back icon stay as
            // they are.
            folderId = "";
            folderName = "";
        }
    }

    /**
     * Queries by tempfolderId, which only onBackPressResult sets, so a direct call reloads the
     * last level that back navigation chose.
     */
    public void getData() {
        keyModalList.clear();
        keyModalList.addAll(database.keyDAO().getAllKey(tempfolderId));
        recyclerAdapter.notifyDataSetChanged();
        updateNoDataView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.llDelete:
                // Delete, space and next are passed to the service as key codes rather than
                // handled in this view.
                service.onKeyPress(Keyboard.KEYCODE_DELETE);

                break;

            case R.id.llSpace:
                // 32 is the character code for a space.
                service.onKeyPress(32);
                break;
            case R.id.llSetting:
                // Opens the input method picker through the service.
                if (imService instanceof AndroidDvlprKeyboard) {
                    ((AndroidDvlprKeyboard) imService).showIMPicker();
                }
                break;
            case R.id.llNext:
                // KEYCODE_DONE is handed to the service, which decides how the editor reacts.
                service.onKeyPress(Keyboard.KEYCODE_DONE);
                break;
        }
    }

    //long Press Delete
    private void deleteKeyAction() {
        // Touch events on the delete button go to DeleteKeyTouchListener, built with the service;
        // the click listener set in init stays on the same view.
        binding.llDelete.setOnTouchListener(new DeleteKeyTouchListener(service));
    }


}
