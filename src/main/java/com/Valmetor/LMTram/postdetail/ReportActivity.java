/*
 * Lets the user report either a post or another user. It loads report categories into a
 * four-column grid and tracks which ones the user ticks. It also takes optional text and one
 * picked image, then submits them to a report endpoint. The picked image is scaled, Base64-encoded
 * and uploaded by a background task, which stores the returned URL in imgUrl for later submission.
 * The intent extras postId and userId decide the endpoint and field names. The listeners share
 * state through fields, so submission sends whatever those fields hold at click time.
 */
package com.Valmetor.LMTram.postdetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.data.DataImgObj;
import com.Valmetor.LMTram.data.DataReportPostList;
import com.Valmetor.LMTram.databinding.ActivityReportBinding;
import com.Valmetor.LMTram.postdetail.adapter.ReportAdapter;
import com.Valmetor.LMTram.tool.FileUtils;
import com.Valmetor.LMTram.tool.ImageCompressor;
import com.Valmetor.LMTram.tool.PermissionPhoto;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportActivity extends BaseActivity<ActivityReportBinding> {
    /**
     * Categories from the server in adapter order; click positions index into this list.
     */
    private List<DataReportPostList.DataDTO> problemList = new ArrayList<>();
    private ReportAdapter reportAdapter;
    /**
     * Categories currently ticked; must be non-empty for postReportPost to send anything.
     */
    private List<DataReportPostList.DataDTO> selectProblemList = new ArrayList<>();
    private String content;
    /**
     * Set only when an upload response is parsed; stays null if no image was picked or the upload
     * has not returned yet.
     */
    private String imgUrl = null;
    private boolean isSuccess = false;
    /**
     * Read from the intent extras; whichever is non-empty selects the report endpoint and field
     * names.
     */
    private String postId,userId;
    private String url;
    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText(getResources().getText(R.string.report_center));
        // getExtras() must be non-null, so the launching intent has to carry extras; an absent key
        // simply yields null.
        postId = getIntent().getExtras().getString("postId");
        userId = getIntent().getExtras().getString("userId");
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);

        //获取举报列表
        getRequestReportList();

        //设置图片占位图标
        mViewBinding.reportImg.setImageResource(R.mipmap.leading_ideal_se8);

        mViewBinding.reportContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A cleared field clears content too, so it is not sent with the report.
                content = editable.toString();
                // Counter shows current length against 400; typing 12 characters shows "12/400".
                mViewBinding.inputTextNum.setText(editable.length()+"/400");
            }
        });
    }

    @Override
    protected void initData() {
        mViewBinding.uploadPictureLayout.addImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery opens only when checkPermission returns true; the explanation view
                // passed in is hidden again in onRequestPermissionsResult.
                if(PermissionPhoto.checkPermission(ReportActivity.this, mViewBinding.permissionExplainLayout.permissionExplain))
                {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, 3);
                }

            }
        });

        mViewBinding.reportImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the preview re-picks without the permission check and with the same
                // request code 3, so a new pick replaces the image and starts a new upload.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 3);
            }
        });

        mViewBinding.commitAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postReportPost();
            }
        });

        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The outcome is recorded in requestPermissionCount. A grant stores 1, and a denial after
        // a stored 1 stores 2. A first denial stores 3 when isHuawei() is true and otherwise
        // leaves 0.
        boolean checkPermission = PermissionPhoto.getPermissionStatus(this);
        SharedPreferences sharedPreferences = getSharedPreferences("requestPermissionCount", Context.MODE_PRIVATE);
        if (checkPermission)
        {
            sharedPreferences.edit().putInt("requestCount",1).apply();
        }
        if(!checkPermission){
            int count = sharedPreferences.getInt("requestCount",0);
            if(count==1){
                sharedPreferences.edit().putInt("requestCount",2).apply();
            }
            else if(count==0)
            if (PermissionPhoto.isHuawei())
            {
                sharedPreferences.edit().putInt("requestCount",3).apply();
            }
        }
        // Hidden after every result, granted or not.
        mViewBinding.permissionExplainLayout.permissionExplain.setVisibility(View.GONE);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 is shared by both pickers; a cancelled pick leaves the previous preview
        // and imgUrl as they were.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            mViewBinding.reportImg.setVisibility(View.VISIBLE);
            Uri selectedImage = data.getData();
            Glide.with(this).load(selectedImage).into(mViewBinding.reportImg);
            isSuccess = true;
            mViewBinding.uploadPictureLayout.addImg.setVisibility(View.GONE);
            // The content URI is resolved to a file path, decoded, scaled by ImageCompressor and
            // only then encoded, so the upload carries the compressed image, not the original
            // file.
            String path = FileUtils.getRealPathFromURI(this, selectedImage);
            Bitmap bitmap = FileUtils.getBitmapFromPath(path);
            bitmap = ImageCompressor.compressScale(bitmap);
            byte[] bitmapBytes = FileUtils.getBytesFromBitmap(bitmap);
            String base64Image = Base64.encodeToString(bitmapBytes,Base64.DEFAULT);
            // A new task is built per pick because an AsyncTask instance can execute only once.
            NetWorkTask task = new NetWorkTask();
            task.execute(base64Image);
        }
    }
    //将base64上传服务器
    private class NetWorkTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            HttpURLConnection connection = null;
            // Posts {"file": <base64>} as a JSON body; result stays null on any non-200 status or
            // IOException.
            String url = OkHttpUtils.url("https://tools.report-service.example/oss/upload-base64-image");
            String base64Image = params[0];
            HashMap<String,String> map = new HashMap<>();
            map.put("file",base64Image);
            JSONObject requestBody = new JSONObject(map);
            String result = null;
            try {
                URL urlObj = new URL(url);
                connection = (HttpURLConnection) urlObj.openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);

                OutputStream outputStream = connection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream));
                writer.write(String.valueOf(requestBody));
                writer.flush();
                writer.close();
                outputStream.close();

                int responseCode = connection.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK){
                    InputStream responseStream = connection.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(responseStream));
                    String line;
                    // Starting from null makes concatenation prefix the text with "null", and
                    // readLine drops line breaks, so a body {"data":"x"} arrives as
                    // null{"data":"x"}.
                    String response = null;
                    while ((line = reader.readLine()) != null) {
                        response += line;
                    }
                    reader.close();
                    responseStream.close();
                    result = response;
                }
                connection.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return result;
        }

        @SuppressLint("SuspiciousIndentation")
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // A null result means a failed or non-200 upload; imgUrl then keeps whatever an
            // earlier upload set.
            if (s!=null&&!s.isEmpty()){
                //去掉拼接时产生的开头"null"
                String substring = s.substring(4,s.length());
                 // getData() is taken as the uploaded image URL that postReportPost sends as
                 // img_url.
                 DataImgObj obj = new Gson().fromJson(substring, DataImgObj.class);
                 imgUrl = obj.getData();
            }
        }
    }

    //提交举报
    private void postReportPost(){
        // With no category ticked, a toast is shown and no request is made.
        if(selectProblemList==null||selectProblemList.size()==0)
        {
            showToast("问题类型不能为空");
            return;
        }
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        HashMap<String,Object> map = new HashMap<>();
        StringBuilder stringBuilder = new StringBuilder();
        // Names are joined with commas and no spaces: ticking A, B and C gives "A,B,C", a single A
        // gives "A".
        if (selectProblemList!=null&&selectProblemList.size()>0){
            if (selectProblemList.size()==1) {
                stringBuilder.append(selectProblemList.get(0).getName());
            }else
                {
                    for (int i = 0; i < selectProblemList.size(); i++) {
                        if (i==selectProblemList.size()-1){
                            stringBuilder.append(selectProblemList.get(i).getName());
                        }else {
                            stringBuilder.append(selectProblemList.get(i).getName()+",");
                        }
                   }
            }
       }
        // The two checks are independent. With both IDs present, the map gets both key sets and
        // the user-report URL wins because it is assigned last.
        if (postId!=null&&!postId.isEmpty()){
            map.put("post_id",postId);
            map.put("type",stringBuilder);
            url = "https://api.report-service.example/appapi/community/post-report";
        }if (userId!=null&&!userId.isEmpty()){
            map.put("be_reported_user_id",userId);
            map.put("category",stringBuilder);
            url = "https://api.report-service.example/appapi/user/report-user";
        }
        // content is null if the text field was never edited. imgUrl is null until an upload
        // response has been parsed.
        map.put("content",content);
        map.put("img_url",imgUrl);
        SharedPreferences sp = getSharedPreferences("UserInformation",MODE_PRIVATE);
        // An empty token is sent when no access_token is stored.
        String accessToken = sp.getString("access_token", "");
        OkHttpUtils.get()
                .post(this, accessToken, url, map, new JsonResponseHandler() {
                    @Override
                    public void onSuccess(int mObj, JSONObject resopnse) {
                        super.onSuccess(mObj, resopnse);
                        try {
                            JSONObject jsonObject = new JSONObject(String.valueOf(resopnse));
                            // Only code 10000 shows the server's msg and closes the screen; any
                            // other code keeps the form open and just hides the loading overlay.
                            if (jsonObject.getInt("code")==10000){
                                String msg = jsonObject.getString("msg");
                                showToast(msg);
                                finish();
                            }
                        } catch (JSONException e) {
                            // A success body that is not valid JSON, or lacks code, is rethrown
                            // unchecked instead of being handled here.
                            throw new RuntimeException(e);
                        }
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(int obj, String msg) {
                        super.onFailure(obj, msg);
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    }
                });
    }


    //获取问题列表
    private void getRequestReportList() {
        OkHttpUtils.get()
                .get(this, "https://api.report-service.example/common/report-list", "", null, new GsonResponseHandler<DataReportPostList>() {
                    @Override
                    public void onSuccess(int mObj, DataReportPostList resopnse) {
                        problemList = resopnse.getData();
                        reportAdapter = new ReportAdapter(ReportActivity.this,problemList);
                        // Four categories per row.
                        mViewBinding.problemView.setLayoutManager(new GridLayoutManager(ReportActivity.this,4));
                        mViewBinding.problemView.setAdapter(reportAdapter);
                        //adapter点击处理
                        adapterClickDealWith();
                    }

                    @Override
                    public void onFailure(int obj, String msg) {

                    }
                });
    }

    //adapter点击处理
    private void adapterClickDealWith(){
        // Must run after reportAdapter is created in the list callback; calling it earlier would
        // hit a null adapter.
        reportAdapter.setItemListener(new ReportAdapter.OnClickItemListener() {
            @Override
            public void itemListener(int position, boolean isSelected) {
                // position indexes problemList, the same list the adapter was built from.
                DataReportPostList.DataDTO dataDTO = problemList.get(position);
                if (isSelected) {
                    selectProblemList.add(dataDTO);
                } else {
                    // remove(Object) drops the first element equal to dataDTO by the DTO's equals.
                    selectProblemList.remove(dataDTO);
                }
            }
        });
    }

}
