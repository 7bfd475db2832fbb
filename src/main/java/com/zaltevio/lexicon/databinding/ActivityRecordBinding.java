/*
 * Holds the record screen's views: a RecyclerView for the list, plus three views typed only as
 * View, namely an empty-state container, a back view and the top bar. A subclass constructor
 * passes them in once.
 */
package com.zaltevio.lexicon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the activity_record layout. Each field holds the view with the matching id.
 */
public abstract class ActivityRecordBinding extends ViewDataBinding {
  @NonNull
  public final View emptyContainer;

  /**
   * Typed as View rather than TextView, so text calls need a cast.
   */
  @NonNull
  public final View ivBack;

  @NonNull
  public final View myTopbar;

  @NonNull
  public final RecyclerView recordList;

  protected ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyContainer, View ivBack, View myTopbar, RecyclerView recordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.ivBack = ivBack;
    this.myTopbar = myTopbar;
    this.recordList = recordList;
  }
}
