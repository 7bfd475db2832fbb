/*
 * Holds typed references to the settings screen's twelve id-bearing views. Three are TextViews
 * (beianNumber, ivBack, versionTxt), and the other nine are typed only as View, covering the row
 * containers, the privacy and agreement entries, and the top bar. A subclass constructor passes
 * all twelve in once, and each field is final afterwards.
 */
package com.zaltevio.lexicon.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_setting layout. Each field holds the view with the matching id.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView beianNumber;

  @NonNull
  public final View clearCacheContainer;

  @NonNull
  public final View commentContainer;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final View llListPrivacy;

  @NonNull
  public final View llListSdk;

  @NonNull
  public final View loginOutContainer;

  @NonNull
  public final View minePrivacy;

  @NonNull
  public final View mineUserAgreement;

  @NonNull
  public final View myTopbar;

  @NonNull
  public final View removeContainer;

  @NonNull
  public final TextView versionTxt;

  /**
   * Twelve views arrive by position in field order. Because nine parameters accept any View,
   * swapping two of those arguments would compile and silently bind the wrong rows.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView beianNumber, View clearCacheContainer, View commentContainer, TextView ivBack, View llListPrivacy, View llListSdk, View loginOutContainer, View minePrivacy, View mineUserAgreement, View myTopbar, View removeContainer, TextView versionTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beianNumber = beianNumber;
    this.clearCacheContainer = clearCacheContainer;
    this.commentContainer = commentContainer;
    this.ivBack = ivBack;
    this.llListPrivacy = llListPrivacy;
    this.llListSdk = llListSdk;
    this.loginOutContainer = loginOutContainer;
    this.minePrivacy = minePrivacy;
    this.mineUserAgreement = mineUserAgreement;
    this.myTopbar = myTopbar;
    this.removeContainer = removeContainer;
    this.versionTxt = versionTxt;
  }
}
