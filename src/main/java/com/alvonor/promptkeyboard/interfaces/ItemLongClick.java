/*
 * Callback giving the list position of a long-pressed item.
 */
package com.alvonor.promptkeyboard.interfaces;

public interface ItemLongClick {
    void onItemLongClick(int pos);
}
