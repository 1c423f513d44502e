// Stand-in for Realm (io.realm), which runs only on a phone: see Realm.java. Realm's annotation
// processor writes this accessor interface for the model search.data.SearchHistory.
package io.realm;

public interface com_Valmetor_LMTram_search_data_SearchHistoryRealmProxyInterface {
    String realmGet$searchTerm();

    void realmSet$searchTerm(String value);

    long realmGet$timestamp();

    void realmSet$timestamp(long value);
}
