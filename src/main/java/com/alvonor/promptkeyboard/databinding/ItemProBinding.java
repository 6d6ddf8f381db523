/*
 * Exposes the single TextView of the item_pro layout as txtName and offers static inflate and bind
 * factories for that layout. Calls without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_pro.
 */
package com.alvonor.promptkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.promptkeyboard.R;

public abstract class ItemProBinding extends ViewDataBinding {

    @NonNull
    public final TextView txtName;

    /**
     * Only txtName is stored here; the root layout is held privately by ItemProBindingImpl and not
     * exposed.
     */
    protected ItemProBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtName = txtName;
    }

    //bindings
    @NonNull
    public static ItemProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false only uses root for layout
        // parameters.
        return ViewDataBinding.<ItemProBinding>inflateInternal(inflater, R.layout.item_pro, root, attachToRoot, component);
    }
    @NonNull
    public static ItemProBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemProBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment.
        return ViewDataBinding.<ItemProBinding>inflateInternal(inflater, R.layout.item_pro, null, false, component);
    }
    @NonNull
    public static ItemProBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemProBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_pro layout.
        return (ItemProBinding)bind(component, view, R.layout.item_pro);
    }
}
