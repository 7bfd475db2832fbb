/*
 * Binds the settings screen layout by locating the root LinearLayout and twelve id-bearing views,
 * then keeping them in typed fields. mapBindings fills a thirteen-slot array using the slot
 * numbers put in sViewsWithIds, and the private constructor casts each slot into the superclass
 * field it belongs to. The layout has no variables or watched fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags, each under this
 * object's lock.
 */
package com.zaltevio.lexicon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.lexicon.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_topbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.mine_privacy, 3);
        sViewsWithIds.put(R.id.mine_user_agreement, 4);
        sViewsWithIds.put(R.id.ll_list_privacy, 5);
        sViewsWithIds.put(R.id.ll_list_sdk, 6);
        sViewsWithIds.put(R.id.clear_cache_container, 7);
        sViewsWithIds.put(R.id.comment_container, 8);
        sViewsWithIds.put(R.id.version_txt, 9);
        sViewsWithIds.put(R.id.login_out_container, 10);
        sViewsWithIds.put(R.id.remove_container, 11);
        sViewsWithIds.put(R.id.beian_number, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 and the twelve ids at 1 to 12. The count must exceed the
        // highest slot put above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in field-name order, so the slot indices jump around.
        // beianNumber reads bindings[12], clearCacheContainer reads bindings[7], and versionTxt,
        // the last argument, reads bindings[9].
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (View) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[2]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[10]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[1]
            , (View) bindings[11]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's view tag now that mapBindings has located it and mboundView0 holds it.
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so the binding can later be found from the view.
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and requests the first pass, which
        // executeBindings ends by setting the flag to 0.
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
        // Returns true for any id and stores nothing; this class has no variable fields to set.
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
