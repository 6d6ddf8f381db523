/*
 * Gives typed access to the six views of the item_list layout (a checkbox, two images, the root
 * LinearLayout and two text views) and supplies static inflate and bind factories. The factories
 * without a component argument forward DataBindingUtil.getDefaultComponent() to deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or bind with R.layout.item_list. A
 * subclass must pass all six views in field order, where imgColor and imgGo are both ImageViews
 * and txtTitle and txtdesc are both TextViews.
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

public abstract class ItemListBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbSelect;
    @NonNull
    public final ImageView imgColor;
    @NonNull
    public final ImageView imgGo;
    @NonNull
    public final LinearLayout linear;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtdesc;

    /**
     * Same-typed parameters sit side by side. A subclass that swaps imgColor and imgGo, or
     * txtTitle and txtdesc, still compiles but binds each field to the other view.
     */
    protected ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbSelect, ImageView imgColor, ImageView imgGo, LinearLayout linear, TextView txtTitle, TextView txtdesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelect = cbSelect;
        this.imgColor = imgColor;
        this.imgGo = imgGo;
        this.linear = linear;
        this.txtTitle = txtTitle;
        this.txtdesc = txtdesc;
    }

    //bindings
    @NonNull
    public static ItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_list under root; with attachToRoot false the row
        // is returned unattached.
        return ViewDataBinding.<ItemListBinding>inflateInternal(inflater, R.layout.item_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so layout parameters from a container are not applied.
        return ViewDataBinding.<ItemListBinding>inflateInternal(inflater, R.layout.item_list, null, false, component);
    }
    @NonNull
    public static ItemListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of an item_list layout.
        return (ItemListBinding)bind(component, view, R.layout.item_list);
    }
}
