/*
 * Collects a problem feedback form and posts it to the server. initView loads the problem
 * categories into a four-column grid and mirrors the description and phone fields into content and
 * contactPhone. The adapter's click callback adds and removes category names in selectProblemList.
 * Picking a gallery image shows it, then compresses it, Base64-encodes it and uploads it on a
 * background AsyncTask, whose reply sets imgUrl. Submitting checks categories and phone, joins the
 * categories with commas, and posts them with content, imgUrl and phone under the stored access
 * token; imgUrl is still null if no upload has finished.
 */
package com.Valmetor.LMTram.mine;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.data.DataImgObj;
import com.Valmetor.LMTram.databinding.ActivityProblemFeedbackBinding;
import com.Valmetor.LMTram.mine.adapter.ProblemFeedbackAdapter;
import com.Valmetor.LMTram.mine.bean.DataProblemFeedback;
import com.Valmetor.LMTram.mine.bean.FeedbackBean;
import com.Valmetor.LMTram.tool.FileUtils;
import com.Valmetor.LMTram.tool.ImageCompressor;
import com.Valmetor.LMTram.tool.PermissionImages;
import com.Valmetor.LMTram.tool.PermissionPhoto;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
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
import java.util.Map;

import org.json.JSONObject;

public class ProblemFeedbackActivity extends BaseActivity<ActivityProblemFeedbackBinding> {

