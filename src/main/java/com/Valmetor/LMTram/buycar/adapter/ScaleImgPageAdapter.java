/*
 * Pages through a list of image paths in a ViewPager, showing each one in a zoomable PhotoView.
 * Views come from a pool of four reused PhotoViews: instantiateItem takes one from the front, and
 * destroyItem clears it and puts it back. Each page starts a Glide bitmap load and stores the
 * returned target as the view's tag so destroyItem can cancel it. setBitmap then chooses between
 * fitting the image and cropping it so its top edge shows. A tap reports the page position and its
 * path to the listener.
 */
package com.Valmetor.LMTram.buycar.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.donkingliang.imageselector.utils.ImageUtil;
import com.donkingliang.imageselector.utils.VersionUtils;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.photoview.PhotoViewAttacher;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ScaleImgPageAdapter extends PagerAdapter {
    private Context mContext;
    /**
     * The pool starts with four views. instantiateItem needs one free each time, so no more than
     * four pages may be instantiated at once.
     */
    private List<PhotoView> viewList = new ArrayList<>(4);
    private List<String> mImgList;
    private OnItemClickListener mListener;
    private boolean isAndroidQ = VersionUtils.isAndroidQ();

    public ScaleImgPageAdapter(Context context, List<String> list) {
        mContext = context;
        // createImageViews only needs mContext, so it has to run after that assignment.
        createImageViews();
        mImgList = list;
    }

    private void createImageViews() {
        for (int i = 0; i < 4; i++) {
            PhotoView photoView = new PhotoView(mContext);
            photoView.setAdjustViewBounds(true);
            viewList.add(photoView);
        }
    }


    @Override
    public int getCount() {
        // A null list yields zero pages instead of failing.
        return mImgList == null ? 0 : mImgList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the PhotoViews that instantiateItem returned are recycled; any other object is
        // ignored.
        if (object instanceof PhotoView) {
            PhotoView imageView = (PhotoView) object;
            // Its load is cleared and its image dropped before the view returns to the pool, so a
            // reused page neither shows the previous image nor gets it from a load still running.
            Glide.with(mContext).clear((Target<?>) imageView.getTag());
            imageView.setImageDrawable(null);
            // Views return to the end of the pool and are taken from the front, so they cycle in
            // first-in, first-out order.
            viewList.add(imageView);
            container.removeView(imageView);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final PhotoView currentView = viewList.remove(0);
        final String image = mImgList.get(position);

        container.addView(currentView);

        // The target from into() is kept as the tag; destroyItem casts that tag back to clear the
        // load.
        currentView.setTag(Glide.with(mContext)
                .asBitmap()
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .load(image)
                .into(new SimpleTarget<Bitmap>(720, 1080) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int width,height;
                        // Caps each side at 4096. For example, 5000 by 3000 goes through
                        // ImageUtil.zoomBitmap with a 4096 by 4096 limit, and 2000 by 3000 is
                        // shown as delivered.
                        int max = 4096;
                            width = resource.getWidth();
                            height = resource.getHeight();
                        if (width > max || height > max) {
                            Bitmap newBitmap = ImageUtil.zoomBitmap(resource, max, max);
                            setBitmap(currentView, newBitmap);
                        } else {
                            setBitmap(currentView, resource);
                        }
                    }
                }));

        currentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // position and image are captured when the page is created, so a click reports
                    // that page's own values.
                    mListener.onItemClick(position, image);
                }
            }
        });

        return currentView;
    }

    /**
     * If any bitmap or view dimension is zero, such as a view not yet laid out, the image is set
     * but the scale type is left unchanged.
     */
    private void setBitmap(PhotoView currentView, Bitmap resource) {
        currentView.setImageBitmap(resource);
        if (resource != null) {
            int width = resource.getWidth();
            int height = resource.getHeight();
            int viewWidth = currentView.getWidth();
            int viewHeight = currentView.getHeight();
            if (width != 0 && height != 0 && viewWidth != 0 && viewHeight != 0) {
                // Example: a 1000x3000 image (ratio 3.0) in a 1080x1920 view (ratio about 1.78) is
                // relatively taller, so it is cropped. viewH = 1080/1000*3000 = 3240, and offsetY
                // = (3240-1920)/2 = 660, which shifts the image down so its top lines up with the
                // view's top instead of being centered.
                if ((height * 1.0f) / width > (1.0f * viewHeight) / viewWidth) {
                    currentView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    float viewH = viewWidth * 1.0f / width * height;
                    float offsetY = (viewH - viewHeight) / 2;
                    adjustOffset(currentView, offsetY);
                } else {
                    // Images no taller, relatively, than the view are shown whole.
                    currentView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
            }
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the PhotoView itself, so identity comparison is enough.
        return view == object;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(int position, String path);
    }

    /**
     * Reaches PhotoViewAttacher's private mBaseMatrix and resetMatrix by reflection: it shifts the
     * base matrix by offset, then reapplies it. Any reflection failure is caught and printed, and
     * the image keeps its plain cropped position.
     */
    private void adjustOffset(PhotoView photoView, float offset) {
        PhotoViewAttacher attacher = photoView.getAttacher();
        try {
            Field baseMatrixField = PhotoViewAttacher.class.getDeclaredField("mBaseMatrix");
            baseMatrixField.setAccessible(true);
            Matrix baseMatrix = (Matrix) baseMatrixField.get(attacher);
            baseMatrix.postTranslate(0, offset);

            Method resetMatrix = PhotoViewAttacher.class.getDeclaredMethod("resetMatrix");
            resetMatrix.setAccessible(true);
            resetMatrix.invoke(attacher);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
