// Stand-in for the IM SDK (io.hyphenate:hyphenate-chat): a group, its owner, admins and the other
// members.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a group's id, name, description, owner and invite flag; admins and members are filled
 * within the package, and the member count adds one, for the owner, to both lists.
 */
public class EMGroup {
    private final String groupId;
    private final String groupName;
    private final String description;
    private final boolean memberAllowToInvite;
    String owner;
    final List<String> admins = new ArrayList<>();
    final List<String> members = new ArrayList<>();

    EMGroup(String groupId, String groupName, String description, String owner, boolean memberAllowToInvite) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.description = description;
        this.owner = owner;
        this.memberAllowToInvite = memberAllowToInvite;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getDescription() {
        return description;
    }

    public String getOwner() {
        return owner;
    }

    /** The admins, owner aside. */
    public List<String> getAdminList() {
        return new ArrayList<>(admins);
    }

    /** The members who are neither owner nor admin. */
    public List<String> getMembers() {
        return new ArrayList<>(members);
    }

    public int getMemberCount() {
        return 1 + admins.size() + members.size();
    }

    public boolean isMemberAllowToInvite() {
        return memberAllowToInvite;
    }
}
