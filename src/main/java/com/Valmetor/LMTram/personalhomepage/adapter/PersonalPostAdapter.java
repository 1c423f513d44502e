/*
 * Shows a user's posts in a RecyclerView, one item_m_circle row per entry of the list handed to
 * the constructor, which addData later extends. A full bind fills in the avatar, name, topic,
 * text, media preview, counts and owner badge. It also attaches click handlers that open the post
 * detail, open the author's page or the login screen, pass the more-actions request to the
 * registered listener, and toggle likes. A like click first changes the entry in the list, then
 * sends the request through postDoLikeOrCancelLike, then calls notifyItemChanged with a payload so
 * the payload overload refreshes only the like count and icon. Login state is read from
 * access_token in the UserInformation preferences.
 */
package com.Valmetor.LMTram.personalhomepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.data.DataPersonalPage;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.personalhomepage.PersonalHomePageActivity;
import com.Valmetor.LMTram.postdetail.PostDetailActivity;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds the caller's list itself rather than a copy, so appends through addData and like toggles
 * change the list the caller passed in; every position index below refers to that list.
 */
public class PersonalPostAdapter extends RecyclerView.Adapter<PersonalPostAdapter.ViewHolder> {
    /**
     * Shared by inflation, Glide loads, colour lookups, preference reads and every startActivity
     * call in the click handlers.
     */
    private Context context = null;
    private List<DataPersonalPage.DataDTO.ListDTO> postList;
    /**
     * Null until setMoreActionListener is called; the more-action click calls it directly, so it
     * must be set before any more icon can be tapped.
     */
    private OnClickMoreActionListener moreActionListener;
    private int num = 0;

    //添加的构造函数
    public PersonalPostAdapter(Context context, List<DataPersonalPage.DataDTO.ListDTO> postList){
        new ArrayList<>();
        this.context = context;
        // The list is stored as given and must not be null, because getItemCount, addData and
        // every bind dereference it.
        this.postList = postList;
    }

