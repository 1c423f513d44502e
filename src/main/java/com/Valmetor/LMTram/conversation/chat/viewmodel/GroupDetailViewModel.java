/*
 * Dissolves a group on an IO thread and reports the outcome through a LiveData that the screen
 * observes. A success carries true, and a failure carries the SDK's error description.
 */
package com.Valmetor.LMTram.conversation.chat.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.Valmetor.LMTram.conversation.interfaceOrImplement.Resource;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.manager.EaseThreadManager;
import com.hyphenate.exceptions.HyphenateException;

/**
 * Leaving a group: the owner dissolves it.
 */
public class GroupDetailViewModel extends ViewModel {
    /**
     * One result per destroyGroup call; observers see the latest value posted.
     */
    private final MutableLiveData<Resource<Boolean>> leaveGroupObservable = new MutableLiveData<>();

    public LiveData<Resource<Boolean>> getLeaveGroupObservable() {
        return leaveGroupObservable;
    }

    public void destroyGroup(String groupId) {
        // destroyGroup blocks on a network round trip, so it must run off the main thread.
        EaseThreadManager.getInstance().runOnIOThread(() -> {
            try {
                EMClient.getInstance().groupManager().destroyGroup(groupId);
                // postValue rather than setValue, because LiveData's setValue may only be called
                // on the main thread.
                leaveGroupObservable.postValue(Resource.success(true));
            } catch (HyphenateException e) {
                leaveGroupObservable.postValue(Resource.error(e.getDescription()));
            }
        });
    }
}
