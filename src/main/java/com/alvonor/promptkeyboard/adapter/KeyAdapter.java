/*
 * Binds KeyFolder entries, each wrapping a key model, as rows. Keys show a title, a phrase and a
 * tinted key icon; folders show a title and a tinted folder icon with no description. The mode is
 * read from the static MainActivity.IsNormalMode at bind time, so rows change mode only when they
 * are rebound. In select mode a tap flips isSelected on the model and reports the position through
 * Multidelete; otherwise it goes to itemClick. A long press in either mode goes to remove.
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
import com.alvonor.promptkeyboard.activity.MainActivity;
import com.alvonor.promptkeyboard.databinding.ItemListBinding;
import com.alvonor.promptkeyboard.interfaces.ItemClick;
import com.alvonor.promptkeyboard.interfaces.ItemLongClick;
import com.alvonor.promptkeyboard.interfaces.Ondrag;
import com.alvonor.promptkeyboard.interfaces.StartDragListener;
import com.alvonor.promptkeyboard.modal.KeyFolder;
import com.alvonor.promptkeyboard.utils.ItemMoveCallback;

import java.util.List;

/**
 * Rows for keys and folders. MainActivity.IsNormalMode switches between open mode, where tapping
 * reports the item and an arrow shows, and select mode, where a checkbox shows.
 */
public class KeyAdapter extends RecyclerView.Adapter<KeyAdapter.DataHolder> implements ItemMoveCallback.ItemTouchHelperContract {

    Ondrag ondrag;
    StartDragListener startDragListener;
    Context context;
    List<KeyFolder> selectKeyList;
    LayoutInflater inflater;
    ItemClick itemClick,Multidelete;
  ItemLongClick remove;
    List<KeyFolder> keyModalList;

    public KeyAdapter(Context context, List<KeyFolder> keyModalList, List<KeyFolder> selectKeyList, ItemClick itemClick, ItemLongClick remove, ItemClick Multidelete) {
        this.context=context;
        this.keyModalList=keyModalList;
        this.selectKeyList=selectKeyList;
        this.itemClick=itemClick;
        this.Multidelete=Multidelete;
        this.remove=remove;

        inflater=LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.item_list,parent,false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {

        // The checkbox is driven only by the model's isSelected flag, so a tap changes the flag
        // and the box follows at the next bind.
        if(keyModalList.get(position).isSelected()){
            holder.binding.cbSelect.setChecked(true);
        }else {
            holder.binding.cbSelect.setChecked(false);
        }

        // Folder rows still read their title and colour from getKeyModal(), so a folder entry
        // needs a non-null key model with a colour that Color.parseColor accepts.
        if(!keyModalList.get(position).isFolder()){
            holder.binding.txtTitle.setText(keyModalList.get(position).getKeyModal().getTitle());
            holder.binding.txtdesc.setVisibility(View.VISIBLE);
            holder.binding.txtdesc.setText(keyModalList.get(position).getKeyModal().getPhrase());
            String color= keyModalList.get(position).getKeyModal().getColor();
            holder.binding.imgColor.setColorFilter(Color.parseColor(color));
            // The colour filter is set on the ImageView, not on the drawable, so it still applies
            // after the image resource is swapped here.
            holder.binding.imgColor.setImageResource(R.drawable.add_key);

        }else{
            holder.binding.txtTitle.setText(keyModalList.get(position).getKeyModal().getTitle());
            holder.binding.txtdesc.setVisibility(View.GONE);
            String color= keyModalList.get(position).getKeyModal().getColor();
            holder.binding.imgColor.setColorFilter(Color.parseColor(color));
            holder.binding.imgColor.setImageResource(R.drawable.folder1);

        }

        // Both visibilities are set in each branch because holders are recycled across mode
        // changes; setting only one would leave a stale checkbox or arrow showing.
        if(MainActivity.IsNormalMode){
            holder.binding.cbSelect.setVisibility(View.GONE);
            holder.binding.imgGo.setVisibility(View.VISIBLE);
        }else {
            holder.binding.cbSelect.setVisibility(View.VISIBLE);
            holder.binding.imgGo.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return keyModalList.size();
    }

    @Override
    public void onRowSelected(DataHolder myViewHolder) {

    }

    @Override
    public void onRowClear(DataHolder myViewHolder) {


        // When a drag ends, every row is rebound, so checkbox, icon and mode state are redrawn
        // from the models.
        notifyDataSetChanged();
    }

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {



    }

    public class DataHolder extends RecyclerView.ViewHolder {
        ItemListBinding binding;

        public DataHolder(View itemView) {
            super(itemView);

            binding=DataBindingUtil.bind(itemView);

            binding.linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!MainActivity.IsNormalMode)
                    {
                        // getAdapterPosition() is read again on each call, so the flag flip and
                        // the reported position both refer to the row's current place in the list.
                        if(keyModalList.get(getAdapterPosition()).isSelected()){
                            keyModalList.get(getAdapterPosition()).setSelected(false);
                        }else {
                            keyModalList.get(getAdapterPosition()).setSelected(true);
                        }
                      Multidelete.onItemClick(getAdapterPosition());
                    }
                    else {
                        itemClick.onItemClick(getAdapterPosition());
                    }

                }
            });

            binding.linear.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press, so the ordinary click listener does
                    // not also fire.
                    remove.onItemLongClick(getAdapterPosition());
                    return true;
                }
            });
        }
    }
}
