/*
 * Holds typed references to the eight views of R.layout.fragment_preview and offers static ways to
 * get a binding: inflate the layout, or attach to a view already inflated from it. Each inflate
 * and bind overload without a component argument passes DataBindingUtil.getDefaultComponent() to
 * the deprecated overload that takes one. That overload hands the layout id to
 * ViewDataBinding.inflateInternal or bind. The protected constructor fills each final field once,
 * so a concrete subclass must supply all eight views.
 */
package com.alvonor.promptkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.promptkeyboard.R;

/**
 * Abstract, so the field values come from a subclass constructor; the views are final and stay the
 * same for the life of the binding.
 */
public abstract class FragmentPreviewBinding extends ViewDataBinding {

    /**
     * Fields are listed alphabetically by name, and the constructor parameters a subclass must
     * follow use the same order.
     */
    @NonNull
    public final EditText etPreview;
    @NonNull
    public final ImageView icBack;
    @NonNull
    public final LinearLayout llDelete;
    @NonNull
    public final LinearLayout llNext;
    @NonNull
    public final LinearLayout llNoData;
    @NonNull
    public final LinearLayout llSetting;
    @NonNull
    public final LinearLayout llSpace;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerviewFolder;

    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
     * fields; the views are stored exactly as given.
     */
    protected FragmentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etPreview, ImageView icBack, LinearLayout llDelete, LinearLayout llNext, LinearLayout llNoData, LinearLayout llSetting, LinearLayout llSpace, androidx.recyclerview.widget.RecyclerView recyclerviewFolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPreview = etPreview;
        this.icBack = icBack;
        this.llDelete = llDelete;
        this.llNext = llNext;
        this.llNoData = llNoData;
        this.llSetting = llSetting;
        this.llSpace = llSpace;
        this.recyclerviewFolder = recyclerviewFolder;
    }

    //bindings
    @NonNull
    public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component, which is null unless one has been set
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the returned
        // binding's root is not added to it.
        return ViewDataBinding.<FragmentPreviewBinding>inflateInternal(inflater, R.layout.fragment_preview, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated root has no parent and no
        // layout parameters taken from a container.
        return ViewDataBinding.<FragmentPreviewBinding>inflateInternal(inflater, R.layout.fragment_preview, null, false, component);
    }
    @NonNull
    public static FragmentPreviewBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for fragment_preview on this view is a
        // FragmentPreviewBinding.
        return (FragmentPreviewBinding)bind(component, view, R.layout.fragment_preview);
    }
}
