/*
 * Shows fuzzy-match suggestions under the search box, each with a name and an on-sale message, and
 * passes the tapped item to the registered ItemClickListener. The query given at construction
 * stays fixed for the adapter's life, so a new query needs a new adapter. Matching ignores spaces
 * and case, and the matched run is coloured in the name.
 */
package com.Valmetor.LMTram.search.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.search.data.DataSearchBlur;

import java.util.List;

/**
 * 搜索框下面搜索列表
 */
public class SearchBlurAdapter extends RecyclerView.Adapter<SearchBlurAdapter.ViewHolder> {

    private Context context;
    private List<DataSearchBlur.DataDTO> searchBlurList;
    private LayoutInflater inflater = null;
    private ItemClickListener itemClickListener;
    public interface ItemClickListener{
        void itemListener(DataSearchBlur.DataDTO item);
    }
    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    /**
     * Used only for highlighting. It must be non-null, because bind calls replace on it.
     */
    private String searchContent;
    public SearchBlurAdapter(Context context, List<DataSearchBlur.DataDTO> searchBlurList,String searchContent) {

        this.context = context;
        this.searchBlurList = searchBlurList;
        this.searchContent = searchContent;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_search_blur,parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvSelling.setText(searchBlurList.get(position).getOnsaleMsg());

        String name = searchBlurList.get(position).getName();
        // Spaces are stripped from both the name and the query, and both are lowercased for the
        // search. Example: name "Model S Plus" and query "s p" become "ModelSPlus" and "sp".
        // indexOf in "modelsplus" then gives 5, so end is 7 and "SP" is coloured.
        String keyword = searchContent.replace(" ","");
        String result = name.replace(" ","");

        int start = result.toLowerCase().indexOf(keyword.toLowerCase());

        // 高亮名称中与搜索内容匹配的部分
        if (start!=-1){
            // The start index is found in the space-free text, so the span is placed on result and
            // the highlighted name is shown without its spaces.
            int end = start+keyword.length();

            SpannableString spannableString = new SpannableString(result);
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_1BC1C3)),start,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // tvName shows the highlighted name when the query is found in the name.
            holder.tvName.setText(spannableString);
        } else {
            // With no match, the original name is shown uncoloured with its spaces kept.
            holder.tvName.setText(name);
        }

        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time picks the item passed to the listener.
                itemClickListener.itemListener(searchBlurList.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts rows straight from the list passed at construction.
        return searchBlurList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView tvName,tvSelling;
        RelativeLayout rootLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvSelling = itemView.findViewById(R.id.tv_selling);
            rootLayout = itemView.findViewById(R.id.root_layout);

        }
    }
}
