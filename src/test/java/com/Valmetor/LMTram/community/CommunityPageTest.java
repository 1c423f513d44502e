/*
 * Tests for the community page of the main screen. Each test reaches it through the 车圈 then 社区
 * tabs after logging in. Taps on topics, the brand community and posts must open the matching
 * activity with the right id extra. Topic detail requests, unliking a post and following an author
 * from a topic are checked through the backend log and the screen text. The qualifiers pin a
 * 360×640 dp xhdpi screen.
 */
package com.Valmetor.LMTram.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.MainActivity;
import com.Valmetor.LMTram.brand.BrandCommunityActivity;
import com.Valmetor.LMTram.postdetail.PostDetailActivity;
import com.Valmetor.LMTram.topicdetail.TopicDetailActivity;
import com.Valmetor.LMTram.topicsquare.TopicSquareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommunityPageTest {

    private static AppDriver communityPage() {
        AppDriver.logIn("t1");
        // Logs in before opening, so the page loads as a logged-in user.
        return AppDriver.open(MainActivity.class).tap("车圈").tap("社区");
    }

    @Test
    public void hotTopicsBrandCommunityAndPostsEachOpenTheirScreen() {
        AppDriver app = communityPage();
        String page = app.texts();
        assertTrue(page, page.contains("热门话题") && page.contains("理想汽车品牌社区") && page.contains("新车贴膜选哪家"));

        app.tap("#电车生活#");
        // The topic id travels as a String extra, so it is compared as "3".
        assertEquals("3", app.current().getIntent().getStringExtra("topicId"));
        // back() returns to the community page before each next tap.
        assertTrue(app.back().tap("查看更多 >").current() instanceof TopicSquareActivity);
        app.back().tap("理想汽车品牌社区");
        assertTrue(app.current() instanceof BrandCommunityActivity);
        assertEquals("21", app.current().getIntent().getStringExtra("car_brand_community_id"));
        app.back().tap("第一次自驾川西");
        assertTrue(app.current() instanceof PostDetailActivity);
        assertEquals("602", app.current().getIntent().getStringExtra("homePagePostId"));
    }

    @Test
    public void topicSquareOpensATopicWithItsPosts() {
        AppDriver app = communityPage().tap("查看更多 >").tap("#提车作业#");
        assertTrue(app.current() instanceof TopicDetailActivity);
        // Topic 4 must be requested when its detail opens from the topic square.
        assertTrue(app.backendRequests().contains("GET /appapi/community/topic {topic_id=4}"));
        String topic = app.texts();
        assertTrue(topic, topic.contains("提车作业") && topic.contains("41人参与·980次浏览") && topic.contains("LM5 提车一个月感受"));

        app.tap("id:post_like_tag");
        // The request is cancel-like, so the fixture post starts out liked and the tap toggles it.
        assertTrue(app.backendRequests().contains("POST /appapi/community/cancel-like {post_id=801}"));
        app.tap("LM5 提车一个月感受");
        assertEquals("801", app.current().getIntent().getStringExtra("homePagePostId"));
    }

    @Test
    public void followingAnAuthorInATopicMarksEachOfTheirPostsFollowed() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class)
                .putExtra("topicId", "12")).tap("id:click_follow");
        assertTrue(app.backendRequests().contains("POST /appapi/user/follow-user {follow_user_id=101}"));
        String topic = app.texts();
        // Joining texts with newlines lets one check see author, follow label and title of a row
        // together. Both posts of the followed author must show the followed label, while another
        // author still offers follow.
        assertTrue(topic, topic.contains("张伟\n已关注\n理想L9一年用车感受") && topic.contains("张伟\n已关注\n千岛湖自驾路线分享")
                && topic.contains("电动小王\n关注\n"));
    }
}
