package com.veldelia.safe.safecollege.bean;

import java.io.Serializable;

/**
 * Adds no members; everything comes from ResponseTypeGroupListBean, so it can be used wherever
 * that type is expected.
 */
public class ResponseGetTypeGroupListBean extends ResponseTypeGroupListBean implements Serializable {
}
