/*
 * Drives one shared popup, built from the pop_window layout, that holds the action icons for
 * posts, users, cars and sharing; callers read the icons through getters to attach handlers. The
 * show… methods only change visibility on the same contentView the window displays. Those that
 * only set VISIBLE leave every other icon as it was, so the visible set builds up across calls on
 * one instance. Several of them also close the window through dismissPop after updating it. As in
 * the other popups, all window calls go to the inner window field.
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

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.databinding.PopShowBgBinding;

public class PopWindowUtil extends PopupWindow {
    private PopupWindow window;
    private LayoutInflater inflater = null;
    //转换视图，加载弹窗视图
    private View contentView = null;

    private Context context;

    private ImageView commentName;
    private View popBg;

    private ImageView cancelFollow;//取消关注
    private ImageView followUser;//关注用户
    private ImageView blacklistPutOn;//加入黑名单
    private ImageView blacklistRemove;//移除黑名单

    private ImageView personalChangeBg;//修改背景所在的pop

    private ImageView postReport;//举报帖子
    private TextView cancelAction;//取消
    private ImageView postDel;//删除帖子

    private ImageView releaseImgText;//跳转到发布图文
    private ImageView releaseVideo;//跳转到发布视频

    private ImageView delCar;//删除车辆

    private ImageView weChatFriends;
    private ImageView weChatFriendsCircle;

    public PopWindowUtil(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    public ImageView getCommentName() {
        return commentName;
    }

    public ImageView getCancelFollow() {
        return cancelFollow;
    }

    public ImageView getFollowUser() {
        return followUser;
    }

    public ImageView getBlacklistPutOn() {
        return blacklistPutOn;
    }

    public ImageView getBlacklistRemove() {
        return blacklistRemove;
    }

    public ImageView getPersonalChangeBg() {
        return personalChangeBg;
    }

    public ImageView getPostReport() {
        return postReport;
    }

    public TextView getCancelAction() {
        return cancelAction;
    }

    public ImageView getPostDel() {
        return postDel;
    }

    public ImageView getReleaseImgText() {
        return releaseImgText;
    }

    public ImageView getReleaseVideo() {
        return releaseVideo;
    }

    public ImageView getDelCar() {
        return delCar;
    }

    public ImageView getWeChatFriends() {
        return weChatFriends;
    }

    public ImageView getWeChatFriendsCircle() {
        return weChatFriendsCircle;
    }

    //初始化布局
    public void initView(){
        // Runs from the constructor. Because it is public, calling it again inflates fresh views
        // and a new window. Listeners set on views obtained earlier then stay on the old layout,
        // and icon visibility returns to the layout's defaults.
        contentView = inflater.inflate(R.layout.pop_window,null,false);
        commentName = contentView.findViewById(R.id.comment_name);
        //取消关注，关注用户，加入黑名单
        cancelFollow = contentView.findViewById(R.id.cancel_follow);
        followUser = contentView.findViewById(R.id.follow_user);
        blacklistPutOn = contentView.findViewById(R.id.blacklist_put_on);
        blacklistRemove = contentView.findViewById(R.id.blacklist_remove);
        personalChangeBg = contentView.findViewById(R.id.personal_change_bg);
        postReport = contentView.findViewById(R.id.post_report);
        cancelAction = contentView.findViewById(R.id.cancel_action);
        //删除帖子
        postDel = contentView.findViewById(R.id.post_del);
        //跳转到发布图文和视频界面
        releaseImgText = contentView.findViewById(R.id.release_img_text);
        releaseVideo = contentView.findViewById(R.id.release_video);
        //删除车辆
        delCar = contentView.findViewById(R.id.del_car);
        weChatFriends = contentView.findViewById(R.id.we_chat_friends);
        weChatFriendsCircle = contentView.findViewById(R.id.we_chat_friends_circle);

        // Full width, content height and focusable (last argument true), so the back key closes
        // it; the white background set next, together with setOutsideTouchable, lets a tap outside
        // dismiss it.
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

    //设置举报帖子界面
    public void showReportPostAndWeChatShare(){
        // Touches only postReport, postDel and the two share icons. The follow, blacklist, release
        // and car icons keep whatever visibility they had, and the window is not closed.
        postReport.setVisibility(View.VISIBLE);
        postDel.setVisibility(View.GONE);
        weChatFriends.setVisibility(View.VISIBLE);
        weChatFriendsCircle.setVisibility(View.VISIBLE);
    }
    //设置删除帖子界面
    public void showDelPostAndWeChatShare(){
        postReport.setVisibility(View.GONE);
        postDel.setVisibility(View.VISIBLE);
        weChatFriends.setVisibility(View.VISIBLE);
        weChatFriendsCircle.setVisibility(View.VISIBLE);
    }
    //分享到微信的按钮
    public void showWeChatShare(){
        weChatFriends.setVisibility(View.VISIBLE);
        weChatFriendsCircle.setVisibility(View.VISIBLE);
    }
    //显示删除帖子按钮
    public void showDeletePost(){
        postDel.setVisibility(View.VISIBLE);
    }
    //消失监听
    public void onDismissListener(PopShowBgBinding view){
        // Hides popShowBg on every close, including closes caused by the show… methods below that
        // call dismissPop; a later call replaces this listener.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.popShowBg.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Reveals the background-change icon and then closes the window, so the icon shows the next
     * time showPop is called.
     */
    public void changePersonalBg(){
        personalChangeBg.setVisibility(View.VISIBLE);
        dismissPop();
    }
    /**
     * Sets all six user-action icons explicitly, so the result does not depend on earlier calls.
     * Comment name, cancel follow, add to blacklist and report are shown; follow and
     * remove-from-blacklist are hidden. The window then closes.
     */
    public void showCancelFollowAndCommentNameAndBlacklistPutOn(){
        commentName.setVisibility(View.VISIBLE);
        cancelFollow.setVisibility(View.VISIBLE);
        blacklistPutOn.setVisibility(View.VISIBLE);
        followUser.setVisibility(View.GONE);
        blacklistRemove.setVisibility(View.GONE);
        postReport.setVisibility(View.VISIBLE);
        dismissPop();
    }
    /**
     * Also sets all six: follow, add to blacklist and report are shown; cancel follow, comment
     * name and remove-from-blacklist are hidden. The window then closes.
     */
    public void showFollowAndBlacklist(){
        followUser.setVisibility(View.VISIBLE);
        blacklistPutOn.setVisibility(View.VISIBLE);
        cancelFollow.setVisibility(View.GONE);
        commentName.setVisibility(View.GONE);
        blacklistRemove.setVisibility(View.GONE);
        postReport.setVisibility(View.VISIBLE);
        dismissPop();
    }
    /**
     * Of the six user-action icons, only remove-from-blacklist and report stay shown; the window
     * then closes.
     */
    public void showFollowAndRemoveBlacklist(){
        followUser.setVisibility(View.GONE);
        blacklistPutOn.setVisibility(View.GONE);
        cancelFollow.setVisibility(View.GONE);
        commentName.setVisibility(View.GONE);
        blacklistRemove.setVisibility(View.VISIBLE);
        postReport.setVisibility(View.VISIBLE);
        dismissPop();
    }
    /**
     * Add to blacklist and report are shown and the other four user icons are hidden; the window
     * then closes.
     */
    public void showBlacklistPutOnAndReport(){
        commentName.setVisibility(View.GONE);
        cancelFollow.setVisibility(View.GONE);
        blacklistPutOn.setVisibility(View.VISIBLE);
        followUser.setVisibility(View.GONE);
        blacklistRemove.setVisibility(View.GONE);
        postReport.setVisibility(View.VISIBLE);
        dismissPop();
    }
    /**
     * Sets five of the six icons and leaves postReport as an earlier call left it. For example,
     * after showBlacklistPutOnAndReport the report icon stays visible here. The window then
     * closes.
     */
    public void showCancelFollowAndCommentName(){
        commentName.setVisibility(View.VISIBLE);
        cancelFollow.setVisibility(View.VISIBLE);
        blacklistPutOn.setVisibility(View.GONE);
        followUser.setVisibility(View.GONE);
        blacklistRemove.setVisibility(View.GONE);
        dismissPop();
    }
    /**
     * Turns on the two release shortcuts without hiding anything or closing the window.
     */
    public void showReleasePicTextAndVideo(){
        releaseImgText.setVisibility(View.VISIBLE);
        releaseVideo.setVisibility(View.VISIBLE);
    }
    //显示取消关注和加入黑名单按钮
    public void showCancelFollowAndBlacklist(){
        // This only turns icons on. After showFollowAndBlacklist it leaves follow, cancel follow,
        // add to blacklist and report all visible, since nothing here hides followUser.
        cancelFollow.setVisibility(View.VISIBLE);
        blacklistPutOn.setVisibility(View.VISIBLE);
    }
    //显示删除车辆按钮
    public void showDelCar(){
        // Shows only delCar; no other icon changes, and the window stays open or closed as it was.
        delCar.setVisibility(View.VISIBLE);
    }
}
