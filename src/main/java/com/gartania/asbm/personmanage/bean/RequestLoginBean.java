/*
 * Serializable request type for login that carries no fields of its own.
 */
package com.gartania.asbm.personmanage.bean;

import java.io.Serializable;

public class RequestLoginBean implements Serializable {
}
