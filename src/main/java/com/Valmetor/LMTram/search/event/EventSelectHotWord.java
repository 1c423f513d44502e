/*
 * Event object that carries one selected search hot word, a DataSearchHotWord.DataDTO, which the
 * holder can read or replace.
 */
package com.Valmetor.LMTram.search.event;

import com.Valmetor.LMTram.data.DataSearchHotWord;

public class EventSelectHotWord {

    private DataSearchHotWord.DataDTO hotWord;

    public EventSelectHotWord(DataSearchHotWord.DataDTO hotWord) {
        this.hotWord = hotWord;
    }

    public DataSearchHotWord.DataDTO getHotWord() {
        return hotWord;
    }

    public void setHotWord(DataSearchHotWord.DataDTO hotWord) {
        this.hotWord = hotWord;
    }
}
