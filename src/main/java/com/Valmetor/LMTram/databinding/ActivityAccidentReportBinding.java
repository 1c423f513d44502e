/*
 * Maps the activity_accident_report layout onto typed references for sixteen plain views and two
 * included layouts, giving callers direct access to that screen's image, text, web and scroll
 * views. The inflate overloads create the view tree and hand it to bind. bind finds each required
 * view by ID in a fixed order and builds the binding only when every one is present. Included
 * layouts are first found as plain views and then wrapped in their own bindings before the outer
 * binding is built. Any missing view aborts the whole bind with a NullPointerException that names
 * its resource ID.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivityAccidentReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buyDetectionOrAccidentReportImg;

  @NonNull
  public final ImageView closeTip;

  @NonNull
  public final LinearLayout closeTipLayout;

  @NonNull
  public final TextView goBuyAccidentReport;

  @NonNull
  public final TextView goImmediately;

  @NonNull
  public final TextView goOpen;

  @NonNull
  public final LinearLayout goOpenLayout;

  @NonNull
  public final ImageView isOpen;

  @NonNull
  public final LinearLayout isOpenLayout;

  /**
   * Holds the binding that IncludeLoadingPageBinding.bind builds from the view found under
   * loading_layout, not that raw view itself.
   */
  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  @NonNull
  public final TextView nowBuy;

  @NonNull
  public final LinearLayout nowBuyLayout;

  @NonNull
  public final ImageView openDetectionOrAccidentReportImg;

  @NonNull
  public final ImageView reportImg;

  @NonNull
  public final ScrollView scrollLayout;

  /**
   * Holds the binding that TitleBarBinding.bind builds from the view found under title_bar, in the
   * same way as loadingLayout.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView wantToBuyDetectionOrAccidentReport;

  @NonNull
  public final WebView webView;

  private ActivityAccidentReportBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buyDetectionOrAccidentReportImg, @NonNull ImageView closeTip,
      @NonNull LinearLayout closeTipLayout, @NonNull TextView goBuyAccidentReport,
      @NonNull TextView goImmediately, @NonNull TextView goOpen, @NonNull LinearLayout goOpenLayout,
      @NonNull ImageView isOpen, @NonNull LinearLayout isOpenLayout,
      @NonNull IncludeLoadingPageBinding loadingLayout, @NonNull TextView nowBuy,
      @NonNull LinearLayout nowBuyLayout, @NonNull ImageView openDetectionOrAccidentReportImg,
      @NonNull ImageView reportImg, @NonNull ScrollView scrollLayout, @NonNull TitleBarBinding titleBar,
      @NonNull TextView wantToBuyDetectionOrAccidentReport, @NonNull WebView webView) {
    this.rootView = rootView;
    this.buyDetectionOrAccidentReportImg = buyDetectionOrAccidentReportImg;
    this.closeTip = closeTip;
    this.closeTipLayout = closeTipLayout;
    this.goBuyAccidentReport = goBuyAccidentReport;
    this.goImmediately = goImmediately;
    this.goOpen = goOpen;
    this.goOpenLayout = goOpenLayout;
    this.isOpen = isOpen;
    this.isOpenLayout = isOpenLayout;
    this.loadingLayout = loadingLayout;
    this.nowBuy = nowBuy;
    this.nowBuyLayout = nowBuyLayout;
    this.openDetectionOrAccidentReportImg = openDetectionOrAccidentReportImg;
    this.reportImg = reportImg;
    this.scrollLayout = scrollLayout;
    this.titleBar = titleBar;
    this.wantToBuyDetectionOrAccidentReport = wantToBuyDetectionOrAccidentReport;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccidentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is attached nowhere and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccidentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done manually afterwards. A caller that asks for
    // attachToParent must therefore also supply a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_accident_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccidentReportBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID that failed. The order of the lookups decides which ID is reported when
    // several views are missing.
    missingId: {
      id = R.id.buy_detection_or_accident_report_img;
      ImageView buyDetectionOrAccidentReportImg = ViewBindings.findChildViewById(rootView, id);
      if (buyDetectionOrAccidentReportImg == null) {
        break missingId;
      }

      id = R.id.close_tip;
      ImageView closeTip = ViewBindings.findChildViewById(rootView, id);
      if (closeTip == null) {
        break missingId;
      }

      id = R.id.close_tip_layout;
      LinearLayout closeTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeTipLayout == null) {
        break missingId;
      }

      id = R.id.go_buy_accident_report;
      TextView goBuyAccidentReport = ViewBindings.findChildViewById(rootView, id);
      if (goBuyAccidentReport == null) {
        break missingId;
      }

      id = R.id.go_immediately;
      TextView goImmediately = ViewBindings.findChildViewById(rootView, id);
      if (goImmediately == null) {
        break missingId;
      }

      id = R.id.go_open;
      TextView goOpen = ViewBindings.findChildViewById(rootView, id);
      if (goOpen == null) {
        break missingId;
      }

      id = R.id.go_open_layout;
      LinearLayout goOpenLayout = ViewBindings.findChildViewById(rootView, id);
      if (goOpenLayout == null) {
        break missingId;
      }

      id = R.id.is_open;
      ImageView isOpen = ViewBindings.findChildViewById(rootView, id);
      if (isOpen == null) {
        break missingId;
      }

      id = R.id.is_open_layout;
      LinearLayout isOpenLayout = ViewBindings.findChildViewById(rootView, id);
      if (isOpenLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Fetched as a plain View because only its presence is checked here; the typed wrapping
      // happens on the next line.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup and before any later outer view is searched, so
      // the nested binding exists before the title bar or web view is checked.
      IncludeLoadingPageBinding binding_loadingLayout = IncludeLoadingPageBinding.bind(loadingLayout);

      id = R.id.now_buy;
      TextView nowBuy = ViewBindings.findChildViewById(rootView, id);
      if (nowBuy == null) {
        break missingId;
      }

      id = R.id.now_buy_layout;
      LinearLayout nowBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (nowBuyLayout == null) {
        break missingId;
      }

      id = R.id.open_detection_or_accident_report_img;
      ImageView openDetectionOrAccidentReportImg = ViewBindings.findChildViewById(rootView, id);
      if (openDetectionOrAccidentReportImg == null) {
        break missingId;
      }

      id = R.id.report_img;
      ImageView reportImg = ViewBindings.findChildViewById(rootView, id);
      if (reportImg == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Like loading_layout, the title bar is located untyped and then wrapped by
      // TitleBarBinding.bind.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.want_to_buy_detection_or_accident_report;
      TextView wantToBuyDetectionOrAccidentReport = ViewBindings.findChildViewById(rootView, id);
      if (wantToBuyDetectionOrAccidentReport == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The WebView is only located, like every other view here. Nothing in this binding
      // configures it or loads content into it.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast fails with ClassCastException
      // if the root is not a RelativeLayout.
      return new ActivityAccidentReportBinding((RelativeLayout) rootView,
          buyDetectionOrAccidentReportImg, closeTip, closeTipLayout, goBuyAccidentReport,
          goImmediately, goOpen, goOpenLayout, isOpen, isOpenLayout, binding_loadingLayout, nowBuy,
          nowBuyLayout, openDetectionOrAccidentReportImg, reportImg, scrollLayout, binding_titleBar,
          wantToBuyDetectionOrAccidentReport, webView);
    }
    // For example, if close_tip is present but close_tip_layout is missing, the search stops at
    // close_tip_layout and the message names it. Later IDs such as web_view are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
