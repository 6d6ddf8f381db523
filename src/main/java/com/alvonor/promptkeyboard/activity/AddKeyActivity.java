/*
 * Screen that creates a new prompt key or edits an existing one, then hands the result back to the
 * screen that opened it. onCreate loads a banner ad and the shared database, then InitView reads
 * the target folder id and, if a "MODAL" extra is present, switches to edit mode and prefills the
 * title, phrase and colour. A colour can be chosen in the inline row, which only records
 * finalColor, or in a bottom-sheet dialog, which also writes the colour into the model and tints
 * the preview on Done. The save menu action validates the fields, builds a fresh KeyModal, inserts
 * or updates it, and after the back-screen ad callback returns the wrapper and the isChange flag
 * as the activity result.
 */
package com.alvonor.promptkeyboard.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alvonor.promptkeyboard.Database.AppDatabase;
import com.alvonor.promptkeyboard.R;
import com.alvonor.promptkeyboard.adapter.ColorPickerAdapter;
import com.alvonor.promptkeyboard.baseclass.BetterActivityResult;
import com.alvonor.promptkeyboard.databinding.ActivityAddKeyBinding;
import com.alvonor.promptkeyboard.databinding.ColorDialogBinding;
import com.alvonor.promptkeyboard.interfaces.adBackScreenListener;
import com.alvonor.promptkeyboard.modal.KeyFolder;
import com.alvonor.promptkeyboard.modal.KeyModal;
import com.alvonor.promptkeyboard.utils.AdConstants;
import com.alvonor.promptkeyboard.utils.Constants;

import java.util.Random;

