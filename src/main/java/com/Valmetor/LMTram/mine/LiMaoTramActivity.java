/*
 * Loads the about-us HTML with a GET request and shows it in a TextView, with images in the HTML
 * loaded asynchronously. onCreate initializes the ImageLoader singleton, which getDrawable needs
 * before it can call loadImage. On success, Html.fromHtml calls URLImageParser.getDrawable for
 * each image. That call returns an empty URLDrawable at once, fills in its bitmap when loading
 * completes, and then sets the text again so the layout measures the image. On failure nothing is
 * shown.
 */
package com.Valmetor.LMTram.mine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivityLiMaoTramBinding;
import com.Valmetor.LMTram.mine.bean.LiMaoTramBean;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class LiMaoTramActivity extends BaseActivity<ActivityLiMaoTramBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));

    }

    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("关于锂茂电车");
    }

    @Override
    protected void initData() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        OkHttpUtils.get().get(this, "https://api.vendor.example/common/about-us",  "", null, new GsonResponseHandler<LiMaoTramBean>() {
            @Override
            public void onSuccess(int statusCode, LiMaoTramBean response) {
                Log.d("LiMaoTramActivity", ""+response);

                URLImageParser p = new URLImageParser(mViewBinding.textLiMaoTram);

                // The response's data string is parsed as HTML; the null tag handler means tags
                // that Html does not support are dropped.
                mViewBinding.textLiMaoTram.setText(Html.fromHtml(response.getData(),p,null));


            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }

    public static class URLImageParser implements Html.ImageGetter {
        TextView mTextView;

        public URLImageParser(TextView t) {
            mTextView = t;
        }

        @Override
        public Drawable getDrawable(String source) {
            // A new Drawable has zero bounds, so the image takes no space in the text until its
            // bitmap arrives.
            URLDrawable urlDrawable = new URLDrawable();

            ImageLoader.getInstance().loadImage(source, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    urlDrawable.bitmap = loadedImage;
                    // Bounds match the bitmap's pixel size, so a 600x400 image gets a 600x400 span
                    // with no scaling to the TextView's width.
                    urlDrawable.setBounds(0, 0, loadedImage.getWidth(), loadedImage.getHeight());
                    // re-set the text so the layout picks up the loaded image size
                    mTextView.invalidate();
                    mTextView.setText(mTextView.getText());
                }
            });

            return urlDrawable;
        }
    }

    /**
     * Draws the loaded bitmap at the top-left of its bounds, and draws nothing while bitmap is
     * still null.
     */
    public static class URLDrawable extends BitmapDrawable {
        protected Bitmap bitmap;

        @Override
        public void draw(Canvas canvas) {
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0, 0, getPaint());
            }
        }
    }

}
