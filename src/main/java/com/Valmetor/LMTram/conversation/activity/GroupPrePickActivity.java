/*
 * A variant of the group contact picker that sends the chosen contacts on to NewGroupActivity
 * instead of acting on them itself.
 */
package com.Valmetor.LMTram.conversation.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.List;

public class GroupPrePickActivity  extends GroupPickContactsActivity {


    public static void actionStart(Context context) {
        Intent intent = new Intent(context, GroupPrePickActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onRightClick(View view) {
        List<String> selectedMembers = adapter.getSelectedMembers();
        // When nothing is selected, members stays null rather than becoming an empty array, and
        // NewGroupActivity is still started.
        String[] members = null;
        if(selectedMembers != null && !selectedMembers.isEmpty()) {
            members = selectedMembers.toArray(new String[]{});
        }
        NewGroupActivity.actionStart(mContext, members);
        // Finishing removes the picker, so going back from the new group screen skips it.
        finish();
    }
}
