/*
 * Holds the views of the main custom layout as public final fields and offers static factories
 * that inflate or bind that layout. A concrete subclass locates each view and passes it to the
 * protected constructor, which only stores the references. Each public factory ends in one of two
 * library calls: inflateInternal for a fresh inflation, or bind for an existing view tree. The
 * non-deprecated overloads fill in the default binding component.
 */
package com.alvonor.promptkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.promptkeyboard.R;

public abstract class CustomMainLayoutBinding extends ViewDataBinding {

    @NonNull
    public final View ViewKey;
    @NonNull
    public final View ViewPreview;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout actionBar;
    @NonNull
    public final FrameLayout bannerView;
    @NonNull
    public final FrameLayout frmMainBannerView;
    @NonNull
    public final FrameLayout frmShimmer;
    @NonNull
    public final FrameLayout llFrmTab;
    @NonNull
    public final RelativeLayout llKey;
    @NonNull
    public final RelativeLayout llPreview;
    @NonNull
    public final FrameLayout llTab;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerviewKey;
    @NonNull
    public final RelativeLayout rootlayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final TextView txtKey;
    @NonNull
    public final TextView txtPreview;

    /**
     * Parameters follow the field order, not the order of views in the layout. A subclass must
     * pass each view in the matching position, or the reference lands in the wrong field.
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected CustomMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View ViewKey, View ViewPreview, com.google.android.material.appbar.AppBarLayout actionBar, FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer, FrameLayout llFrmTab, RelativeLayout llKey, RelativeLayout llPreview, FrameLayout llTab, LinearLayout llTop, androidx.recyclerview.widget.RecyclerView recyclerviewKey, RelativeLayout rootlayout, androidx.appcompat.widget.Toolbar toolbar, TextView txtKey, TextView txtPreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ViewKey = ViewKey;
        this.ViewPreview = ViewPreview;
        this.actionBar = actionBar;
        this.bannerView = bannerView;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.llFrmTab = llFrmTab;
        this.llKey = llKey;
        this.llPreview = llPreview;
        this.llTab = llTab;
        this.llTop = llTop;
        this.recyclerviewKey = recyclerviewKey;
        this.rootlayout = rootlayout;
        this.toolbar = toolbar;
        this.txtKey = txtKey;
        this.txtPreview = txtPreview;
    }

    //bindings
    @NonNull
    public static CustomMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the component registered through DataBindingUtil.setDefaultComponent, which is
        // null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CustomMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is fixed here, so every inflate overload produces
        // custom_main_layout. With a null root, attachToRoot has no effect and the new view gets
        // no parent layout params.
        return ViewDataBinding.<CustomMainLayoutBinding>inflateInternal(inflater, R.layout.custom_main_layout, root, attachToRoot, component);
    }
    @NonNull
    public static CustomMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the result always starts detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CustomMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller must add the returned root to a container
        // itself.
        return ViewDataBinding.<CustomMainLayoutBinding>inflateInternal(inflater, R.layout.custom_main_layout, null, false, component);
    }
    @NonNull
    public static CustomMainLayoutBinding bind(@NonNull View view) {
        // The view must be the root of a custom_main_layout tree for the returned fields to point
        // at its children.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CustomMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects this layout's concrete binding class, which is what makes the cast
        // hold.
        return (CustomMainLayoutBinding)bind(component, view, R.layout.custom_main_layout);
    }
}
