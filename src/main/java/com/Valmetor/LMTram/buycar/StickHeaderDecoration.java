/*
 * Decorates a RecyclerView whose adapter is a MoreRightAdapter with a header band above each item.
 * getItemOffsets reserves header-height space above every item. onDraw paints a white band with
 * the bold group name from getChooseName into that space. onDrawOver then paints a pinned copy for
 * the first visible item that slides up as that item's bottom rises into the header. For any other
 * adapter nothing is offset or drawn.
 */
package com.Valmetor.LMTram.buycar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.adapter.MoreRightAdapter;
import com.Valmetor.LMTram.uri.LogUtils;

public class StickHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Header height in pixels, used both as the top offset and as the band height.
     */
    private int mItemHeaderHeight;
    /**
     * Text inset from the left padding, 16 dp converted to pixels.
     */
    private int mTextPaddingLeft;

    private Paint mItemHeaderPaint;
    private Paint mTextPaint;
    /**
     * Reused on every draw to hold measured text bounds, avoiding per-frame allocation.
     */
    private Rect mTextRect;
    private Paint mLinePaint;

    public StickHeaderDecoration(Context context) {
        // getDimension already returns pixels, so no further density scaling is applied.
        mItemHeaderHeight = (int) context.getResources().getDimension(R.dimen.dp_18);
        mTextPaddingLeft = dp2px(context, 16);

        mTextRect = new Rect();

        mItemHeaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mItemHeaderPaint.setColor(Color.WHITE);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // getDimension returns pixels, so the text size already accounts for scaled density.
        mTextPaint.setTextSize(context.getResources().getDimension(R.dimen.sp_15));
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setFakeBoldText(true);

        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(Color.GRAY);
    }

    /**
     * 绘制每个条目上方的头部
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getAdapter() instanceof MoreRightAdapter) {
            MoreRightAdapter moreRightAdapter = (MoreRightAdapter) parent.getAdapter();
            int count = parent.getChildCount();
            for (int index = 0; index < count; index++) {
                View view = parent.getChildAt(index);
                // Layout position indexes getChooseName for the item this view shows.
                int position = parent.getChildLayoutPosition(view);
                //扣除边距即减去padding，则是背景顶格的效果
                int headerLeft = parent.getPaddingLeft();
                int headerRight = parent.getWidth() - parent.getPaddingRight();
                // The band fills the gap reserved by getItemOffsets, from header height above the
                // view's top down to its top.
                c.drawRect(headerLeft, view.getTop() - mItemHeaderHeight, headerRight, view.getTop(), mItemHeaderPaint);
                mTextPaint.getTextBounds(moreRightAdapter.getChooseName(position),0,moreRightAdapter.getChooseName(position).length(), mTextRect);
                // The baseline centres the text vertically: the band top plus half the band plus
                // half the text height. For example, with a 54 px band and 30 px text it lands at
                // view top minus 54, plus 27, plus 15, which is view top minus 12.
                c.drawText(moreRightAdapter.getChooseName(position), headerLeft + mTextPaddingLeft, view.getTop() - mItemHeaderHeight +
                        +mItemHeaderHeight / 2 + mTextRect.height() / 2, mTextPaint);
                LogUtils.d("xyz onDraw position: " + position);
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getAdapter() instanceof MoreRightAdapter) {
            MoreRightAdapter moreRightAdapter = (MoreRightAdapter) parent.getAdapter();
            // Nothing is drawn unless at least one item is visible and has a bound view holder.
            int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
            RecyclerView.ViewHolder holder = parent.findViewHolderForAdapterPosition(position);
            if (position == RecyclerView.NO_POSITION || holder == null) {
                return;
            }
            View view = holder.itemView;
            int headerTop = parent.getPaddingTop();
            int headerLeft = parent.getPaddingLeft();
            int headerRight = parent.getWidth() - parent.getPaddingRight();
            //取头部高度与第一个可见条目底部的较小值，使吸顶头部随条目滑出而被顶上去
            int viewBottomMin = Math.min(mItemHeaderHeight, view.getBottom());
            c.drawRect(headerLeft, headerTop + view.getTop() - mItemHeaderHeight, headerRight, headerTop + (viewBottomMin), mItemHeaderPaint);

            mTextPaint.getTextBounds(moreRightAdapter.getChooseName(position),0,moreRightAdapter.getChooseName(position).length(), mTextRect);
            // The same centring as onDraw, minus how far the header has been pushed up.
            c.drawText(moreRightAdapter.getChooseName(position), headerLeft + mTextPaddingLeft, headerTop
                            + mItemHeaderHeight / 2 + mTextRect.height() / 2 - (mItemHeaderHeight - viewBottomMin)
                    , mTextPaint);
            LogUtils.d("xyz onDrawOver position: " + position);
            c.save();
        }

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getAdapter() instanceof MoreRightAdapter) {
            MoreRightAdapter moreRightAdapter = (MoreRightAdapter) parent.getAdapter();
            int position = parent.getChildLayoutPosition(view);
            // Every item gets the same top gap, so each one has room for its header band.
            outRect.top = mItemHeaderHeight;
        }

    }

    private int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel. For example, 16 dp at density 3.0 gives 48.5, which
        // truncates to 48.
        return (int) (dpValue * scale + 0.5f);
    }
}
