/*
 * Subclasses supply a layout id and five hooks, and onCreate calls the hooks right after the
 * content view is set. So no hook runs before dataBinding holds the binding. The two startActivity
 * overloads open another screen by its class, with or without extras.
 */
package com.zaltevio.lexicon.comm.base.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Base of every screen: binds getLayoutId() into dataBinding, then runs getBinding,
 * initStatusBarHeight, initView, initListener and initData in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * This is the simple name of the real subclass, so each screen logs under its own name.
     */
    protected final String TAG = getClass().getSimpleName();
    protected ViewDataBinding dataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the hooks, because it sets the content view and fills dataBinding,
        // which the hooks read.
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        getBinding();
        initStatusBarHeight();
        initView();
        initListener();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void getBinding();

    protected abstract void initStatusBarHeight();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void initData();

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        // A null bundle just opens the screen with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
