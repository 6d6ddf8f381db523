/*
 * Single-method callback that passes one long value to its implementer.
 */
package com.alvonor.promptkeyboard.interfaces;

public interface OnTextChangeEditor {
    void onTextChange(long value);
}
