/*
 * Declares an empty final class with no declared members.
 */
package com.lannetia.qiaojianew;

public final class UtilityHolder {
}
