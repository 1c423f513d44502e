// Stand-in for the IM SDK (io.hyphenate:hyphenate-chat), which runs only on a phone with its
// native code and the vendor's server: the groups of the logged-in user, kept in memory, with the
// service's rules on who may change what. Nothing in the app mutes or blocks members, so those
// lists stay empty.
package com.hyphenate.chat;

import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMGroupManager {
    public enum EMGroupStyle { EMGroupStylePrivateOnlyOwnerInvite, EMGroupStylePrivateMemberCanInvite, EMGroupStylePublicJoinNeedApproval, EMGroupStylePublicOpenJoin }

    public static class EMGroupOptions {
        public int maxUsers = 200;
        public EMGroupStyle style = EMGroupStyle.EMGroupStylePrivateOnlyOwnerInvite;
    }

    private final Map<String, EMGroup> groups = new LinkedHashMap<>();
    private final List<EMGroupChangeListener> listeners = new ArrayList<>();
    private long nextId = 100000;

    private static String me() {
        return EMClient.getInstance().getCurrentUser();
    }

    private EMGroup group(String groupId) throws HyphenateException {
        EMGroup group = groups.get(groupId);
        if (group == null) {
            throw new HyphenateException(600, "group not found");
        }
        return group;
    }

    private static void requireOwner(EMGroup group) throws HyphenateException {
        if (!group.owner.equals(me())) {
            throw new HyphenateException(603, "only the owner may do this");
        }
    }

    private static void requireOwnerOrAdmin(EMGroup group) throws HyphenateException {
        if (!group.owner.equals(me()) && !group.admins.contains(me())) {
            throw new HyphenateException(603, "only the owner or an admin may do this");
        }
    }

    /**
     * The SDK creates the group on its server and blocks until it is done; here the group is made
     * at once. The style is kept only as whether members may invite, so the public styles have no
     * effect.
     */
    public EMGroup createGroup(String groupName, String desc, String[] allMembers, String reason, EMGroupOptions option) throws HyphenateException {
        if (me() == null) {
            throw new HyphenateException(201, "not logged in");
        }
        if (groupName == null || groupName.isEmpty()) {
            throw new HyphenateException(605, "group name is empty");
        }
        if (allMembers != null && allMembers.length + 1 > option.maxUsers) {
            throw new HyphenateException(604, "too many members");
        }
        EMGroup group = new EMGroup(String.valueOf(nextId++), groupName, desc, me(),
                option.style == EMGroupStyle.EMGroupStylePrivateMemberCanInvite);
        if (allMembers != null) {
            for (String member : allMembers) {
                if (!member.equals(me()) && !group.members.contains(member)) {
                    group.members.add(member);
                }
            }
        }
        groups.put(group.getGroupId(), group);
        return group;
    }

    public EMGroup getGroup(String groupId) {
        return groups.get(groupId);
    }

    public List<EMGroup> getAllGroups() {
        return new ArrayList<>(groups.values());
    }

    public void addUsersToGroup(String groupId, String[] newMembers) throws HyphenateException {
        EMGroup group = group(groupId);
        requireOwnerOrAdmin(group);
        add(group, newMembers);
    }

    /**
     * The SDK sends invitations that the users must accept; here the users become members at once,
     * and reason is not used.
     */
    public void inviteUser(String groupId, String[] beInvitedUsernames, String reason) throws HyphenateException {
        EMGroup group = group(groupId);
        if (!group.isMemberAllowToInvite()) {
            requireOwnerOrAdmin(group);
        }
        add(group, beInvitedUsernames);
    }

    private static void add(EMGroup group, String[] users) {
        for (String user : users) {
            if (!user.equals(group.owner) && !group.admins.contains(user) && !group.members.contains(user)) {
                group.members.add(user);
            }
        }
    }

    public void removeUsersFromGroup(String groupId, List<String> users) throws HyphenateException {
        EMGroup group = group(groupId);
        requireOwnerOrAdmin(group);
        for (String user : users) {
            if (group.admins.contains(user)) {
                requireOwner(group);
            }
        }
        group.admins.removeAll(users);
        group.members.removeAll(users);
    }

    public EMGroup addGroupAdmin(String groupId, String admin) throws HyphenateException {
        EMGroup group = group(groupId);
        requireOwner(group);
        if (!group.members.remove(admin)) {
            throw new HyphenateException(602, admin + " is not a member");
        }
        group.admins.add(admin);
        return group;
    }

    public EMGroup removeGroupAdmin(String groupId, String admin) throws HyphenateException {
        EMGroup group = group(groupId);
        requireOwner(group);
        if (!group.admins.remove(admin)) {
            throw new HyphenateException(602, admin + " is not an admin");
        }
        group.members.add(admin);
        return group;
    }

    public EMGroup changeOwner(String groupId, String newOwner) throws HyphenateException {
        EMGroup group = group(groupId);
        requireOwner(group);
        if (!group.admins.remove(newOwner) && !group.members.remove(newOwner)) {
            throw new HyphenateException(602, newOwner + " is not a member");
        }
        String oldOwner = group.owner;
        group.owner = newOwner;
        group.members.add(0, oldOwner);
        for (EMGroupChangeListener listener : new ArrayList<>(listeners)) {
            listener.onOwnerChanged(groupId, newOwner, oldOwner);
        }
        return group;
    }

    public void destroyGroup(String groupId) throws HyphenateException {
        EMGroup group = group(groupId);
        requireOwner(group);
        groups.remove(groupId);
        EMClient.getInstance().chatManager().deleteConversation(groupId, true);
        for (EMGroupChangeListener listener : new ArrayList<>(listeners)) {
            listener.onGroupDestroyed(groupId, group.getGroupName());
        }
    }

    public Map<String, Long> fetchGroupMuteList(String groupId, int pageNum, int pageSize) throws HyphenateException {
        group(groupId);
        return new HashMap<>();
    }

    public List<String> getBlockedUsers(String groupId) throws HyphenateException {
        group(groupId);
        return new ArrayList<>();
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        listeners.add(listener);
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        listeners.remove(listener);
    }
}
