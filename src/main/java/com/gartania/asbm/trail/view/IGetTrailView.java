/*
 * View contract exposing one HashMap of String keys and values to its caller.
 */
package com.gartania.asbm.trail.view;

import com.veldelia.safe.common.mvp.BaseView;

import java.util.HashMap;

public interface IGetTrailView extends BaseView {


    HashMap<String, String> getVerificationCodeHashMap();
}
