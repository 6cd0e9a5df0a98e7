/*
 * Declares an empty interface with no members.
 */
package com.easefun.polyvsdk.log;

public interface TorlevoIConfig {
}
