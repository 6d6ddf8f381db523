/*
 * Abstract binding for the activity_add_key layout. It exposes the layout's nine views as final
 * fields, which ActivityAddKeyBindingImpl fills from the views it finds. The static inflate and
 * bind overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, and those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_add_key.
 */
package com.alvonor.promptkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.promptkeyboard.R;

public abstract class ActivityAddKeyBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout bannerView;
    @NonNull
    public final EditText etDesc;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final FrameLayout frmMainBannerView;
    @NonNull
    public final FrameLayout frmShimmer;
    @NonNull
    public final ImageView imgColor;
    @NonNull
    public final LinearLayout llAddColor;
    /**
     * RecyclerView shown next to imgColor inside llAddColor.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvColors;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Receives the already-located views from the subclass; _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected ActivityAddKeyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout bannerView, EditText etDesc, EditText etTitle, FrameLayout frmMainBannerView, FrameLayout frmShimmer, ImageView imgColor, LinearLayout llAddColor, androidx.recyclerview.widget.RecyclerView rvColors, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.etDesc = etDesc;
        this.etTitle = etTitle;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.imgColor = imgColor;
        this.llAddColor = llAddColor;
        this.rvColors = rvColors;
        this.toolbar = toolbar;
    }

    //bindings
    @NonNull
    public static ActivityAddKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root or only uses root for
        // layout parameters.
        return ViewDataBinding.<ActivityAddKeyBinding>inflateInternal(inflater, R.layout.activity_add_key, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddKeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root and no attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ActivityAddKeyBinding>inflateInternal(inflater, R.layout.activity_add_key, null, false, component);
    }
    @NonNull
    public static ActivityAddKeyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddKeyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view and casts the result to this type.
        return (ActivityAddKeyBinding)bind(component, view, R.layout.activity_add_key);
    }
}
