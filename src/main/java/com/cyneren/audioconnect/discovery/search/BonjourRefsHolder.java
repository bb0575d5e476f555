/*
 * Keeps native DNS-SD reference holders and callback data grouped by service key, plus the browse
 * callback data. The refs map is not changed in place: addRefs builds a new map and swaps the
 * field, and BrowseCallback.onRemoved does the same when it removes a key.
 */
package com.cyneren.audioconnect.discovery.search;

import com.cyneren.audioconnect.native_.generated.bonjour.NativeBonjourCppCallbackDataHolder;
import com.cyneren.audioconnect.native_.generated.bonjour.NativeBonjourCppRefHolder;
import com.cyneren.audioconnect.native_.generated.bonjour.NativeBonjourQueryRecordType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import unnamed.DjinniGenerated;
import unnamed.EmptyMaps;
import unnamed.RefBundle;
import unnamed.ServiceIdentity;

final class BonjourRefsHolder {
    public Map refs;

    @DjinniGenerated
    private Object browseCallback;

    {
        refs = EmptyMaps.EMPTY;
    }

    public BonjourRefsHolder() {}

    /**
     * A null record type yields the text "null", so interface "en0", type "a._tcp.local." and null
     * give "en0_a._tcp.local._null"; adding and removing must use the same record type to reach
     * the same key.
     */
    public static String buildRefKey(ServiceIdentity interfaceId, String fullType, NativeBonjourQueryRecordType recordType) {
        String str;

        if (recordType != null) {
            str = recordType.name();
        } else {
            str = null;
        }

        return interfaceId.name + "_" + fullType + "_" + str;
    }

    public final void addRefs(ServiceIdentity interfaceId, String fullType, NativeBonjourCppRefHolder refHolder, NativeBonjourCppCallbackDataHolder callbackDataHolder, NativeBonjourQueryRecordType recordType) {
        String key = buildRefKey(interfaceId, fullType, recordType);

        RefBundle bundle = (RefBundle) this.refs.get(key);
        if (bundle == null)
            bundle = RefBundle.EMPTY;

        Map newMap;
        Map current = this.refs;
        // plus returns new lists, so the bundle read from the map is left as it was and the new
        // bundle holds the old entries followed by the new pair.
        java.util.List holders = CollectionsKt.plus(bundle.holders, refHolder);
        RefBundle newBundle = new RefBundle(
                holders,
                CollectionsKt.plus(bundle.callbackData, callbackDataHolder)
        );

        if (current.isEmpty())
            newMap = Collections.singletonMap(key, newBundle);
        else {
            newMap = new LinkedHashMap(current);
            newMap.put(key, newBundle);
        }

        this.refs = newMap;
    }

    @DjinniGenerated
    public final void holdBrowseCallback(Object callback) {
        browseCallback = callback;
    }
}
