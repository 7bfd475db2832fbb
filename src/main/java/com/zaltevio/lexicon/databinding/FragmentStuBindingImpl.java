/*
 * Builds the concrete binding for fragment_stu. mapBindings walks the root view and fills a
 * ten-slot array: slot 0 holds the root NestedScrollView, and slots 1 to 9 hold the views listed
 * in sViewsWithIds. The private constructor unpacks that array into the parent's fields, then
 * marks the binding dirty and requests a rebind. There are no variables and no observed fields, so
 * executeBindings pushes nothing to the views and only clears the dirty flags. mDirtyFlags starts
 * with every bit set, so the binding counts as pending from construction.
 */
package com.zaltevio.lexicon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltevio.lexicon.R;

public class FragmentStuBindingImpl extends FragmentStuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. The slots must match the indices
        // read in the private constructor; for example, R.id.btn_cjyf maps to 5 and becomes
        // btnCjyf through bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_topbar, 1);
        sViewsWithIds.put(R.id.btn_vip, 2);
        sViewsWithIds.put(R.id.btn_ldc, 3);
        sViewsWithIds.put(R.id.btn_ljz, 4);
        sViewsWithIds.put(R.id.btn_cjyf, 5);
        sViewsWithIds.put(R.id.btn_gjyf, 6);
        sViewsWithIds.put(R.id.btn_zm, 7);
        sViewsWithIds.put(R.id.btn_yb, 8);
        sViewsWithIds.put(R.id.stu_list, 9);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentStuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: slot 0 for the root plus the nine mapped ids. A null sIncludes
        // means no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is consistent with onFieldChange
        // never reporting a change.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (View) bindings[1]
            , (RecyclerView) bindings[9]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // The root's tag is cleared, and setRootTag then associates this binding with root so
        // later lookups on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used because this binding has no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Every read and write of mDirtyFlags in these methods is done under
            // synchronized(this).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as handled even though nothing is stored, so callers
            // always get true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire binding pass. hasPendingBindings returns false
            // afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
