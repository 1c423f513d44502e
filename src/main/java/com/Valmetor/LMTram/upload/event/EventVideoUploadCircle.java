/*
 * Bundles a picked video's LocalMedia with the post text, topic id and car-brand community id into
 * one mutable object; the constructor fills all four fields and each has a plain getter and
 * setter.
 */
package com.Valmetor.LMTram.upload.event;

import com.luck.picture.lib.entity.LocalMedia;

public class EventVideoUploadCircle {
    private LocalMedia videoLocalMedia;
    private String postContent;
    private String topicId;
    private String carBrandCommunityId;

    /**
     * No argument is checked, so nulls are stored as given and later returned unchanged by the
     * getters.
     */
    public EventVideoUploadCircle(LocalMedia videoLocalMedia, String postContent, String topicId, String carBrandCommunityId) {
        this.videoLocalMedia = videoLocalMedia;
        this.postContent = postContent;
        this.topicId = topicId;
        this.carBrandCommunityId = carBrandCommunityId;
    }

    public LocalMedia getVideoLocalMedia() {
        return videoLocalMedia;
    }

    public void setVideoLocalMedia(LocalMedia videoLocalMedia) {
        this.videoLocalMedia = videoLocalMedia;
    }

    public String getPostContent() {
        return postContent;
    }

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getCarBrandCommunityId() {
        return carBrandCommunityId;
    }

    public void setCarBrandCommunityId(String carBrandCommunityId) {
        this.carBrandCommunityId = carBrandCommunityId;
    }
}
