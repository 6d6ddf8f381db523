/*
 * Exposes the root RelativeLayout and the TextView of the item_recycler layout as final fields,
 * and provides static inflate and bind factories. Overloads without a component delegate to
 * deprecated ones, passing DataBindingUtil.getDefaultComponent(). Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_recycler. A subclass must supply both
 * views in field order.
 */
package com.alvonor.promptkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.promptkeyboard.R;

public abstract class ItemRecyclerBinding extends ViewDataBinding {

    /**
     * relative is the layout root itself, since ItemRecyclerBindingImpl passes slot 0 here.
     */
    @NonNull
    public final RelativeLayout relative;
    @NonNull
    public final TextView txtKey;

    /**
     * The fields are set once from the subclass constructor and never reassigned.
     */
    protected ItemRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout relative, TextView txtKey) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relative = relative;
        this.txtKey = txtKey;
    }

    //bindings
    @NonNull
    public static ItemRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component, which is null unless set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the new item is not added to root.
        return ViewDataBinding.<ItemRecyclerBinding>inflateInternal(inflater, R.layout.item_recycler, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so layout parameters from a container are not applied.
        return ViewDataBinding.<ItemRecyclerBinding>inflateInternal(inflater, R.layout.item_recycler, null, false, component);
    }
    @NonNull
    public static ItemRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_recycler layout.
        return (ItemRecyclerBinding)bind(component, view, R.layout.item_recycler);
    }
}
