/*
 * Static checks of the current user's role in an EMGroup, read from the SDK client's logged-in
 * user. Each check returns false for a null group.
 */
package com.Valmetor.LMTram.conversation.group;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;

/**
 * The logged-in user's role in a group.
 */
public class GroupHelper {

    public static boolean isOwner(EMGroup group) {
        // Checks the current user for null before equals, so a logged-out state returns false
        // instead of throwing.
        return group != null && EMClient.getInstance().getCurrentUser() != null
                && EMClient.getInstance().getCurrentUser().equals(group.getOwner());
    }

    public static boolean isAdmin(EMGroup group) {
        // Role is decided by membership in the group's admin list as the SDK holds it locally.
        return group != null && group.getAdminList().contains(EMClient.getInstance().getCurrentUser());
    }

    /** Owner and admins may always invite; members only when the group allows it. */
    public static boolean isCanInvite(EMGroup group) {
        // The member permission flag is only consulted when the user is neither owner nor admin.
        return group != null && (isOwner(group) || isAdmin(group) || group.isMemberAllowToInvite());
    }
}
