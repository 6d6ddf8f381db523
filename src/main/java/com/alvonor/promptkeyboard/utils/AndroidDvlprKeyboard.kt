/*
 * Runs an input method whose visible view is a StickerKeyboardView and edits the focused field
 * through the current InputConnection. Key codes arrive through onKey or onKeyPress, and each
 * plays a click through playClick before it deletes, flips the shared isCaps flag, sends Enter or
 * commits a character. DeleteKeyTouchListener drives repeated deletion through deleteChar by
 * posting mLongPressed on the shared handler on touch-down and removing it on release or cancel.
 */
package com.alvonor.promptkeyboard.utils

import android.inputmethodservice.InputMethodService
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.media.AudioManager
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager

import com.alvonor.promptkeyboard.R

class AndroidDvlprKeyboard : InputMethodService(), KeyboardView.OnKeyboardActionListener {
    private lateinit var stickerKeyboardView : StickerKeyboardView
    private lateinit var keyboardView: KeyboardView
    private lateinit var keyboard: Keyboard
    var inputConnection: InputConnection? = null
    var isCaps = false
    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds the
     * service, and mLongPressed runs there.
     */
    val handler = Handler()
    // Keeps deleting while the delete key is held down
    val mLongPressed = object : Runnable {
        // Reposts itself every 100 ms, so the loop stops only when removeCallbacks is called on
        // this same handler.
        override fun run() {
            deleteChar()
            handler.postDelayed(this, 100)
        }
    }

    fun doCommitContent(sticker: String) {
        // A newCursorPosition of 1 leaves the cursor just after the inserted sticker text.
        currentInputConnection.commitText(sticker, 1)
    }
    fun onKeyPress(pCode: Int) {
        // A fresh view and keyboard are inflated on every call, and the shift branch below acts on
        // these new instances.
        keyboardView = layoutInflater.inflate(R.layout.keyboardview, null) as KeyboardView
        keyboard = Keyboard(this, R.xml.qwerty)
        inputConnection = currentInputConnection
        playClick(pCode)
        val ch: Char
        when (pCode) {
            Keyboard.KEYCODE_DELETE -> inputConnection!!.deleteSurroundingText(1, 0)
            Keyboard.KEYCODE_SHIFT -> {
                isCaps = !isCaps
                keyboard.isShifted = isCaps
                keyboardView.invalidateAllKeys()
            }
            Keyboard.KEYCODE_DONE -> inputConnection!!.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
            // Only code 32 commits text here, and since a space is not a letter it is committed
            // unchanged whatever isCaps holds.
            32 -> {
                ch = pCode.toChar()
                inputConnection!!.commitText((if (Character.isLetter(ch) && isCaps) ch.uppercaseChar() else ch).toString(), 1)
            }
        }
    }

    override fun onCreateInputView(): View {
        stickerKeyboardView =  StickerKeyboardView(this@AndroidDvlprKeyboard)
        stickerKeyboardView.updateNoDataView()
        return stickerKeyboardView
    }

    override fun onPress(i: Int) {}

    override fun onRelease(i: Int) {}
    override fun onKey(pCode: Int, keyCodes: IntArray) {
        val ic = currentInputConnection
        playClick(pCode)
        val ch: Char
        when (pCode) {
            Keyboard.KEYCODE_DELETE -> ic.deleteSurroundingText(1, 0)
            Keyboard.KEYCODE_SHIFT -> {
                isCaps = !isCaps
                keyboard.isShifted = isCaps
                keyboardView.invalidateAllKeys()
            }
            Keyboard.KEYCODE_DONE -> ic.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
            else -> {
                // For example, code 97 becomes 'a' and is committed as "A" when isCaps is true,
                // while a non-letter such as '1' ignores caps.
                ch = pCode.toChar()
                ic.commitText((if (Character.isLetter(ch) && isCaps) ch.uppercaseChar() else ch).toString(), 1)
            }
        }
    }

    override fun onText(text: CharSequence) {}
    override fun swipeLeft() {}
    override fun swipeRight() {}
    override fun swipeDown() {}
    override fun swipeUp() {}
    private fun playClick(i: Int) {
        val am = getSystemService(AUDIO_SERVICE) as AudioManager
        when (i) {
            32 -> am.playSoundEffect(AudioManager.FX_KEYPRESS_SPACEBAR)
            // Code 10 is the newline character, so it gets the same return sound as KEYCODE_DONE.
            Keyboard.KEYCODE_DONE, 10 -> am.playSoundEffect(AudioManager.FX_KEYPRESS_RETURN)
            Keyboard.KEYCODE_DELETE -> am.playSoundEffect(AudioManager.FX_KEYPRESS_DELETE)
            else -> am.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD)
        }
    }

    fun showIMPicker() {
        val imeManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
        imeManager?.showInputMethodPicker()
    }

    fun deleteCharAction() {
        deleteChar()
    }

    fun deleteChar(length: Int = 1) {
        val ic: InputConnection? = currentInputConnection

        // With no selected text, length characters before the cursor are removed; otherwise an
        // empty commit replaces the selection. When there is no connection, every call here does
        // nothing.
        if (TextUtils.isEmpty(ic?.getSelectedText(0))) {
            ic?.deleteSurroundingText(length, 0)
        } else {
            ic?.commitText("", 1)
        }
    }
}
