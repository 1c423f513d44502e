/*
 * Builds a two-page ViewPager with NewsFragment at index 0 and ArticleFragment at index 1, below a
 * horizontal category strip filled from the server. initView creates the pages and the back
 * button. initData requests the category list with the stored access token. When the reply's code
 * is 10000 and the list is non-empty, it installs InfoCategoryAdapter on the strip and subscribes
 * to its taps. A tapped category with id "1" shows page 0 and any other id shows page 1. The strip
 * drives the pager; the pager's page-change listener has empty bodies and updates nothing.
 */
package com.Valmetor.LMTram.consult;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.Valmetor.LMTram.adapter.TabFragmentPagerAdapter;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.consult.adapter.InfoCategoryAdapter;
import com.Valmetor.LMTram.consult.data.DataInfoCategory;
import com.Valmetor.LMTram.consult.fragment.ArticleFragment;
import com.Valmetor.LMTram.consult.fragment.NewsFragment;
import com.Valmetor.LMTram.databinding.ActivityConsultServiceBinding;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsultServiceActivity extends BaseActivity<ActivityConsultServiceBinding> {

    /**
     * The order of this list fixes the page indices that adapterClickListener passes to
     * setCurrentItem: 0 is news and 1 is articles.
     */
    private ArrayList<Fragment> fragments;
    private NewsFragment newsFragment;
    private ArticleFragment articleFragment;
    private TabFragmentPagerAdapter pagerAdapter;

    @Override
    protected void initView() {
        mViewBinding.titleBarLayout.textTitle.setText("资讯中心");
        initFragment();
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        newsFragment = new NewsFragment();
        articleFragment = new ArticleFragment();
        fragments.add(newsFragment);
        fragments.add(articleFragment);

        pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mViewBinding.consultViewPager.setAdapter(pagerAdapter);
        // All three callbacks are empty, so page changes from swiping are not passed on to the
        // category strip's selection.
        mViewBinding.consultViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mViewBinding.titleBarLayout.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        getRequestInfoCategory();
    }

    private void getRequestInfoCategory() {
        OkHttpUtils.get().get(this, "https://api.vendor.example/appapi/info/category",
                getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""),
                null, new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        super.onFailure(statusCode, error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        try {
                            // Builds a new JSONObject from the response's string form. The code
                            // check reads this object, while Gson parses the same text into
                            // DataInfoCategory.
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));
                            // getInt throws JSONException when "code" is missing, and the catch
                            // below rethrows it unchecked. A code other than 10000 leaves the
                            // strip empty without any message.
                            if (jsonObject.getInt("code") == 10000) {
                                DataInfoCategory dataInfoCategory = new Gson().fromJson(String.valueOf(response),
                                        DataInfoCategory.class);
                                List<DataInfoCategory.DataDTO> list = dataInfoCategory.getData();
                                // A null or empty category list leaves the strip with no adapter,
                                // so nothing can be tapped and the pager stays on the page it is
                                // showing.
                                if (list != null && list.size() > 0) {
                                    InfoCategoryAdapter adapter = new InfoCategoryAdapter(ConsultServiceActivity.this, list);
                                    mViewBinding.consultTitleView.setLayoutManager(new LinearLayoutManager(ConsultServiceActivity.this,
                                            LinearLayoutManager.HORIZONTAL, false));
                                    mViewBinding.consultTitleView.setAdapter(adapter);

                                    adapterClickListener(adapter);
                                }
                            }
                        } catch (JSONException e) {
                            // The parse error is wrapped in an unchecked RuntimeException and
                            // thrown out of the callback instead of being handled here.
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    /**
     * Example: for categories with ids "1", "2" and "3", only "1" shows page 0; "2" and "3" both
     * show page 1. A category with a null id throws on tap.
     */
    private void adapterClickListener(InfoCategoryAdapter adapter) {
        adapter.setOnClickListener(new InfoCategoryAdapter.OnClickListener() {
            @Override
            public void ItemOnClickListener(DataInfoCategory.DataDTO data) {
                if (data.getId().equals("1")) {
                    mViewBinding.consultViewPager.setCurrentItem(0);
                } else {
                    mViewBinding.consultViewPager.setCurrentItem(1);
                }
            }
        });
    }

}
