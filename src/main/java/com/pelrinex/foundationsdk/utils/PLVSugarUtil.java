/*
 * Single-method interfaces that Kotlin and Java lambdas both implement; PLVEvent observers are
 * Consumers.
 */
package com.pelrinex.foundationsdk.utils;

/**
 * Small functional interfaces shared by the SDK's Java and Kotlin code.
 */
public class PLVSugarUtil {

    public interface Consumer<T> {
        void accept(T t);
    }

    public interface Supplier<T> {
        T get();
    }

    public interface Callback {
        void onCallback();
    }
}
