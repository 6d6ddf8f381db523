/*
 * Callback receiving an item position and an int action for ondrag.
 */
package com.alvonor.promptkeyboard.interfaces;

public interface Ondrag {
    void ondrag(int pos,int action);
}
