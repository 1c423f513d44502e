/*
 * Holds the fifteen action views of a general popup menu layout rooted at a LinearLayout. Fourteen
 * of them are ImageViews and one, cancelAction, is a TextView. Both inflate overloads delegate to
 * bind, which resolves every view by id in declaration order and throws on the first one that is
 * missing. Because the constructor is private and only bind calls it, every field of a returned
 * binding is non-null.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class PopWindowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView blacklistPutOn;

    @NonNull
    public final ImageView blacklistRemove;

    /**
     * This is the one entry that is a TextView; the layout must declare a TextView or subclass
     * with this id, or the generic lookup result fails its implicit cast.
     */
    @NonNull
    public final TextView cancelAction;

    @NonNull
    public final ImageView cancelFollow;

    @NonNull
    public final ImageView commentName;

    @NonNull
    public final ImageView delCar;

    @NonNull
    public final ImageView deleteImg;

    @NonNull
    public final ImageView followUser;

    @NonNull
    public final ImageView personalChangeBg;

    @NonNull
    public final ImageView postDel;

    @NonNull
    public final ImageView postReport;

    @NonNull
    public final ImageView releaseImgText;

    @NonNull
    public final ImageView releaseVideo;

    @NonNull
    public final ImageView weChatFriends;

    @NonNull
    public final ImageView weChatFriendsCircle;

    /**
     * The constructor only stores references; all checks happen in bind before it is called, and
     * the argument order must match the field order used in the call below.
     */
    private PopWindowBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView blacklistPutOn, @NonNull ImageView blacklistRemove,
            @NonNull TextView cancelAction, @NonNull ImageView cancelFollow,
            @NonNull ImageView commentName, @NonNull ImageView delCar,
            @NonNull ImageView deleteImg, @NonNull ImageView followUser,
            @NonNull ImageView personalChangeBg, @NonNull ImageView postDel,
            @NonNull ImageView postReport, @NonNull ImageView releaseImgText,
            @NonNull ImageView releaseVideo, @NonNull ImageView weChatFriends,
            @NonNull ImageView weChatFriendsCircle) {
        this.rootView = rootView;
        this.blacklistPutOn = blacklistPutOn;
        this.blacklistRemove = blacklistRemove;
        this.cancelAction = cancelAction;
        this.cancelFollow = cancelFollow;
        this.commentName = commentName;
        this.delCar = delCar;
        this.deleteImg = deleteImg;
        this.followUser = followUser;
        this.personalChangeBg = personalChangeBg;
        this.postDel = postDel;
        this.postReport = postReport;
        this.releaseImgText = releaseImgText;
        this.releaseVideo = releaseVideo;
        this.weChatFriends = weChatFriends;
        this.weChatFriendsCircle = weChatFriendsCircle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated root unattached and without parent layout params; the caller adds it
        // to a window or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here on purpose: inflating with true would return the parent
        // instead of the layout root, and bind must receive the root. The manual addView
        // afterwards attaches it, which requires a non-null parent.
        View root = inflater.inflate(R.layout.pop_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopWindowBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block lets each failed lookup exit with a single break; id keeps the id of
        // the view just searched, so the message after the block names exactly the first missing
        // view. With fifteen lookups, a miss at the fourth, cancel_follow, skips the remaining
        // eleven.
        missingId: {
            id = R.id.blacklist_put_on;
            // The lookup result is assigned straight to the declared view type; if a view with
            // this id exists but is of another type, a ClassCastException is thrown here rather
            // than the missing-view error.
            ImageView blacklistPutOn = ViewBindings.findChildViewById(rootView, id);
            if (blacklistPutOn == null) {
                break missingId;
            }

            id = R.id.blacklist_remove;
            ImageView blacklistRemove = ViewBindings.findChildViewById(rootView, id);
            if (blacklistRemove == null) {
                break missingId;
            }

            // Same id name as in the add-or-remove-member popup; ids are resolved only within
            // rootView, so sharing an id name across layouts does not mix them up.
            id = R.id.cancel_action;
            TextView cancelAction = ViewBindings.findChildViewById(rootView, id);
            if (cancelAction == null) {
                break missingId;
            }

            id = R.id.cancel_follow;
            ImageView cancelFollow = ViewBindings.findChildViewById(rootView, id);
            if (cancelFollow == null) {
                break missingId;
            }

            id = R.id.comment_name;
            ImageView commentName = ViewBindings.findChildViewById(rootView, id);
            if (commentName == null) {
                break missingId;
            }

            id = R.id.del_car;
            ImageView delCar = ViewBindings.findChildViewById(rootView, id);
            if (delCar == null) {
                break missingId;
            }

            id = R.id.delete_img;
            ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
            if (deleteImg == null) {
                break missingId;
            }

            id = R.id.follow_user;
            ImageView followUser = ViewBindings.findChildViewById(rootView, id);
            if (followUser == null) {
                break missingId;
            }

            id = R.id.personal_change_bg;
            ImageView personalChangeBg = ViewBindings.findChildViewById(rootView, id);
            if (personalChangeBg == null) {
                break missingId;
            }

            id = R.id.post_del;
            ImageView postDel = ViewBindings.findChildViewById(rootView, id);
            if (postDel == null) {
                break missingId;
            }

            id = R.id.post_report;
            ImageView postReport = ViewBindings.findChildViewById(rootView, id);
            if (postReport == null) {
                break missingId;
            }

            id = R.id.release_img_text;
            ImageView releaseImgText = ViewBindings.findChildViewById(rootView, id);
            if (releaseImgText == null) {
                break missingId;
            }

            id = R.id.release_video;
            ImageView releaseVideo = ViewBindings.findChildViewById(rootView, id);
            if (releaseVideo == null) {
                break missingId;
            }

            id = R.id.we_chat_friends;
            ImageView weChatFriends = ViewBindings.findChildViewById(rootView, id);
            if (weChatFriends == null) {
                break missingId;
            }

            id = R.id.we_chat_friends_circle;
            ImageView weChatFriendsCircle = ViewBindings.findChildViewById(rootView, id);
            if (weChatFriendsCircle == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed. The root is cast to LinearLayout, so
            // binding a view whose root has any other type throws here.
            return new PopWindowBinding((LinearLayout) rootView, blacklistPutOn, blacklistRemove,
                    cancelAction, cancelFollow, commentName, delCar, deleteImg, followUser,
                    personalChangeBg, postDel, postReport, releaseImgText, releaseVideo,
                    weChatFriends, weChatFriendsCircle);
        }
        // getResourceName turns the numeric id into its package-qualified resource name, so the
        // error text shows a readable identifier instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
