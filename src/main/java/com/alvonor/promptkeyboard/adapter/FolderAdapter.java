/*
 * Lists folders, each with a tinted folder icon, a name and a checkbox, for choosing folders. The
 * checkbox state at bind time comes from whether SelectedFolderModalList contains the row's
 * FolderModal. A tap flips the checkbox on screen and passes the row position to ItemClick. The
 * selection list itself is left for the caller to change.
 */
package com.alvonor.promptkeyboard.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.promptkeyboard.R;
import com.alvonor.promptkeyboard.databinding.ItemFolderBinding;
import com.alvonor.promptkeyboard.interfaces.ItemClick;
import com.alvonor.promptkeyboard.modal.FolderModal;

import java.util.List;

public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.DataHolder> {

    Context context;
    List<FolderModal> SelectedFolderModalList;
    List<FolderModal> folderModalList;

    LayoutInflater inflater;
    ItemClick itemClick;

    public FolderAdapter(Context context,List<FolderModal> folderModalList, List<FolderModal> SelectedFolderModalList,ItemClick itemClick) {
        this.context = context;
        this.folderModalList = folderModalList;
        this.SelectedFolderModalList = SelectedFolderModalList;
        this.itemClick=itemClick;

        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_folder, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {

        // contains uses FolderModal's equals, so a row counts as selected only if an equal object
        // is in the list. If the caller does not update that list after a tap, a rebound or
        // recycled row shows its earlier state again.
        if(SelectedFolderModalList.contains(folderModalList.get(position))){
            holder.binding.cbSelect.setChecked(true);
        }else{
            holder.binding.cbSelect.setChecked(false);
        }

        holder.binding.txtTitle.setText(folderModalList.get(position).getFolderName());
        String color= folderModalList.get(position).getColor();
        // The colour string must be one Color.parseColor accepts, or binding throws; only this
        // tint changes per row.
        holder.binding.imgColor.setColorFilter(Color.parseColor(color));
    }

    @Override
    public int getItemCount() {
        return folderModalList.size();
    }

    class DataHolder extends RecyclerView.ViewHolder{

        ItemFolderBinding binding;
        public DataHolder(View itemView) {
            super(itemView);

            binding=DataBindingUtil.bind(itemView);

            // Every row shares the same icon, so it is set once when the holder is created rather
            // than on each bind.
            binding.imgColor.setImageResource(R.drawable.ic_folder);

          binding.linear.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  if(binding.cbSelect.isChecked()){
                      binding.cbSelect.setChecked(false);
                  }else {
                      binding.cbSelect.setChecked(true);
                  }
                  itemClick.onItemClick(getAdapterPosition());
              }
          });

        }
    }
}
