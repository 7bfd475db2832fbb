package com.zaltevio.lexicon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.next.easynavigation.view.EasyNavigationBar;

/**
 * Binding for the activity_main layout. Each field holds the view with the matching id.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final EasyNavigationBar navBar;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasyNavigationBar navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
  }
}
