/*
 * Callback that hands a chosen card's name and id back to the caller as strings.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.CallBack;

public interface ICardNameCallBack {
    void getPrivateCardName(String name,String id);
}
