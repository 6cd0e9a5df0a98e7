/*
 * Holds the reply for one repair acceptance detail: data wraps a single repairRequest that
 * describes the device, the fault, the report, the maintenance work and its timing. The request
 * reuses the RelDgkBean and WorkerRecodeBean types nested in RepairAcceptListBean, so a change to
 * those nested classes also changes this reply. Every field is exposed through a getter only, so
 * callers can only read the detail once it is filled.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class RepairAcceptDetailBean extends ResponseDefaultBean implements Serializable {

    /**
     * No setter or constructor assigns data, so it stays null unless something outside fills it by
     * field-level reflection; callers should check it before they call getRepairRequest.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private RepairRequestBean repairRequest;

        public RepairRequestBean getRepairRequest() {
            return repairRequest;
        }

        public static class RepairRequestBean implements Serializable {

            /**
             * Times such as createdAt, faultTime and maintenanceStartTime are kept as strings
             * exactly as received; nothing here parses them, so any ordering or arithmetic must
             * convert them first.
             */
            private String createdAt;
            private String deviceAreaName;
            private String deviceBusinessName;
            private String deviceCategoryName;
            private String deviceId;
            private String deviceLevelName;
            private String deviceName;
            private String deviceProfessionalName;
            private String deviceSerialNumber;
            private String deviceSpecifications;
            private String deviceUnitName;
            private String dispatcherName;
            private String faultDescription;
            /**
             * faultImages and repairImages are single strings; this class does not split or decode
             * them.
             */
            private String faultImages;
            private String faultLevel;
            private String faultSource;
            private String faultTime;
            private String maintenancePersonName;
            private String maintenanceStartTime;
            private String orderNumber;
            /**
             * The element type lives in RepairAcceptListBean, so any change to that class also
             * changes how this field is serialized here.
             */
            private List<RepairAcceptListBean.DataBean.ListBean.RelDgkBean> relDgk;
            private String repairImages;
            private String repairNotes;
            private String reportName;
            private String reportUserDepartmentName;
            private String reportUserMobile;
            private String reportUserName;
            /**
             * Because they are primitives, status and stopMachine read as 0 when never filled, so
             * a 0 cannot be told apart from a missing value.
             */
            private int status;
            private int stopMachine;
            /**
             * totalHour is a string, so it must be parsed before it is summed or compared.
             */
            private String totalHour;
            private String useCompanyDepartmentName;
            private String workOrderSubject;
            private List<RepairAcceptListBean.DataBean.ListBean.WorkerRecodeBean> workerRecode;

            public String getCreatedAt() {
                return createdAt;
            }

            public String getDeviceAreaName() {
                return deviceAreaName;
            }

            public String getDeviceBusinessName() {
                return deviceBusinessName;
            }

            public String getDeviceCategoryName() {
                return deviceCategoryName;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public String getDeviceLevelName() {
                return deviceLevelName;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public String getDeviceProfessionalName() {
                return deviceProfessionalName;
            }

            public String getDeviceSerialNumber() {
                return deviceSerialNumber;
            }

            public String getDeviceSpecifications() {
                return deviceSpecifications;
            }

            public String getDeviceUnitName() {
                return deviceUnitName;
            }

            public String getDispatcherName() {
                return dispatcherName;
            }

            public String getFaultDescription() {
                return faultDescription;
            }

            public String getFaultImages() {
                return faultImages;
            }

            public String getFaultLevel() {
                return faultLevel;
            }

            public String getFaultSource() {
                return faultSource;
            }

            public String getFaultTime() {
                return faultTime;
            }

            public String getMaintenancePersonName() {
                return maintenancePersonName;
            }

            public String getMaintenanceStartTime() {
                return maintenanceStartTime;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            /**
             * Returns the bean's own list reference, which is null unless it was filled; a change
             * made through it alters this request.
             */
            public List<RepairAcceptListBean.DataBean.ListBean.RelDgkBean> getRelDgk() {
                return relDgk;
            }

            public String getRepairImages() {
                return repairImages;
            }

            public String getRepairNotes() {
                return repairNotes;
            }

            public String getReportName() {
                return reportName;
            }

            public String getReportUserDepartmentName() {
                return reportUserDepartmentName;
            }

            public String getReportUserMobile() {
                return reportUserMobile;
            }

            public String getReportUserName() {
                return reportUserName;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Returns stopMachine as the stored int with no conversion to a boolean; callers
             * compare the value themselves.
             */
            public int isStopMachine() {
                return stopMachine;
            }

            public String getTotalHour() {
                return totalHour;
            }

            public String getUseCompanyDepartmentName() {
                return useCompanyDepartmentName;
            }

            public String getWorkOrderSubject() {
                return workOrderSubject;
            }

            /**
             * Like relDgk, this hands out the live list rather than a copy, and it is null when no
             * worker records were filled.
             */
            public List<RepairAcceptListBean.DataBean.ListBean.WorkerRecodeBean> getWorkerRecode() {
                return workerRecode;
            }
        }
    }
}
