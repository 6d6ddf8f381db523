/*
 * Binds the restore_item layout to typed references for its date and name text views. Its static
 * inflate and bind methods all end in ViewDataBinding calls that carry R.layout.restore_item. The
 * concrete subclass supplies the two views through the protected constructor.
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

public abstract class RestoreItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtName;

    /**
     * The subclass finds the views and passes them in, so both final fields are set once here and
     * never reassigned.
     */
    protected RestoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView txtDate, TextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtDate = txtDate;
        this.txtName = txtName;
    }

    //bindings
    @NonNull
    public static RestoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the library's default binding component, so the deprecated overload that takes a
        // component is the single place where inflation happens.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RestoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RestoreItemBinding>inflateInternal(inflater, R.layout.restore_item, root, attachToRoot, component);
    }
    @NonNull
    public static RestoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RestoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is null and attachToRoot is false, so the inflated row is not attached and gets
        // no layout params from a parent; the caller must add it to a parent itself.
        return ViewDataBinding.<RestoreItemBinding>inflateInternal(inflater, R.layout.restore_item, null, false, component);
    }
    @NonNull
    public static RestoreItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RestoreItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind returning the binding for restore_item; a view inflated
        // from another layout would not give this type.
        return (RestoreItemBinding)bind(component, view, R.layout.restore_item);
    }
}
