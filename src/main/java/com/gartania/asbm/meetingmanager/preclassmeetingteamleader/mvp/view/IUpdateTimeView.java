/*
 * Holds a time string through a getter and a setter, and does not extend BaseView.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

public interface IUpdateTimeView {

    public String getTime() ;

    public void setTime(String time);

}
