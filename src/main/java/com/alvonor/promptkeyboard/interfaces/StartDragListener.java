/*
 * Asks the implementer to begin dragging the given RecyclerView view holder.
 */
package com.alvonor.promptkeyboard.interfaces;

import androidx.recyclerview.widget.RecyclerView;

public interface StartDragListener {
    void requestDrag(RecyclerView.ViewHolder viewHolder);
}
