/*
 * Wraps item_m_circle_topic, a RelativeLayout item holding a heading text, a see-more container, a
 * LinearLayout and a RecyclerView. bind resolves these four by id in that order and throws with
 * the name of the first one that is absent. inflate builds the tree and then defers to bind.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemMCircleTopicBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView hotTopic;

    @NonNull
    public final LinearLayout seeMore;

    @NonNull
    public final LinearLayout topicLinearlayout;

    /**
     * Returned as found; nothing here gives it an adapter or a layout manager, so the caller has
     * to set them before it shows items.
     */
    @NonNull
    public final RecyclerView topicView;

    private ItemMCircleTopicBinding(@NonNull RelativeLayout rootView, @NonNull TextView hotTopic,
            @NonNull LinearLayout seeMore, @NonNull LinearLayout topicLinearlayout,
            @NonNull RecyclerView topicView) {
        this.rootView = rootView;
        this.hotTopic = hotTopic;
        this.seeMore = seeMore;
        this.topicLinearlayout = topicLinearlayout;
        this.topicView = topicView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMCircleTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMCircleTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and the view is added by hand so bind receives
        // the inflated root. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_m_circle_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMCircleTopicBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so on a break it names the view that was not found;
        // hot_topic is checked first and topic_view last.
        missingId: {
            id = R.id.hot_topic;
            TextView hotTopic = ViewBindings.findChildViewById(rootView, id);
            if (hotTopic == null) {
                break missingId;
            }

            id = R.id.see_more;
            LinearLayout seeMore = ViewBindings.findChildViewById(rootView, id);
            if (seeMore == null) {
                break missingId;
            }

            id = R.id.topic_linearlayout;
            LinearLayout topicLinearlayout = ViewBindings.findChildViewById(rootView, id);
            if (topicLinearlayout == null) {
                break missingId;
            }

            id = R.id.topic_view;
            // The result is assigned to a RecyclerView, so a view with this id of another type
            // fails with ClassCastException rather than reaching the null check.
            RecyclerView topicView = ViewBindings.findChildViewById(rootView, id);
            if (topicView == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a layout with a different root type fails
            // here.
            return new ItemMCircleTopicBinding((RelativeLayout) rootView, hotTopic, seeMore,
                    topicLinearlayout, topicView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
