/*
 * Abstract binding that holds the four views of the web view screen. Each is final and is set once
 * by the subclass constructor from the array mapBindings fills, and ActivityWebviewBindingImpl
 * must pass them in this constructor's parameter order.
 */
package com.zaltevio.lexicon.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_webview layout. Each field holds the view with the matching id.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final View myTopbar;

  @NonNull
  public final WebView webCommonView;

  @NonNull
  public final TextView webViewTitle;

  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivBack, View myTopbar, WebView webCommonView, TextView webViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.myTopbar = myTopbar;
    this.webCommonView = webCommonView;
    this.webViewTitle = webViewTitle;
  }
}
