/*
 * Displays a personal profile page as a RecyclerView with exactly three fixed rows: a profile
 * header, a garage or store row, and a row holding the user's posts. Rows one and two are filled
 * from the DataPersonalPage passed to the constructor. When row three binds, it takes over the
 * shared SmartRefreshLayout and fetches pages of posts over HTTP into a nested
 * PersonalPostAdapter. The page counter and that nested adapter carry state between refresh and
 * load-more calls. Rows two and three call equals on ifOppositeUserBlockYou, so setUserBlackYou
 * must run before they bind, or binding throws a NullPointerException.
 */
package com.Valmetor.LMTram.personalhomepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.data.DataPersonalPage;
import com.Valmetor.LMTram.mine.FollowWithInterestActivity;
import com.Valmetor.LMTram.mine.MyGarageActivity;
import com.Valmetor.LMTram.storegarage.StoreGarageDetailActivity;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.LogUtils;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalHomePageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context = null;
    private LayoutInflater inflater = null;
    /**
     * Captured from the header holder during binding, so it stays null until row one has been
     * bound.
     */
    private ImageView userSpaceImg;
    /**
     * Holds only the most recent page returned by the server, because each successful response
     * replaces it; the accumulated list lives in personalPostAdapter.
     */
    private List<DataPersonalPage.DataDTO.ListDTO> postList = new ArrayList<>();
    /**
     * Created on a refresh or on the first successful load, and reused for appending only on
     * load-more.
     */
    private PersonalPostAdapter personalPostAdapter;
    /**
     * One-based page number sent to the server. A refresh resets it to 1 and load-more increments
     * it. A failed or empty load-more decrements it again, so the next attempt asks for the same
     * page.
     */
    private int page = 1;
    private SmartRefreshLayout refreshLayout;
    private DataPersonalPage dataPersonalPage;
    /**
     * Compared with "1" when rows two and three bind; "1" hides the garage row and the posts.
     */
    private String ifOppositeUserBlockYou;



    /**
     * The refresh layout belongs to the caller, but this adapter replaces its footer and its
     * refresh and load-more listeners each time row three binds.
     */
    public PersonalHomePageAdapter(Context context, SmartRefreshLayout refreshLayout, DataPersonalPage dataPersonalPage) {
        this.context = context;
        this.refreshLayout = refreshLayout;
        this.dataPersonalPage = dataPersonalPage;
        inflater = LayoutInflater.from(context);
    }


    /**
     * Reloads the header background into the ImageView captured at bind time, using the same
     * drawable as placeholder and error image. A null uri is ignored. The header must have been
     * bound before this is called.
     */
    public void setUserSpaceImg(Uri uri) {
        if (uri != null) {
            Glide.with(context).load(uri).placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car).into(userSpaceImg);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder itemHolder = null;

        switch (viewType) {
            case 1:
                view = inflater.inflate(R.layout.item_topic_detail_head, parent, false);
                itemHolder = new OneItemHolder(view);
                break;

            case 2:
                view = inflater.inflate(R.layout.item_personal_my_garage, parent, false);
                itemHolder = new TwoItemHolder(view);
                break;

            case 3:
                view = inflater.inflate(R.layout.item_circle, parent, false);
                itemHolder = new ThreeItemHolder(view);
                break;
        }


        return itemHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holder types map one-to-one to positions 0, 1 and 2, so each branch binds one fixed row.
        if (holder instanceof OneItemHolder) {
            OneItemHolder oneItemHolder = ((OneItemHolder) holder);
            // Stored so that setUserSpaceImg can replace this image later.
            userSpaceImg = oneItemHolder.userSpaceImg;
            oneItemHolder.followLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The follow list opens only on the viewer's own page, where ifSelf is 1; on
                    // anyone else's page the tap does nothing. This layout passes type "2".
                    if (dataPersonalPage.getData().getUser().getIfSelf()==1){
                        Intent intent = new Intent(context, FollowWithInterestActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("type","2");
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                }
            });

            oneItemHolder.fansLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same check as the follow layout, but this passes type "1".
                    if (dataPersonalPage.getData().getUser().getIfSelf()==1){
                        Intent intent = new Intent(context, FollowWithInterestActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("type","1");
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }

                }
            });


            // Loaded without a placeholder; setUserSpaceImg can later replace it with a local
            // image.
            Glide.with(context).load(dataPersonalPage.getData().getUser().getBackgroundImage()).into(userSpaceImg);


            // A fixed query string is appended to every avatar URL before loading.
            Glide.with(context).load(dataPersonalPage.getData().getUser().getAvatar() + "?v=1.0.1").placeholder(R.mipmap.default_user_head).error(R.mipmap.default_user_head).into(oneItemHolder.userImage);
            String isCertified = dataPersonalPage.getData().getUser().getShopInfo().getIsCertified();
            // The store badge shows only when isCertified is exactly the string "1".
            if(isCertified.equals("1")){
                oneItemHolder.storeIcon.setVisibility(View.VISIBLE);
            }else{
                oneItemHolder.storeIcon.setVisibility(View.GONE);
            }
            oneItemHolder.userName.setText(dataPersonalPage.getData().getUser().getNickname());
            Integer sex = dataPersonalPage.getData().getUser().getSex();
            // 0 hides the icon, 1 shows the male icon, and any other value shows the female icon.
            if (sex ==0){
                oneItemHolder.userSex.setVisibility(View.GONE);
            }else if (sex ==1){
                oneItemHolder.userSex.setImageResource(R.drawable.sex_man);
            }else{
                oneItemHolder.userSex.setImageResource(R.drawable.sex_woman);
            }
            oneItemHolder.userAddress.setText("IP属地："+dataPersonalPage.getData().getUser().getAddress());
            oneItemHolder.userFollowNum.setText(dataPersonalPage.getData().getUser().getConcernNum());
            oneItemHolder.userFansNum.setText(dataPersonalPage.getData().getUser().getFansNum());
        } else if (holder instanceof TwoItemHolder) {
            // When the other user has blocked the viewer, the whole garage row is hidden, but its
            // contents below are still bound.
            if (ifOppositeUserBlockYou.equals("1")){
                ((TwoItemHolder) holder).garageRoot.setVisibility(View.GONE);
            }else{
                ((TwoItemHolder) holder).garageRoot.setVisibility(View.VISIBLE);
            }
            Integer ifSelf = dataPersonalPage.getData().getUser().getIfSelf();
            List<DataPersonalPage.DataDTO.UserDTO.CarDTO> car = dataPersonalPage.getData().getUser().getCar();
            Integer userType = dataPersonalPage.getData().getUser().getUserType();
            // userType 1 gets a personal garage; any other value gets the store showroom branch.
            // For example, three cars on someone else's page (ifSelf 0) produce the title
            // "TA的车库·3".
            if (userType == 1) {
                if (car != null && car.size() > 0) {
                    ((TwoItemHolder) holder).garageView.setVisibility(View.VISIBLE);

                    // A new horizontal adapter is built on every bind of this row, from the car
                    // list held in dataPersonalPage.
                    GarageAdapter garageAdapter = new GarageAdapter(context, car);
                    ((TwoItemHolder) holder).garageView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    ((TwoItemHolder) holder).garageView.setAdapter(garageAdapter);

                    if (ifSelf == 0) {
                        ((TwoItemHolder) holder).myGarage.setText("TA的车库·" + car.size());
                    } else {
                        ((TwoItemHolder) holder).myGarage.setText("我的车库·" + car.size());
                    }


                } else {
                    // With no cars, another user's page hides the title and divider. The viewer's
                    // own page instead shows the layout whose tap opens MyGarageActivity.
                    if (ifSelf == 0) {
                        ((TwoItemHolder) holder).myGarage.setText("TA的车库·0");
                        ((TwoItemHolder) holder).myGarage.setVisibility(View.GONE);
                        ((TwoItemHolder) holder).lineView.setVisibility(View.GONE);
                    } else {
                        ((TwoItemHolder) holder).myGarage.setText("我的车库·0");
                        ((TwoItemHolder) holder).sunlightMyLoveGarageLayout.setVisibility(View.VISIBLE);
                    }
                }


            } else {
                ((TwoItemHolder) holder).storeGarage.setVisibility(View.VISIBLE);
                ((TwoItemHolder) holder).storeName.setText(dataPersonalPage.getData().getUser().getNickname());
                // A null, empty or "0" count all display as 0; any other string is shown unchanged
                // in both labels.
                String carNum = dataPersonalPage.getData().getUser().getShopInfo().getCarNum();
                if (carNum == null || carNum.isEmpty() || carNum.equals("0")) {
                    ((TwoItemHolder) holder).storeSellCarNum.setText("在售车辆·0");
                    ((TwoItemHolder) holder).myGarage.setText("拥有的车辆·0");
                } else {
                    ((TwoItemHolder) holder).storeSellCarNum.setText("在售车辆·" + carNum);
                    ((TwoItemHolder) holder).myGarage.setText("拥有的车辆·" + carNum);
                }

            }

            //点击仓库
            ((TwoItemHolder) holder).sunlightMyLoveGarageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is attached in every case, but this layout is made visible only
                    // in the own-page, empty-garage case.
                    Intent intent = new Intent(context, MyGarageActivity.class);
                    context.startActivity(intent);
                }
            });

            //点击展厅
            ((TwoItemHolder) holder).storeGarage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, StoreGarageDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // All extras are read from the shop info when tapped, not when bound.
                    bundle.putString("shop_id", dataPersonalPage.getData().getUser().getShopInfo().getShopId());
                    bundle.putString("shopName", dataPersonalPage.getData().getUser().getShopInfo().getShopName());
                    bundle.putString("phone", dataPersonalPage.getData().getUser().getShopInfo().getContactsPhone());
                    // Region and street address are joined with no separator.
                    bundle.putString("location", dataPersonalPage.getData().getUser().getShopInfo().getRegion() + dataPersonalPage.getData().getUser().getShopInfo().getShopAddress());
                    bundle.putString("avatar", dataPersonalPage.getData().getUser().getAvatar());
                    // belong is added only for userType 2; other store types send no belong extra.
                    if (userType == 2) {
                        bundle.putString("belong", "2");
                    }
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });

        } else {
            // For a blocked viewer the post area is hidden and the tip is shown. The fetch below
            // still runs.
            if (ifOppositeUserBlockYou.equals("1")) {
                ((ThreeItemHolder) holder).postLayout.setVisibility(View.GONE);
                ((ThreeItemHolder) holder).blackTip.setVisibility(View.VISIBLE);
            } else {
                ((ThreeItemHolder) holder).postLayout.setVisibility(View.VISIBLE);
                ((ThreeItemHolder) holder).blackTip.setVisibility(View.GONE);

            }

            // Each bind of row three replaces the footer and both listeners. The lambdas capture
            // this holder, so later pages render into it.
            refreshLayout.setRefreshFooter(new ClassicsFooter(context));
            refreshLayout.setEnableRefresh(true);
            // The lambda parameter shadows the field; both point at the same layout passed to the
            // constructor.
            refreshLayout.setOnRefreshListener(refreshLayout -> getPersonalPostList(true, holder));
            refreshLayout.setOnLoadMoreListener(refreshLayout -> getPersonalPostList(false, holder));
            //请求下数据
            getPersonalPostList(true, holder);

        }


    }

    /**
     * isUpData true reloads page 1 and replaces the shown posts; false fetches the next page and
     * appends it. Results update the given holder, which must be a ThreeItemHolder.
     */
    private void getPersonalPostList(boolean isUpData, RecyclerView.ViewHolder holder) {
        if (isUpData) {
            page = 1;
        } else {
            page++;
        }


        // Example: the second load-more after a refresh sends page "3" and pageSize "10" with the
        // profile owner's id.
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", dataPersonalPage.getData().getUser().getId());
        map.put("page", String.valueOf(page));
        map.put("pageSize", "10");
        // The access token comes from the UserInformation preferences and is an empty string if
        // none was saved.
        OkHttpUtils.get().get(context, "https://api.app.example/appapi/user-center/profile", context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), map, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String response) {
                super.onFailure(statusCode, response);

                // A failed refresh only stops the spinner. A failed load-more also rolls page back
                // so the next load-more retries the same page.
                if (isUpData) {
                    refreshLayout.finishRefresh(false);
                } else {
                    refreshLayout.finishLoadMore(false);
                    page--;
                }


            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);

                try {
                    // The response is re-parsed from its string form so the code field can be read
                    // before full Gson mapping.
                    JSONObject json = new JSONObject(String.valueOf(response));
                    int code = json.getInt("code");
                    // Only code 10000 changes the list. Any other code is handled like a failed
                    // request.
                    if (code == 10000) {
                        // This local shadows the field of the same name, so the profile data used
                        // by rows one and two is not changed by post fetches.
                        DataPersonalPage dataPersonalPage = new Gson().fromJson(String.valueOf(response), DataPersonalPage.class);
                        postList = dataPersonalPage.getData().getList();
                        if (postList != null && postList.size() > 0) {
                            //有数据
                            ((ThreeItemHolder) holder).allPost.setText(context.getResources().getText(R.string.all_post));

                            LogUtils.d("xyz personalPostAdapter: " + (personalPostAdapter == null));
                            // Load-more appends to the existing adapter. A refresh, or a first
                            // load with no adapter yet, builds a new adapter and layout manager,
                            // which discards any earlier posts.
                            if (personalPostAdapter != null && !isUpData) {
                                personalPostAdapter.addData(postList);
                            } else {
                                personalPostAdapter = new PersonalPostAdapter(context, postList);
                                ((ThreeItemHolder) holder).topicDetailPostView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                                ((ThreeItemHolder) holder).topicDetailPostView.setAdapter(personalPostAdapter);
                            }

                            // The refresh layout is told which kind of request finished, so the
                            // matching spinner stops.
                            if (isUpData) {
                                refreshLayout.finishRefresh(true);
                            } else {
                                refreshLayout.finishLoadMore(true);
                            }


                        } else {
                            //没数据
                            if (isUpData) {
                                ((ThreeItemHolder) holder).allPost.setVisibility(View.GONE);
                                ((ThreeItemHolder) holder).noPosts.setVisibility(View.VISIBLE);
                                refreshLayout.finishRefresh(true);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                                page--;
                            }


                        }
                    } else {
                        // A non-success server code is passed in as the status, so spinners stop
                        // and page rolls back exactly as for a network failure.
                        onFailure(code, json.optString("msg"));
                    }
                } catch (JSONException e) {
                    // Malformed JSON is rethrown unchecked, so it is not routed through onFailure.
                    throw new RuntimeException(e);
                }

            }
        });
    }

    /**
     * Appends to the shown posts only after a non-empty page has been loaded and the nested
     * adapter exists; otherwise the list is dropped.
     */
    public void addData(List<DataPersonalPage.DataDTO.ListDTO> list) {
        if (postList != null && postList.size() > 0 && personalPostAdapter != null) {
            personalPostAdapter.addData(list);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The mapping is fixed by position: 0 is the header, 1 is the garage row, and every later
        // position is the posts row. getItemCount limits positions to 0 through 2.
        if (position == 0) {
            return 1;
        } else if (position == 1) {
            return 2;
        } else {
            return 3;
        }
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    /**
     * Holds the header views. The follow and fans layouts get their click listeners in
     * onBindViewHolder.
     */
    class OneItemHolder extends RecyclerView.ViewHolder {
        ImageView userSpaceImg;
        View userView;
        LinearLayout userLayout, followLayout, fansLayout;
        ImageView userImage, userSex, storeIcon;

        TextView userName, userAddress, userFollowNum, userFansNum;

        public OneItemHolder(@NonNull View itemView) {
            super(itemView);
            userSpaceImg = itemView.findViewById(R.id.user_space_img);
            userView = itemView.findViewById(R.id.user_view);
            userLayout = itemView.findViewById(R.id.user_layout);
            userImage = itemView.findViewById(R.id.user_image);
            userName = itemView.findViewById(R.id.user_name);
            storeIcon = itemView.findViewById(R.id.store_icon);
            userSex = itemView.findViewById(R.id.user_sex);
            userAddress = itemView.findViewById(R.id.user_address);
            userFollowNum = itemView.findViewById(R.id.user_follow_num);
            userFansNum = itemView.findViewById(R.id.user_fans_num);
            followLayout = itemView.findViewById(R.id.follow_layout);
            fansLayout = itemView.findViewById(R.id.fans_layout);
        }
    }

    /**
     * Holds both the personal garage views and the store showroom views; onBindViewHolder chooses
     * which to show from userType.
     */
    class TwoItemHolder extends RecyclerView.ViewHolder {
        View lineView;
        TextView myGarage;
        LinearLayout sunlightMyLoveGarageLayout, storeGarage, garageRoot;
        RecyclerView garageView;

        TextView storeName, storeSellCarNum;

        public TwoItemHolder(@NonNull View itemView) {
            super(itemView);
            lineView = itemView.findViewById(R.id.line_view);
            myGarage = itemView.findViewById(R.id.my_garage);
            sunlightMyLoveGarageLayout = itemView.findViewById(R.id.sunlight_my_love_garage_layout);
            garageView = itemView.findViewById(R.id.garage_view);
            storeGarage = itemView.findViewById(R.id.store_garage);
            storeName = itemView.findViewById(R.id.store_name);
            storeSellCarNum = itemView.findViewById(R.id.store_selling_car_num);
            garageRoot = itemView.findViewById(R.id.garage_root);
        }
    }

    /**
     * Holds the posts title, the nested post list, the empty-state image and the blocked tip.
     */
    class ThreeItemHolder extends RecyclerView.ViewHolder {
        TextView allPost;
        RecyclerView topicDetailPostView;
        ImageView noPosts;
        RelativeLayout postLayout;
        TextView blackTip;

        public ThreeItemHolder(@NonNull View itemView) {
            super(itemView);
            allPost = itemView.findViewById(R.id.m_circle_title);
            topicDetailPostView = itemView.findViewById(R.id.m_circle_recycle_view);
            noPosts = itemView.findViewById(R.id.no_posts);
            postLayout = itemView.findViewById(R.id.post_layout);
            blackTip = itemView.findViewById(R.id.black_tip);
        }
    }

    /**
     * The value is read only during binding, so changing it after rows two and three are bound has
     * no effect until they are bound again.
     */
    public void setUserBlackYou(String ifOppositeUserBlockYou) {
        this.ifOppositeUserBlockYou = ifOppositeUserBlockYou;
    }
}
