/*
 * Carries a single flag that tells whether a post deletion is set; construction stores it, and it
 * can be read or changed later.
 */
package com.Valmetor.LMTram.personalhomepage.event;

public class EventDelPost {
    boolean isDelPost;
    public EventDelPost(boolean isDelPost){
        this.isDelPost = isDelPost;
    }

    public boolean isDelPost() {
        return isDelPost;
    }

    public void setDelPost(boolean delPost) {
        isDelPost = delPost;
    }
}