    /**
     * Replaced by the server list when the category request succeeds; positions reported by the
     * adapter index into this list.
     */
    private List<DataProblemFeedback.DataDTO> problemList = new ArrayList();
    private ProblemFeedbackAdapter problemFeedbackAdapter ;
    //保存用户选中的问题
    private List<String> selectProblemList = new ArrayList<>();
    /**
     * Set only by the description watcher, so it is null until the user types and is sent as null
     * in that case.
     */
    private String content;
    //保存用户输入的联系电话
    private String contactPhone;
    /**
     * Stays null until an upload's reply is parsed in onPostExecute; a later pick overwrites it.
     */
    private String imgUrl = null;
    @Override
    protected void initView() {
        mViewBinding.permissionExplainLayout.permissionTitle.setText("存储权限使用说明");
        mViewBinding.permissionExplainLayout.explainContent.setText("获取使用存储权限是为了用户可以上传相关资料。");
        mViewBinding.titleBar.textTitle.setText("问题反馈");
        // The 11-character limit matches the exact-length check in postReportPost, and the number
        // input type keeps the field to digits.
        mViewBinding.editTextFeedback.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        //设置输入框为数字输入模式
        mViewBinding.editTextFeedback.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The adapter and its click listener are created only in this request's success callback,
        // so categories can't be selected until the reply arrives.
        getRequestReportList();
        //输入框的文字内容变化监听
        mViewBinding.reportContent.addTextChangedListener(new TextWatcher() {
            //内容发生变化前执行此方法
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            //文本内容发生变化时执行此方法
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            //内容发变化后执行此方法
            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length against 400: for example, 25 typed
                // characters display "25/400".
                content = s.toString();
                //实现输入框右下角文字计算
                mViewBinding.inputTextNum.setText(s.length() + "/400");
            }
        });
        //输入框的文字内容变化监听
        mViewBinding.editTextFeedback.addTextChangedListener(new TextWatcher() {
            //内容发生变化前执行此方法
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            //文本内容发生变化时执行此方法
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            //内容发变化后执行此方法
            @Override
            public void afterTextChanged(Editable s) {
                contactPhone = s.toString();
            }
        });
    }
    //获取用户反馈问题类型请求
    private void getRequestReportList(){
        // The empty token and null params mean this list request carries no user identity.
        OkHttpUtils.get().get(this, "https://api.appserver.example/common/feed-list", "", null, new GsonResponseHandler<DataProblemFeedback>() {
            @Override
            public void onSuccess(int statusCode, DataProblemFeedback result) {
                problemList = result.getData();
                problemFeedbackAdapter = new ProblemFeedbackAdapter(ProblemFeedbackActivity.this,problemList);
                // A span count of 4 lays the categories out four per row.
                mViewBinding.problemView.setLayoutManager(new GridLayoutManager(ProblemFeedbackActivity.this,4));
                mViewBinding.problemView.setAdapter(problemFeedbackAdapter);
                //点击事件处理
                adapterClickDealWith();
            }

            // On failure nothing is shown, the grid stays empty and submit stops at the
            // empty-category check.
            @Override
            public void onFailure(int statusCode, String content) {

            }
        });
    }
    //处理点击问题的选择逻辑
    private void adapterClickDealWith(){
        // Must run after the adapter is constructed, which is why it is called from the success
        // callback.
        problemFeedbackAdapter.setItemListener(new ProblemFeedbackAdapter.OnClickItemListener() {
            @Override
            public void itemListener(int position, boolean isSelected) {
                // Selections are kept by name rather than position, so the joined category string
                // holds names.
                String info = problemList.get(position).getName();
                //选中时加入集合,取消选中时从集合移除
                if(isSelected){
                    selectProblemList.add(info);
                }else{
                    // remove(Object) drops the first equal name from the list.
                    selectProblemList.remove(info);
                }
            }
        });
    }
    @Override
    protected void initData() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The gallery opens only when PermissionImages reports the permission; the explain layout
        // is passed to it and hidden again in onRequestPermissionsResult.
        mViewBinding.uploadPictureLayout.addImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                 //判断权限问题
                if(PermissionImages.checkPermission(ProblemFeedbackActivity.this,mViewBinding.permissionExplainLayout.permissionExplain)){
                    // Request code 3 is the value onActivityResult matches to handle the pick.
                    Intent imagePath = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    //打开相册选择图片
                    startActivityForResult(imagePath, 3);
                }
            }
        });
        // Tapping the picked image reopens the gallery with the same request code, so a new pick
        // replaces the preview and starts a fresh upload.
        mViewBinding.reportImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent imagePath = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                //打开相册选择图片
                startActivityForResult(imagePath, 3);
            }
        });
      mViewBinding.commitAction.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View v) {
              postReportPost();
          }
      });
    }
    //用户提交问题反馈表单内容
    private void postReportPost(){
        // Checks run in order (category, empty phone, phone length), and the first failure shows
        // its toast and stops the submit.
        if(selectProblemList == null || selectProblemList.size() == 0){
            showToast("问题类型不能为空");
            return;
        }
        if(contactPhone == null || contactPhone.isEmpty()){
            showToast("手机号不能为空");
            return;
        }
        // Only an exact length of 11 passes; with the length filter this means the field must be
        // full.
        if(contactPhone.length() != 11){
            showToast("请输入正确的手机号");
            return;
        }
        Map<String,Object> params = new HashMap<>();
        // The names are joined with commas and no trailing comma: ["A","B","C"] gives "A,B,C", and
        // a single ["A"] gives "A".
        StringBuilder category = new StringBuilder();
        if(selectProblemList != null && selectProblemList.size() > 0){
            if(selectProblemList.size() == 1 ){
                category.append(selectProblemList.get(0));
            }else {
                for(int i=0;i < selectProblemList.size(); i++){
                    if( i == selectProblemList.size() -1){
                        category.append(selectProblemList.get(i)) ;
                    }else {
                        category.append(selectProblemList.get(i) + ",");
                    }
                }
            }
        }
      params.put("category",category);
      params.put("content",content);
      // Null when no upload has completed, including when the upload is still running at submit
      // time.
      params.put("img_url",imgUrl);
      params.put("phone",contactPhone);
      //从本地获取用户身份识别码
      SharedPreferences sharedPreferences = getSharedPreferences("UserInformation", MODE_PRIVATE);
      // Falls back to an empty string when no token has been stored.
      String accessToken = sharedPreferences.getString("access_token", "");

      OkHttpUtils.get().post(this, accessToken, "https://api.appserver.example/appapi/user/feedback", params, new GsonResponseHandler<FeedbackBean>() {
          @Override
          public void onSuccess(int statusCode, FeedbackBean result) {
              // Both branches show the server message, but only code 10000 closes the page;
              // otherwise the form stays open for another try.
              if(result.getCode() == 10000){
                  showToast("问题反馈提交" + result.getMsg());
                  finish();
              }else{
                  showToast("问题反馈提交" + result.getMsg());
              }
          }

          // A transport failure shows nothing and leaves the form as it was.
          @Override
          public void onFailure(int statusCode, String content) {

          }
      });
    }

    //获取系统权限
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Keeps a small state in the "requestPermissionCount" preferences: granted sets 1; denied
        // turns 1 into 2, and 0 on a Huawei device into 3; any other count stays.
        boolean status = PermissionImages.getPermissionStatus(this);
        //声明需要将信息存储数据内
        SharedPreferences requestCount = getSharedPreferences("requestPermissionCount", Context.MODE_PRIVATE);
        if(status){
            //用户允许权限时将请求次数设置为1
            requestCount.edit().putInt("requestCount",1).apply();
        }
        //当不允许产生系统权限时
        if(!status){
            //获取次数数据
            int count = requestCount.getInt("requestCount", 0);
            //当次数为1时,将次数设置为2
            if(count == 1){
                requestCount.edit().putInt("requestCount",2).apply();
            }
            //当次数为0且为华为手机设备时,将次数设置为3
            if(count == 0 && PermissionPhoto.isHuawei() ){
                requestCount.edit().putInt("requestCount",3).apply();
            }

        }
        // The explanation panel is hidden whether or not the permission was granted.
        mViewBinding.permissionExplainLayout.permissionExplain.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code is ignored, so the preview and imgUrl keep
        // their previous values.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            //将反馈图片进行绑定
            // 处理图片选择结果
            mViewBinding.reportImg.setVisibility(View.VISIBLE);
            // 获取选择的图片的URI并进行处理 ...
            Uri selectedImageUri = data.getData();
            // Glide shows the picked URI directly, while the upload goes through the decoded and
            // compressed bitmap below.
            Glide.with(this).load(selectedImageUri).into(mViewBinding.reportImg);
            //使加号图标消失
            mViewBinding.uploadPictureLayout.addImg.setVisibility(View.GONE);

            //控制图片大小与编码文件大小
            String imagePath = FileUtils.getRealPathFromURI(this, selectedImageUri);

            // The pipeline turns the URI into a file path, then a bitmap, then a scaled bitmap,
            // then bytes; Base64.DEFAULT wraps the output with line breaks.
            Bitmap bitmap = FileUtils.getBitmapFromPath(imagePath);
            //数据压缩
            Bitmap compressBitMap = ImageCompressor.compressScale(bitmap);
            // 将Bitmap转换为字节数组
            byte[] imageBytes = FileUtils.getBytesFromBitmap(compressBitMap);
            // 将图片转换为Base64编码
            String base64Image = Base64.encodeToString(imageBytes, Base64.DEFAULT);
            // The upload runs on a background thread, and its result reaches imgUrl only through
            // onPostExecute.
            NetWorkTask netWorkTask = new NetWorkTask();
            netWorkTask.execute(base64Image);
        }
    }
    //封装一个异步的网络请求类
    private class NetWorkTask extends AsyncTask<String,Void,String>{

        @Override
        protected String doInBackground(String... params) {
            // 发送HTTP请求
            String base64Image = params[0];
            // 将Base64编码数据发送到服务器
            HttpURLConnection urlConnection = null;
            // The body is a JSON object with a single "file" key holding the Base64 text.
            Map<String,String> data = new HashMap<>();
            data.put("file",base64Image);
            JSONObject messageData = new JSONObject(data);
            String response = null;
            try{
                //请求地址
                URL url = new URL(OkHttpUtils.url("https://tools.appserver.example/oss/upload-base64-image"));
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("POST");
                // setDoOutput(true) is what lets getOutputStream send a request body with this
                // POST.
                urlConnection.setDoOutput(true);
                OutputStream outputStream = urlConnection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream));
                // String.valueOf on the JSONObject gives its JSON text, for example
                // {"file":"..."}.
                writer.write(String.valueOf(messageData));
                writer.flush();
                writer.close();
                outputStream.close();
                //获取响应状态码
                int responseCode = urlConnection.getResponseCode();
                //请求成功时
                if(responseCode == HttpURLConnection.HTTP_OK){
                    //读取响应内容
                    InputStream inputStream = urlConnection.getInputStream();
                    //为解析做准备
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                    // response starts as null, so the first += produces the text "null" followed
                    // by the line; lines are joined with no separators.
                    String line;
                    //服务端回复的信息
                    //当有返回内容才解析
                    while ((line = reader.readLine()) != null){
                        //拼接接收到的响应内容
                        response += line;
                    }
                    reader.close();
                    inputStream.close();
                }
                // Reached only if no IOException was thrown above.
                urlConnection.disconnect();
            }catch (IOException e){
                // After an IOException, or a status other than 200, response is usually still
                // null, and onPostExecute then leaves imgUrl untouched.
                e.printStackTrace();
            }
            return response;
        }
        @Override
        protected void onPostExecute(String result) {
            // onPostExecute runs on the main thread, so the imgUrl it writes is read by the same
            // thread as the submit click.
            super.onPostExecute(result);
            // 处理服务器响应结果
            // result 是服务器返回的响应内容
            if(result != null && !result.isEmpty()){
                //去除拼接时产生的开头"null"四个字符
                String substring = result.substring(4, result.length());
                // Parsing the text with its first four characters removed: for "null{...}" this
                // leaves "{...}", and the object's data is kept as the image address.
                DataImgObj dataImgObj = new Gson().fromJson(substring, DataImgObj.class);
                //保存图片网络地址
                imgUrl = dataImgObj.getData();
            }
        }

    }
}
