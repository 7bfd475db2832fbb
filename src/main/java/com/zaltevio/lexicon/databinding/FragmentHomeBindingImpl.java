/*
 * Concrete binding for the home layout, whose root is a NestedScrollView. Construction runs in a
 * fixed order. First mapBindings fills a fifteen-slot array from the view tree, then the private
 * constructor casts each slot into FragmentHomeBinding's fields and tags the root with this
 * binding, and finally invalidateAll schedules a rebind. The binding has no variables or observed
 * fields, so executeBindings only clears mDirtyFlags, and hasPendingBindings then reports false.
 */
package com.zaltevio.lexicon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltevio.lexicon.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root NestedScrollView, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        // The root is slot 0 and the ids run from 1 to 14 in the order listed. Each number must
        // match the bindings[] index the constructor reads for that field.
        sViewsWithIds.put(R.id.my_topbar, 1);
        sViewsWithIds.put(R.id.search_container, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.from, 5);
        sViewsWithIds.put(R.id.desc_en, 6);
        sViewsWithIds.put(R.id.desc_cn, 7);
        sViewsWithIds.put(R.id.btn_normal, 8);
        sViewsWithIds.put(R.id.normal_sound, 9);
        sViewsWithIds.put(R.id.btn_slow, 10);
        sViewsWithIds.put(R.id.slow_sound, 11);
        sViewsWithIds.put(R.id.btn_collect, 12);
        sViewsWithIds.put(R.id.collect_icon, 13);
        sViewsWithIds.put(R.id.index_list, 14);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus fourteen ids; the array must be one larger than the largest index,
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameters are alphabetical by field name, so the slots are read out of
        // order: btnCollect is slot 12, btnNormal slot 8 and time slot 4.
        super(bindingComponent, root, 0
            , (View) bindings[12]
            , (View) bindings[8]
            , (View) bindings[10]
            , (ImageView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[14]
            , (View) bindings[1]
            , (ImageView) bindings[9]
            , (View) bindings[2]
            , (ImageView) bindings[11]
            , (TextView) bindings[4]
            );
        // The root is a NestedScrollView here, unlike the LinearLayout roots of the other fragment
        // bindings, so this cast must match the layout's root type.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
