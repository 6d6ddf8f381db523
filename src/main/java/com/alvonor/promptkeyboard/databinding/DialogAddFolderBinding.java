/*
 * Holds the views of the add-folder dialog layout as public final fields and gives static
 * factories to create or attach that layout. The protected constructor only stores the view
 * references that a concrete subclass has found in the tree. The inflate overloads go through
 * inflateInternal with dialog_add_folder, and the bind overloads go through the library's bind
 * with the same layout id. The overloads without a component parameter pass the default component.
 */
package com.alvonor.promptkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.promptkeyboard.R;

public abstract class DialogAddFolderBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView ImgClose;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final ImageView imgColor;
    @NonNull
    public final TextView label;
    @NonNull
    public final androidx.cardview.widget.CardView llAddColor;
    @NonNull
    public final androidx.cardview.widget.CardView llAddFolder;
    @NonNull
    public final FrameLayout llFrm;
    @NonNull
    public final LinearLayout llLinear;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvColors;
    @NonNull
    public final TextView txtHeader;

    /**
     * The view arguments are in alphabetical field order. A subclass that passes them in another
     * order would store, for example, the title EditText where a TextView field is expected, and
     * its cast would fail.
     */
    protected DialogAddFolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView ImgClose, EditText etTitle, ImageView imgColor, TextView label, androidx.cardview.widget.CardView llAddColor, androidx.cardview.widget.CardView llAddFolder, FrameLayout llFrm, LinearLayout llLinear, androidx.recyclerview.widget.RecyclerView rvColors, TextView txtHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ImgClose = ImgClose;
        this.etTitle = etTitle;
        this.imgColor = imgColor;
        this.label = label;
        this.llAddColor = llAddColor;
        this.llAddFolder = llAddFolder;
        this.llFrm = llFrm;
        this.llLinear = llLinear;
        this.rvColors = rvColors;
        this.txtHeader = txtHeader;
    }

    //bindings
    @NonNull
    public static DialogAddFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which is null if none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAddFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. When root is null, the
        // flag is ignored and no parent layout params apply.
        return ViewDataBinding.<DialogAddFolderBinding>inflateInternal(inflater, R.layout.dialog_add_folder, root, attachToRoot, component);
    }
    @NonNull
    public static DialogAddFolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the dialog content is returned detached, ready to be set as
        // a dialog's view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAddFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Fixes the parent to null and attach to false, so the caller decides where the returned
        // root goes.
        return ViewDataBinding.<DialogAddFolderBinding>inflateInternal(inflater, R.layout.dialog_add_folder, null, false, component);
    }
    @NonNull
    public static DialogAddFolderBinding bind(@NonNull View view) {
        // The given view must be the root of a dialog_add_folder tree, or the fields would not
        // refer to that dialog's children.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAddFolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is sound because the layout id chooses the concrete binding built for this
        // layout.
        return (DialogAddFolderBinding)bind(component, view, R.layout.dialog_add_folder);
    }
}
