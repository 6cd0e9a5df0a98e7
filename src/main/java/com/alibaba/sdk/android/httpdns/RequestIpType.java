/*
 * Names the address families a lookup asks for; records store the ordinal, so constant order
 * matters.
 */
package com.alibaba.sdk.android.httpdns;

/**
 * Which addresses a lookup asks for: IPv4, IPv6 or both.
 */
public enum RequestIpType {
    v4,
    v6,
    both
}
