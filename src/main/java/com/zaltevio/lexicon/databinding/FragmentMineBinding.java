/*
 * Abstract binding for the mine layout. It holds the top bar and five container views, which
 * MineFragment uses as tap targets; MineFragment also shows or hides loginContainer. Every field
 * is a plain View, final and set once in the constructor, and FragmentMineBindingImpl passes the
 * views in the constructor's alphabetical parameter order.
 */
package com.zaltevio.lexicon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the fragment_mine layout. Each field holds the view with the matching id.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final View collectContainer;

  @NonNull
  public final View declareContainer;

  @NonNull
  public final View feedbackContainer;

  @NonNull
  public final View loginContainer;

  @NonNull
  public final View myTopbar;

  @NonNull
  public final View settingContainer;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View collectContainer, View declareContainer, View feedbackContainer, View loginContainer, View myTopbar, View settingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectContainer = collectContainer;
    this.declareContainer = declareContainer;
    this.feedbackContainer = feedbackContainer;
    this.loginContainer = loginContainer;
    this.myTopbar = myTopbar;
    this.settingContainer = settingContainer;
  }
}
