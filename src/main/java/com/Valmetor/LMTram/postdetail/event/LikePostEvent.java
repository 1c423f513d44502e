/*
 * Immutable event pairing the new like state with the post's id, both fixed by the constructor.
 */
package com.Valmetor.LMTram.postdetail.event;

/**
 * A post was liked (true) or its like withdrawn (false) on its detail page.
 */
public class LikePostEvent {
    private final boolean like;
    private final String postId;

    public LikePostEvent(boolean like, String postId) {
        this.like = like;
        this.postId = postId;
    }

    public boolean isLike() {
        return like;
    }

    public String getPostId() {
        return postId;
    }
}
