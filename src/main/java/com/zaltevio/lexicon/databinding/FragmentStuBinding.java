/*
 * Holds typed references to the views of the fragment_stu layout and offers static factories that
 * either inflate that layout or bind an already-inflated view. Each non-deprecated factory fills
 * in DataBindingUtil's default component and delegates to its deprecated overload. That overload
 * calls ViewDataBinding with R.layout.fragment_stu. FragmentStuBindingImpl resolves the views and
 * passes them to the protected constructor, which stores them in final fields.
 */
package com.zaltevio.lexicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltevio.lexicon.R;

public abstract class FragmentStuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCjyf;

  @NonNull
  public final ImageView btnGjyf;

  @NonNull
  public final ImageView btnLdc;

  @NonNull
  public final ImageView btnLjz;

  @NonNull
  public final ImageView btnVip;

  @NonNull
  public final ImageView btnYb;

  @NonNull
  public final ImageView btnZm;

  /**
   * Held only as a plain View, so callers reach it without widget-specific methods.
   */
  @NonNull
  public final View myTopbar;

  @NonNull
  public final RecyclerView stuList;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views are stored in the order the
   * subclass passes them, so swapping two ImageView arguments there would compile and silently
   * swap the fields.
   */
  protected FragmentStuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCjyf, ImageView btnGjyf, ImageView btnLdc, ImageView btnLjz, ImageView btnVip,
      ImageView btnYb, ImageView btnZm, View myTopbar, RecyclerView stuList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCjyf = btnCjyf;
    this.btnGjyf = btnGjyf;
    this.btnLdc = btnLdc;
    this.btnLjz = btnLjz;
    this.btnVip = btnVip;
    this.btnYb = btnYb;
    this.btnZm = btnZm;
    this.myTopbar = myTopbar;
    this.stuList = stuList;
  }

  @NonNull
  public static FragmentStuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component makes this the same as calling the four-argument overload
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStuBinding>inflateInternal(inflater, R.layout.fragment_stu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent yet, and the
    // caller must attach it.
    return ViewDataBinding.<FragmentStuBinding>inflateInternal(inflater, R.layout.fragment_stu, null, false, component);
  }

  public static FragmentStuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast
    // assumes that result is a FragmentStuBinding.
    return (FragmentStuBinding)bind(component, view, R.layout.fragment_stu);
  }
}
