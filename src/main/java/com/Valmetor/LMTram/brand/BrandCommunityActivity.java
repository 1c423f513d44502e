/*
 * Shows one brand community's page: initView sets up two matching rows of three tabs (one inside
 * the scrolling content, one sticky) and a three-page ViewPager, then fetches the community detail
 * for the id passed in the intent. The page listener restyles both tab rows and slides both
 * underlines. A header scroll listener fades in the collapsed bar and shows or hides the sticky
 * row. Following takes two steps: a category popup must be confirmed and the feedback posted, and
 * only when that succeeds is the follow request sent. Unfollowing goes through a confirmation
 * dialog, and followCommunity chooses between the two paths from the selected state the two follow
 * buttons share.
 */
package com.Valmetor.LMTram.brand;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.adapter.TabFragmentPagerAdapter;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.brand.adapter.FeedbackListAdapter;
import com.Valmetor.LMTram.brand.data.DataBrandCommunityDetail;
import com.Valmetor.LMTram.brand.fragment.ActivityZoneFragment;
import com.Valmetor.LMTram.brand.fragment.NewInfoFragment;
import com.Valmetor.LMTram.brand.fragment.PostAboutFragment;
import com.Valmetor.LMTram.brand.tool.HeaderScrollView;
import com.Valmetor.LMTram.databinding.ActivityBrandCommunityBinding;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.mine.bean.FeedbackBean;
import com.Valmetor.LMTram.upload.UpLoadActivity;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.LogUtils;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BrandCommunityActivity extends BaseActivity<ActivityBrandCommunityBinding> {

    /**
     * Pager pages in list order, so index 0..2 here must match the same index in both BottomIdRes
     * arrays.
     */
    private List<Fragment> fragments;
    private PostAboutFragment postAboutFragment;
    private NewInfoFragment newInfoFragment;
    private ActivityZoneFragment activityZoneFragment;
    /**
     * Parallel to bottomIdResSticky: entry i in each array is the tab for page i. onPageSelected
     * indexes both arrays with the same position, so both must have as many entries as there are
     * fragments.
     */
    private BottomIdRes[] bottomIdRes;
    private BottomIdRes[] bottomIdResSticky;
    /**
     * Filled by initImageView after layout and zero until then; of the three width fields, only
     * tabWidth is read outside initImageView.
     */
    private int imgWidth;
    private int tabWidth;
    private TabFragmentPagerAdapter pagerAdapter;
    private int tabMiddleWidth;
    /**
     * The feedback popup, kept as a field so onBackPressed can tell whether it is showing;
     * showPopFeedback replaces it each time it runs.
     */
    private PopupWindow window;
    /**
     * Categories ticked in the feedback popup. Adapter callbacks add and remove entries, the list
     * outlives a single popup, and it is cleared only after the feedback post succeeds.
     */
    private ArrayList<String> selectFeedbackList = new ArrayList<>();
    /**
     * Set from the intent in initView and sent as car_brand_community_id by the detail, follow and
     * cancel-follow requests.
     */
    private String carBrandCommunityId;

    /**
     * Left empty; all setup happens in initView.
     */
    @Override
    protected void initData() {

    }

    /**
     * Order matters here: both BottomIdRes arrays must exist before initListener loops over them,
     * and the pager adapter is set in initFragment before the page listener is attached.
     */
    @Override
    protected void initView() {
        mViewBinding.tvPost.getPaint().setFakeBoldText(true);
        mViewBinding.tvPostSticky.getPaint().setFakeBoldText(true);
        // The collapsed-bar image, title and follow button start fully transparent; the header
        // scroll listener raises their alpha as the user scrolls.
        mViewBinding.brandCoverBarImg.setAlpha(0);
        mViewBinding.brandNameBar.setAlpha(0);
        mViewBinding.barFollow.setAlpha(0);
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loading.loading);
        // The loading overlay stays up until the detail request succeeds or fails.
        mViewBinding.loading.loadingRoot.setVisibility(View.VISIBLE);

        // Each entry captures the tab's current label together with its TextView so onPageSelected
        // can write the label back when it restyles the tab.
        bottomIdRes = new BottomIdRes[]{
                new BottomIdRes(this, mViewBinding.tvPost.getText().toString(), R.id.tv_post),
                new BottomIdRes(this, mViewBinding.tvNews.getText().toString(), R.id.tv_news),
                new BottomIdRes(this, mViewBinding.tvActivity.getText().toString(), R.id.tv_activity),
        };

        bottomIdResSticky = new BottomIdRes[]{
                new BottomIdRes(this, mViewBinding.tvPostSticky.getText().toString(), R.id.tv_post_sticky),
                new BottomIdRes(this, mViewBinding.tvNewsSticky.getText().toString(), R.id.tv_news_sticky),
                new BottomIdRes(this, mViewBinding.tvActivitySticky.getText().toString(), R.id.tv_activity_sticky),
        };

        initFragment();
        initListener();
        // Deferred with post so that initImageView runs after tvNews has been laid out; measured
        // now, getWidth would return 0.
        mViewBinding.tvNews.post(new Runnable() {
            @Override
            public void run() {
                initImageView();
            }
        });

        carBrandCommunityId = getIntent().getStringExtra("car_brand_community_id");
        getRequestBrandCommunityInfo();

    }

    /**
     * Sends a GET with the stored access token, or an empty string when none is stored. Only code
     * 10000 fills the header: the whole response is parsed by Gson into DataBrandCommunityDetail,
     * and title, description, image and follow state are taken from its data.
     */
    private void getRequestBrandCommunityInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("car_brand_community_id", carBrandCommunityId);
        OkHttpUtils.get().get(this,"https://api.community.example/appapi/brand-community/detail", getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token",""),map,
                new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String content) {
                        super.onFailure(statusCode, content);
                        mViewBinding.loading.loadingRoot.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        try {
                            // Any other code leaves the header at its layout defaults; the overlay
                            // is still hidden below.
                            if (response.getInt("code") == 10000){
                                DataBrandCommunityDetail communityDetail = new Gson().fromJson(String.valueOf(response), DataBrandCommunityDetail.class);
                                mViewBinding.brandNameBar.setText(communityDetail.getData().getTitle());
                                mViewBinding.communityCarName.setText(communityDetail.getData().getTitle());
                                mViewBinding.communityCarContent.setText(communityDetail.getData().getContent());

                                // The same image goes into the large header and into the collapsed
                                // bar, both cropped to a circle, with the car drawable shown while
                                // loading and on error.
                                Glide.with(BrandCommunityActivity.this)
                                        .load(communityDetail.getData().getImgUrl())
                                        .error(R.mipmap.ic_bu_car)
                                        .placeholder(R.mipmap.ic_bu_car)
                                        .circleCrop().into(mViewBinding.communityImg);
                                Glide.with(BrandCommunityActivity.this)
                                        .load(communityDetail.getData().getImgUrl())
                                        .error(R.mipmap.ic_bu_car)
                                        .placeholder(R.mipmap.ic_bu_car)
                                        .circleCrop().into(mViewBinding.brandCoverBarImg);

                                // Only "1" marks the community as followed. Both buttons are
                                // switched together because followCommunity acts only when the two
                                // agree.
                                if (communityDetail.getData().getIsFollow().equals("1")){
                                    mViewBinding.barFollow.setSelected(true);
                                    mViewBinding.communityFollow.setSelected(true);
                                    mViewBinding.barFollow.setText("已关注");
                                    mViewBinding.communityFollow.setText("已关注");
                                    mViewBinding.barFollow.setTextColor(getResources().getColor(R.color.white));
                                    mViewBinding.communityFollow.setTextColor(getResources().getColor(R.color.white));
                                }
                            }

                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        mViewBinding.loading.loadingRoot.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * The order fragments are added in defines page positions 0, 1 and 2, matching the tab order
     * in both rows.
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        postAboutFragment = new PostAboutFragment();
        newInfoFragment = new NewInfoFragment();
        activityZoneFragment = new ActivityZoneFragment();
        fragments.add(postAboutFragment);
        fragments.add(newInfoFragment);
        fragments.add(activityZoneFragment);
        pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mViewBinding.viewPager.setAdapter(pagerAdapter);

    }

    /**
     * Wires the back button, the tab clicks, pager selection, header scrolling, the two follow
     * buttons and the release button.
     */
    private void initListener() {
        mViewBinding.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // index is a per-iteration copy for the lambdas. A tap only changes the page; the
        // restyling happens in onPageSelected, which setCurrentItem triggers.
        for (int i = 0; i < bottomIdRes.length; i++) {
            int index = i;
            bottomIdRes[i].textView.setOnClickListener(view -> mViewBinding.viewPager.setCurrentItem(index));
            bottomIdResSticky[i].textView.setOnClickListener(view -> mViewBinding.viewPager.setCurrentItem(index));
        }

        mViewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // State held by this listener: positionOld starts at 0, matching page 0, whose tvPost
            // initView already made bold.
            int tabStep = 0;
            int positionOld = 0;
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Step between tab positions, recomputed on each selection because tabWidth stays
                // 0 until initImageView runs after layout. For example, a tabWidth of 120 px plus
                // a 57 px gap gives tabStep = 177, so moving from page 0 to page 2 slides the line
                // from 0 to 354 px.
                tabStep = (int) (tabWidth + getResources().getDimension(R.dimen.dp_19));
                // The line starts from positionOld * tabStep because setFillAfter leaves it at the
                // previous end point, so each animation continues from where the last one stopped.
                Animation animation = new TranslateAnimation(positionOld * tabStep, position * tabStep, 0, 0);
                LogUtils.d("wjh one: " + tabStep);
                animation.setFillAfter(true);
                animation.setDuration(200);
                mViewBinding.tabLine.startAnimation(animation);
                mViewBinding.tabLineSticky.startAnimation(animation);
                // The old tab is reset before the new one is styled, so reselecting the same
                // position still ends up highlighted. Unselected tabs get grey, 13sp and normal
                // weight; the selected tab gets dark, 15sp and bold.
                BottomIdRes idRes = bottomIdRes[positionOld];
                idRes.textView.setText(idRes.string);
                idRes.textView.setTextColor(getResources().getColor(R.color.color_636469));
                idRes.textView.setTextSize(13);
                idRes.textView.getPaint().setFakeBoldText(false);
                BottomIdRes idRes2 = bottomIdRes[position];
                idRes2.textView.setText(idRes2.string);
                idRes2.textView.setTextColor(getResources().getColor(R.color.color_1B2123));
                idRes2.textView.setTextSize(15);
                idRes2.textView.getPaint().setFakeBoldText(true);

                // The sticky row gets the same restyle so both rows always show the same
                // selection.
                BottomIdRes idRes3 = bottomIdResSticky[positionOld];
                idRes3.textView.setText(idRes3.string);
                idRes3.textView.setTextColor(getResources().getColor(R.color.color_636469));
                idRes3.textView.setTextSize(13);
                idRes3.textView.getPaint().setFakeBoldText(false);
                BottomIdRes idRes4 = bottomIdResSticky[position];
                idRes4.textView.setText(idRes4.string);
                idRes4.textView.setTextColor(getResources().getColor(R.color.color_1B2123));
                idRes4.textView.setTextSize(15);
                idRes4.textView.getPaint().setFakeBoldText(true);

                // Saved so the next animation starts from this tab's offset.
                positionOld = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // With three pages, a limit of 3 keeps every fragment attached, so switching tabs does not
        // rebuild them.
        mViewBinding.viewPager.setOffscreenPageLimit(3);//预加载的个数

        mViewBinding.headScrollView.setScrollViewListener(new HeaderScrollView.ScrollViewListener() {
            @Override
            public void scrollListener(int x, int y, int oldX, int oldY) {

                // The sticky tab row appears once the scroll offset reaches the height of
                // communityFollowLayout and disappears again above it.
                int maxHeight = mViewBinding.communityFollowLayout.getHeight();
                if (y >= maxHeight) {
                    mViewBinding.tabLayoutSticky.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.tabLayoutSticky.setVisibility(View.GONE);
                }
                // y is clamped because the image uses the int alpha scale 0..255 while the text
                // views use y/255 as a float from 0 to 1. For example, y = 51 gives image alpha 51
                // and text alpha 0.2, and any y of 255 or more makes all three fully opaque.
                if (y >= 255) {
                    y = 255;
                }

                mViewBinding.brandCoverBarImg.setAlpha(y);
                mViewBinding.barFollow.setAlpha((float) y/255);
                mViewBinding.brandNameBar.setAlpha((float) y/255);

            }
        });

        // A non-empty stored token counts as logged in; otherwise the login screen opens. The bar
        // button and the header button behave the same.
        mViewBinding.barFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String spString = getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", "");
                if (!spString.isEmpty()){
                    followCommunity();
                } else {
                    startActivity(new Intent(BrandCommunityActivity.this, LoginActivity.class));
                }
            }
        });

        mViewBinding.communityFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String spString = getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", "");
                if (!spString.isEmpty()){
                    followCommunity();
                } else {
                    startActivity(new Intent(BrandCommunityActivity.this, LoginActivity.class));
                }
            }
        });

        // Opens the bottom popup for choosing a text or a video post.
        mViewBinding.releasePost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopReleasePostType();
            }
        });

    }

    /**
     * If neither button is selected, the follow path starts with the feedback popup; if both are
     * selected, the unfollow dialog opens. A mixed state does nothing, but every place in this
     * class that changes the selection sets both buttons together.
     */
    private void followCommunity() {
        if (!(mViewBinding.barFollow.isSelected()) && !(mViewBinding.communityFollow.isSelected())){
            showPopFeedback();
        } else if ((mViewBinding.barFollow.isSelected()) && (mViewBinding.communityFollow.isSelected())) {
            showCancelFollowDialog();
        }
    }

    /**
     * Shows a dialog with a custom layout. Only the confirm button sends the cancel request, with
     * isFollow false; the cancel button just closes the dialog.
     */
    private void showCancelFollowDialog() {
        View cancelDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_follow, null, false);
        TextView cancel = cancelDialogView.findViewById(R.id.cancel);
        TextView sure = cancelDialogView.findViewById(R.id.sure);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(cancelDialogView);

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        cancel.setOnClickListener(view1 -> alertDialog.dismiss());
        sure.setOnClickListener(view1 -> {
            alertDialog.dismiss();
            postRequestBrandCommunityFollow("https://api.community.example/appapi/brand-community/cancel-follow",false);
        });
    }

    /**
     * isFollow decides how a code 10000 reply is handled. When true it only shows a toast, because
     * postRequestUserFeedback has already switched the buttons to followed. When false it resets
     * both buttons to the unfollowed text and dark color. Any other code shows the server's msg.
     */
    private void postRequestBrandCommunityFollow(String url,boolean isFollow) {
        mViewBinding.loading.loadingRoot.setVisibility(View.VISIBLE);
        Map<String,Object> map = new HashMap<>();
        map.put("car_brand_community_id",carBrandCommunityId);
        // The argument order for post is context, token, url, which differs from get, where the
        // url comes before the token.
        OkHttpUtils.get().post(this, getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token",""), url,map,
                new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String content) {
                        super.onFailure(statusCode, content);
                        mViewBinding.loading.loadingRoot.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        try {
                            if (response.getInt("code") == 10000){
                                if (isFollow){
                                    showToast("关注成功");
                                } else {
                                    mViewBinding.barFollow.setSelected(false);
                                    mViewBinding.communityFollow.setSelected(false);
                                    mViewBinding.barFollow.setText("关注");
                                    mViewBinding.communityFollow.setText("关注");
                                    mViewBinding.barFollow.setTextColor(getResources().getColor(R.color.color_1B2123));
                                    mViewBinding.communityFollow.setTextColor(getResources().getColor(R.color.color_1B2123));
                                    showToast("取消关注成功");
                                }
                            } else {
                                showToast(response.getString("msg"));
                            }
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        mViewBinding.loading.loadingRoot.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Dims the page behind a bottom popup that shows fixed categories in a four-column grid.
     * Dismissing the popup in any way removes the dim.
     */
    private void showPopFeedback() {
        mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_window_feedback, null,false);
        RecyclerView listView = inflate.findViewById(R.id.feedback_recycler_view);
        TextView tvSelectOk = inflate.findViewById(R.id.tv_select_ok);

        // Nine labels in four columns give rows of 4, 4 and 1.
        ArrayList<String> list = new ArrayList<>();
        list.add("小白选车");
        list.add("保养建议");
        list.add("使用评价");
        list.add("预算选购");
        list.add("空间配置");
        list.add("技术前沿");
        list.add("车型比较");
        list.add("续航耗电");
        list.add("都不需要");

        FeedbackListAdapter adapter = new FeedbackListAdapter(this, list);
        listView.setLayoutManager(new GridLayoutManager(this,4));
        listView.setAdapter(adapter);

        // Created non-focusable, so the back key reaches the activity rather than the popup, which
        // is why onBackPressed checks this window. Touching outside still dismisses it.
        window = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        window.setAnimationStyle(R.style.SlideDialog);
        window.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });

        tvSelectOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing selected, tapping confirm does nothing and the popup stays open.
                if (selectFeedbackList != null && !selectFeedbackList.isEmpty()){
                    window.dismiss();
                    //选择内容上传后台
                    postRequestUserFeedback();
                }

            }
        });

        // Selecting adds the label and deselecting removes the first equal entry. The confirm
        // button's background shows whether anything is currently selected.
        adapter.setOnClickListener(new FeedbackListAdapter.OnClickListener() {
            @Override
            public void selectListener(boolean isSelect, String selectContent) {
                if (isSelect) {
                    selectFeedbackList.add(selectContent);
                } else {
                    selectFeedbackList.remove(selectContent);
                }

                if (selectFeedbackList == null || selectFeedbackList.isEmpty()){
                    tvSelectOk.setBackground(getResources().getDrawable(R.drawable.feedback_select_no_ok));
                } else {
                    tvSelectOk.setBackground(getResources().getDrawable(R.drawable.car_model_sure_bg));
                }
            }

        });
    }

    /**
     * Joins the selected categories with commas, so two picks give "a,b" and one pick gives "a"
     * with no comma. Content and image are sent empty, along with the stored phone number. On code
     * 10000 it clears the selection, marks both buttons followed, then sends the follow request,
     * so feedback always comes before the follow.
     */
    private void postRequestUserFeedback() {
        mViewBinding.loading.loadingRoot.setVisibility(View.VISIBLE);
        Map<String,Object> map = new HashMap<>();
        StringBuilder feedbackCategory = new StringBuilder();
        // When the list is empty, category stays an empty builder.
        if (selectFeedbackList != null && selectFeedbackList.size() > 0){
            if (selectFeedbackList.size() == 1){
                feedbackCategory.append(selectFeedbackList.get(0));
            } else {
               for (int i = 0; i < selectFeedbackList.size(); i++) {
                   if (i == selectFeedbackList.size() - 1){
                       feedbackCategory.append(selectFeedbackList.get(i));
                   } else {
                       feedbackCategory.append(selectFeedbackList.get(i)).append(",");
                   }
               }
            }
        }
        map.put("category", feedbackCategory);
        map.put("content", "");
        map.put("img_url", "");
        map.put("phone", getSharedPreferences("UserInformation", Context.MODE_PRIVATE).
                getString("phone", ""));
        OkHttpUtils.get().post(this,getSharedPreferences("UserInformation", Context.MODE_PRIVATE).
                        getString("access_token", ""),
                "https://api.community.example/appapi/user/feedback", map,
                new GsonResponseHandler<FeedbackBean>() {
                    @Override
                    public void onFailure(int statusCode, String content) {
                        mViewBinding.loading.loadingRoot.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(int statusCode, FeedbackBean response) {
                        if (response.getCode() == 10000) {
                            selectFeedbackList.clear();
                            mViewBinding.barFollow.setSelected(true);
                            mViewBinding.communityFollow.setSelected(true);
                            mViewBinding.barFollow.setText("已关注");
                            mViewBinding.communityFollow.setText("已关注");
                            mViewBinding.barFollow.setTextColor(getResources().getColor(R.color.white));
                            mViewBinding.communityFollow.setTextColor(getResources().getColor(R.color.white));
                            postRequestBrandCommunityFollow("https://api.community.example/appapi/brand-community/follow",true);
                        } else {
                            showToast(response.getMsg());
                        }
                        mViewBinding.loading.loadingRoot.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Builds a new popup each time, held only in a local, so onBackPressed does not see it.
     * Outside touches are turned off, and a tap on root_layout dismisses it instead.
     */
    private void showPopReleasePostType() {
        mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
        // Because root is null, attachToRoot has no effect and the inflated view itself is
        // returned.
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_window_release_post_type, null,true);
        TextView postTextView = popView.findViewById(R.id.release_post_text);
        TextView videoTextView = popView.findViewById(R.id.release_post_video);
        TextView cancelView = popView.findViewById(R.id.cancel_action);
        RelativeLayout rootLayout = popView.findViewById(R.id.root_layout);
        PopupWindow releasePopWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        releasePopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        releasePopWindow.setOutsideTouchable(false);
        releasePopWindow.setTouchable(true);
        releasePopWindow.setAnimationStyle(R.style.SlideDialog);
        releasePopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        releasePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });

        // Both choices open UpLoadActivity with topicId "0" and an empty topicName; type is "1"
        // for a text post and "2" for a video post.
        postTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BrandCommunityActivity.this, UpLoadActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("topicId", "0");
                bundle.putString("topicName", "");
                bundle.putString("type","1");
                intent.putExtras(bundle);
                startActivity(intent);
                releasePopWindow.dismiss();
            }
        });

        videoTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BrandCommunityActivity.this, UpLoadActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("topicId", "0");
                bundle.putString("topicName", "");
                bundle.putString("type","2");
                intent.putExtras(bundle);
                startActivity(intent);
                releasePopWindow.dismiss();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                releasePopWindow.dismiss();
            }
        });

        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                releasePopWindow.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Only the feedback popup is tracked; the release-type popup is not stored in window.
        LogUtils.d("wjh window: " + (window != null && window.isShowing()));
        // Back is ignored while the feedback popup is showing
        if (window == null || !window.isShowing()) {
            super.onBackPressed();
        }
    }

    /**
     * Reads the widths once layout has happened. For example, a 360 px tab layout and a 40 px line
     * give tabMiddleWidth = (360 - 40) / 2 = 160.
     */
    private void initImageView() {
        tabWidth =  mViewBinding.tvNews.getWidth();
        imgWidth =  mViewBinding.tabLine.getWidth();
        tabMiddleWidth =  mViewBinding.tabLayout.getWidth();
        tabMiddleWidth = (tabMiddleWidth - imgWidth) / 2;
        LogUtils.d("wjh "
                + " imgWidth: " + imgWidth
                + ";  tabWidth: " + tabWidth
                + ";  tabMiddleWidth: " + tabMiddleWidth
        );
    }

    /**
     * Pairs a tab's TextView with its label. The view is found by id on the activity, so an
     * instance can only be built after the layout is set, as initView does.
     */
    public static class BottomIdRes {
        TextView textView;
        String string;

        public BottomIdRes(Activity activity, String s, int id) {
            this.string = s;
            textView = activity.findViewById(id);
        }
    }
}
