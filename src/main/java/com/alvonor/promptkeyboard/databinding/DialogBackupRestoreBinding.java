/*
 * Holds the views of the backup-and-restore dialog layout as public final fields and supplies
 * static inflate and bind factories for it. A concrete subclass finds the eleven views and hands
 * them to the protected constructor, which just stores them. The factories without a component
 * argument forward to the deprecated forms with DataBindingUtil's default component. Those forms
 * then call inflateInternal or bind with dialog_backup_restore.
 */
package com.alvonor.promptkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.promptkeyboard.R;

public abstract class DialogBackupRestoreBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView ImgClose;
    @NonNull
    public final androidx.cardview.widget.CardView bgCard;
    @NonNull
    public final ImageView imgColor;
    @NonNull
    public final LinearLayout imgColorLayout;
    @NonNull
    public final LinearLayout imgColorLayout1;
    @NonNull
    public final LinearLayout llLast;
    @NonNull
    public final LinearLayout llLast1;
    @NonNull
    public final LinearLayout llTxt;
    @NonNull
    public final androidx.cardview.widget.CardView restoreDriveBackup;
    @NonNull
    public final androidx.cardview.widget.CardView takeDriveBackup;
    @NonNull
    public final TextView txtTitle;

    /**
     * Each view must arrive in the parameter slot named for its field. Several parameters share a
     * type, such as the four LinearLayouts, so a swapped pair would compile and run but point the
     * fields at the wrong views.
     */
    protected DialogBackupRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView ImgClose, androidx.cardview.widget.CardView bgCard, ImageView imgColor, LinearLayout imgColorLayout, LinearLayout imgColorLayout1, LinearLayout llLast, LinearLayout llLast1, LinearLayout llTxt, androidx.cardview.widget.CardView restoreDriveBackup, androidx.cardview.widget.CardView takeDriveBackup, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ImgClose = ImgClose;
        this.bgCard = bgCard;
        this.imgColor = imgColor;
        this.imgColorLayout = imgColorLayout;
        this.imgColorLayout1 = imgColorLayout1;
        this.llLast = llLast;
        this.llLast1 = llLast1;
        this.llTxt = llTxt;
        this.restoreDriveBackup = restoreDriveBackup;
        this.takeDriveBackup = takeDriveBackup;
        this.txtTitle = txtTitle;
    }

    //bindings
    @NonNull
    public static DialogBackupRestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was last registered with DataBindingUtil and may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBackupRestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new tree is added under root. A null root makes the flag
        // irrelevant and leaves the view without parent layout params.
        return ViewDataBinding.<DialogBackupRestoreBinding>inflateInternal(inflater, R.layout.dialog_backup_restore, root, attachToRoot, component);
    }
    @NonNull
    public static DialogBackupRestoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, which suits content that will be handed to a dialog.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBackupRestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent null and attach false mean the returned root has no parent until the caller adds
        // it.
        return ViewDataBinding.<DialogBackupRestoreBinding>inflateInternal(inflater, R.layout.dialog_backup_restore, null, false, component);
    }
    @NonNull
    public static DialogBackupRestoreBinding bind(@NonNull View view) {
        // The view should be the root inflated from dialog_backup_restore, so that each field
        // resolves to that dialog's child.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBackupRestoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects this dialog's concrete binding, which is why the downcast holds.
        return (DialogBackupRestoreBinding)bind(component, view, R.layout.dialog_backup_restore);
    }
}
