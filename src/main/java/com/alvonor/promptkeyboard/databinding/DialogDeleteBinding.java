/*
 * Abstract binding for the delete dialog layout, exposing its two card views as public final
 * fields. A subclass constructor fills them from the mapped view array. Callers get an instance
 * through the static inflate and bind overloads, and each one resolves to R.layout.dialog_delete
 * with either the default component or the one passed in.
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

public abstract class DialogDeleteBinding extends ViewDataBinding {

    /**
     * The capital letter is kept to match the view id ImgClose, whose slot is cast into this
     * field.
     */
    @NonNull
    public final androidx.cardview.widget.CardView ImgClose;
    @NonNull
    public final androidx.cardview.widget.CardView imgDone;

    protected DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView ImgClose, androidx.cardview.widget.CardView imgDone) {
        // The base class is set up first. The final view fields are then assigned once and never
        // change.
        super(_bindingComponent, _root, _localFieldCount);
        this.ImgClose = ImgClose;
        this.imgDone = imgDone;
    }

    //bindings
    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so that three-argument callers share the four-argument
        // path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dialog_delete under root. When attachToRoot is false the view
        // is returned detached.
        return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, root, attachToRoot, component);
    }
    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached view with no parent layout params.
        return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, null, false, component);
    }
    @NonNull
    public static DialogDeleteBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogDeleteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup is keyed on the dialog_delete layout id.
        return (DialogDeleteBinding)bind(component, view, R.layout.dialog_delete);
    }
}
