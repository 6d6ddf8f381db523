/*
 * Holds the checkbox, image, root LinearLayout and title text of the item_folder layout as final
 * fields, and provides static inflate and bind entry points for it. Overloads without a component
 * delegate to the deprecated ones, passing DataBindingUtil.getDefaultComponent(). Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_folder. A subclass constructor must
 * supply all four views in field order.
 */
package com.alvonor.promptkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.promptkeyboard.R;

public abstract class ItemFolderBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbSelect;
    @NonNull
    public final ImageView imgColor;
    /**
     * linear is the layout's root view itself, since ItemFolderBindingImpl passes slot 0 of its
     * bindings array here.
     */
    @NonNull
    public final LinearLayout linear;
    @NonNull
    public final TextView txtTitle;

    /**
     * Each view is stored once, and the final fields cannot be reassigned afterwards.
     */
    protected ItemFolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbSelect, ImageView imgColor, LinearLayout linear, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelect = cbSelect;
        this.imgColor = imgColor;
        this.linear = linear;
        this.txtTitle = txtTitle;
    }

    //bindings
    @NonNull
    public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, root only supplies layout parameters and
        // the new view is not added to it.
        return ViewDataBinding.<ItemFolderBinding>inflateInternal(inflater, R.layout.item_folder, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view gets no layout parameters from a container.
        return ViewDataBinding.<ItemFolderBinding>inflateInternal(inflater, R.layout.item_folder, null, false, component);
    }
    @NonNull
    public static ItemFolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_folder layout.
        return (ItemFolderBinding)bind(component, view, R.layout.item_folder);
    }
}
