/*
 * Renders service type entries as RecyclerView rows. Each row inflates item_service_type, shows
 * the entry's type name in its service_type TextView and gets the cancel_order_bg drawable as its
 * background.
 */
package com.Valmetor.LMTram.service.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.service.data.DataServiceType;

import java.util.List;

public class TransferServiceTypeAdapter extends RecyclerView.Adapter<TransferServiceTypeAdapter.ViewHolder> {
	private Context context;
	private List<DataServiceType.DataDTO> serviceTypeList;
	private LayoutInflater inflater = null;
	private int currentPosition = -1;

	public TransferServiceTypeAdapter(Context context,
		List<DataServiceType.DataDTO> serviceTypeList) {
		this.context = context;
		this.serviceTypeList = serviceTypeList;
		// Builds the inflater once from the given context and reuses it for every row that
		// onCreateViewHolder creates.
		this.inflater = LayoutInflater.from(context);
	}

	@NonNull @Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.item_service_type, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(
		@NonNull
			ViewHolder holder, int position) {
		holder.serviceType.setText(serviceTypeList.get(position).getTypeName());
		holder.serviceType.setBackground(context.getDrawable(R.drawable.cancel_order_bg));
	}

	@Override
	public int getItemCount() {
		// The row count follows the list's size at call time, so an empty list shows no rows and a
		// null list throws here.
		return serviceTypeList.size();
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		TextView serviceType;

		public ViewHolder(
			@NonNull
				View itemView) {
			super(itemView);
			serviceType = itemView.findViewById(R.id.service_type);
		}
	}
}
