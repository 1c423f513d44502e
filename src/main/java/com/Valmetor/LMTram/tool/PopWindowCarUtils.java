/*
 * Builds a full-width popup from the pop_window_car layout, which holds a close icon, a title and
 * a RecyclerView, and hands those views to the caller through getters so the caller can fill them
 * and attach handlers. The constructor inflates the layout and creates the window, so every getter
 * and window method works right after construction. Showing, closing and the dismiss callback all
 * act on the inner window field, not on the PopupWindow this class inherits.
 */
package com.Valmetor.LMTram.tool;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.databinding.PopShowBgBinding;

public class PopWindowCarUtils extends PopupWindow {

    /**
     * The popup that is actually displayed; it wraps contentView and is created once, in initView.
     */
    private PopupWindow window;
    private LayoutInflater inflater = null;
    private View contentView = null;

    private Context context;

    private ImageView sortClose;
    private TextView titleName;
    private RecyclerView recycleCar;

    public PopWindowCarUtils(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    public Context getContext() {
        return context;
    }

    public ImageView getSortClose() {
        return sortClose;
    }

    public RecyclerView getRecycleCar() {
        return recycleCar;
    }

    public TextView getTitleName() {
        return titleName;
    }


    /**
     * The view fields and window stay null until this runs, so it must finish before any getter or
     * window method is used.
     */
    private void initView(){
        contentView = inflater.inflate(R.layout.pop_window_car, null, false);
        sortClose = contentView.findViewById(R.id.sort_close);
        titleName = contentView.findViewById(R.id.text_title_name);
        recycleCar = contentView.findViewById(R.id.recycler_buy_location);

        // MATCH_PARENT spans the full width and WRAP_CONTENT fits the layout's height; the last
        // argument makes the window focusable, so it takes input and the back key closes it.
        window = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,true);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
    }
    //显示
    public void showPop(){
        window.showAtLocation(contentView, Gravity.BOTTOM,0,0);
    }

    //关闭
    public void dismissPop(){
        window.dismiss();
    }
    //是否显示
    public boolean isSHowPop(){
        return window.isShowing();
    }
    //消失监听
    public void onDismissListener(PopShowBgBinding view){
        // A PopupWindow keeps only one dismiss listener, so each call replaces the previous one.
        // The caller's popShowBg overlay is hidden on every close, whether the close comes from
        // dismissPop, the back key or a touch outside.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.popShowBg.setVisibility(View.GONE);
            }
        });
    }

}
