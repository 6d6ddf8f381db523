/*
 * Holds the three card views of the restore confirmation dialog as public final fields and
 * provides static factories to inflate or bind that layout. The protected constructor stores the
 * references a concrete subclass located. Every factory ends in inflateInternal or bind with
 * dialog_conf_restore, and the overloads without a component use DataBindingUtil's default.
 */
package com.alvonor.promptkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.promptkeyboard.R;

public abstract class DialogConfRestoreBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView imgCancel;
    @NonNull
    public final androidx.cardview.widget.CardView llDelete;
    @NonNull
    public final androidx.cardview.widget.CardView llMarge;

    /**
     * All three parameters are CardViews, so passing them out of order compiles but wires the
     * cancel, delete and merge fields to the wrong cards.
     */
    protected DialogConfRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView imgCancel, androidx.cardview.widget.CardView llDelete, androidx.cardview.widget.CardView llMarge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCancel = imgCancel;
        this.llDelete = llDelete;
        this.llMarge = llMarge;
    }

    //bindings
    @NonNull
    public static DialogConfRestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the process-wide default component, which is null when none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogConfRestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root makes attachToRoot irrelevant, and the view is returned without parent
        // layout params.
        return ViewDataBinding.<DialogConfRestoreBinding>inflateInternal(inflater, R.layout.dialog_conf_restore, root, attachToRoot, component);
    }
    @NonNull
    public static DialogConfRestoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogConfRestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always detached: the parent is null and attach is false.
        return ViewDataBinding.<DialogConfRestoreBinding>inflateInternal(inflater, R.layout.dialog_conf_restore, null, false, component);
    }
    @NonNull
    public static DialogConfRestoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogConfRestoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_conf_restore tree. The layout id picks this
        // dialog's binding class, so the cast holds.
        return (DialogConfRestoreBinding)bind(component, view, R.layout.dialog_conf_restore);
    }
}
