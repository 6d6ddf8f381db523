/*
 * Concrete binding for activity_restore_drive_list that keeps two containers and two texts in step
 * with a RestoreListModel. setModel and change callbacks from the model only set bits in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits, reads the
 * model once, and writes visibility to the data and no-data containers and text to two unnamed
 * TextViews. Bit 0x1 means the model changed and 0x2 means invalidate all; either bit triggers the
 * full update.
 */
package com.alvonor.promptkeyboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvonor.promptkeyboard.R;

public class ActivityRestoreDriveListBindingImpl extends ActivityRestoreDriveListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with IDs take slots 5 to 9. Slots 0 to 4 hold the root and the views that
        // mapBindings finds through their binding tags rather than an ID entry.
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.txtPath, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.img_no_data, 9);
    }
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityRestoreDriveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 matches slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRestoreDriveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by updateRegistration for the model; linMain comes from slot
        // 0, the root.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags mapBindings used to locate these views.
        this.linData.setTag(null);
        this.linMain.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, but executeBindings tests the mask 0x3, so a full invalidation
                // still refreshes every expression.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the property id for model here, the same id setModel passes to
        // notifyPropertyChanged. Any other id returns false, which tells the caller the variable
        // is unknown.
        if (2 == variableId) {
            setModel((com.alvonor.promptkeyboard.backupRestore.RestoreListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alvonor.promptkeyboard.backupRestore.RestoreListModel Model) {
        // Moves the listener on local field 0 from any previous model to this one, so changes from
        // the model reach onFieldChange case 0; a null model just drops the old registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its model property changed.
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it now, so several changes before the next
        // frame lead to one binding pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.alvonor.promptkeyboard.backupRestore.RestoreListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.alvonor.promptkeyboard.backupRestore.RestoreListModel Model, int fieldId) {
        // Only fieldId 0 marks the model dirty; changes to other property ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive during binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null model leaves listData false and both strings null. linData is then hidden,
        // linNoData is shown, and both TextViews get null text.
        com.alvonor.promptkeyboard.backupRestore.RestoreListModel model = mModel;
        // Default 0 is View.VISIBLE, but each value is overwritten inside the 0x3 branch before
        // use.
        int androidxDatabindingViewDataBindingSafeUnboxModelListDataViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelListDataViewGONEViewVISIBLE = 0;
        java.lang.String modelNoDataText = null;
        java.lang.String modelNoDataDetail = null;
        boolean modelListData = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelListData = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.listData
                    modelListData = model.isListData();
                    // read model.noDataDetail
                    modelNoDataDetail = model.getNoDataDetail();
                    // read model.noDataText
                    modelNoDataText = model.getNoDataText();
                }
            // Bits 0x4 and 0x8 go only into the local copy, after mDirtyFlags was cleared, so they
            // do not leave a binding pending.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelListData) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.listData)
                androidxDatabindingViewDataBindingSafeUnboxModelListData = androidx.databinding.ViewDataBinding.safeUnbox(modelListData);
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.listData) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxModelListDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelListData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(model.listData)
                androidxDatabindingViewDataBindingSafeUnboxModelListData = !androidxDatabindingViewDataBindingSafeUnboxModelListData;
            // The boolean now holds the negated value, so this second visibility is the reverse of
            // the first. listData true gives linData VISIBLE and linNoData GONE; false gives the
            // opposite.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelListData) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read !model.listData ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxModelListDataViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelListData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are touched only when the model bit or the invalidate-all bit was set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.linData.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelListDataViewVISIBLEViewGONE);
            this.linNoData.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelListDataViewGONEViewVISIBLE);
            // The adapter leaves the TextView alone when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelNoDataDetail);
        }
    }
    /**
     * The initial all-ones value keeps hasPendingBindings true until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
