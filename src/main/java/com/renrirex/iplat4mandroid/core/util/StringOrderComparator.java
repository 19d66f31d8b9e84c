/*
 * Compares two group-name strings in natural order, ascending or descending by a case-insensitive
 * order word; RecordGrouper sorts its group names with it.
 */
package com.renrirex.iplat4mandroid.core.util;

import java.util.Comparator;

final class StringOrderComparator implements Comparator {
	
    final String order;

    StringOrderComparator(String sortOrder) {
        order = sortOrder;
    }

    @Override
    public final int compare(Object a, Object b) {
    	
        String A = (String) a;
        String B = (String) b;
        
        if(order.equalsIgnoreCase("asc")) {
        	return A.compareTo(B);
        } else if(order.equalsIgnoreCase("desc")) {
            return B.compareTo(A);
        } 
        // Any other order word makes all names equal, so the groups keep the unspecified order in
        // which the HashMap yields its keys.
        return 0;  
    }
}
