/*
 * Realm model of one saved search, holding the term and a long timestamp. Public getters and
 * setters go through the realmGet$/realmSet$ methods, so a managed Realm proxy subclass can
 * override those to read and write the database, while an unmanaged instance just uses the plain
 * fields.
 */
package com.Valmetor.LMTram.search.data;

import io.realm.RealmObject;
import io.realm.com_Valmetor_LMTram_search_data_SearchHistoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SearchHistory extends RealmObject implements com_Valmetor_LMTram_search_data_SearchHistoryRealmProxyInterface {

    private String searchTerm;
    private long timestamp;

    public SearchHistory() {
        // Only a Realm proxy instance gets its object context injected; a plain new SearchHistory
        // skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getSearchTerm() {
        return realmGet$searchTerm();
    }

    public void setSearchTerm(String searchTerm) {
        realmSet$searchTerm(searchTerm);
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    @Override
    public String realmGet$searchTerm() {
        return searchTerm;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public void realmSet$searchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
