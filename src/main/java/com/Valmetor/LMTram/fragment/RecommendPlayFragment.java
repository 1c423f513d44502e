/*
 * Shows one entry of a recommended-video list as a full-screen page: the player, the author's
 * avatar and name, a caption, like, collect, comment and share buttons, and a follow tag. The
 * fragment keeps a reference to the caller's list and an index into it. Like, collect and follow
 * actions write their new state back into the list's entries, so anyone holding the same list sees
 * the change. Actions that need a signed-in user read "access_token" from the "UserInformation"
 * preferences and open the login screen when it is empty. Comment, share and like events go to a
 * listener that must be set before the user taps.
 */
package com.Valmetor.LMTram.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.adapter.RecommendVideoAdapter;
import com.Valmetor.LMTram.conversation.utils.ToastUtils;
import com.Valmetor.LMTram.data.DataCheckUserBlackInfo;
import com.Valmetor.LMTram.data.DataRecommendVideoList;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.personalhomepage.PersonalHomePageActivity;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.LogUtils;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.Valmetor.LMTram.video.view.SampleCoverVideo;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendPlayFragment extends Fragment{

    RelativeLayout recommendRoot;
    SampleCoverVideo recommendVideo;
    ImageView videoCoverImg;
    ImageView userImg;
    ImageView videoFollowTag;
    ImageView videoLike;
    TextView videoLikeNum;
    ImageView videoComment;
    TextView videoCommentNum;
    ImageView videoCollect;
    TextView videoCollectNum;
    ImageView videoShare;
    TextView videoShareNum;
    TextView videoNickName;
    TextView videoContent;
    TextView textExpand;
    /**
     * Receives comment taps, share taps and like changes. It is called without a null check, so
     * callers set it through setCommendItemListener right after constructing the page.
     */
    private RecommendVideoAdapter.OnClickCommendItemListener commendItemListener;

    public void setCommendItemListener(RecommendVideoAdapter.OnClickCommendItemListener commendItemListener){
        this.commendItemListener = commendItemListener;
    }

    /**
     * The caller's own list, stored without copying. Handlers call get(position) at tap time, so
     * they see the entry as it is then, including changes made through other pages.
     */
    private List<DataRecommendVideoList.DataDTO> recommendVideoList;
    private int position;
    private Context context;
    /**
     * Scratch like count for the current tap, parsed from the entry's likeNum string before it is
     * adjusted by one and written back.
     */
    private int videoNum;


    /**
     * The context is used later to inflate the view, load images with Glide, read preferences and
     * start activities, so it must outlive the page's view.
     */
    public RecommendPlayFragment(List<DataRecommendVideoList.DataDTO> recommendVideoList,int position,Context context){
        this.recommendVideoList = recommendVideoList;
        this.position = position;
        this.context = context;
    }

    /**
     * The system recreates a page through this one. The list can't be kept in its state, so such a
     * page shows no view.
     */
    public RecommendPlayFragment(){
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A page recreated through the no-arg constructor returns here. initView never runs for
        // it, so every view field stays null.
        if(recommendVideoList == null){
            return null;
        }
        // Inflated with the stored context and no parent. The fragment manager attaches the
        // returned view to the container itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_recommend_video, null, false);
        // initView must run first, because initData reads the view fields it fills.
        initView(view);
        initData();
        initEvent();
        return view;
    }

    private void initView(View view){
        recommendRoot = view.findViewById(R.id.recommend_root);
        recommendVideo = view.findViewById(R.id.recommend_video);
        videoCoverImg = view.findViewById(R.id.video_cover_img);
        userImg = view.findViewById(R.id.user_image);
        videoFollowTag = view.findViewById(R.id.video_follow_tag);
        videoLike = view.findViewById(R.id.video_like);
        videoLikeNum = view.findViewById(R.id.video_like_num);
        videoComment = view.findViewById(R.id.video_comment);
        videoCommentNum = view.findViewById(R.id.video_comment_num);
        videoCollect = view.findViewById(R.id.video_collect);
        videoCollectNum = view.findViewById(R.id.video_collect_num);
        videoShare = view.findViewById(R.id.video_share);
        videoShareNum = view.findViewById(R.id.video_share_num);
        videoNickName = view.findViewById(R.id.video_nick_name);
        videoContent = view.findViewById(R.id.video_content);
        textExpand = view.findViewById(R.id.text_expand);
    }

    private void initData(){
        recommendVideo.setUp(recommendVideoList.get(position).getVideoUrl(), false,null,"");
        Glide.with(context).load(recommendVideoList.get(position).getAvatar())
                .placeholder(R.mipmap.default_user_head)
                .error(R.mipmap.default_user_head)
                .into(userImg);

        recommendVideo.loadCoverImage(recommendVideoList.get(position).getCoverImg(),R.mipmap.ic_bu_car);

        // 第一个视频直接开始播放
        recommendVideo.setLooping(true);
        // Only index 0 starts during view creation. Every other page waits until the owner calls
        // startPlayVideo.
        if(position == 0){
            recommendVideo.startPlayLogic();
        }

        if(recommendVideoList.get(position).isIsLike()){
            videoLike.setImageResource(R.drawable.video_like);
        }else{
            videoLike.setImageResource(R.drawable.video_cancel_like);
        }
        if(recommendVideoList.get(position).isIsCollect()){
            videoCollect.setImageResource(R.drawable.video_collect);
        }else{
            videoCollect.setImageResource(R.drawable.video_cancel_collect);
        }
        String likeNum = recommendVideoList.get(position).getLikeNum();
        // likeNum must hold a whole number, or parseInt throws. For example, "9999" is shown as it
        // is, while "10000" and above show the server's likeNumFormat text instead.
        if(Integer.parseInt(likeNum) >= 10000){
            videoLikeNum.setText(recommendVideoList.get(position).getLikeNumFormat());
        }else{
            videoLikeNum.setText(likeNum);
        }
        // The follow tag is shown only while the viewer does not already follow the author.
        if(recommendVideoList.get(position).isHasConcern()){
            videoFollowTag.setVisibility(View.GONE);
        }else{
            videoFollowTag.setVisibility(View.VISIBLE);
        }
        videoCommentNum.setText(recommendVideoList.get(position).getCommentNum());
        videoNickName.setText("@" + recommendVideoList.get(position).getNickname());

        String content = recommendVideoList.get(position).getContent();
        String title = recommendVideoList.get(position).getTitle();
        // Content takes priority over title. If both are null or empty, the caption keeps whatever
        // text the layout gives it.
        if(content != null && !content.isEmpty()) {
            videoContent.setText(content);
        } else if(title != null && !title.isEmpty()){
            videoContent.setText(title);
        }
        videoComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the entry and its index, so the listener can open comments for this
                // specific video.
                commendItemListener.commendListener(recommendVideoList.get(position),position);
            }
        });
        videoLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String token = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", "");
                if(token != null && !token.isEmpty()){
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("post_id",recommendVideoList.get(position).getId());
                    boolean isLike = recommendVideoList.get(position).isIsLike();
                    String likeNum = recommendVideoList.get(position).getLikeNum();
                    // For example, an entry with isLike true and likeNum "12" becomes isLike false
                    // with likeNum "11", and the cancel request is sent. The icon changes
                    // immediately, without waiting for the server's reply.
                    videoNum = Integer.parseInt(likeNum);
                    if(isLike){
                        videoNum -= 1;
                        videoLike.setImageResource(R.drawable.video_cancel_like);
                        postDoLikeOrCancelLike("https://api.shortvideo.example/appapi/community/cancel-like",hashMap);
                        isLike = false;
                    }else{
                        videoNum += 1;
                        videoLike.setImageResource(R.drawable.video_like);
                        postDoLikeOrCancelLike("https://api.shortvideo.example/appapi/community/do-like",hashMap);
                        isLike = true;
                    }
                    // The new state is stored in the shared entry first. The listener then
                    // receives the whole list and the index, so it can refresh its own copy of
                    // this page.
                    recommendVideoList.get(position).setIsLike(isLike);
                    recommendVideoList.get(position).setLikeNum(String.valueOf(videoNum));
                    commendItemListener.videoLikeListener(recommendVideoList,position);
                }else{
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }
            }
        });
        // 双击只点赞，不取消点赞
        recommendVideo.setDoubleClickListener(new SampleCoverVideo.OnClickDoubleClickListener() {
            @Override
            public void doubleClickListener() {
                String token = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", "");
                if(token == null || token.isEmpty()){
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    return;
                }
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("post_id",recommendVideoList.get(position).getId());
                boolean isLike = recommendVideoList.get(position).isIsLike();
                String likeNum = recommendVideoList.get(position).getLikeNum();
                videoNum = Integer.parseInt(likeNum);
                // When the video is already liked, nothing is sent. The count is written back
                // unchanged, for example "5" stays "5", and the listener is still called.
                if(!isLike){
                    videoNum += 1;
                    videoLike.setImageResource(R.drawable.video_like);
                    postDoLikeOrCancelLike("https://api.shortvideo.example/appapi/community/do-like",hashMap);
                    isLike = true;
                }
                recommendVideoList.get(position).setIsLike(isLike);
                recommendVideoList.get(position).setLikeNum(String.valueOf(videoNum));
                commendItemListener.videoLikeListener(recommendVideoList,position);
            }
        });
        videoCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String token = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", "");
                if(token != null && !token.isEmpty()){
                    // Collect sends data_id and type as query values through GET. Unlike likes, it
                    // changes no count; only the icon and the entry's isCollect flag are updated.
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("data_id",recommendVideoList.get(position).getId());
                    hashMap.put("type","2");
                    boolean isCollect = recommendVideoList.get(position).isIsCollect();
                    if(isCollect){
                        videoCollect.setImageResource(R.drawable.video_cancel_collect);
                        getRequestCollectOrCancelCollect("https://api.shortvideo.example/appapi/user/cancel-collect",hashMap);
                        isCollect = false;
                    }else{
                        videoCollect.setImageResource(R.drawable.video_collect);
                        getRequestCollectOrCancelCollect("https://api.shortvideo.example/appapi/user/collect",hashMap);
                        isCollect = true;
                    }
                    recommendVideoList.get(position).setIsCollect(isCollect);
                }else{
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }
            }
        });
        videoFollowTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String token = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", "");
                if(token != null && !token.isEmpty()) {
                    // Following is a two-step chain. First the block check runs, and only if it
                    // passes is the follow request sent; see getRequestCheckUserBlackInfo.
                    getRequestCheckUserBlackInfo(recommendVideoList.get(position));
                }else{
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }
            }
        });
        userImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String token = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", "");
                Intent intent = null;
                // Signed-in users go to the author's home page, with the userId passed in the
                // bundle. Everyone else is sent to login.
                if(token != null && !token.isEmpty()) {
                    intent = new Intent(context, PersonalHomePageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("userId",recommendVideoList.get(position).getUserId());
                    intent.putExtras(bundle);
                } else {
                    intent = new Intent(context, LoginActivity.class);
                }
                context.startActivity(intent);
            }
        });
        videoShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing is left entirely to the listener, which receives the entry.
                commendItemListener.shareVideoListener(recommendVideoList.get(position));
            }
        });


    }

    private void initEvent(){

    }

    /**
     * Called by the owner when this page becomes the current one. It starts playback and then sets
     * up the caption's expand and collapse control.
     */
    public void startPlayVideo(){
        recommendVideo.startPlayLogic();

        videoContent.getLineCount();
        // The line limit is lifted before the count is read, so the count reflects the full
        // caption rather than a collapsed one. TextView reports 0 lines before its first layout,
        // and in that case the toggle is hidden.
        videoContent.setMaxLines(Integer.MAX_VALUE);
        int lineCount = videoContent.getLineCount();
        LogUtils.d("wjh position: " + position);
        LogUtils.d("wjh videoContent: " + videoContent.getText());
        LogUtils.d("wjh lineCount: " + lineCount);
        LogUtils.d("wjh textExpand: " + textExpand.getText());
        String expandContent = textExpand.getText().toString();
        // With three or more lines, the toggle's current label decides the state: the label set
        // after expanding keeps the caption open, and the other label collapses it to 2 lines.
        // This keeps the state the user chose when the page becomes current again.
        if (lineCount >= 3) {
            textExpand.setVisibility(View.VISIBLE);
            if (expandContent.equals("收起")) {
                videoContent.setMaxLines(Integer.MAX_VALUE);
            } else if (expandContent.equals("展开")) {
                videoContent.setMaxLines(2);
            }
        } else {
            textExpand.setVisibility(View.GONE);
        }
        // Setting the listener on each call replaces the previous one, so repeated calls never
        // stack handlers. Each click swaps the label and switches between 2 lines and no limit.
        textExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (textExpand.getText().toString().equals("展开")) {
                    textExpand.setText("收起");
                    videoContent.setMaxLines(Integer.MAX_VALUE);
                } else {
                    textExpand.setText("展开");
                    videoContent.setMaxLines(2);
                }
            }
        });


    }


    /**
     * Sends the post_id map by POST along with the stored token. Note that post takes the token
     * before the url, while get, used below, takes the url before the token.
     */
    private void postDoLikeOrCancelLike(String url,HashMap<String,Object> hashMap){
        OkHttpUtils.get().post(context,context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), url, hashMap, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    String msg = jsonObject.getString("msg");

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onFailure(int statusCode, String throwable) {

            }
        });
    }

    /**
     * The GET counterpart of the like request, used for both collecting and cancelling a
     * collection. The map is sent together with the stored token.
     */
    private void getRequestCollectOrCancelCollect(String url,HashMap<String,String> hashMap){
        OkHttpUtils.get().get(context, url, context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), hashMap, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    String msg = jsonObject.getString("msg");

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onFailure(int statusCode, String throwable) {

            }
        });
    }
    /**
     * Sends follow_user_id by POST. The follow tag and the list are changed only after the reply
     * comes back, not at tap time.
     */
    private void postRequestFollowUser(String url,String userId,boolean isFollow){
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("follow_user_id",userId);
        OkHttpUtils.get().post(context, context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), url, hashMap, new JsonResponseHandler() {


            @Override
            public void onFailure(int statusCode, String throwable) {
                super.onFailure(statusCode, throwable);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    int code = jsonObject.getInt("code");
                    // When the code is 10000, this page's tag is hidden and every entry by the
                    // same author is marked as followed. Pages bound later read hasConcern in
                    // initData and hide their tag too.
                    if(code == 10000){
                        videoFollowTag.setVisibility(View.GONE);
                        for(int i = 0; i < recommendVideoList.size(); i++){
                            if(recommendVideoList.get(i).getUserId().equals(userId) ){
                                recommendVideoList.get(i).setHasConcern(true);
                            }
                        }
                    }else{
                        // Any other code shows the server's msg text for 2000, passed as the toast
                        // duration.
                        ToastUtils.showToast(jsonObject.getString("msg"),2000);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }
    // 判断对象是否把自己拉黑
    private void getRequestCheckUserBlackInfo(DataRecommendVideoList.DataDTO listDTO) {
        // Asks the server whether the video's author has blocked the current user, sending the
        // author's id as opposite_user_id.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("opposite_user_id",listDTO.getUserId());
        OkHttpUtils.get().get(context, "https://api.shortvideo.example/appapi/user/check-user-black-info", context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), hashMap, new JsonResponseHandler() {


            @Override
            public void onFailure(int statusCode, String throwable) {
                super.onFailure(statusCode, throwable);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    int code = jsonObject.getInt("code");
                    if(code == 10000){
                        // The whole response is parsed again with Gson into DataCheckUserBlackInfo
                        // to reach the nested flag.
                        DataCheckUserBlackInfo userBlackInfo = new Gson().fromJson(String.valueOf(response),DataCheckUserBlackInfo.class);
                        // A value of "1" stops the chain with a fixed toast. Any other value goes
                        // on to the follow request for the same author.
                        if (userBlackInfo.getData().getIfOppositeUserBlockYou().equals("1")) {
                            ToastUtils.showToast("对方已将你加入黑名单，无法互动",2000);
                        } else {
                            postRequestFollowUser("https://api.shortvideo.example/appapi/user/follow-user",listDTO.getUserId(),true);
                        }
                    }else{
                        ToastUtils.showToast(jsonObject.getString("msg"),2000);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }


}
