/*
 * Mutable event object filled through setters and posted to the chat page. One string code names
 * the list that closed, and three typed lists carry that list's entries. The lists hold whole DTOs
 * rather than bare ids, so the receiver can read any field.
 */
package com.Valmetor.LMTram.conversation.chat.activity.data;

import java.util.List;

/**
 * Posted when a notice list closes: which list ("1" comments, "2" likes and collects, "3" fans)
 * and the items it showed, so the chat page marks them read.
 */
public class ReadNoticeEvent {
    /**
     * Holds the list code described above, not a read count.
     */
    private String hasNoRead;
    /**
     * The "...ListId" fields store full DataDTO objects, not id strings; pair each with the code
     * "1", "2" or "3" in hasNoRead.
     */
    private List<DataNewAddedComment.DataDTO> newsCommentListId;
    private List<DataLikeAndCollect.DataDTO> newsLikeListId;
    private List<DataAddedFans.DataDTO> newsListId;

    public String getHasNoRead() {
        return hasNoRead;
    }

    public void setHasNoRead(String hasNoRead) {
        this.hasNoRead = hasNoRead;
    }

    public List<DataNewAddedComment.DataDTO> getNewsCommentListId() {
        return newsCommentListId;
    }

    public void setNewsCommentListId(List<DataNewAddedComment.DataDTO> newsCommentListId) {
        this.newsCommentListId = newsCommentListId;
    }

    public List<DataLikeAndCollect.DataDTO> getNewsLikeListId() {
        return newsLikeListId;
    }

    public void setNewsLikeListId(List<DataLikeAndCollect.DataDTO> newsLikeListId) {
        this.newsLikeListId = newsLikeListId;
    }

    public List<DataAddedFans.DataDTO> getNewsListId() {
        return newsListId;
    }

    public void setNewsListId(List<DataAddedFans.DataDTO> newsListId) {
        this.newsListId = newsListId;
    }
}
