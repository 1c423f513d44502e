/*
 * Full-screen image pager that rebuilds a list of image addresses from numbered intent extras. It
 * hands the list to ScaleImgPageAdapter, opens the pager at the requested index, and closes when
 * any page is tapped.
 */
package com.Valmetor.LMTram.buycar;

import android.graphics.Matrix;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.buycar.adapter.ScaleImgPageAdapter;
import com.Valmetor.LMTram.databinding.ActivityImgBinding;

import java.util.ArrayList;
import java.util.List;

public class ImgActivity extends BaseActivity<ActivityImgBinding> {

    List<String> list = new ArrayList<>();

    private ScaleGestureDetector scaleGestureDetector;
    private float scale = 1.0f;
    private Matrix matrix = new Matrix();

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Clearing first means a repeated initView does not append the images twice.
        list.clear();
        Bundle bundle = getIntent().getExtras();

        // Keys run from image0 to image(size-1); a missing key gives an empty string, and a size
        // of 0 leaves the adapter with an empty list.
        int imgSize = bundle.getInt("size", 0);
        for (int i = 0; i < imgSize; i++) {
            list.add(bundle.getString("image" + i, ""));
        }
        int currentImg = bundle.getInt("currentImg", 0);
        ScaleImgPageAdapter adapter = new ScaleImgPageAdapter(this,list);
        mViewBinding.myViewPage.setAdapter(adapter);
        // currentImg defaults to 0, the first image.
        mViewBinding.myViewPage.setCurrentItem(currentImg);
        adapter.setOnItemClickListener(new ScaleImgPageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String imageUrl) {
                finish();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every touch event that reaches the activity itself.
        return true;
    }
}
