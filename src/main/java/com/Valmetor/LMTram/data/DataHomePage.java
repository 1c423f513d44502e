/*
 * Describes a post as Gson fills it from JSON. Only the innermost PostListDTO has fields, and the
 * outer classes only nest it. Each field is set by reflection from its @SerializedName key, and a
 * missing key leaves that field null.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

//首页推荐话题（旧版首页）
public class DataHomePage {

    public static class DataDTO {

        public static class RecommendTopicDTO {
            /**
             * Holds four text values that are only read through getters, since nothing here sets
             * them. Unlike the index page's post item, it has a videoUrl and no type or content.
             */
            public static class PostListDTO {
                @SerializedName("id")
                private String id;
                @SerializedName("title")
                private String title;
                @SerializedName("cover_img")
                private String coverImg;
                @SerializedName("video_url")
                private String videoUrl;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getCoverImg() {
                    return coverImg;
                }

                public String getVideoUrl() {
                    return videoUrl;
                }
            }
        }
    }
}
