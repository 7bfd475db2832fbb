/*
 * Holds typed references to the feedback list screen's views: a RecyclerView, a LinearLayout
 * container, two TextViews, and a top bar typed as View. A subclass constructor passes them in
 * once, and the fields are final afterwards.
 */
package com.zaltevio.lexicon.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the activity_feedback_list layout. Each field holds the view with the matching id.
 */
public abstract class ActivityFeedbackListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataMessage;

  @NonNull
  public final RecyclerView feedbackView;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final View myTopbar;

  @NonNull
  public final TextView noMessage;

  /**
   * The views arrive by position in the same order as the fields. ivBack and noMessage are both
   * TextViews, so swapping those two arguments would still compile but would bind each field to
   * the other's view.
   */
  protected ActivityFeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataMessage, RecyclerView feedbackView, TextView ivBack, View myTopbar, TextView noMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataMessage = dataMessage;
    this.feedbackView = feedbackView;
    this.ivBack = ivBack;
    this.myTopbar = myTopbar;
    this.noMessage = noMessage;
  }
}
