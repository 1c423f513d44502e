/*
 * Reuses ContactListAdapter as is, except that an empty list shows the default no-data layout.
 */
package com.Valmetor.LMTram.conversation.adapter;

import com.Valmetor.LMTram.R;

public class GroupMemberAuthorityAdapter extends ContactListAdapter {

    @Override
    public int getEmptyLayoutId() {
        return R.layout.ease_layout_default_no_data;
    }
}
