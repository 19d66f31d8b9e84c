/*
 * Orders Map records by the string form of one key's value, ascending or descending by a
 * case-insensitive order word; RecordGrouper uses it to sort rows within each group.
 */
package com.renrirex.iplat4mandroid.core.util;

import java.util.Comparator;
import java.util.Map;

final class MapKeyComparator implements Comparator {
	
    final String key;
    final String order;

    MapKeyComparator(String field, String sortorder) {
        key = field;
        order = sortorder;
    }

    @Override
	public final int compare(Object a, Object b) {
        Map mapA = (Map) a;
        Map mapB = (Map) b;
        
        // If either map lacks the key, or the order is neither "asc" nor "desc", the pair counts
        // as equal and a stable sort keeps them in place. Comparison is textual, so "10" sorts
        // before "9".
        if(  mapA.containsKey(key) && mapB.containsKey(key) ){
        	String A = mapA.get(key).toString();
            String B = mapB.get(key).toString();
        	
            if(order.equalsIgnoreCase("asc")) {
                return A.compareTo(B);
            } else if(order.equalsIgnoreCase("desc")) {
                return B.compareTo(A);
            } 
              
        }
        return 0;
    }
}
