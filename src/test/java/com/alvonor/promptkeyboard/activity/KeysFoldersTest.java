/*
 * Drives the key tab end to end: adding and editing keys in AddKeyActivity, making, opening,
 * renaming, recolouring and deleting folders, select-mode delete and move, and the free-key limit.
 * Each test starts from a fresh MainActivity over a fresh database. Helpers tap the real buttons
 * and dialogs and then read the result back from both the DAO and main.keyFragment. AddKeyActivity
 * is launched for a result: launched peeks at the intent, and finish consumes it and hands the
 * result back to main, so each add or edit must go through both in that order.
 */
package com.alvonor.promptkeyboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.promptkeyboard.Database.AppDatabase;
import com.alvonor.promptkeyboard.R;
import com.alvonor.promptkeyboard.modal.FolderModal;
import com.alvonor.promptkeyboard.modal.KeyFolder;
import com.alvonor.promptkeyboard.modal.KeyModal;
import com.alvonor.promptkeyboard.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The key tab's jobs, driven through MainActivity, KeyFragment, AddKeyActivity and their dialogs. */
@RunWith(RobolectricTestRunner.class)
public class KeysFoldersTest {

    /**
     * The activity under test; one test swaps it for a second instance over the same database.
     */
    MainActivity main;
    /**
     * The same singleton database the app uses, so DAO reads see what the screens wrote.
     */
    AppDatabase db;

    @Before
    public void start() {
        // Forces a new database for this test's application instead of the one left by a previous
        // test.
        AppDatabase.INSTANCE = null;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        db = AppDatabase.getInstance(main);
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Drains the looper so list updates are bound, then returns the item view at adapter position
     * 'pos' in the key fragment's list. The position must already be laid out.
     */
    View row(int pos) {
        idle();
        RecyclerView list = main.keyFragment.getView().findViewById(R.id.recyclerviewKey);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * The add button opens a choice, and its add-key entry starts AddKeyActivity for a result.
     */
    AddKeyActivity openAddScreen() {
        main.findViewById(R.id.btnAdd).performClick();
        main.findViewById(R.id.llAddKey).performClick();
        return launched();
    }

    /**
     * Only peeks at the pending intent, leaving it for finish to consume.
     */
    AddKeyActivity launched() {
        Intent intent = shadowOf(main).peekNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(AddKeyActivity.class, intent).setup().get();
    }

    /**
     * Fills title and phrase, presses the save menu item and runs what it posts.
     */
    void save(AddKeyActivity add, String title, String phrase) {
        ((EditText) add.findViewById(R.id.etTitle)).setText(title);
        ((EditText) add.findViewById(R.id.etDesc)).setText(phrase);
        shadowOf(add).clickMenuItem(R.id.action_save);
        idle();
    }

    /** The add screen closes after the ad; its result goes back to the list that launched it. */
    void finish(AddKeyActivity add) {
        assertTrue(add.isFinishing());
        // Consumes the intent peeked by launched, then delivers the add screen's result code and
        // data to main as its activity result.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        idle();
    }

    /**
     * The phrase is always the title plus " phrase", so it is never empty.
     */
    void addKey(String title) {
        AddKeyActivity add = openAddScreen();
        save(add, title, title + " phrase");
        finish(add);
    }

    /**
     * Uses the dialog already showing, the most recent one, and types the name into it.
     */
    Dialog openFolderDialog(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etTitle)).setText(name);
        return dialog;
    }

    /**
     * The dialog's confirm button shares the id llAddFolder with the menu entry that opened it.
     */
    void addFolder(String name) {
        main.findViewById(R.id.btnAdd).performClick();
        main.findViewById(R.id.llAddFolder).performClick();
        openFolderDialog(name).findViewById(R.id.llAddFolder).performClick();
        idle();
    }

