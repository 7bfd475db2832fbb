/*
 * Abstract binding holding the six views of the fragment_fy screen: an EditText input, the
 * btnStart and btnCopy texts, resultContent, useNum and the top bar. Each field is final and is
 * set once in the constructor, and FragmentFyBindingImpl follows this constructor's parameter
 * order when it casts the mapped array slots.
 */
package com.zaltevio.lexicon.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the fragment_fy layout. Each field holds the view with the matching id.
 */
public abstract class FragmentFyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final EditText inputContent;

  @NonNull
  public final View myTopbar;

  @NonNull
  public final TextView resultContent;

  @NonNull
  public final TextView useNum;

  protected FragmentFyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCopy, TextView btnStart, EditText inputContent, View myTopbar, TextView resultContent, TextView useNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.btnStart = btnStart;
    this.inputContent = inputContent;
    this.myTopbar = myTopbar;
    this.resultContent = resultContent;
    this.useNum = useNum;
  }
}
