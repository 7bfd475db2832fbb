/*
 * Holds typed references to the search result screen's views: an EditText for the query, a
 * RecyclerView for results, and search, empty-state, back and top-bar views typed as View. A
 * subclass constructor sets them once, and they are final after that.
 */
package com.zaltevio.lexicon.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the activity_search_result layout. Each field holds the view with the matching id.
 */
public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final View btnSearch;

  @NonNull
  public final View emptyContainer;

  @NonNull
  public final View ivBack;

  @NonNull
  public final EditText key;

  @NonNull
  public final View myTopbar;

  @NonNull
  public final RecyclerView resultList;

  /**
   * The views arrive by position in field order; the base class receives the component, the root
   * and the watched-field count.
   */
  protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnSearch, View emptyContainer, View ivBack, EditText key, View myTopbar, RecyclerView resultList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.emptyContainer = emptyContainer;
    this.ivBack = ivBack;
    this.key = key;
    this.myTopbar = myTopbar;
    this.resultList = resultList;
  }
}
