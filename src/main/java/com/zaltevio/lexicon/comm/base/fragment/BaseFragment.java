/*
 * In onCreateView, a tab inflates the subclass's layout with data binding, runs the set-up hooks
 * and returns the binding's root as the fragment's view. The hooks run on every onCreateView call,
 * so they run again each time the fragment's view is re-created.
 */
package com.zaltevio.lexicon.comm.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base of every tab: inflates getLayoutId() into dataBinding, then runs initBinding,
 * initStatusBarHeight, initView, initListener and initData in that order.
 */
public abstract class BaseFragment extends Fragment {

    protected ViewDataBinding dataBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself; attaching it here as well would add it twice.
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initBinding();
        initStatusBarHeight();
        initView();
        initListener();
        initData();
        return dataBinding.getRoot();
    }

    protected abstract int getLayoutId();

    protected abstract void initBinding();

    protected abstract void initStatusBarHeight();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void initData();
}
