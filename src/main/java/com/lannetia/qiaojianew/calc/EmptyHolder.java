/*
 * Declares an empty final class with no fields or methods.
 */
package com.lannetia.qiaojianew.calc;

public final class EmptyHolder {

}
