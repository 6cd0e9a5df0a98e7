/*
 * Serializable subtype of ResponseDefaultBean that adds no members of its own.
 */
package com.veldelia.safe.safecollege.adapter;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseAddAccessGroup extends ResponseDefaultBean implements Serializable {

}