public class AddKeyActivity extends AppCompatActivity {
    AppDatabase database;
    /**
     * Becomes true once a save writes to the database; it is returned with the result so the
     * caller can tell a save from a plain back press, because both use RESULT_OK.
     */
    boolean isChange = false;
    ActivityAddKeyBinding binding;
    /**
     * Wrapper received through "MODAL" in edit mode or created empty; its KeyModal is replaced on
     * save, and the wrapper itself is sent back in onBackPressed.
     */
    KeyFolder keyFoldermodal;
    boolean isUpdate = false;
    /**
     * Folder a new key is filed under; getStringExtra yields null when the "folderId" extra is
     * absent. Edit mode ignores it and keeps the stored key's folder.
     */
    String folderId = "";
    Context context;
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * color is the dialog's pending choice; finalColor stays null until a colour is picked, and
     * the save code then falls back to the stored colour (edit) or #567df4 (new).
     */
    String color,finalColor;
    /**
     * Inclusive bounds for the random code given to new keys.
     */
    final int min = 256;
    final int max = 500;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_key);
        context=this;
        AdConstants.loadBannerAd(this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
        database=AppDatabase.getInstance(context);
        InitView();
    }

    private void InitView() {
        // Listeners only read keyFoldermodal when clicked, so attaching them before the extras are
        // parsed is fine.
        setOnClick();
        folderId = getIntent().getStringExtra("folderId");
        if (getIntent().hasExtra("MODAL")){
            keyFoldermodal = getIntent().getParcelableExtra("MODAL");
            isUpdate = true;
            // Color.parseColor throws IllegalArgumentException if the stored colour string is not
            // a valid colour.
            binding.imgColor.setColorFilter(Color.parseColor(keyFoldermodal.getKeyModal().getColor()));
            binding.etTitle.setText(keyFoldermodal.getKeyModal().getTitle());
            binding.etDesc.setText(keyFoldermodal.getKeyModal().getPhrase());
        }else {
            keyFoldermodal = new KeyFolder();
            isUpdate = false;
        }
        setColorAdapter();
        // Must run after isUpdate is set above, because the toolbar title depends on it.
        SetUpToolbar();
    }

    private void setOnClick() {
        binding.llAddColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenColorDialog();
            }
        });
    }

    private void OpenColorDialog() {
        // Starts from the model's current colour, so pressing Done without tapping a swatch keeps
        // that colour.
        color = keyFoldermodal.getKeyModal().getColor();
        ColorDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.color_dialog,null,false);
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(dialogBinding.getRoot());
        // Tapping outside does not dismiss the sheet; the close icon discards the pending choice
        // and Done commits it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        dialogBinding.rvColors.setLayoutManager(layoutManager);
        dialogBinding.rvColors.setHasFixedSize(true);
        ColorPickerAdapter colorAdapter = new ColorPickerAdapter(this, Constants.getDefaultColors(), Constants.getColorsLight(), keyFoldermodal.getKeyModal().getColor(), true);
        colorAdapter.setOnColorPickerClickListener(new ColorPickerAdapter.OnColorPickerClickListener() {
            @Override
            public void onColorPickerClickListener(int position) {

                // A tap only updates the pending colour; nothing reaches the model or the preview
                // until Done.
                color = Constants.getDefaultColors().get(position);


            }
        });
        dialogBinding.rvColors.setAdapter(colorAdapter);
        dialogBinding.ImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialogBinding.llDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done commits the choice in three places: finalColor for the save code, the
                // wrapper's model, and the preview tint.
                finalColor = color;
                keyFoldermodal.getKeyModal().setColor(finalColor);
                binding.imgColor.setColorFilter(Color.parseColor(finalColor));
                dialog.cancel();
            }
        });
    }

    private void setColorAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.rvColors.setLayoutManager(linearLayoutManager);
        binding.rvColors.setHasFixedSize(true);
        ColorPickerAdapter colorAdapter = new ColorPickerAdapter(context, Constants.getDefaultColors(), Constants.getColorsLight(), keyFoldermodal.getKeyModal().getColor(), true);
        colorAdapter.setOnColorPickerClickListener(new ColorPickerAdapter.OnColorPickerClickListener() {
            @Override
            public void onColorPickerClickListener(int position) {

                // Picking in the inline row only records finalColor and shows the hex value in a
                // toast; the preview tint and the model are not touched until save.
                String selectedColor = Constants.getDefaultColors().get(position);
                Toast.makeText(context, ""+selectedColor, Toast.LENGTH_SHORT).show();
                finalColor = selectedColor;


            }
        });
        binding.rvColors.setAdapter(colorAdapter);
    }


    public void SetUpToolbar() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = this.getSupportActionBar();

        if (actionBar != null) {
            if (isUpdate)
                actionBar.setTitle("Edit Key");
            else
                actionBar.setTitle("New Key");
        }
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_instant_name));
        binding.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back_svg));

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.action_done, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_save) {
            String title = binding.etTitle.getText().toString().trim();
            String desc = binding.etDesc.getText().toString().trim();
            // nextInt(500-256+1) gives 0..244, and adding 256 yields 256..500; for example, a draw
            // of 0 becomes code "256". Edit mode ignores it and keeps the old code.
            int code =new Random().nextInt(max-min+1)+min;

            KeyModal model = new KeyModal();

            // Title is checked before phrase. On either failure nothing is written, and the method
            // still returns true, so the screen stays open.
            if (TextUtils.isEmpty(title)){
                Toast.makeText(context, "Please enter Title !", Toast.LENGTH_SHORT).show();
            }else if (TextUtils.isEmpty(desc)){
                Toast.makeText(context, "Please enter phrase !", Toast.LENGTH_SHORT).show();
            }else {
                SplashActivity.isRated=true;
                // Edit mode copies id, code, folder, creation time and order from the stored key,
                // so only title, phrase and possibly colour change.
                if (isUpdate){
                    model.setKeyId(keyFoldermodal.getKeyModal().getKeyId());
                    model.setTitle(title);
                    model.setPhrase(desc);
                    model.setCode(keyFoldermodal.getKeyModal().getCode());
                    model.setColor(finalColor==null?keyFoldermodal.getKeyModal().getColor():finalColor);
                    model.setRefFolderId(keyFoldermodal.getKeyModal().getRefFolderId());
                    model.setCreatedDateTime(keyFoldermodal.getKeyModal().getCreatedDateTime());
                    model.setOrder(keyFoldermodal.getKeyModal().getOrder());
                    keyFoldermodal.setKeyModal(model);
                    database.keyDAO().Update(keyFoldermodal.getKeyModal());
                    isChange = true;
                }else{
                    model.setKeyId(Constants.getUniqueId());
                    model.setTitle(title);
                    model.setPhrase(desc);
                    model.setCode(""+code);
                    model.setColor(finalColor==null?"#567df4":finalColor);
                    model.setRefFolderId(folderId);
                    model.setCreatedDateTime(System.currentTimeMillis());
                    // The new key's order is whatever getMaxOrd returns, taken as is.
                    model.setOrder(database.keyDAO().getMaxOrd());
                    keyFoldermodal.setKeyModal(model);
                    database.keyDAO().Insert(keyFoldermodal.getKeyModal());
                    isChange = true;
                }

                // The result is sent back only after the ad helper calls BackScreen, so the return
                // waits for the ad flow.
                MainActivity.BackPressedAd(AddKeyActivity.this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        onBackPressed();
                    }
                });
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed()
    {
        // Reuses the launching intent as the result, so its original extras go back as well, with
        // "MODAL" replaced by the current wrapper.
        Intent intent = getIntent();
        intent.putExtra("MODAL",keyFoldermodal);
        intent.putExtra("isChange",isChange);
        setResult(RESULT_OK,intent);
        finish();
    }
}
