/*
 * Builds typed references to the views of the activity_buy_car_search layout. inflate builds the
 * layout and hands its root to bind, or bind is called on an existing tree. bind finds each
 * required id in a fixed order and turns the loading_layout and title_bar_layout includes into
 * nested bindings. It throws a NullPointerException naming the first missing id, so a returned
 * binding always has all fields set.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivityBuyCarSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clearSearchImg;

  /**
   * Typed as EditText, so a view of another class under edit_search fails on the assignment cast
   * in bind rather than being reported as missing.
   */
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout editSearchLayout;

  @NonNull
  public final RelativeLayout historySearchLayout;

  @NonNull
  public final RecyclerView historyView;

  @NonNull
  public final RecyclerView hotWordsView;

  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  @NonNull
  public final RecyclerView searchBlurView;

  /**
   * The title bar is a nested TitleBarBinding here, whereas the brand detail binding takes the
   * same title_bar_layout id as a plain LinearLayout; the two layouts differ at that id.
   */
  @NonNull
  public final TitleBarBinding titleBarLayout;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConsultant;

  @NonNull
  public final RelativeLayout tvConsultantLayout;

  /**
   * Reachable only through bind, which has found every argument before calling it.
   */
  private ActivityBuyCarSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clearSearchImg, @NonNull EditText editSearch,
      @NonNull LinearLayout editSearchLayout, @NonNull RelativeLayout historySearchLayout,
      @NonNull RecyclerView historyView, @NonNull RecyclerView hotWordsView,
      @NonNull IncludeLoadingPageBinding loadingLayout, @NonNull RecyclerView searchBlurView,
      @NonNull TitleBarBinding titleBarLayout, @NonNull TextView tvClear,
      @NonNull TextView tvConsultant, @NonNull RelativeLayout tvConsultantLayout) {
    this.rootView = rootView;
    this.clearSearchImg = clearSearchImg;
    this.editSearch = editSearch;
    this.editSearchLayout = editSearchLayout;
    this.historySearchLayout = historySearchLayout;
    this.historyView = historyView;
    this.hotWordsView = hotWordsView;
    this.loadingLayout = loadingLayout;
    this.searchBlurView = searchBlurView;
    this.titleBarLayout = titleBarLayout;
    this.tvClear = tvClear;
    this.tvConsultant = tvConsultant;
    this.tvConsultantLayout = tvConsultantLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyCarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyCarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView so that the value
    // passed to bind is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_buy_car_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyCarSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first failure. Example: if edit_search is absent, clear_search_img is
    // found, then id becomes R.id.edit_search and the break reports it, and history_view and the
    // later ids are never looked up.
    missingId: {
      id = R.id.clear_search_img;
      ImageView clearSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchImg == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.edit_search_layout;
      LinearLayout editSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (editSearchLayout == null) {
        break missingId;
      }

      id = R.id.history_search_layout;
      RelativeLayout historySearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (historySearchLayout == null) {
        break missingId;
      }

      id = R.id.history_view;
      RecyclerView historyView = ViewBindings.findChildViewById(rootView, id);
      if (historyView == null) {
        break missingId;
      }

      id = R.id.hot_words_view;
      RecyclerView hotWordsView = ViewBindings.findChildViewById(rootView, id);
      if (hotWordsView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      IncludeLoadingPageBinding binding_loadingLayout = IncludeLoadingPageBinding.bind(loadingLayout);

      id = R.id.search_blur_view;
      RecyclerView searchBlurView = ViewBindings.findChildViewById(rootView, id);
      if (searchBlurView == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      // The title bar include is looked up as a plain View and then wrapped by
      // TitleBarBinding.bind, like the loading include above.
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBarLayout = TitleBarBinding.bind(titleBarLayout);

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_consultant;
      TextView tvConsultant = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultant == null) {
        break missingId;
      }

      id = R.id.tv_consultant_layout;
      RelativeLayout tvConsultantLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultantLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a RelativeLayout for the cast
      // to pass.
      return new ActivityBuyCarSearchBinding((RelativeLayout) rootView, clearSearchImg, editSearch,
          editSearchLayout, historySearchLayout, historyView, hotWordsView, binding_loadingLayout,
          searchBlurView, binding_titleBarLayout, tvClear, tvConsultant, tvConsultantLayout);
    }
    // Converts the numeric id held at the break into its resource name, so the exception text
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
