package com.pelrinex.foundationsdk.net.security

/**
 * 标记的参数（Field、FieldMap、Query、QueryMap）不参与签名
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class SignExclude
