/*
 * Binds each feedback entry's content into a tappable text row, and lets the tap through only when
 * an access token is stored. A missing or empty token makes the tap open the login screen.
 * Otherwise the tapped view and entry go to the listener registered through setItemListener, which
 * has to be set before a signed-in user can tap a row.
 */
package com.Valmetor.LMTram.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.data.DataIndexData;
import com.Valmetor.LMTram.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeFeedbackInfoAdapter extends RecyclerView.Adapter<HomeFeedbackInfoAdapter.ViewHolder> {

    private Context context=null;
    /**
     * The constructor replaces this list with the caller's list, so the adapter shows that same
     * list and getItemCount follows its current size.
     */
    private List<DataIndexData.DataDTO.FeedbackInfoDTO.ListDTOXXXXXX> infoList=new ArrayList<>();
    public HomeFeedbackInfoAdapter(Context context, List<DataIndexData.DataDTO.FeedbackInfoDTO.ListDTOXXXXXX> infoList){
        this.context=context;
        this.infoList=infoList;
    }

    public void setItemListener(OnClickItemListener listener) {
        this.itemListener = listener;
    }

    private OnClickItemListener itemListener;
    public interface OnClickItemListener {
        void itemListener(View view, DataIndexData.DataDTO.FeedbackInfoDTO.ListDTOXXXXXX content);
    }

    @Override
    public HomeFeedbackInfoAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_home_feedback_info,parent,false);
        ViewHolder holder=new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final HomeFeedbackInfoAdapter.ViewHolder holder, int position) {
        holder.feedbackContent.setText(infoList.get(position).getContent());
        holder.feedbackContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The token is read when the tap happens, not when the row is bound, so signing in
                // after binding takes effect on the next tap without a rebind.
                String token=context.getSharedPreferences("UserInformation",Context.MODE_PRIVATE).getString("access_token","");
                if(token==null || token.isEmpty()){
                    Intent intent=new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }else{
                    // The entry is looked up by the position captured at bind time and passed
                    // along with the tapped view.
                    itemListener.itemListener(view,infoList.get(position));
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return infoList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView feedbackContent;
        public ViewHolder(View view){
            super(view);
            feedbackContent=view.findViewById(R.id.feedback_content);
        }
    }
}
