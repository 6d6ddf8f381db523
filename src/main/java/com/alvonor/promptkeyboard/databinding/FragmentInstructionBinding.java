/*
 * Abstract binding for the instruction fragment layout, with no view fields. All inflate and bind
 * overloads resolve to R.layout.fragment_instruction. The component-free overloads supply
 * DataBindingUtil's default component, and the deprecated ones forward the given component to the
 * library's inflateInternal or bind.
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

public abstract class FragmentInstructionBinding extends ViewDataBinding {

    protected FragmentInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // The field count goes to the base class unchanged, and no state is added here.
        super(_bindingComponent, _root, _localFieldCount);
    }

    //bindings
    @NonNull
    public static FragmentInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_instruction under root. When attachToRoot is false the view is
        // returned detached.
        return ViewDataBinding.<FragmentInstructionBinding>inflateInternal(inflater, R.layout.fragment_instruction, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentInstructionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false produce a detached view with no parent layout params.
        return ViewDataBinding.<FragmentInstructionBinding>inflateInternal(inflater, R.layout.fragment_instruction, null, false, component);
    }
    @NonNull
    public static FragmentInstructionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentInstructionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup uses the fragment_instruction layout id.
        return (FragmentInstructionBinding)bind(component, view, R.layout.fragment_instruction);
    }
}
