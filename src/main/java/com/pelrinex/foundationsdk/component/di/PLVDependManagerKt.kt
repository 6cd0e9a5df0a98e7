/*
 * Builds a delegate keyed by the reified type's Java class name.
 */
package com.pelrinex.foundationsdk.component.di

inline fun <reified T> dependencyOnScope(scope: IPLVDependScope): PLVDependDelegate<T> {
    return PLVDependDelegate<T>(T::class.java.name, scope)
}
