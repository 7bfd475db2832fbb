package com.zaltevio.lexicon.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_declare layout. Each field holds the view with the matching id.
 */
public abstract class ActivityDeclareBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final View myTopbar;

  protected ActivityDeclareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivBack, View myTopbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.myTopbar = myTopbar;
  }
}
