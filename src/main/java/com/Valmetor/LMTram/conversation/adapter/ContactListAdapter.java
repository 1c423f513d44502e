/*
 * Adapter for EaseUser rows built on the kit's base adapter: getViewHolder inflates the contact
 * item layout, and the holder binds one TextView per row.
 */
package com.Valmetor.LMTram.conversation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Valmetor.LMTram.R;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.domain.EaseUser;

/**
 * Contacts, one row each with the contact's nickname (or user name).
 */
public class ContactListAdapter extends EaseBaseRecyclerViewAdapter<EaseUser> {

    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView adds the row itself.
        return new ContactViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.demo_widget_contact_item, parent, false));
    }

    static class ContactViewHolder extends ViewHolder<EaseUser> {
        private TextView name;

        ContactViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            name = findViewById(R.id.name);
        }

        @Override
        public void setData(EaseUser item, int position) {
            // A null nickname falls back to the user name; an empty nickname is shown as it is,
            // which leaves the row blank.
            name.setText(item.getNickname() != null ? item.getNickname() : item.getUsername());
        }
    }
}