    /**
     * Drains the looper so the colour list has laid-out rows, picks the row at 'index' and
     * confirms with done.
     */
    static void pickInColourSheet(int index) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        idle();
        ((RecyclerView) sheet.findViewById(R.id.rvColors)).getChildAt(index).findViewById(R.id.relative).performClick();
        sheet.findViewById(R.id.llDone).performClick();
    }

    /**
     * Returns the id of the first folder with this exact name, and fails the test if none exists.
     */
    String folderId(String name) {
        for (FolderModal folder : db.folderDAO().getAllFolder()) {
            if (folder.getFolderName().equals(name)) return folder.getFolderId();
        }
        throw new AssertionError(name);
    }

    /**
     * Lists the keys and folders whose parent is folderId; "" lists the root.
     */
    List<KeyFolder> in(String folderId) {
        return db.keyDAO().getAllKey(folderId);
    }

    String title() {
        return main.getSupportActionBar().getTitle().toString();
    }

    /**
     * Empty title and empty phrase are each rejected with their own toast, and nothing is stored.
     * Colour row 2 is then picked, and the saved key carries the default colour at index 2. A
     * second key's order is one more than the first's.
     */
    @Test
    public void addKeyStoresAndListsIt() {
        AddKeyActivity add = openAddScreen();
        save(add, "", "hello");
        assertEquals("Please enter Title !", ShadowToast.getTextOfLatestToast());
        save(add, "Greeting", "");
        assertEquals("Please enter phrase !", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.keyDAO().getKeyCount());

        RecyclerView colours = add.findViewById(R.id.rvColors);
        colours.getChildAt(2).findViewById(R.id.relative).performClick();
        save(add, "Greeting", "Hello there");
        finish(add);

        KeyModal stored = in("").get(0).getKeyModal();
        assertEquals("Hello there", stored.getPhrase());
        assertEquals(Constants.getDefaultColors().get(2), stored.getColor());
        assertEquals(1, main.keyFragment.keyFolderList.size());
        addKey("Second");
        assertEquals(stored.getOrder() + 1, in("").get(1).getKeyModal().getOrder());
    }

    @Test
    public void editKeyChangesRowAndStore() {
        addKey("Old");
        row(0).performClick();
        AddKeyActivity edit = launched();
        assertEquals("Old", ((EditText) edit.findViewById(R.id.etTitle)).getText().toString());
        edit.findViewById(R.id.llAddColor).performClick();
        pickInColourSheet(5);
        save(edit, "New", "new phrase");
        finish(edit);

        assertEquals(1, db.keyDAO().getKeyCount());
        KeyModal stored = in("").get(0).getKeyModal();
        assertEquals("New", stored.getTitle());
        assertEquals(Constants.getDefaultColors().get(5), stored.getColor());
        assertEquals("New", ((TextView) row(0).findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void foldersHoldWhatIsMadeInsideAndBackWalksUp() {
        main.findViewById(R.id.btnAdd).performClick();
        main.findViewById(R.id.llAddFolder).performClick();
        openFolderDialog(" ").findViewById(R.id.llAddFolder).performClick();
        assertEquals("Please enter folder name first", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();
        addFolder("Work");
        assertTrue(main.keyFragment.keyFolderList.get(0).isFolder());

        // Opening Work sets the toolbar title, and new items land inside Work. Row 1 is Sub, after
        // the key Inside. Each back press goes up one level and reloads that level's list.
        row(0).performClick();
        assertEquals("Work", title());
        addKey("Inside");
        addFolder("Sub");
        String work = folderId("Work");
        assertEquals(2, in(work).size());
        assertEquals("Sub", db.folderDAO().selectFolderChildren(work).get(0).getFolderName());

        row(1).performClick();
        assertEquals("Sub", title());
        main.onBackPressed();
        assertEquals("Work", title());
        assertEquals(2, main.keyFragment.keyFolderList.size());
        main.onBackPressed();
        // At the root the title is read from the toolbar itself.
        assertEquals(main.getString(R.string.app_name), main.binding.includedMain.toolbar.getTitle().toString());
        assertEquals(1, main.keyFragment.keyFolderList.size());
    }

    @Test
    public void editMenuRenamesAndRecoloursTheOpenFolder() {
        addFolder("Work");
        row(0).performClick();
        shadowOf(main).clickMenuItem(R.id.action_edit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Update Folder", ((TextView) dialog.findViewById(R.id.txtHeader)).getText().toString());
        assertEquals("Work", ((EditText) dialog.findViewById(R.id.etTitle)).getText().toString());
        dialog.findViewById(R.id.llAddColor).performClick();
        pickInColourSheet(3);
        ((EditText) dialog.findViewById(R.id.etTitle)).setText("Home");
        dialog.findViewById(R.id.llAddFolder).performClick();

        FolderModal folder = db.folderDAO().getAllFolder().get(0);
        assertEquals("Home", folder.getFolderName());
        assertEquals(Constants.getDefaultColors().get(3), folder.getColor());
        assertEquals("Home", title());
    }

    @Test
    public void editAfterBackRenamesTheFolderShownAndKeepsItsColour() {
        addFolder("A");
        row(0).performClick();
        addFolder("B");
        // The new instance starts at the root, so the next taps open A and then B from row 0.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        row(0).performClick();
        row(0).performClick();
        main.onBackPressed();
        shadowOf(main).clickMenuItem(R.id.action_edit);
        openFolderDialog("A2").findViewById(R.id.llAddFolder).performClick();
        FolderModal top = db.folderDAO().selectFolderChildren("").get(0);
        assertEquals("A2", top.getFolderName());
        assertEquals("A2", title());
        assertEquals("B", in(top.getFolderId()).get(0).getKeyModal().getTitle());
        db.folderDAO().getAllFolder().forEach(folder -> assertEquals("#567df4", folder.getColor()));

        addKey("Key");
        row(1).performClick();
        AddKeyActivity edit = launched();
        edit.onBackPressed();
        finish(edit);
        addFolder("C");
        assertEquals("Key", main.keyFragment.keyFolderList.get(1).getKeyModal().getTitle());
    }

    @Test
    public void newKeyLandsInTheFolderShown() {
        addFolder("A");
        row(0).performClick();
        addFolder("B");
        row(0).performClick();
        main.onBackPressed();
        addKey("AfterBack");
        row(1).performClick();
        AddKeyActivity edit = launched();
        edit.onBackPressed();
        finish(edit);
        addKey("AfterEdit");
        assertEquals(3, in(folderId("A")).size());
        assertTrue(in(folderId("B")).isEmpty());
    }

    @Test
    public void deletingAFolderTakesItsSubtree() {
        addKey("Root key");
        addFolder("A");
        row(1).performClick();
        addKey("In A");
        addFolder("B");
        row(1).performClick();
        addKey("In B");
        main.onBackPressed();
        main.onBackPressed();

        row(1).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.imgDone).performClick();
        assertEquals(0, db.folderDAO().getCount());
        assertEquals(1, db.keyDAO().getKeyCount());
        assertEquals(1, main.keyFragment.keyFolderList.size());
    }

    @Test
    public void selectModeDeletesAndMovesTheSelected() {
        addFolder("Target");
        addKey("One");
        addKey("Two");
        shadowOf(main).clickMenuItem(R.id.action_select);
        assertTrue(main.delete.isVisible());
        shadowOf(main).clickMenuItem(R.id.action_delete);
        assertEquals("Select any one Item for delete", ShadowToast.getTextOfLatestToast());

        row(1).performClick();
        shadowOf(main).clickMenuItem(R.id.action_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.imgDone).performClick();
        assertEquals(1, db.keyDAO().getKeyCount());

        row(1).performClick();
        shadowOf(main).clickMenuItem(R.id.action_move);
        Dialog sheet = ShadowDialog.getLatestDialog();
        idle();
        ((RecyclerView) sheet.findViewById(R.id.rvFolders)).getChildAt(0).performClick();
        sheet.findViewById(R.id.llMove).performClick();
        assertEquals("Two", in(folderId("Target")).get(0).getKeyModal().getTitle());
        assertEquals(1, main.keyFragment.keyFolderList.size());
        assertTrue(main.select.isVisible());
        assertFalse(main.save.isVisible());

        // A folder picked as its own target, or as a folder inside it, stays where it is.
        row(0).performClick();
        addFolder("Inner");
        main.onBackPressed();
        // Selects Target and tries to move it into itself, then into Inner. Both must be refused
        // with the same toast, and Target stays at the root.
        for (String target : new String[]{"Target", "Inner"}) {
            shadowOf(main).clickMenuItem(R.id.action_select);
            row(0).performClick();
            shadowOf(main).clickMenuItem(R.id.action_move);
            sheet = ShadowDialog.getLatestDialog();
            idle();
            ((RecyclerView) sheet.findViewById(R.id.rvFolders)).getChildAt(main.folderModalList.indexOf(
                    main.folderModalList.stream().filter(f -> f.getFolderName().equals(target)).findFirst().get())).performClick();
            sheet.findViewById(R.id.llMove).performClick();
            assertEquals("parent folder can't move", ShadowToast.getTextOfLatestToast());
            assertEquals("Target", in("").get(0).getKeyModal().getTitle());
        }
    }

    @Test
    public void deleteAllLeavesNothing() {
        addFolder("A");
        row(0).performClick();
        addKey("In A");
        main.onBackPressed();
        addKey("Root");
        // The delete-all button, once confirmed, removes the nested key and the folder as well as
        // the root key.
        main.binding.llDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.imgDone).performClick();
        assertEquals(0, db.keyDAO().getKeyCount() + db.folderDAO().getCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.noData).getVisibility());
    }

    @Test
    public void freeLimitOpensThePremiumScreen() {
        // Fills the store with exactly Constants.limit bare keys straight through the DAO.
        for (int i = 0; i < Constants.limit; i++) {
            KeyModal key = new KeyModal();
            key.setKeyId("k" + i);
            db.keyDAO().Insert(key);
        }
        main.findViewById(R.id.btnAdd).performClick();
        main.findViewById(R.id.llAddKey).performClick();
        // At the limit, the add-key entry starts PremiumActivity instead of AddKeyActivity.
        assertEquals(PremiumActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
