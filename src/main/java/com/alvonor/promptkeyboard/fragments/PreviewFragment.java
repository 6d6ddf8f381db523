/*
 * Shows a preview of the keyboard: the keys and folders read from the database appear in a
 * wrapping grid, and text typed with them appears in etPreview. Tapping a folder loads its
 * children and extends rootFolderPath and rootFoldername by one "/"-terminated segment each. The
 * back icon trims those strings in onBackPressResult and reloads through getData. keyModalList is
 * the one list that the adapter, the tap handler and getData share; it is always refilled in place
 * and then announced with notifyDataSetChanged. Holding the delete key starts a CountDownTimer,
 * which ACTION_UP or ACTION_CANCEL stops.
 */
package com.alvonor.promptkeyboard.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.alvonor.promptkeyboard.Database.AppDatabase;
import com.alvonor.promptkeyboard.R;
import com.alvonor.promptkeyboard.activity.SplashActivity;
import com.alvonor.promptkeyboard.adapter.RecyclerAdapter;
import com.alvonor.promptkeyboard.databinding.FragmentPreviewBinding;
import com.alvonor.promptkeyboard.interfaces.ItemClick;
import com.alvonor.promptkeyboard.modal.KeyFolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Besides being an item-click target, the fragment handles clicks for the space, newline, setting
 * and delete views.
 */
