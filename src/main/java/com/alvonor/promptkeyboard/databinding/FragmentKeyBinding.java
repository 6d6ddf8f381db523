/*
 * Abstract binding for the key fragment layout. It exposes a floating action button, a recycler
 * view, an empty-state container with its image, two add rows and a relative layout as public
 * final fields. A subclass constructor fills each field once from the mapped view array. The
 * static inflate and bind overloads all resolve to R.layout.fragment_key, using DataBindingUtil's
 * default component unless one is passed.
 */
package com.alvonor.promptkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.promptkeyboard.R;

public abstract class FragmentKeyBinding extends ViewDataBinding {

    /**
     * A Material floating action button mapped from the layout.
     */
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton btnAdd;
    /**
     * Image inside the noData container.
     */
    @NonNull
    public final ImageView imgNoData;
    /**
     * Row mapped from R.id.llAddFolder.
     */
    @NonNull
    public final LinearLayout llAddFolder;
    /**
     * Row mapped from R.id.llAddKey.
     */
    @NonNull
    public final LinearLayout llAddKey;
    /**
     * Container mapped from R.id.noData.
     */
    @NonNull
    public final LinearLayout noData;
    /**
     * The list view of the layout.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerviewKey;
    /**
     * Public handle to the layout's relative layout, assigned in the constructor like the other
     * views.
     */
    @NonNull
    public final RelativeLayout rootlayout;

    protected FragmentKeyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton btnAdd, ImageView imgNoData, LinearLayout llAddFolder, LinearLayout llAddKey, LinearLayout noData, androidx.recyclerview.widget.RecyclerView recyclerviewKey, RelativeLayout rootlayout) {
        // The base class is set up first, then the seven final view fields are assigned in
        // parameter order and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.imgNoData = imgNoData;
        this.llAddFolder = llAddFolder;
        this.llAddKey = llAddKey;
        this.noData = noData;
        this.recyclerviewKey = recyclerviewKey;
        this.rootlayout = rootlayout;
    }

    //bindings
    @NonNull
    public static FragmentKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_key under root. When attachToRoot is false the view is returned
        // detached.
        return ViewDataBinding.<FragmentKeyBinding>inflateInternal(inflater, R.layout.fragment_key, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentKeyBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached view with no parent layout params.
        return ViewDataBinding.<FragmentKeyBinding>inflateInternal(inflater, R.layout.fragment_key, null, false, component);
    }
    @NonNull
    public static FragmentKeyBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentKeyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup is keyed on the fragment_key layout id, which selects
        // this binding type.
        return (FragmentKeyBinding)bind(component, view, R.layout.fragment_key);
    }
}
