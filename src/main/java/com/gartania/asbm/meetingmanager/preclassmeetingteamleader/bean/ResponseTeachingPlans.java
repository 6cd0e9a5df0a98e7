/*
 * Paged reply for teaching plans: data holds the total count as a string and one page of plans.
 * Each plan carries its text, its uploader and a file path. ShowTrainingProgramActivity keeps rows
 * of this type in its list and opens file_path on tap.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 教案列表（分页）；checked 只在本地记录选中状态
 */
public class ResponseTeachingPlans extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String count;
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            private String id;
            private String title;
            private String detail;
            private String icon;
            /**
             * ShowTrainingProgramActivity ignores a tap when this is null or empty, and otherwise
             * passes it unchanged to openPDFInBrowser.
             */
            private String file_path;
            private String upload_user;
            private String upload_time;
            /**
             * False for a new object until setChecked runs. Because the object is Serializable, a
             * selection survives passing the object in an intent.
             */
            private boolean checked;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDetail() {
                return detail;
            }

            public String getIcon() {
                return icon;
            }

            public String getFile_path() {
                return file_path;
            }

            public String getUpload_user() {
                return upload_user;
            }

            public String getUpload_time() {
                return upload_time;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
