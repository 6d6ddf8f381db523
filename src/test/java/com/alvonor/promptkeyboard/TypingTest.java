/*
 * Covers typing saved phrases in two places that share the same folder tree. One is the preview
 * tab inside MainActivity, reached through its binding. The other is the AndroidDvlprKeyboard
 * input method service, driven into a real EditText via an InputConnection. saveTree writes a
 * fixed tree of folders and keys to the database. titles and tap lay out the RecyclerView at a
 * fixed size and act on its visible rows. idle advances the paused main looper for the delayed
 * delete repeats. A third test checks the menu entry that opens the system's input method
 * settings.
 */
package com.alvonor.promptkeyboard;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.promptkeyboard.Database.AppDatabase;
import com.alvonor.promptkeyboard.activity.MainActivity;
import com.alvonor.promptkeyboard.databinding.FragmentPreviewBinding;
import com.alvonor.promptkeyboard.fragments.PreviewFragment;
import com.alvonor.promptkeyboard.modal.FolderModal;
import com.alvonor.promptkeyboard.modal.KeyModal;
import com.alvonor.promptkeyboard.utils.AndroidDvlprKeyboard;
import com.android.internal.view.IInputMethodManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Typing saved phrases: the preview tab, the input method, and the menu entry to its settings. */
@RunWith(RobolectricTestRunner.class)
public class TypingTest {

    @Before
    public void freshDatabase() {
        // The static instance would otherwise outlive the previous test's application.
        AppDatabase.INSTANCE = null;
    }

    @Test
    public void previewTabTypesSavedPhrases() {
        // With an empty database the preview tab shows its no-data view and hides the select and
        // settings menu items.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentPreviewBinding b = openPreview(main);
        assertEquals(View.VISIBLE, b.llNoData.getVisibility());
        assertFalse(main.select.isVisible());
        assertFalse(main.openSetting.isVisible());

        // Going back to the key tab brings both menu items back.
        main.findViewById(R.id.llKey).performClick();
        assertTrue(main.select.isVisible());
        assertTrue(main.openSetting.isVisible());

        saveTree();
        // Reopening the preview makes it read the tree just saved; the binding from the first open
        // is still used afterwards.
        openPreview(main);
        RecyclerView keys = b.recyclerviewFolder;
        // Root order follows the created times: folder A (1) comes before key Hi (2).
        assertEquals(asList("A", "Hi"), titles(keys));
        // Trace: Hi adds "Hello", space adds " ", A opens the folder and shows back, Bye adds
        // "bye", and next adds "\n", giving "Hello bye\n".
        tap(keys, "Hi");
        b.llSpace.performClick();
        tap(keys, "A");
        assertEquals(View.VISIBLE, b.icBack.getVisibility());
        tap(keys, "Bye");
        b.llNext.performClick();
        assertEquals("Hello bye\n", b.etPreview.getText().toString());
        // Back returns to the root list and hides the back arrow again.
        b.icBack.performClick();
        assertEquals(asList("A", "Hi"), titles(keys));
        assertEquals(View.GONE, b.icBack.getVisibility());

        // Holding delete for 250 ms of looper time has to remove more than the trailing newline:
        // starting from 10 characters, fewer than 9 must remain.
        b.llDelete.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        idle(Duration.ofMillis(250));
        String held = b.etPreview.getText().toString();
        assertTrue(held, held.length() < "Hello bye".length());
        // Releasing stops the repeat, so a further second of looper time leaves the text as it
        // was.
        b.llDelete.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        idle(Duration.ofSeconds(1));
        assertEquals(held, b.etPreview.getText().toString());

        // Settings is refused in preview mode with a toast.
        b.llSetting.performClick();
        assertEquals("Can't perform on preview mode", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void keyboardCommitsSavedPhrasesIntoEditor() throws Exception {
        saveTree();
        // Window focus is given so the EditText can take focus and open an input connection.
        Activity app = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        EditText editor = new EditText(app);
        app.setContentView(editor);
        editor.requestFocus();
        EditorInfo info = new EditorInfo();
        // onCreateInputConnection fills 'info' and returns the connection that the service will
        // commit text through.
        InputConnection connection = editor.onCreateInputConnection(info);
        // The service is only created. The test performs the system's part itself by starting
        // input on the InputMethod interface and asking for the input view.
        AndroidDvlprKeyboard ime = Robolectric.buildService(AndroidDvlprKeyboard.class).create().get();
        // The system starts input through the service's InputMethod interface.
        ime.onCreateInputMethodInterface().startInput(connection, info);
        View keyboard = ime.onCreateInputView();
        RecyclerView keys = keyboard.findViewById(R.id.recyclerviewFolder);
        View back = keyboard.findViewById(R.id.icBack);

        assertEquals(asList("A", "Hi"), titles(keys));
        tap(keys, "Hi");
        keyboard.findViewById(R.id.llSpace).performClick();
        tap(keys, "A");
        assertEquals(View.VISIBLE, back.getVisibility());
        tap(keys, "Bye");
        keyboard.findViewById(R.id.llNext).performClick();
        // Runs the queued commits so they reach the editor before its text is read.
        idle(Duration.ZERO);
        assertEquals("Hello bye\n", editor.getText().toString());
        back.performClick();
        assertEquals(asList("A", "Hi"), titles(keys));
        assertEquals(View.GONE, back.getVisibility());

        View delete = keyboard.findViewById(R.id.llDelete);
        // Trace: pressing delete removes one character at once ("Hello bye\n" becomes "Hello
        // bye"). Within the next 250 ms the repeats remove "ye", leaving "Hello b". Releasing then
        // stops further deletes.
        delete.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        assertEquals("Hello bye", editor.getText().toString());
        idle(Duration.ofMillis(250));
        assertEquals("Hello b", editor.getText().toString());
        delete.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        idle(Duration.ofSeconds(1));
        assertEquals("Hello b", editor.getText().toString());

        // Records what the input method manager is asked while settings is tapped.
        Field service = Class.forName("android.view.inputmethod.IInputMethodManagerGlobalInvoker")
                .getDeclaredField("sServiceCache");
        service.setAccessible(true);
        Object real = service.get(null);
        List<String> calls = new ArrayList<>();
        // The proxy records each method name and returns null for every call.
        service.set(null, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IInputMethodManager.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                }));
        try {
            keyboard.findViewById(R.id.llSetting).performClick();
        } finally {
            // Puts the real service back even if the click throws, so later tests use the real
            // service.
            service.set(null, real);
        }
        // The settings key must make exactly one call, the request to show the input method
        // picker.
        assertEquals(asList("showInputMethodPickerFromClient"), calls);
    }