    /**
     * 创建点击更多监听
     */
    public interface OnClickMoreActionListener {
        /**
         * Receives the id of the post whose more icon was tapped; the implementer decides what to
         * do with it.
         */
        void moreActionListener(String postId);
    }
    /**
     * 在activity中添加监听的内容
     */
    public void setMoreActionListener(OnClickMoreActionListener listener) {
        moreActionListener = listener;
    }
    /**
     * 向列表中添加数据
     */
    public void addData(List<DataPersonalPage.DataDTO.ListDTO> postList){
        // addAll appends after the existing entries, so the new rows start at the old size; a null
        // argument throws before any notification is sent.
        this.postList.addAll(postList);

        // The range starts at the first appended item and covers them all. Example: 10 existing
        // items plus 5 new gives positions 10 to 14.
        notifyItemRangeInserted(this.postList.size() - postList.size(), postList.size());
    }
    /**
     * Looks up every row view once when the row is inflated, so binding only sets properties on
     * cached references.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        ImageView userImage;//用户头像
        TextView userName;//用户昵称
        ImageView userIsCertify;//用户车主认证
        TextView userSignature;//认证后的车辆名称
        TextView follow;//关注按钮
        TextView postTitle;//贴子标题
        TextView postContents;//贴子内容
        ImageView videoImg;//帖子视频缩略图标记
        TextView topicType;//话题类型
        TextView postTime;//贴子创建时间
        TextView postCommentNum;//贴子评论数
        TextView postLikeNum;//贴子点赞数
        LinearLayout postTitleLayout;//标题栏布局
        LinearLayout topicTypeLayout;//话题布局
        RelativeLayout userLayout;//用户部分布局
        ImageView likeTag;//用户点赞标记

        RelativeLayout postImgLayout;//贴子图片父布局
        LinearLayout oneImgLayout;//一张贴子图片
        ImageView postImg;//贴子图片
        ImageView oneImg;//贴子1图
        ImageView twoImg;//贴子2图
        ImageView threeImg;//贴子3图
        ImageView fourImg;//贴子4图
        TextView noShowImg;//显示不下的图片数量
        ImageView moreAction;//每个帖子右上角的更多

        //获取对象
        public ViewHolder(View itemView) {
            super(itemView);
            userImage = itemView.findViewById(R.id.user_image);
            userName = itemView.findViewById(R.id.user_name);
            userIsCertify = itemView.findViewById(R.id.user_is_certify);
            userSignature = itemView.findViewById(R.id.user_signature);
            postTitle = itemView.findViewById(R.id.post_title);
            postContents = itemView.findViewById(R.id.post_contents);
            postImg = itemView.findViewById(R.id.post_img);
            videoImg = itemView.findViewById(R.id.video_img);
            topicType = itemView.findViewById(R.id.topic_type);
            postTime = itemView.findViewById(R.id.post_time);
            postCommentNum = itemView.findViewById(R.id.post_comment_num);
            postLikeNum = itemView.findViewById(R.id.post_like_num);
            postTitleLayout = itemView.findViewById(R.id.post_title_layout);
            userLayout = itemView.findViewById(R.id.user_relative_layout);
            follow = itemView.findViewById(R.id.click_follow);
            topicTypeLayout = itemView.findViewById(R.id.topic_type_layout);
            likeTag = itemView.findViewById(R.id.post_like_tag);
            postImgLayout = itemView.findViewById(R.id.post_img_layout);
            oneImgLayout = itemView.findViewById(R.id.one_img_layout);
            oneImg = itemView.findViewById(R.id.one_img);
            twoImg = itemView.findViewById(R.id.two_img);
            threeImg = itemView.findViewById(R.id.three_img);
            fourImg = itemView.findViewById(R.id.four_img);
            noShowImg = itemView.findViewById(R.id.no_show_img);
            moreAction = itemView.findViewById(R.id.more_action);
        }
    }
    /**
     * 更新数据
     *
     * @param holder  ViewHolder
     * @param position 位置
     * @param payloads 负载
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // The default implementation delegates to the two-argument overload, so the row is always
        // fully bound first; when notifyItemChanged passes a payload, the like count and icon are
        // then reapplied from postList.
        super.onBindViewHolder(holder, position, payloads);
        // Without payloads the super call has already done the complete bind, so nothing more is
        // needed.
        if (payloads == null || payloads.isEmpty()) return;

        String likeNum = postList.get(position).getLikeNum();
        // Counts of 10000 or more show the preformatted text instead of the raw digits; parseInt
        // throws NumberFormatException if the count is null or not a plain integer. Example: 9999
        // is shown as is, 10000 uses getLikeNumFormat.
        if (Integer.parseInt(likeNum) >= 10000){
            holder.postLikeNum.setText(postList.get(position).getLikeNumFormat());
        } else {
            holder.postLikeNum.setText(likeNum);
        }

        // Reads isLike from postList, where the like click stored the new value before notifying,
        // so the icon and colour match the toggled state.
        if (postList.get(position).getIsLike() == 1){
            holder.likeTag.setImageResource(R.drawable.liked_num);
            holder.postLikeNum.setTextColor(context.getResources().getColor(R.color.color_1BC1C3));
        } else {
            holder.likeTag.setImageResource(R.drawable.like_num);
            holder.postLikeNum.setTextColor(context.getResources().getColor(R.color.color_999DAE));
        }
    }
    /**
     * 创建ViewHolder
     *
     * @param parent  ViewGroup
     * @param viewType viewType
     * @return ViewHolder
     */
    @Override
    public PersonalPostAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the row itself while parent still supplies
        // the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_m_circle,parent,false);
        PersonalPostAdapter.ViewHolder holder = new PersonalPostAdapter.ViewHolder(view);
        return holder;
    }
    @Override
    public void onBindViewHolder(PersonalPostAdapter.ViewHolder holder, int position) {

        // Every view whose visibility varies is set on each branch below, because a recycled
        // holder keeps whatever the previous post left on it.
        holder.follow.setVisibility(View.GONE);

        // Placeholder and error both fall back to the default head image, so a missing or failing
        // avatar URL still shows an avatar.
        Glide.with(context)
                .load(postList.get(position).getAvatar() + "?v=1.0.1")
                .placeholder(R.mipmap.default_user_head)
                .error(R.mipmap.default_user_head)
                .into(holder.userImage);
        holder.userName.setText(postList.get(position).getNickname());
        String topic = postList.get(position).getTopicName();
        // A null or empty topic hides the whole topic layout, not just the text.
        if (topic != null && !topic.isEmpty()){
            holder.topicType.setText(topic);
            holder.topicTypeLayout.setVisibility(View.VISIBLE);
        }else{
            holder.topicTypeLayout.setVisibility(View.GONE);
        }
        holder.postTime.setText(postList.get(position).getCreateTime());
        holder.postCommentNum.setText(postList.get(position).getCommentNum());
        String likeNum = postList.get(position).getLikeNum();
        // Same threshold as in the payload overload; both must agree or a like toggle would switch
        // the display format.
        if (Integer.parseInt(likeNum) >= 10000){
            holder.postLikeNum.setText(postList.get(position).getLikeNumFormat());
        } else {
            holder.postLikeNum.setText(likeNum);
        }

        //下面的获取到的字段可能为空 以最保险的方法来进行代码编程
        String postTitle = postList.get(position).getTitle();
        if (postTitle != null && !postTitle.isEmpty()) {
            holder.postTitle.setVisibility(View.VISIBLE);
            holder.postTitle.setText(postTitle);
        }else{
            holder.postTitle.setVisibility(View.GONE);
        }

        String postContent = postList.get(position).getContent();
        if (postContent != null && !postContent.isEmpty()) {
            holder.postContents.setVisibility(View.VISIBLE);
            holder.postContents.setText(postContent);
        }else{
            holder.postContents.setVisibility(View.GONE);
        }

        //用Glide加载图片
        String videoImagUrl = postList.get(position).getVideoUrl();
        List<String> imagList = postList.get(position).getImage();
        // A video URL takes precedence: when one is present the image list is ignored, and the
        // single large view shows the video's image with the video marker.
        if (videoImagUrl != null && !videoImagUrl.isEmpty()){
            //说明是视频帖子的缩略图
            holder.postImgLayout.setVisibility(View.VISIBLE);
            holder.oneImgLayout.setVisibility(View.GONE);
            holder.noShowImg.setVisibility(View.GONE);
            holder.videoImg.setVisibility(View.VISIBLE);
            holder.postImg.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(videoImagUrl)
                    .placeholder(R.mipmap.ic_bu_car)
                    .error(R.mipmap.ic_bu_car)
                    .into(holder.postImg);
        } else if(imagList != null && imagList.size() > 0){
            //说明时普通的图片贴子
            holder.videoImg.setVisibility(View.GONE);
            holder.postImgLayout.setVisibility(View.VISIBLE);
            int imgSize = imagList.size();
            // With fewer than four images only the first is shown, with a "+N" badge for the rest.
            // Example: 3 images show image 0 and "+2"; 1 image shows no badge.
            if (imgSize < 4){
                //图片数量小于4时的正常加载
                holder.postImg.setVisibility(View.VISIBLE);
                // Hidden first so a recycled row never keeps the badge of an earlier post; it is
                // shown again only when more than one image exists.
                holder.noShowImg.setVisibility(View.GONE);
                holder.oneImgLayout.setVisibility(View.GONE);
                String imgUrl = imagList.get(0);
                Glide.with(context)
                        .load(imgUrl)
                        .placeholder(R.mipmap.ic_bu_car)
                        .error(R.mipmap.ic_bu_car)
                        .into(holder.postImg);
                if (imagList.size() > 1){
                    holder.noShowImg.setText("+" + (imagList.size() - 1));
                    holder.noShowImg.setVisibility(View.VISIBLE);
                }
            } else {
                //图片数量大于等于4时用四宫格格式显示
                holder.postImg.setVisibility(View.GONE);
                holder.noShowImg.setVisibility(View.GONE);
                holder.oneImgLayout.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(imagList.get(0))
                        .placeholder(R.mipmap.ic_bu_car)
                        .error(R.mipmap.ic_bu_car)
                        .into(holder.oneImg);
                Glide.with(context)
                        .load(imagList.get(1))
                        .placeholder(R.mipmap.ic_bu_car)
                        .error(R.mipmap.ic_bu_car)
                        .into(holder.twoImg);
                Glide.with(context)
                        .load(imagList.get(2))
                        .placeholder(R.mipmap.ic_bu_car)
                        .error(R.mipmap.ic_bu_car)
                        .into(holder.threeImg);
                Glide.with(context)
                        .load(imagList.get(3))
                        .placeholder(R.mipmap.ic_bu_car)
                        .error(R.mipmap.ic_bu_car)
                        .into(holder.fourImg);
                if (imagList.size() > 4){
                    holder.noShowImg.setText("+" + (imagList.size() - 4));
                    holder.noShowImg.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // With neither a video nor images the whole media area is hidden, so the inner views
            // need no reset.
            holder.postImgLayout.setVisibility(View.GONE);
        }

        Integer isLike = postList.get(position).getIsLike();
        // isLike is an Integer unboxed here, so a null value throws NullPointerException; only
        // exactly 1 counts as liked.
        if (isLike == 1){
            holder.likeTag.setImageResource(R.drawable.liked_num);
            holder.postLikeNum.setTextColor(context.getResources().getColor(R.color.color_1BC1C3));
        } else {
            holder.likeTag.setImageResource(R.drawable.like_num);
            holder.postLikeNum.setTextColor(context.getResources().getColor(R.color.color_999DAE));
        }

        DataPersonalPage.DataDTO.ListDTO.UserOwnerCarInfoDTO userOwnerCarInfo = postList.get(position).getUserOwnerCarInfo();
        //车主认证状态为"2"时显示认证标记
        String isOwnerCertify = userOwnerCarInfo == null ? null : userOwnerCarInfo.getIsCertified();
        // A missing car-info object gives null, and "2".equals(null) is false, so the badge is
        // hidden.
        if ("2".equals(isOwnerCertify)){
            holder.userIsCertify.setVisibility(View.VISIBLE);
        } else {
            holder.userIsCertify.setVisibility(View.GONE);
        }
        String carInfo = userOwnerCarInfo == null ? null : userOwnerCarInfo.getOwnerCarName();
        // setText(null) leaves the signature line empty when no car info exists.
        holder.userSignature.setText(carInfo);

        //将贴子详情添加为对应的View提供点击事件
        holder.postTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value from this bind, so the id comes from whatever entry sits
                // at that index when the title is tapped.
                Intent intent = new Intent(context, PostDetailActivity.class);
                intent.putExtra("homePagePostId",postList.get(position).getId());
                context.startActivity(intent);
            }
        });

        //点击用户头像跳转到点击用户主页的详情页
        holder.userImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                SharedPreferences sharedPreferences =
                        context.getSharedPreferences("UserInformation",Context.MODE_PRIVATE);
                String token = sharedPreferences.getString("access_token" , "");
                // An empty token, including the "" default when none is stored, sends the user to
                // login instead of the author's page.
                if (token == null || token.isEmpty()) {
                    intent = new Intent(context, LoginActivity.class);
                } else {
                    intent = new Intent(context, PersonalHomePageActivity.class);
                    Bundle bundle = new Bundle();
                    // The author's page receives the poster's user id under the key userId in a
                    // Bundle.
                    bundle.putString("userId",postList.get(position).getUserId());
                    intent.putExtras(bundle);
                }
                context.startActivity(intent);
            }
        });

        //给点赞实现功能
        holder.likeTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPreferences =
                        context.getSharedPreferences("UserInformation",Context.MODE_PRIVATE);
                String token = sharedPreferences.getString("access_token" , "");
                // Same login check as the avatar click; without a token nothing in the list
                // changes and no request is sent.
                if (token == null || token.isEmpty()) {
                    //用户如果没有登录
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    // post_id is the only request field; the token is attached separately in
                    // postDoLikeOrCancelLike.
                    hashMap.put("post_id",postList.get(position).getId());
                    // likeNum and isLike are the values captured when this row was last bound, not
                    // values read from postList at click time.
                    // num is shared by all rows and is simply overwritten on each click. Example:
                    // a count of 12 becomes 11 on cancel or 13 on like.
                    num = Integer.parseInt(likeNum);
                    // The list entry is changed before the request goes out, so the row updates
                    // without waiting for the server.
                    if (isLike == 1){
                        //更新本地的点赞状态和点赞数
                        --num;
                        postList.get(position).setIsLike(0);
                        postList.get(position).setLikeNum(String.valueOf(num));
                        String url = "https://api.app.example/appapi/community/cancel-like";
                        postDoLikeOrCancelLike(url,hashMap);
                    } else {
                        ++num;
                        postList.get(position).setIsLike(1);
                        postList.get(position).setLikeNum(String.valueOf(num));
                        String url = "https://api.app.example/appapi/community/do-like";
                        postDoLikeOrCancelLike(url,hashMap);
                    }
                    //优化：实现item部分刷新
                    notifyItemChanged(position, postList.get(position));
                }
            }
        });

        //更多操作显示
        holder.moreAction.setOnClickListener(new View.OnClickListener() {
            // Forwards only the post id; the activity decides what the more menu does.
            @Override
            public void onClick(View v) {
                //交给activity处理更多操作
                moreActionListener.moreActionListener(postList.get(position).getId());
            }
        });
    }

    //请求点赞或取消点赞
    private void postDoLikeOrCancelLike(String url, HashMap<String, Object> hashMap){
        // 通过SharedPreferences获取token
        SharedPreferences sharedPreferences =
                context.getSharedPreferences("UserInformation",Context.MODE_PRIVATE);
        // The token is read again at send time rather than passed in from the click handler.
        String token = sharedPreferences.getString("access_token" , "");
        // Sends the map and token to the given URL through the shared OkHttpUtils instance; the
        // response does not feed back into postList.
        OkHttpUtils.get().post(context, token, url, hashMap,
                new JsonResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                    }
                    @Override
                    public void onFailure(int statusCode, String message) {
                    }
                });
    }

    /**
     * 获取数据集的长度
     * @return 返回数据集的长度
     */
    @Override
    public int getItemCount() {
        // Counts every entry of the shared list, including those appended by addData.
        return postList.size();
    }
}
