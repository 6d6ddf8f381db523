/*
 * Abstract binding for the add-key fragment layout, with no view fields. Each inflate and bind
 * overload resolves to R.layout.fragment_add_key and ends in the library's inflateInternal or
 * bind. The overloads without a component argument supply DataBindingUtil's default component, and
 * the deprecated overloads pass the given component on.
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

public abstract class FragmentAddKeyBinding extends ViewDataBinding {

    protected FragmentAddKeyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // The base class receives the field count unchanged, and this class adds no state of its
        // own.
        super(_bindingComponent, _root, _localFieldCount);
    }

    //bindings
    @NonNull
    public static FragmentAddKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAddKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_add_key under root. When attachToRoot is false the view is returned
        // detached.
        return ViewDataBinding.<FragmentAddKeyBinding>inflateInternal(inflater, R.layout.fragment_add_key, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAddKeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAddKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached view with no parent layout params.
        return ViewDataBinding.<FragmentAddKeyBinding>inflateInternal(inflater, R.layout.fragment_add_key, null, false, component);
    }
    @NonNull
    public static FragmentAddKeyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAddKeyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup is keyed on the fragment_add_key layout id.
        return (FragmentAddKeyBinding)bind(component, view, R.layout.fragment_add_key);
    }
}
