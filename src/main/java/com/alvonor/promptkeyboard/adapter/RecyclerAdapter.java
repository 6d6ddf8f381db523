/*
 * Shows KeyFolder entries as tappable tiles for keys and folders. Key tiles use white text on the
 * custom_key_bg drawable, and folder tiles use the font1 colour on folderbkg1. In both cases the
 * background is tinted with the entry's colour. A tap anywhere on the tile reports its adapter
 * position to itemClick, and what happens next is up to the caller.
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
import com.alvonor.promptkeyboard.databinding.ItemRecyclerBinding;
import com.alvonor.promptkeyboard.interfaces.ItemClick;
import com.alvonor.promptkeyboard.modal.KeyFolder;

import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.DataHolder> {

    Context context;
    LayoutInflater inflater;
    List<KeyFolder> keyLists;
    ItemClick itemClick;
    public RecyclerAdapter(Context context, List<KeyFolder> keyLists, ItemClick itemClick) {
        this.context=context;
        this.keyLists=keyLists;
        this.itemClick=itemClick;

        inflater=LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.item_recycler,parent,false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {

        holder.binding.txtKey.setText(keyLists.get(position).getKeyModal().getTitle());
        // This is parsed with Color.parseColor in both branches, so it must be a colour string
        // that method accepts, for example "#2196F3", or binding throws IllegalArgumentException.
        String newcolor = keyLists.get(position).getKeyModal().getColor();

        if(!keyLists.get(position).isFolder()){
            holder.binding.txtKey.setText(keyLists.get(position).getKeyModal().getTitle());
            holder.binding.txtKey.setTextColor(context.getResources().getColor(R.color.white));
            // A fresh background is set on every bind before tinting, so a recycled holder that
            // switches between key and folder gets the matching shape instead of keeping the
            // previous one.
            holder.binding.relative.setBackground(context.getResources().getDrawable(R.drawable.custom_key_bg));
            holder.binding.relative.getBackground().setTint(Color.parseColor(newcolor));
        }else{
            holder.binding.txtKey.setText(keyLists.get(position).getKeyModal().getTitle());
            holder.binding.txtKey.setTextColor(context.getResources().getColor(R.color.font1));
            holder.binding.relative.setBackground(context.getResources().getDrawable(R.drawable.folderbkg1));
            holder.binding.relative.getBackground().setTint(Color.parseColor(newcolor));
        }
    }

    @Override
    public int getItemCount() {
        return keyLists.size();
    }

    class DataHolder extends RecyclerView.ViewHolder{
        ItemRecyclerBinding binding;
        public DataHolder(View itemView) {
            super(itemView);

            binding=DataBindingUtil.bind(itemView);
            // The listener is attached to the whole item view, so taps anywhere on the tile, not
            // only on the text, are reported.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.onItemClick(getAdapterPosition());
                }
            });
        }
    }

}
