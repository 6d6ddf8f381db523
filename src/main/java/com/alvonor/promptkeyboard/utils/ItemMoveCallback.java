/*
 * Gives a RecyclerView long-press drag-to-reorder through ItemTouchHelper. Drags move only up and
 * down, and swiping is off. Each step of a drag goes to the contract's onRowMoved with the two
 * positions. The start and the end of a drag are reported only for KeyAdapter.DataHolder rows, so
 * the adapter can change and then restore their look.
 */
package com.alvonor.promptkeyboard.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.promptkeyboard.adapter.KeyAdapter;

public class ItemMoveCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperContract adapter;

    public ItemMoveCallback(ItemTouchHelperContract adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Drag flags allow up and down only; the swipe flags are 0, which keeps onSwiped from ever
        // firing.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Called once for each row the dragged item crosses; returning true tells ItemTouchHelper
        // the move took effect, so the drag keeps following the finger. getAdapterPosition gives
        // NO_POSITION (-1) while the holder has no settled position, and the contract receives
        // that value as is.
        adapter.onRowMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The idle state means the drag has ended, and clearView handles that case; other holder
        // types are ignored.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof KeyAdapter.DataHolder) {
            adapter.onRowSelected((KeyAdapter.DataHolder) viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The super call resets the view's drag state before the adapter is told that the drag is
        // over.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof KeyAdapter.DataHolder) {
            adapter.onRowClear((KeyAdapter.DataHolder) viewHolder);
        }
    }

    /**
     * Implemented by the list's adapter, which owns the data order and the row styling.
     */
    public interface ItemTouchHelperContract {
        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(KeyAdapter.DataHolder myViewHolder);

        void onRowClear(KeyAdapter.DataHolder myViewHolder);
    }
}
