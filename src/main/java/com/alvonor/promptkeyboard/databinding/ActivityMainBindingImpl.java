/*
 * Binds the main activity layout: a drawer root, an included layout that has its own child
 * binding, a toolbar and eight linear-layout rows, all found by id. The constructor maps the view
 * tree into a ten-slot array, passes the typed slots to the base class, links the child binding
 * and schedules a first rebind. One dirty-flag word tracks pending work: invalidateAll sets it to
 * 0x2, and a whole-object change reported by the child sets bit 0x1. executeBindings clears the
 * flags and then runs the child, and lifecycle-owner and pending-binding queries also reach the
 * child.
 */
package com.alvonor.promptkeyboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvonor.promptkeyboard.BR;
import com.alvonor.promptkeyboard.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has ten slots: 0 is the root, 1 the included layout, and 2 to 9 the views with
        // ids. setIncludes on index 0 places the include directly under the root and puts its
        // binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"custom_main_layout"},
            new int[] {1},
            new int[] {R.layout.custom_main_layout});
        // Each id maps to its slot in the bindings array. The private constructor casts these same
        // indices, so a change here must be matched there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.llpro, 3);
        sViewsWithIds.put(R.id.llBackup, 4);
        sViewsWithIds.put(R.id.llDelete, 5);
        sViewsWithIds.put(R.id.llRateus, 6);
        sViewsWithIds.put(R.id.llPolicy, 7);
        sViewsWithIds.put(R.id.llShare, 8);
        sViewsWithIds.put(R.id.llServices, 9);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once with the slot count 10 and both tables, and builds the array
        // that the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the only observed field is the included binding, which
        // onFieldChange receives as localFieldId 0. Arguments follow the superclass constructor's
        // parameter order, not slot order, so slot 4 comes before slot 3.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.alvonor.promptkeyboard.databinding.CustomMainLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.drawerLayout.setTag(null);
        // Linking the child binding here makes its change reports come back through onFieldChange.
        setContainedBinding(this.includedMain);
        setRootTag(root);
        // Marking everything dirty at the end of construction makes the first pass run
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is folded into a full
                // refresh. The child is invalidated outside the lock, and then one rebind is
                // requested for this binding.
                mDirtyFlags = 0x2L;
        }
        includedMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding's flags are nonzero or the child still has work. The
            // child is checked after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings follow one lifecycle.
        includedMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled. Any other id returns false, and no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedMain((com.alvonor.promptkeyboard.databinding.CustomMainLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedMain(com.alvonor.promptkeyboard.databinding.CustomMainLayoutBinding IncludedMain, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty. A change to a single
        // property of the child returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before any work. An invalidate that races this
            // call sets fresh bits, and those schedule another pass. executeBindingsOn then makes
            // the child run its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedMain);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
