/*
 * Supplies overloaded comparison helpers for boxed and primitive numbers and for strings. It also
 * provides a default compare that subclasses override to build their sort orders from these
 * helpers.
 */
package com.brilerel.domain.comparator.base;

import java.util.Comparator;

/**
 * Numeric comparisons return 1 when the first value is smaller, so callers pass
 * their arguments in reverse to get ascending order. Non-null values rank above null.
 */
public class BaseListComparator<Type> implements Comparator<Type> {

    protected int compare(Long long1, Long long2) {

        if (long1 == null || long2 == null)
            return long1 != null ? 1 : long2 != null ? -1 : 0;
        else
            return long1 < long2 ? 1 : long1 > long2 ? -1 : 0;
    }

    /**
     * A NaN on either side makes both less-than and greater-than tests false, so the result is 0.
     */
    protected int compare(Double double1, Double double2) {

        if (double1 == null || double2 == null)
            return double1 != null ? 1 : double2 != null ? -1 : 0;
        else
            return double1 < double2 ? 1 : double1 > double2 ? -1 : 0;
    }

    /**
     * Unlike the numeric helpers, non-null strings use natural compareTo order, so passing
     * arguments in parameter order sorts them ascending.
     */
    protected int compare(String string1, String string2) {

        if (string1 == null || string2 == null)
            return string1 != null ? 1 : string2 != null ? -1 : 0;
        else
            return string1.compareTo(string2);
    }

    protected int compare(double double1, double double2) {
        return double1 < double2 ? 1 : double1 > double2 ? -1 : 0;
    }

    protected int compare(int int1, int int2) {
        return int1 < int2 ? 1 : int1 > int2 ? -1 : 0;
    }

    protected int compare(long long1, long long2) {
        return long1 < long2 ? 1 : long1 > long2 ? -1 : 0;
    }

    /**
     * Treats every pair as equal, so Java's stable object sorts leave a list in its existing
     * order.
     */
    @Override
    public int compare(Type type, Type t1) {
        return 0;
    }

}
