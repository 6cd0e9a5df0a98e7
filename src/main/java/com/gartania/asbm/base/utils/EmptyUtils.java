/*
 * Static emptiness test across common container types. It checks, in order, for null, zero-length
 * String, zero-length array, empty Collection or Map, and then size 0 of the Sparse* types. It
 * returns true on the first match. Any other object, including types it does not recognise, counts
 * as non-empty.
 */
package com.gartania.asbm.base.utils;

import android.annotation.SuppressLint;
import android.os.Build;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class EmptyUtils {
    /**
     * 工具类私有构造方法
     * 不能被实例化
     */
    private EmptyUtils() {

        // Throwing here also blocks instantiation through reflection, not just through ordinary
        // calls.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 判断对象是否为空.
     *
     * 对象为null
     * 字符序列长度为0
     * 集合类、Map为empty
     * 数组长度为0
     * Sparse系列为空
     *
     * @param obj 对象
     * @return {@code true}: 为空<br> {@code false}: 不为空
     */
    @SuppressLint("ObsoleteSdkInt")
    public static boolean isEmpty(final Object obj) {

        //判断对象为null
        if(obj == null){

            return true;

            //判断为String，并且长度为0
        }else if((obj instanceof String) && obj.toString().length() == 0){

            // Only String is checked. An empty StringBuilder or other CharSequence falls through
            // and returns false.
            return true;

            //判断为数组，并且长度为0
        }else if(obj.getClass().isArray() && Array.getLength(obj)==0){

            // Array.getLength works for primitive arrays too, so an empty int[] counts as empty.
            return true;

            //判断为Collection，并且为empty
        }else if((obj instanceof Collection) && ((Collection<?>) obj).isEmpty()){

            return true;

            //判断为Map，并且为empty
        }else if((obj instanceof Map) && ((Map<?, ?>) obj).isEmpty()){

            return true;

            //判断为SparseArray，并且size为0
        }else if((obj instanceof SparseArray) && ((SparseArray<?>) obj).size() == 0){

            return true;

            //判断为SparseBooleanArray，并且size为0
        }else if((obj instanceof SparseBooleanArray) && ((SparseBooleanArray) obj).size() == 0){

            return true;

            //判断为SparseIntArray，并且size为0
        }else if((obj instanceof SparseIntArray) && ((SparseIntArray) obj).size() == 0){

            return true;

        }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2){

            //如果SDK不小于18，判断为SparseLongArray，并且size为0
            if( (obj instanceof SparseLongArray) && ((SparseLongArray) obj).size() == 0 ){
                return true;
            }
        }

        // Reached for non-empty containers and for all unrecognised types.
        return false;
    }

    /**
     * 判断对象是否为非空
     *
     * @param obj 对象
     * @return {@code true}: 不为空<br> {@code false}: 为空
     */
    public static boolean isNotEmpty(Object obj) {
        // Exact negation, so null gives false.
        return !isEmpty(obj);
    }

}
