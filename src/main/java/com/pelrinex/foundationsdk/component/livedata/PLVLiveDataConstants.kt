package com.pelrinex.foundationsdk.component.livedata

/**
 * Marks a PLVMutableStateLiveData that has not been given a value yet.
 */
internal val VALUE_NOT_SET = Any()
