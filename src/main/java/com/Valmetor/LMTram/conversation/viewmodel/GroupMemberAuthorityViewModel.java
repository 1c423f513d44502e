/*
 * View model for group role screens. Every action funnels through request(), which runs one
 * blocking group manager call on an IO thread. It posts a success Resource with the call's result,
 * or an error Resource with the HyphenateException description. Each screen observes the LiveData
 * that matches the action. Adding and removing admins share refreshObservable.
 */
package com.Valmetor.LMTram.conversation.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.Valmetor.LMTram.conversation.interfaceOrImplement.Resource;
import com.Valmetor.LMTram.conversation.livedatas.LiveDataBus;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.easeui.manager.EaseThreadManager;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;
import java.util.Map;

/**
 * Group roles: the muted and blocked members, adding and removing admins, handing the group to a
 * new owner. Each request runs off the main thread and posts its outcome.
 */
public class GroupMemberAuthorityViewModel extends ViewModel {
    private final MutableLiveData<Resource<Map<String, Long>>> muteMembersObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<String>>> blackObservable = new MutableLiveData<>();
    /**
     * Shared by addGroupAdmin and removeGroupAdmin; it carries the group id so observers reload
     * that group.
     */
    private final MutableLiveData<Resource<String>> refreshObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> transferOwnerObservable = new MutableLiveData<>();

    /**
     * Lets each action be a one-line lambda that may throw the SDK's checked exception.
     */
    private interface Request<T> {
        T run(EMGroupManager groupManager) throws HyphenateException;
    }

    /**
     * Only HyphenateException is caught; any other exception thrown inside the lambda propagates
     * on the IO thread and nothing is posted.
     */
    private static <T> void request(MutableLiveData<Resource<T>> result, Request<T> request) {
        EaseThreadManager.getInstance().runOnIOThread(() -> {
            try {
                // postValue from a background thread; rapid successive calls may deliver only the
                // latest value.
                result.postValue(Resource.success(request.run(EMClient.getInstance().groupManager())));
            } catch (HyphenateException e) {
                result.postValue(Resource.error(e.getDescription()));
            }
        });
    }

    public LiveData<Resource<Map<String, Long>>> getMuteMembersObservable() {
        return muteMembersObservable;
    }

    public LiveData<Resource<List<String>>> getBlackObservable() {
        return blackObservable;
    }

    public LiveData<Resource<String>> getRefreshObservable() {
        return refreshObservable;
    }

    public LiveData<Resource<Boolean>> getTransferOwnerObservable() {
        return transferOwnerObservable;
    }

    /**
     * Returns the process-wide bus, not state owned by this view model.
     */
    public LiveDataBus getMessageChangeObservable() {
        return LiveDataBus.get();
    }

    public void getMuteMembers(String groupId) {
        // One request with arguments 0 and 500; no further pages are requested.
        request(muteMembersObservable, groupManager -> groupManager.fetchGroupMuteList(groupId, 0, 500));
    }

    public void getBlackMembers(String groupId) {
        request(blackObservable, groupManager -> groupManager.getBlockedUsers(groupId));
    }

    public void addGroupAdmin(String groupId, String username) {
        // Posts the returned group's id rather than the group, so the observer refetches it.
        request(refreshObservable, groupManager -> groupManager.addGroupAdmin(groupId, username).getGroupId());
    }

    public void removeGroupAdmin(String groupId, String username) {
        request(refreshObservable, groupManager -> groupManager.removeGroupAdmin(groupId, username).getGroupId());
    }

    public void changeOwner(String groupId, String username) {
        // Any non-null group posts true; a null return posts success(false), not an error.
        request(transferOwnerObservable, groupManager -> groupManager.changeOwner(groupId, username) != null);
    }
}
