/*
 * Holds typed references to the member screen's Banner, pay Button, back TextView and top bar. A
 * subclass constructor passes them in once, and the fields are final afterwards.
 */
package com.zaltevio.lexicon.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

/**
 * Binding for the activity_member layout. Each field holds the view with the matching id.
 */
public abstract class ActivityMemberBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final View myTopbar;

  /**
   * Takes the views by position in the fields' order, after the component, the root and the
   * watched-field count that the base class receives.
   */
  protected ActivityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, Button btnPay, TextView ivBack, View myTopbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnPay = btnPay;
    this.ivBack = ivBack;
    this.myTopbar = myTopbar;
  }
}
