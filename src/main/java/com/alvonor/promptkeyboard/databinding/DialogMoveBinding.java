/*
 * Abstract binding for the move dialog layout. It exposes a folder recycler view, an empty-state
 * container with its image, and two action rows as public final fields. A subclass constructor
 * sets the fields once from the mapped view array. The static inflate and bind overloads all
 * resolve to R.layout.dialog_move, passing DataBindingUtil's default component unless a component
 * is given.
 */
package com.alvonor.promptkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.promptkeyboard.R;

public abstract class DialogMoveBinding extends ViewDataBinding {

    /**
     * Image inside the noData container.
     */
    @NonNull
    public final ImageView imgNoData;
    @NonNull
    public final LinearLayout llCancel;
    /**
     * Row mapped from R.id.llMove.
     */
    @NonNull
    public final LinearLayout llMove;
    /**
     * Container mapped from R.id.noData, which holds imgNoData.
     */
    @NonNull
    public final LinearLayout noData;
    /**
     * The recycler view, mapped from slot 1 in the implementation.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFolders;

    protected DialogMoveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgNoData, LinearLayout llCancel, LinearLayout llMove, LinearLayout noData, androidx.recyclerview.widget.RecyclerView rvFolders) {
        // The base class takes the component, root and field count. The five views are then
        // assigned in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgNoData = imgNoData;
        this.llCancel = llCancel;
        this.llMove = llMove;
        this.noData = noData;
        this.rvFolders = rvFolders;
    }

    //bindings
    @NonNull
    public static DialogMoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogMoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dialog_move under root. When attachToRoot is false the view is
        // returned detached.
        return ViewDataBinding.<DialogMoveBinding>inflateInternal(inflater, R.layout.dialog_move, root, attachToRoot, component);
    }
    @NonNull
    public static DialogMoveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogMoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached view with no parent layout params.
        return ViewDataBinding.<DialogMoveBinding>inflateInternal(inflater, R.layout.dialog_move, null, false, component);
    }
    @NonNull
    public static DialogMoveBinding bind(@NonNull View view) {
        // Uses the default component for an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogMoveBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup uses the dialog_move layout id.
        return (DialogMoveBinding)bind(component, view, R.layout.dialog_move);
    }
}
