/*
 * Callback giving the list position of a tapped item.
 */
package com.alvonor.promptkeyboard.interfaces;

public interface ItemClick {
    void onItemClick(int pos);
}
