/*
 * Carries a single flag that tells whether an add-to-blacklist notice is set; construction stores
 * it, and it can be read or changed later.
 */
package com.Valmetor.LMTram.personalhomepage.event;

public class EventAddBlackNotice {
    boolean isAddBlack;
    public EventAddBlackNotice(boolean isAddBlack){
        this.isAddBlack = isAddBlack;
    }

    public boolean isAddBlack() {
        return isAddBlack;
    }

    public void setAddBlack(boolean addBlack) {
        isAddBlack = addBlack;
    }
}