    @Test
    public void openMenuStartsInputMethodSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Handling the menu item returns true and starts the system's input method settings
        // screen.
        assertTrue(main.onOptionsItemSelected(main.openSetting));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, next.getAction());
    }

    /** Open A, open B, back, open C, back: both screens must be in A again, and one more back at the root. */
    @Test
    public void backWalksUpOneFolderAtATimeOnBothScreens() {
        saveTree();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentPreviewBinding b = openPreview(main);
        walkAndBack(b.recyclerviewFolder, b.icBack);

        // This keyboard is used without startInput; folder navigation alone does not need an input
        // connection.
        View keyboard = Robolectric.buildService(AndroidDvlprKeyboard.class).create().get().onCreateInputView();
        walkAndBack(keyboard.findViewById(R.id.recyclerviewFolder), keyboard.findViewById(R.id.icBack));
    }

    /**
     * Drives one screen through A, B, back, C, back and back. After each back from a subfolder the
     * list must be A's content (B, C, Bye), with the arrow shown until the root is reached.
     */
    private static void walkAndBack(RecyclerView keys, View back) {
        tap(keys, "A");
        tap(keys, "B");
        assertEquals(asList("InB"), titles(keys));
        back.performClick();
        assertEquals(asList("B", "C", "Bye"), titles(keys));
        tap(keys, "C");
        assertEquals(asList("InC"), titles(keys));
        back.performClick();
        assertEquals(asList("B", "C", "Bye"), titles(keys));
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertEquals(asList("A", "Hi"), titles(keys));
        assertEquals(View.GONE, back.getVisibility());
    }

    /** Root: folder A and key Hi. A: folders B and C and key Bye. B and C hold one key each. */
    private static void saveTree() {
        // Folder ids equal their names, so the parent arguments below are names; "" is the root,
        // and the times set the list order.
        folder("A", "", 1);
        key("Hi", "Hello", "", 2);
        folder("B", "A", 3);
        folder("C", "A", 4);
        key("Bye", "bye", "A", 5);
        key("InB", "b", "B", 6);
        key("InC", "c", "C", 7);
    }

    /**
     * Inserts a folder whose id and name are both 'name', with a fixed colour. The insert goes
     * through the DAO on the calling thread.
     */
    private static void folder(String name, String parent, long time) {
        FolderModal folder = new FolderModal();
        folder.setFolderId(name);
        folder.setFolderName(name);
        folder.setParentId(parent);
        folder.setColor("#567df4");
        folder.setCreatedDate(time);
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).folderDAO().Insert(folder);
    }

    /**
     * Inserts a key with id "k" + title, so titles must differ within one test.
     */
    private static void key(String title, String phrase, String folder, long time) {
        KeyModal key = new KeyModal();
        key.setKeyId("k" + title);
        key.setTitle(title);
        key.setPhrase(phrase);
        key.setRefFolderId(folder);
        key.setCreatedDateTime(time);
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).keyDAO().Insert(key);
    }

    /**
     * Switches to the preview tab and runs the fragment transaction. The preview fragment is then
     * found under tag "2", and its binding is read directly.
     */
    private static FragmentPreviewBinding openPreview(MainActivity main) {
        main.findViewById(R.id.llPreview).performClick();
        idle(Duration.ZERO);
        return ((PreviewFragment) main.getSupportFragmentManager().findFragmentByTag("2")).binding;
    }

    /**
     * RecyclerView makes children only during layout, so the list is measured and laid out at 1080
     * by 600 first. Only rows that fit in that area are returned, in screen order.
     */
    private static List<String> titles(RecyclerView keys) {
        keys.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        keys.layout(0, 0, 1080, 600);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < keys.getChildCount(); i++) {
            titles.add(((TextView) keys.getChildAt(i).findViewById(R.id.txtKey)).getText().toString());
        }
        return titles;
    }

    /**
     * Finds the title among the visible rows and fails with the title as the message if it is
     * missing. It then clicks that row's view.
     */
    private static void tap(RecyclerView keys, String title) {
        int index = titles(keys).indexOf(title);
        assertTrue(title, index >= 0);
        keys.getChildAt(index).performClick();
    }

    /**
     * A touch at (0, 0) whose down time and event time are both now.
     */
    private static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 0, 0, 0);
    }

    /**
     * Advances the paused main looper by 'time' and runs what falls due; Duration.ZERO runs only
     * what is due now.
     */
    private static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }
}
