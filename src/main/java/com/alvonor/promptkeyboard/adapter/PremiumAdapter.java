/*
 * Shows a list of plain strings, one per row, in the txtName field of the item_pro layout. The
 * adapter holds the caller's list object rather than a copy, so getItemCount and binding follow
 * changes to it. The caller must still notify the adapter for rows to refresh.
 */
package com.alvonor.promptkeyboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.promptkeyboard.R;
import com.alvonor.promptkeyboard.databinding.ItemProBinding;

import java.util.List;

public class PremiumAdapter extends RecyclerView.Adapter<PremiumAdapter.DataHolder> {

    Context context;
    List<String> proItemList;
    LayoutInflater inflater;

    public PremiumAdapter(Context context, List<String> proItemList) {
        this.context = context;
        this.proItemList = proItemList;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_pro, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {

        holder.binding.txtName.setText(proItemList.get(position));
    }

    @Override
    public int getItemCount() {

        return proItemList.size();
    }

    class DataHolder extends RecyclerView.ViewHolder {

        ItemProBinding binding;
        public DataHolder(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to the inflated view, so
            // onBindViewHolder can reach txtName without findViewById.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
