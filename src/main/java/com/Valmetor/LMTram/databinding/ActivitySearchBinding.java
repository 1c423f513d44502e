/*
 * Binds the views of the activity_search layout, a text input, a text view, two RecyclerViews and
 * one included title bar, to typed final fields. Both inflate overloads end in bind, which alone
 * calls the private constructor after checking five ids in field order. A missing id stops the
 * checks and raises NullPointerException naming it, so a returned instance has every field set.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RecyclerView hotWordsView;

  @NonNull
  public final TextView searchText;

  /**
   * Binding of the included title bar, found under id title_bar_layout rather than title_bar.
   */
  @NonNull
  public final TitleBarBinding titleBarLayout;

  @NonNull
  public final RecyclerView topicRecycleView;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull RecyclerView hotWordsView, @NonNull TextView searchText,
      @NonNull TitleBarBinding titleBarLayout, @NonNull RecyclerView topicRecycleView) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.hotWordsView = hotWordsView;
    this.searchText = searchText;
    this.titleBarLayout = titleBarLayout;
    this.topicRecycleView = topicRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // The first id not found breaks out with id still holding it; success returns from inside and
    // never reaches the throw.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.hot_words_view;
      RecyclerView hotWordsView = ViewBindings.findChildViewById(rootView, id);
      if (hotWordsView == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      // The title bar is wrapped before topic_recycle_view is checked.
      TitleBarBinding binding_titleBarLayout = TitleBarBinding.bind(titleBarLayout);

      id = R.id.topic_recycle_view;
      RecyclerView topicRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (topicRecycleView == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, editSearch, hotWordsView,
          searchText, binding_titleBarLayout, topicRecycleView);
    }
    // Example: if only hot_words_view is missing, id equals R.id.hot_words_view and the message
    // ends with package:id/hot_words_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
