/*
 * Shows a row of colour swatches and marks the one whose string equals modelColor with a check
 * icon. Each swatch draws two cards: a main colour from colorPickerColors and a lighter backing
 * from colorPickerLight at the same index. A tap stores the tapped colour in modelColor. It then
 * asks RecyclerView to rebind the old and new rows so the check moves, and reports the position to
 * the listener.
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
import com.alvonor.promptkeyboard.databinding.ColorPickerItemListBinding;

import java.util.List;

public class ColorPickerAdapter extends RecyclerView.Adapter<ColorPickerAdapter.DataHolder> {

    private Context context;
    /**
     * Both colour lists are indexed by the same position and parsed with Color.parseColor. So
     * colorPickerLight needs at least as many entries as colorPickerColors, and every entry must
     * be a form parseColor accepts, such as "#RRGGBB", or binding throws IllegalArgumentException.
     */
    private List<String> colorPickerColors;
    private List<String> colorPickerLight;
    private int checkedPosition = -1;
    private OnColorPickerClickListener onColorPickerClickListener;
    String modelColor ;
     boolean isFromColor;
    private LayoutInflater inflater;

    public ColorPickerAdapter(Context context, List<String> colorPickerColors, List<String> colorPickerLight, String modelColor, boolean isFromColor) {
        this.context = context;
        this.colorPickerColors = colorPickerColors;
        this.colorPickerLight = colorPickerLight;
        this.modelColor = modelColor;
        this.isFromColor = isFromColor;

        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.color_picker_item_list, parent, false);
        return new DataHolder(view);
    }

    /**
     * Holds the last bound row that matched modelColor, so the click handler can rebind it and
     * hide its check.
     */
    public int SelectedItemPos=-1;
    @Override
    public void onBindViewHolder(DataHolder holder, int position) {

        holder.binding.colorPickerView.setCardBackgroundColor(Color.parseColor(colorPickerColors.get(position)));
        holder.binding.colorPickerBkg.setCardBackgroundColor(Color.parseColor(colorPickerLight.get(position)));

        // This is plain string equality, so "#FF5722" does not match "#ff5722", and modelColor
        // must be non-null here.
        if (modelColor.equals(colorPickerColors.get(position))) {
            SelectedItemPos=position;
            holder.binding.imgCheck.setVisibility(View.VISIBLE);
        } else {
            holder.binding.imgCheck.setVisibility(View.GONE);
        }
    }

    public void setOnColorPickerClickListener(OnColorPickerClickListener onColorPickerClickListener) {
        this.onColorPickerClickListener = onColorPickerClickListener;
    }

    @Override
    public int getItemCount() {
        return colorPickerColors.size();
    }

    class DataHolder extends RecyclerView.ViewHolder {

        ColorPickerItemListBinding binding;

        public DataHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);

            binding.relative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Updating modelColor first is what makes the two rebinds below work: the old
                    // row no longer matches and hides its check, while the tapped row now matches,
                    // shows it and sets SelectedItemPos to itself.
                    modelColor=colorPickerColors.get(getAdapterPosition());

                    // refresh the previously selected item and the newly selected one
                    notifyItemChanged(SelectedItemPos);
                    notifyItemChanged(getAdapterPosition());
                    if (onColorPickerClickListener != null) {
                        onColorPickerClickListener.onColorPickerClickListener(getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface OnColorPickerClickListener {
        void onColorPickerClickListener(int position);
    }
}
