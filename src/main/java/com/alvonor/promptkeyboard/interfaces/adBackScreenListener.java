/*
 * Single no-argument callback, BackScreen, with no return value.
 */
package com.alvonor.promptkeyboard.interfaces;

public interface adBackScreenListener {
    void BackScreen();
}
