/*
 * Drives the main screen's Backup sheet from end to end: takes backups into a "drive" folder under
 * the app's files directory, lists them in RestoreDriveListActivity, and restores them by merge or
 * by replace. Each test starts a fresh MainActivity over a fresh database. Data is set up either
 * through the DAOs (seed) or through the UI (addFolder, addKey). Results are compared with dump(),
 * which renders every folder and key field as sorted text, so any lost or changed field shows as a
 * difference.
 */
package com.alvonor.promptkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.promptkeyboard.Database.AppDatabase;
import com.alvonor.promptkeyboard.activity.AddKeyActivity;
import com.alvonor.promptkeyboard.activity.MainActivity;
import com.alvonor.promptkeyboard.activity.RestoreDriveListActivity;
import com.alvonor.promptkeyboard.backupRestore.BackupRestoreProgress;
import com.alvonor.promptkeyboard.backupRestore.RestoreListModel;
import com.alvonor.promptkeyboard.modal.FolderModal;
import com.alvonor.promptkeyboard.modal.KeyFolder;
import com.alvonor.promptkeyboard.modal.KeyModal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Backup to the Drive stand-in and restore from it, through the drawer's Backup sheet. */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {
    private MainActivity main;
    private AppDatabase db;

    @Before
    public void start() {
        AppDatabase.INSTANCE = null; // the static would still hold the previous test's database
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The test uses the same singleton the activity opened, so DAO writes here are what the
        // screens read.
        db = AppDatabase.getInstance(main);
        // Lets the main screen's first load finish before a test changes the data.
        idle();
    }

    @Test
    public void takeBackupWritesEveryFolderAndKeyToDrive() throws Exception {
        seed("F1", "k1");
        backUp();
        assertEquals("Data Exportted successfully", ShadowToast.getTextOfLatestToast());
        // The progress dialog must have been shown and then dismissed once the export ended.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof BackupRestoreProgress && !d.isShowing()));
        File[] files = drive().listFiles();
        assertEquals(1, files.length);
        String json = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
        // Every seeded value must appear in the file: ids carry the "id-" prefix, the folder has
        // date 1234 and ord 77, and k1 is the first key, so its time is 1235 + 0 and its order 88.
        // Strings are matched quoted and numbers after a colon.
        for (String value : new String[]{"id-F1", "F1", "#111111", "1234", "77", "id-k1", "k1", "phrase k1", "code k1", "#222222", "1235", "88"}) {
            // The missing value becomes the failure message.
            assertTrue(value, json.contains("\"" + value + "\"") || json.contains(":" + value));
        }
    }

    @Test
    public void restoreListsBackupsNewestFirstOrShowsEmptyPanel() {
        RestoreDriveListActivity empty = openRestore();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.linNoData).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.linData).getVisibility());
        RestoreListModel model = new RestoreListModel();
        // The empty panel must show the model's own no-data title and detail texts.
        assertTrue(shownTexts(empty.findViewById(R.id.linNoData)).containsAll(Arrays.asList(model.getNoDataText(), model.getNoDataDetail())));

        String first = backUp();
        String second = backUp();
        RestoreDriveListActivity list = openRestore();
        assertEquals(View.VISIBLE, list.findViewById(R.id.linData).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.linNoData).getVisibility());
        assertEquals(drive().getAbsolutePath(), ((TextView) list.findViewById(R.id.txtPath)).getText().toString());
        // Newest first: the second backup is listed above the first.
        assertEquals(Arrays.asList(second, first), rowNames(list));
    }

    @Test
    public void roundTripBringsBackFoldersAndKeys() {
        addFolder("Work");
        enterFolder(0);
        addKey("Greeting", "Hello there");
        addKey("Bye", "See you");
        main.onBackPressed();
        idle();
        addFolder("Home");
        addKey("Root key", "At the top");
        String before = dump();
        // Two folders and three keys: Greeting and Bye inside Work, and Root key at the top level.
        assertEquals(5, before.split("\n").length);

        backUp();
        // The delete-all entry sits in the same container as the Backup entry; imgDone confirms
        // the deletion.
        click(((View) main.findViewById(R.id.llBackup).getParent()).findViewById(R.id.llDelete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.imgDone));
        assertTrue(main.keyModalList.isEmpty());
        assertEquals("", dump());

        restore(0, R.id.llDelete);
        assertEquals(before, dump());
        // The top-level order must come back as well as the content.
        assertEquals(Arrays.asList("Work", "Home", "Root key"), titles());
        enterFolder(0);
        assertEquals(Arrays.asList("Greeting", "Bye"), titles());
    }

    @Test
    public void mergeAddsWhatIsMissingReplaceRestoresTheBackupCancelDoesNothing() {
        seed("F1", "k1", "k2");
        backUp();
        String backedUp = dump();
        // Three changes from the backup: k1 is renamed, k2 is deleted, and folder F2 with k3 is
        // added.
        KeyModal k1 = db.keyDAO().getAllKey("id-F1").get(0).getKeyModal();
        k1.setTitle("k1 edited");
        db.keyDAO().Update(k1);
        db.keyDAO().Delete(db.keyDAO().getAllKey("id-F1").get(1).getKeyModal());
        seed("F2", "k3");
        String current = dump();

        RestoreDriveListActivity restore = openRestore();
        tapRow(restore, 0);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Cancel must close the dialog only: the list stays open and the data stays as it was.
        click(confirm.findViewById(R.id.imgCancel));
        assertFalse(confirm.isShowing());
        assertFalse(restore.isFinishing());
        assertEquals(current, dump());

        restore(0, R.id.llMarge);
        // Merge brings back the deleted k2 but keeps the edited title of k1, whose id already
        // exists, and keeps F2 with k3, which the backup does not have.
        assertEquals(Arrays.asList("k1 edited", "k2"), keyTitles("id-F1"));
        assertEquals(Arrays.asList("k3"), keyTitles("id-F2"));
        assertEquals(3, db.keyDAO().getKeyCount());

        restore(0, R.id.llDelete);
        // Replace drops F2 and k3 and puts back k1's original title, so the data equals the backup
        // exactly.
        assertEquals(backedUp, dump());
        assertEquals(Arrays.asList("F1"), titles());
    }

    @Test
    public void failuresLeaveTheDataAndTellTheUser() throws Exception {
        seed("F1", "k1");
        String current = dump();
        drive().mkdirs();
        try (FileWriter writer = new FileWriter(new File(drive(), "Backup_broken.json"))) {
            // The JSON is cut off, so reading it must fail; being the only file, it is row 0.
            writer.write("{\"folders\": [");
        }
        RestoreDriveListActivity restore = openRestore();
        tapRow(restore, 0);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.llDelete));
        assertEquals("Restore Failed", ShadowToast.getTextOfLatestToast());
        assertFalse(restore.isFinishing());
        assertEquals(current, dump());

        // Replaces the drive directory with a plain file of the same name, so the next backup
        // cannot write into it; each step in the chain must succeed.
        assertTrue(new File(drive(), "Backup_broken.json").delete() && drive().delete() && drive().createNewFile());
        backUp();
        assertEquals("Data Exportted Failed", ShadowToast.getTextOfLatestToast());
    }

    // --- helpers ---

    private void seed(String folder, String... keys) {
        // Ids are the name with "id-" in front, so tests can look rows up by name; each key's time
        // is 1235 + i, so keys differ in time.
        FolderModal f = new FolderModal();
        f.setFolderId("id-" + folder);
        f.setFolderName(folder);
        f.setColor("#111111");
        f.setCreatedDate(1234);
        f.setOrd(77);
        db.folderDAO().Insert(f);
        for (int i = 0; i < keys.length; i++) {
            KeyModal k = new KeyModal();
            k.setKeyId("id-" + keys[i]);
            k.setRefFolderId(f.getFolderId());
            k.setTitle(keys[i]);
            k.setPhrase("phrase " + keys[i]);
            k.setCode("code " + keys[i]);
            k.setColor("#222222");
            k.setCreatedDateTime(1235 + i);
            k.setOrder(88);
            db.keyDAO().Insert(k);
        }
    }

    /** Every folder and key with all their fields, one sorted line each. */
    private String dump() {
        List<String> rows = new ArrayList<>();
        List<String> parents = new ArrayList<>(Collections.singletonList(""));
        for (FolderModal f : db.folderDAO().getAllFolder()) {
            rows.add(f.getFolderId() + "|" + f.getFolderName() + "|" + f.getColor() + "|" + f.getParentId() + "|" + f.getCreatedDate() + "|" + f.getOrd());
            parents.add(f.getFolderId());
        }
        for (String parent : parents) {
            for (KeyFolder kf : db.keyDAO().getAllKey(parent)) {
                KeyModal k = kf.getKeyModal();
                // Folder entries returned among the keys are skipped; folders are already listed
                // once from folderDAO.
                if (!kf.isFolder()) rows.add(k.getKeyId() + "|" + k.getRefFolderId() + "|" + k.getTitle() + "|" + k.getPhrase() + "|" + k.getCode() + "|" + k.getColor() + "|" + k.getCreatedDateTime() + "|" + k.getOrder());
            }
        }
        // Sorting makes the text independent of query order, so two dumps of the same data are
        // equal.
        Collections.sort(rows);
        return String.join("\n", rows);
    }

    private List<String> keyTitles(String folderId) {
        List<String> titles = new ArrayList<>();
        for (KeyFolder kf : db.keyDAO().getAllKey(folderId)) titles.add(kf.getKeyModal().getTitle());
        return titles;
    }

    private void addFolder(String name) {
        click(main.findViewById(R.id.llAddFolder));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.etTitle)).setText(name);
        click(dialog.findViewById(R.id.llAddFolder));
    }

    private void addKey(String title, String phrase) {
        click(main.findViewById(R.id.llAddKey));
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        AddKeyActivity add = Robolectric.buildActivity(AddKeyActivity.class, intent).setup().get();
        ((TextView) add.findViewById(R.id.etTitle)).setText(title);
        ((TextView) add.findViewById(R.id.etDesc)).setText(phrase);
        add.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        // Hands the add screen's result back to main, so main updates its list.
        shadowOf(main).receiveResult(intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        idle();
    }

    private void enterFolder(int position) {
        click(row(main.findViewById(R.id.recyclerviewKey), position).findViewById(R.id.linear));
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (KeyFolder kf : main.keyModalList) titles.add(kf.getKeyModal().getTitle());
        return titles;
    }

    /** Takes a backup from the drawer and returns the name of the new file. */
    private String backUp() {
        // Snapshots the existing names first; the new backup is the name not among them, or null
        // if none appeared.
        List<String> old = drive().isDirectory() ? Arrays.asList(drive().list()) : Collections.emptyList();
        click(main.findViewById(R.id.llBackup));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.takeDriveBackup));
        for (String name : drive().isDirectory() ? drive().list() : new String[0]) {
            if (!old.contains(name)) return name;
        }
        return null;
    }

    private RestoreDriveListActivity openRestore() {
        click(main.findViewById(R.id.llBackup));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.restoreDriveBackup));
        // The restore list is started for a result; restore() later sends that result back to
        // main.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(RestoreDriveListActivity.class.getName(), intent.getComponent().getClassName());
        RestoreDriveListActivity activity = Robolectric.buildActivity(RestoreDriveListActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** Restores the given row with the given choice and hands the result back to the main screen. */
    private void restore(int row, int choice) {
        RestoreDriveListActivity restore = openRestore();
        tapRow(restore, row);
        click(ShadowDialog.getLatestDialog().findViewById(choice));
        // A successful restore closes the list with RESULT_OK and the backupScuccess extra set to
        // true; passing that result to main makes it reload.
        assertTrue(restore.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(restore).getResultCode());
        Intent data = shadowOf(restore).getResultIntent();
        assertTrue(data.getBooleanExtra("backupScuccess", false));
        shadowOf(main).receiveResult(restore.getIntent(), Activity.RESULT_OK, data);
        idle();
    }

    private static List<String> rowNames(RestoreDriveListActivity activity) {
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(recycler, i).findViewById(R.id.txtName)).getText().toString());
        }
        return names;
    }

    private static void tapRow(RestoreDriveListActivity activity, int position) {
        click(row(activity.findViewById(R.id.recycler), position));
    }

    private static View row(RecyclerView list, int position) {
        // Without a measure and a layout pass, the RecyclerView creates no view holders and
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Walks the view tree depth-first and collects the text of every TextView inside it.
     */
    private static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts.addAll(shownTexts(group.getChildAt(i)));
        }
        return texts;
    }

    private File drive() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "drive");
    }

    private static void click(View view) {
        // performClick returns true only when a click listener is attached, so clicking a view
        // without a handler fails the test.
        assertTrue(view.performClick());
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
