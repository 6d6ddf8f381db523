/*
 * RecyclerView adapter that shows each backup row's file name and formatted date. Taps are
 * forwarded as adapter positions to an ItemClick callback.
 */
package com.alvonor.promptkeyboard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.promptkeyboard.backupRestore.RestoreRowModel;
import com.alvonor.promptkeyboard.databinding.RestoreItemBinding;
import com.alvonor.promptkeyboard.interfaces.ItemClick;

import java.util.List;

public class RestoreAdapter extends RecyclerView.Adapter<RestoreAdapter.DataHolder> {

    /**
     * The list is stored by reference, not copied. Later changes to it appear only when the
     * RecyclerView rebinds.
     */
    private List<RestoreRowModel> restoreList;
    private ItemClick itemClick;

    public RestoreAdapter(List<RestoreRowModel> restoreList, ItemClick itemClick) {
        this.restoreList = restoreList;
        this.itemClick = itemClick;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataHolder(RestoreItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {
        RestoreRowModel row = restoreList.get(position);
        holder.binding.txtName.setText(row.getName());
        // The date is formatted at bind time from the row's modification time, in the device
        // locale.
        holder.binding.txtDate.setText(row.getDate());
    }

    @Override
    public int getItemCount() {
        return restoreList.size();
    }

    class DataHolder extends RecyclerView.ViewHolder {

        RestoreItemBinding binding;

        public DataHolder(@NonNull RestoreItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The click listener is set once per holder rather than on every bind. The position is
            // read when the tap happens, so it follows rebinding and recycling.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.onItemClick(getAdapterPosition());
                }
            });
        }
    }
}
