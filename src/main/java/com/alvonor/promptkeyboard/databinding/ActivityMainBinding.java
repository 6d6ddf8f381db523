/*
 * Abstract binding for the activity_main layout. It exposes the DrawerLayout, the toolbar, seven
 * LinearLayout rows and a nested binding for an included layout. Inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which call
 * inflateInternal or bind with R.layout.activity_main.
 */
package com.alvonor.promptkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.promptkeyboard.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    /**
     * A CustomMainLayoutBinding rather than a View, so the included layout's own views are reached
     * through this object.
     */
    @NonNull
    public final com.alvonor.promptkeyboard.databinding.CustomMainLayoutBinding includedMain;
    @NonNull
    public final LinearLayout llBackup;
    @NonNull
    public final LinearLayout llDelete;
    @NonNull
    public final LinearLayout llPolicy;
    @NonNull
    public final LinearLayout llRateus;
    @NonNull
    public final LinearLayout llServices;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final LinearLayout llpro;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Stores the views and the nested binding located by the implementing subclass.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout, com.alvonor.promptkeyboard.databinding.CustomMainLayoutBinding includedMain, LinearLayout llBackup, LinearLayout llDelete, LinearLayout llPolicy, LinearLayout llRateus, LinearLayout llServices, LinearLayout llShare, LinearLayout llpro, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.includedMain = includedMain;
        this.llBackup = llBackup;
        this.llDelete = llDelete;
        this.llPolicy = llPolicy;
        this.llRateus = llRateus;
        this.llServices = llServices;
        this.llShare = llShare;
        this.llpro = llpro;
        this.toolbar = toolbar;
    }

    //bindings
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach; the caller adds the root.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view and casts the result to this type.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
