/*
 * Gives typed handles to the views of the activity_deatil layout, so a screen reads, for example,
 * descEn or indexList straight from its binding instead of looking them up. The fields are final
 * and set once, by the constructor that ActivityDeatilBindingImpl calls with the views it found.
 */
package com.zaltevio.lexicon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the activity_deatil layout. Each field holds the view with the matching id.
 */
public abstract class ActivityDeatilBinding extends ViewDataBinding {
  /**
   * This field is declared as a plain View, so only View methods, such as setting a click
   * listener, are reachable without a cast.
   */
  @NonNull
  public final View btnNormal;

  @NonNull
  public final View btnSlow;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final TextView descCn;

  @NonNull
  public final TextView descEn;

  @NonNull
  public final TextView from;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView indexList;

  @NonNull
  public final View ivBack;

  @NonNull
  public final View myTopbar;

  @NonNull
  public final ImageView normalSound;

  @NonNull
  public final ImageView slowSound;

  @NonNull
  public final TextView time;

  /**
   * The view arguments follow alphabetical field order, not layout order, and the subclass must
   * pass each view in the same position.
   */
  protected ActivityDeatilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnNormal, View btnSlow, ImageView collectIcon, TextView descCn, TextView descEn, TextView from, ImageView img, RecyclerView indexList, View ivBack, View myTopbar, ImageView normalSound, ImageView slowSound, TextView time) {
    // _localFieldCount is the number of observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNormal = btnNormal;
    this.btnSlow = btnSlow;
    this.collectIcon = collectIcon;
    this.descCn = descCn;
    this.descEn = descEn;
    this.from = from;
    this.img = img;
    this.indexList = indexList;
    this.ivBack = ivBack;
    this.myTopbar = myTopbar;
    this.normalSound = normalSound;
    this.slowSound = slowSound;
    this.time = time;
  }
}
