/*
 * Holds typed references to the feedback form's two text inputs, its submit button and its top
 * bar. A subclass constructor sets them once, and they cannot change afterwards because each field
 * is final.
 */
package com.zaltevio.lexicon.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_feed_back layout. Each field holds the view with the matching id.
 */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final EditText feedbackComment;

  @NonNull
  public final EditText feedbackContact;

  @NonNull
  public final Button feedbackSubmit;

  /**
   * Typed only as View, so code that needs a narrower type must cast it.
   */
  @NonNull
  public final View myTopbar;

  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText feedbackComment, EditText feedbackContact, Button feedbackSubmit, View myTopbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackComment = feedbackComment;
    this.feedbackContact = feedbackContact;
    this.feedbackSubmit = feedbackSubmit;
    this.myTopbar = myTopbar;
  }
}
