/*
 * Shows a full-width popup from the pop_window_photo layout with two text options, which callers
 * get through the getters to wire up. The constructor inflates the layout and builds the window,
 * and all show, dismiss and listener calls go to the inner window field.
 */
package com.Valmetor.LMTram.tool;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.databinding.PopShowBgBinding;

public class PopWindowPhotoUtil extends PopupWindow {
    private PopupWindow window;
    private LayoutInflater inflater = null;
    private View contentView = null;

    private TextView selectPhoto;
    private TextView selectPic;

    private Context context;

    public PopWindowPhotoUtil(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    public TextView getSelectPhoto() {
        return selectPhoto;
    }

    public TextView getSelectPic() {
        return selectPic;
    }

    //初始化布局
    public void initView(){
        // This method is public, so a second call inflates a new layout and builds a new window,
        // replacing selectPhoto, selectPic and window. Views taken earlier from the getters then
        // belong to the old layout.
        contentView = inflater.inflate(R.layout.pop_window_photo,null,false);
        selectPhoto = contentView.findViewById(R.id.select_photo);
        selectPic = contentView.findViewById(R.id.select_pic);

        // The window is focusable (last argument true) and sized to full width and its content's
        // height. The white background set next lets setOutsideTouchable close it when the user
        // taps outside.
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
        // Hides the caller's popShowBg overlay on every close; calling this again replaces the
        // earlier listener.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.popShowBg.setVisibility(View.GONE);
            }
        });
    }

}
