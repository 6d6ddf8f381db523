/*
 * Holds typed references to the seven views of the keyboard_layout layout (an ImageView, five
 * LinearLayouts and a RecyclerView) and provides static inflate and bind factories for it.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones. Those call ViewDataBinding.inflateInternal or bind with R.layout.keyboard_layout. Its
 * fields match FragmentPreviewBinding's without the EditText.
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

public abstract class KeyboardLayoutBinding extends ViewDataBinding {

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
     * Five LinearLayout parameters share a type, so a subclass that passes them out of order still
     * compiles but wires, for example, llDelete to the wrong view. The order follows the field
     * names alphabetically.
     */
    protected KeyboardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icBack, LinearLayout llDelete, LinearLayout llNext, LinearLayout llNoData, LinearLayout llSetting, LinearLayout llSpace, androidx.recyclerview.widget.RecyclerView recyclerviewFolder) {
        super(_bindingComponent, _root, _localFieldCount);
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
    public static KeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component, which is null unless set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static KeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.keyboard_layout; attachToRoot false leaves the view
        // out of root.
        return ViewDataBinding.<KeyboardLayoutBinding>inflateInternal(inflater, R.layout.keyboard_layout, root, attachToRoot, component);
    }
    @NonNull
    public static KeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static KeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment.
        return ViewDataBinding.<KeyboardLayoutBinding>inflateInternal(inflater, R.layout.keyboard_layout, null, false, component);
    }
    @NonNull
    public static KeyboardLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static KeyboardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a keyboard_layout layout.
        return (KeyboardLayoutBinding)bind(component, view, R.layout.keyboard_layout);
    }
}
