/*
 * Lets callers check any collection for content without testing it for null first.
 */
package com.up.thumbs.app.utils;

import java.util.Collection;

public class ListUtils {

    /**
     * True for null as well as for an empty collection.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
