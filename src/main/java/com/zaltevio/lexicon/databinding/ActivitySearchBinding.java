/*
 * Holds typed references to the search screen's views: an EditText for the query, a TextView for
 * the type label, a RecyclerView for the list, and search, select, empty-state and top-bar views
 * typed only as View. A subclass constructor passes them in once, and each field is final.
 */
package com.zaltevio.lexicon.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the activity_search layout. Each field holds the view with the matching id.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final View btnSearch;

  @NonNull
  public final View btnSelect;

  @NonNull
  public final View emptyContainer;

  @NonNull
  public final RecyclerView histList;

  @NonNull
  public final EditText key;

  @NonNull
  public final View myTopbar;

  @NonNull
  public final TextView typeTxt;

  /**
   * The seven views arrive by position in field order. Five of them accept any View, so the
   * compiler cannot catch two of those arguments being swapped.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnSearch, View btnSelect, View emptyContainer, RecyclerView histList, EditText key, View myTopbar, TextView typeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.btnSelect = btnSelect;
    this.emptyContainer = emptyContainer;
    this.histList = histList;
    this.key = key;
    this.myTopbar = myTopbar;
    this.typeTxt = typeTxt;
  }
}
