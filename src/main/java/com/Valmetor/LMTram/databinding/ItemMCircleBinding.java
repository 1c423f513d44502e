/*
 * Wraps the item_m_circle list item: a RelativeLayout root holding post text, title and topic
 * views, several image views with their containers, and three included sub-layouts. bind walks
 * seventeen ids in a fixed order and throws on the first one that is absent. For each of the three
 * included ids, it finds the included root as a plain View and hands it at once to that layout's
 * own binding class, keeping the nested binding instead of the view. inflate builds the tree and
 * defers to bind, so both paths produce the same object.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemMCircleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Nested binding for the included comment_like_num layout; its child views are reached through
     * this object, not through fields of this class.
     */
    @NonNull
    public final CommentLikeNumBinding commentLikeNum;

    @NonNull
    public final ImageView fourImg;

    @NonNull
    public final TextView noShowImg;

    @NonNull
    public final ImageView oneImg;

    @NonNull
    public final LinearLayout oneImgLayout;

    @NonNull
    public final TextView postContents;

    /**
     * Nested binding built from the view with id post_detail_time, following the same pattern as
     * commentLikeNum.
     */
    @NonNull
    public final PostDetailTimeBinding postDetailTime;

    @NonNull
    public final ImageView postImg;

    @NonNull
    public final RelativeLayout postImgLayout;

    @NonNull
    public final TextView postTitle;

    @NonNull
    public final LinearLayout postTitleLayout;

    @NonNull
    public final ImageView threeImg;

    @NonNull
    public final TextView topicType;

    @NonNull
    public final LinearLayout topicTypeLayout;

    @NonNull
    public final ImageView twoImg;

    /**
     * Despite the field name, this holds the nested binding built from the view with id
     * user_layout, not a layout view.
     */
    @NonNull
    public final UserIconBinding userLayout;

    @NonNull
    public final ImageView videoImg;

    /**
     * Only bind calls this, once all seventeen lookups and the three nested binds have succeeded.
     */
    private ItemMCircleBinding(@NonNull RelativeLayout rootView,
            @NonNull CommentLikeNumBinding commentLikeNum, @NonNull ImageView fourImg,
            @NonNull TextView noShowImg, @NonNull ImageView oneImg,
            @NonNull LinearLayout oneImgLayout, @NonNull TextView postContents,
            @NonNull PostDetailTimeBinding postDetailTime, @NonNull ImageView postImg,
            @NonNull RelativeLayout postImgLayout, @NonNull TextView postTitle,
            @NonNull LinearLayout postTitleLayout, @NonNull ImageView threeImg,
            @NonNull TextView topicType, @NonNull LinearLayout topicTypeLayout,
            @NonNull ImageView twoImg, @NonNull UserIconBinding userLayout,
            @NonNull ImageView videoImg) {
        this.rootView = rootView;
        this.commentLikeNum = commentLikeNum;
        this.fourImg = fourImg;
        this.noShowImg = noShowImg;
        this.oneImg = oneImg;
        this.oneImgLayout = oneImgLayout;
        this.postContents = postContents;
        this.postDetailTime = postDetailTime;
        this.postImg = postImg;
        this.postImgLayout = postImgLayout;
        this.postTitle = postTitle;
        this.postTitleLayout = postTitleLayout;
        this.threeImg = threeImg;
        this.topicType = topicType;
        this.topicTypeLayout = topicTypeLayout;
        this.twoImg = twoImg;
        this.userLayout = userLayout;
        this.videoImg = videoImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the view is added by hand below so bind receives
        // the inflated root, not the parent. A null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.item_m_circle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMCircleBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the missing view for the
        // message after the block. If post_img and video_img are both absent, post_img is reported
        // because it is checked first.
        missingId: {
            id = R.id.comment_like_num;
            // The included layout is found as a plain View and passed whole to its own binding
            // class, instead of being cast to a widget type here.
            View commentLikeNum = ViewBindings.findChildViewById(rootView, id);
            if (commentLikeNum == null) {
                break missingId;
            }
            // The nested bind runs before any later id is checked, so a failure inside it surfaces
            // ahead of a missing id further down the list.
            CommentLikeNumBinding binding_commentLikeNum = CommentLikeNumBinding.bind(commentLikeNum);

            id = R.id.four_img;
            ImageView fourImg = ViewBindings.findChildViewById(rootView, id);
            if (fourImg == null) {
                break missingId;
            }

            id = R.id.no_show_img;
            TextView noShowImg = ViewBindings.findChildViewById(rootView, id);
            if (noShowImg == null) {
                break missingId;
            }

            id = R.id.one_img;
            ImageView oneImg = ViewBindings.findChildViewById(rootView, id);
            if (oneImg == null) {
                break missingId;
            }

            id = R.id.one_img_layout;
            LinearLayout oneImgLayout = ViewBindings.findChildViewById(rootView, id);
            if (oneImgLayout == null) {
                break missingId;
            }

            id = R.id.post_contents;
            TextView postContents = ViewBindings.findChildViewById(rootView, id);
            if (postContents == null) {
                break missingId;
            }

            id = R.id.post_detail_time;
            View postDetailTime = ViewBindings.findChildViewById(rootView, id);
            if (postDetailTime == null) {
                break missingId;
            }
            PostDetailTimeBinding binding_postDetailTime = PostDetailTimeBinding.bind(postDetailTime);

            id = R.id.post_img;
            ImageView postImg = ViewBindings.findChildViewById(rootView, id);
            if (postImg == null) {
                break missingId;
            }

            id = R.id.post_img_layout;
            RelativeLayout postImgLayout = ViewBindings.findChildViewById(rootView, id);
            if (postImgLayout == null) {
                break missingId;
            }

            id = R.id.post_title;
            TextView postTitle = ViewBindings.findChildViewById(rootView, id);
            if (postTitle == null) {
                break missingId;
            }

            id = R.id.post_title_layout;
            LinearLayout postTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (postTitleLayout == null) {
                break missingId;
            }

            id = R.id.three_img;
            ImageView threeImg = ViewBindings.findChildViewById(rootView, id);
            if (threeImg == null) {
                break missingId;
            }

            id = R.id.topic_type;
            TextView topicType = ViewBindings.findChildViewById(rootView, id);
            if (topicType == null) {
                break missingId;
            }

            id = R.id.topic_type_layout;
            LinearLayout topicTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (topicTypeLayout == null) {
                break missingId;
            }

            id = R.id.two_img;
            ImageView twoImg = ViewBindings.findChildViewById(rootView, id);
            if (twoImg == null) {
                break missingId;
            }

            id = R.id.user_layout;
            // Same nested pattern as comment_like_num: the found view goes to
            // UserIconBinding.bind, and only the resulting binding is kept.
            View userLayout = ViewBindings.findChildViewById(rootView, id);
            if (userLayout == null) {
                break missingId;
            }
            UserIconBinding binding_userLayout = UserIconBinding.bind(userLayout);

            id = R.id.video_img;
            ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
            if (videoImg == null) {
                break missingId;
            }

            // Argument order must match the constructor exactly. Several neighbours share a type,
            // such as the ImageViews and LinearLayouts, so a swap here would still compile but
            // wire the wrong view. The root cast fails with ClassCastException if the root is not
            // a RelativeLayout.
            return new ItemMCircleBinding((RelativeLayout) rootView, binding_commentLikeNum,
                    fourImg, noShowImg, oneImg, oneImgLayout, postContents, binding_postDetailTime,
                    postImg, postImgLayout, postTitle, postTitleLayout, threeImg, topicType,
                    topicTypeLayout, twoImg, binding_userLayout, videoImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Turns the id left by the break into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