public class PreviewFragment extends Fragment implements View.OnClickListener{
    public FragmentPreviewBinding binding;
    RecyclerAdapter recyclerAdapter;
    AppDatabase database;
    Context context;
    List<KeyFolder> keyModalList = new ArrayList<>();
    KeyFolder keyFolder;
    /**
     * The id of the last tapped item. Back navigation sets it to the parent part of the path, for
     * example "a/b".
     */
    String folderId = "";
    /**
     * A chain of folder ids, each followed by "/", for example "a/b/". The empty string means the
     * top level.
     */
    String rootFolderPath = "";
    /**
     * Holds the folder titles in the same "/"-separated form, kept in step with rootFolderPath.
     */
    String rootFoldername = "";
    String folderName = "";
    /**
     * The parent id that getData loads; only onBackPressResult sets it.
     */
    String tempfolderId = "";
    CountDownTimer mTimer;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // context and database are set before InitView, because InitView queries the database and
        // builds its layout manager with them at once.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_preview, container, false);
        View root = binding.getRoot();
        context = getActivity();
        database = AppDatabase.getInstance(context);
        InitView();
        return root;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void InitView() {
        // All four views go to the onClick switch, but it has no llDelete case, so deletion
        // happens only through the touch listener below.
        binding.llSetting.setOnClickListener(this::onClick);
        binding.llDelete.setOnClickListener(this::onClick);
        binding.llSpace.setOnClickListener(this::onClick);
        binding.llNext.setOnClickListener(this::onClick);

        // Holding the delete key keeps removing characters until it is released
        binding.llDelete.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        // Each press starts a new timer that deletes one character every 100 ms.
                        // Release or a cancelled gesture stops it.
                        deleteChar();
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // This stops the timer that deleteChar created for the ACTION_DOWN of the
                        // same gesture.
                        mTimer.cancel();
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's own handling still
                // runs.
                return false;
            }
        });


        // Loads the first screen with the parent id "", the same value tempfolderId is reset to
        // when back navigation reaches the top.
        keyModalList.addAll(database.keyDAO().getAllKey(""));
        // Flexbox wraps keys row by row, centring each row and its items, instead of using a fixed
        // column count.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.CENTER);
        layoutManager.setAlignItems(AlignItems.CENTER);
        binding.recyclerviewFolder.setLayoutManager(layoutManager);


        recyclerAdapter = new RecyclerAdapter(getContext(), keyModalList, new ItemClick() {
            @Override
            public void onItemClick(int pos) {
                // folderId is overwritten on every tap, for phrase keys as well as folders.
                folderId = keyModalList.get(pos).getKeyModal().getKeyId();
                keyFolder = keyModalList.get(pos);
                if (keyFolder.isFolder()) {
                    binding.icBack.setVisibility(View.VISIBLE);

                    // The back listener is registered again on every folder tap, and each call
                    // replaces the previous listener.
                    binding.icBack.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressResult();
                        }
                    });
                    // This grows the path one level per folder, for example "" to "a/" to "a/b/".
                    rootFolderPath = rootFolderPath + folderId + "/";
                    rootFoldername = rootFoldername + keyModalList.get(pos).getKeyModal().getTitle() + "/";
                    // The list is cleared and refilled rather than reassigned, because the tap
                    // handler and getData both index this same field.
                    keyModalList.clear();
                    keyModalList.addAll(database.keyDAO().getAllKey(folderId));

                    recyclerAdapter.notifyDataSetChanged();
                    updateNoDataView();

                } else {
                    // Inserting any phrase sets the static SplashActivity.isRated flag.
                    SplashActivity.isRated=true;
                    binding.etPreview.append(keyModalList.get(pos).getKeyModal().getPhrase());
                }
            }
        });
        binding.recyclerviewFolder.setAdapter(recyclerAdapter);
    }

    /**
     * Swaps between the empty-state view and the grid, depending on whether keyModalList has any
     * items.
     */
    public void updateNoDataView() {
        if (keyModalList.size() > 0) {
            binding.llNoData.setVisibility(View.GONE);
            binding.recyclerviewFolder.setVisibility(View.VISIBLE);
            Log.d("PreviewFragment", "updateNoDataView: nodata Gone");
        } else {
            binding.llNoData.setVisibility(View.VISIBLE);
            binding.recyclerviewFolder.setVisibility(View.GONE);
            Log.d("PreviewFragment", "updateNoDataView: nodata Visible");
        }
    }


    /**
     * Moves one level up. For path "a/b/": trimmed to "a/b", the last "/" is at 1, the split gives
     * [a, b], tempfolderId and folderId become "a" and the path "a/". For path "a/": no "/"
     * remains, so both ids become "", the back icon is hidden and the top level loads.
     */
    private void onBackPressResult() {
        // An empty path means the grid is already at the top level, so only the ids are cleared
        // and nothing reloads.
        if (!TextUtils.isEmpty(rootFolderPath)) {
            // Drops the trailing "/" from both strings, so that the last index and the split work
            // on the bare segments.
            rootFolderPath = rootFolderPath.substring(0, rootFolderPath.length() - 1);
            rootFoldername = rootFoldername.substring(0, rootFoldername.length() - 1);

            int lastPrintFolderPath = rootFolderPath.lastIndexOf("/");
            String[] keyPath = rootFolderPath.split("/");

            // With three levels, "a/b/c/" is trimmed to "a/b/c" and split into [a, b, c], so
            // tempfolderId becomes "b", folderId becomes "a/b" and the path becomes "a/b/".
            if (keyPath.length == 1) {
                tempfolderId = keyPath[0];
            } else tempfolderId = keyPath[keyPath.length - 2];

            int lastPrintFoldername = rootFoldername.lastIndexOf("/");
            if (lastPrintFolderPath != -1 && lastPrintFoldername != -1) {
                folderId = rootFolderPath.substring(0, lastPrintFolderPath);
                folderName = rootFoldername.substring(0, lastPrintFoldername) + "/";
            } else {
                folderId = "";
                tempfolderId = "";
                binding.icBack.setVisibility(View.GONE);
                folderName = "";
            }
            // Using the whole string as the target leaves rootFolderPath equal to folderId; the
            // "/" restores the trailing-separator form, e.g. "a/".
            rootFolderPath = rootFolderPath.replace(rootFolderPath, folderId) + "/";
            rootFoldername = rootFoldername.replace(rootFoldername, folderName);
            // Leaving a first-level folder makes rootFolderPath "/", which is folderId "" plus the
            // separator. This block turns it back into "", the top-level state tested at the start
            // of the method.
            if (folderId.equals("/") || rootFolderPath.equals("/") || folderName.equals("/") || rootFoldername.equals("/")) {
                folderId = "";
                rootFolderPath = "";
                folderName = "";
                rootFoldername = "";
            }
            getData();
        } else {
            folderId = "";
            folderName = "";
        }
    }


    /**
     * Reloads the grid for tempfolderId. onBackPressResult calls it after tempfolderId has been
     * updated.
     */
    public void getData() {
        keyModalList.clear();
        keyModalList.addAll(database.keyDAO().getAllKey(tempfolderId));
        recyclerAdapter.notifyDataSetChanged();
        updateNoDataView();
    }

    private void deleteChar() {
        // The very long duration keeps the timer ticking until release or a cancelled gesture.
        // A tick on empty text does nothing.
        mTimer = new CountDownTimer(9999999, 100) {
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                // Each tick removes the last character and then writes the whole shortened text
                // back with setText.
                if (binding.etPreview.getText().toString().length() > 0) {
                    String text = binding.etPreview.getText().toString();
                    text = text.substring(0, text.length() - 1);
                    binding.etPreview.setText(text);
                }


            }

            public void onFinish() {

            }
        }.start();
    }

    @Override
    public void onClick(View v) {
        // The views are told apart by id, so one listener serves all the keyboard buttons.
        int id = v.getId();
        switch (id) {
            case R.id.llNext:
                binding.etPreview.append("\n");
                break;
            case R.id.llSpace:
                // Unlike llNext, space rebuilds the text with setText instead of append; both add
                // at the end of the text.
                binding.etPreview.setText(binding.etPreview.getText().toString() + " ");

                break;
            case R.id.llSetting:
                // The setting key only shows a toast here.
                Toast.makeText(context, "Can't perform on preview mode", Toast.LENGTH_SHORT).show();
                break;

        }
    }
}
