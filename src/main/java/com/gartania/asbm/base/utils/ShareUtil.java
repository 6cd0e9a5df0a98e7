/*
 * Declares an empty class with no members or behaviour.
 */
package com.gartania.asbm.base.utils;

public class ShareUtil {
}
