/*
 * Searches the backend for users matching a typed name or phone, lists them, and sends a chat
 * friend request when a row's label is tapped. search() reads the query and the stored access
 * token, calls Api.SEARCH_USER, and on code 10000 replaces the shared users array and tells the
 * adapter to redraw. UserAdapter reads that same array for its row count and each row's contents.
 * addContact runs the request off the UI thread and posts its outcome back as a toast.
 */
package com.Valmetor.LMTram.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.conversation.enums.SearchType;
import com.Valmetor.LMTram.databinding.DemoActivitySearchBinding;
import com.Valmetor.LMTram.databinding.DemoWidgetContactItemBinding;
import com.Valmetor.LMTram.uri.Api;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.manager.EaseThreadManager;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Find a user by name or phone and add them as a chat friend.
 */
public class AddContactActivity extends BaseActivity<DemoActivitySearchBinding> {
    /**
     * Starts empty, so the list shows no rows before the first search. Each successful search
     * replaces it whole rather than appending, so only the latest result is shown.
     */
    private JSONArray users = new JSONArray();

    /**
     * The SearchType goes in as the serializable extra "type", which Java enums allow.
     */
    public static void startAction(Context context, SearchType type) {
        Intent intent = new Intent(context, AddContactActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * One adapter instance is set here, and search() reaches it later through getAdapter() to
     * refresh the list.
     */
    @Override
    protected void initView() {
        mViewBinding.titleBar.setTitle("添加好友");
        mViewBinding.titleBar.setOnBackPressListener(v -> finish());
        mViewBinding.tvCancel.setOnClickListener(v -> finish());
        mViewBinding.searchImg.setOnClickListener(v -> search());
        mViewBinding.searchView.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.searchView.setAdapter(new UserAdapter());
    }

    @Override
    protected void initData() {
    }

    /**
     * Trimming first means input made only of spaces counts as empty: it shows a toast and sends
     * no request.
     */
    private void search() {
        String keyword = mViewBinding.query.getText().toString().trim();
        if (keyword.isEmpty()) {
            showToast("请输入用户昵称或手机号");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        // The token is read again on each search, so a login stored while this screen is open is
        // picked up.
        String token = getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", "");
        OkHttpUtils.get().get(this, Api.SEARCH_USER, token, params, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                // Any other code shows the server's msg and leaves the previous rows in place. A
                // missing code reads as 0 through optInt, so it takes this path too.
                if (response.optInt("code") != 10000) {
                    showToast(response.optString("msg"));
                    return;
                }
                // A missing or non-array data becomes an empty array, so getItemCount and
                // optJSONObject stay valid.
                users = response.optJSONArray("data") == null ? new JSONArray() : response.optJSONArray("data");
                if (users.length() == 0) {
                    showToast("没有找到该用户");
                }
                // The refresh also runs on an empty result, so rows from the previous search are
                // cleared.
                mViewBinding.searchView.getAdapter().notifyDataSetChanged();
            }
        });
    }

    /** Chat users are named "mmore" and the app's user id. */
    private void addContact(JSONObject user) {
        // The chat SDK's addContact is a blocking call that can throw, so it runs on the IO
        // thread. Toasts are posted back with runOnUiThread; the second argument is an empty
        // reason.
        EaseThreadManager.getInstance().runOnIOThread(() -> {
            try {
                EMClient.getInstance().contactManager().addContact("mmore" + user.optString("id"), "");
                runOnUiThread(() -> showToast("已发送好友申请"));
            } catch (HyphenateException e) {
                runOnUiThread(() -> showToast(e.getDescription()));
            }
        });
    }

    private class UserAdapter extends RecyclerView.Adapter<UserAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(DemoWidgetContactItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The position is below users.length(), because getItemCount reports that length, so a
            // row object is found here. The phone number fills the signature view.
            JSONObject user = users.optJSONObject(position);
            holder.binding.name.setText(user.optString("nickname"));
            holder.binding.signature.setText(user.optString("phone"));
            Glide.with(AddContactActivity.this).load(user.optString("avatar"))
                    .placeholder(R.mipmap.default_user_head)
                    .error(R.mipmap.default_user_head)
                    .into(holder.binding.avatar);
            // The listener is set again on each bind and captures this position's user, so a
            // recycled holder sends the request for the row it now shows.
            holder.binding.label.setOnClickListener(v -> addContact(user));
        }

        @Override
        public int getItemCount() {
            return users.length();
        }

        class Holder extends RecyclerView.ViewHolder {
            final DemoWidgetContactItemBinding binding;

            Holder(DemoWidgetContactItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
