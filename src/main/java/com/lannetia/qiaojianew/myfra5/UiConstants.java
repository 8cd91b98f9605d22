/*
 * Declares an empty final class in this package with no members.
 */
package com.lannetia.qiaojianew.myfra5;

public final class UiConstants {}
