/*
 * Models a dashboard response: the inherited ResponseDefaultBean part plus a DataBean with a
 * screen number string and five titled sections. The sections are major hazards, a risk map,
 * risk-point statistics, special operations and a threat summary. Each section is its own nested
 * Serializable type with a title and either a list of row beans or fixed slots of count and text.
 * Nothing is computed. Callers reach a figure through getter chains such as
 * getData().getThreat().getWaiting().getCount(), and any link can be null if that part was never
 * set. Every count, level and rate is held as a String.
 */
package com.veldelia.safe.personalmanagement.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：工作台数据阶段类
 */
public class WorkBenchTotalBean extends ResponseDefaultBean implements Serializable {

    /**
     * Stays null until setData is called, so every getter chain starting here needs a null check
     * first.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Besides the four sections in the sample, this type also carries datav_screen_no and
     * major_hazard. All six fields are independent, and any of them may be null.
     */
    public static class DataBean implements Serializable {
        /**
         * risk_map : {"risks":[{"count":"0","level":"-1"},{"count":"0","level":"1"},{"count":"0","level":"2"},{"count":"0","level":"3"},{"count":"0","level":"4"},{"count":"0","level":"5"}],"title":"风险地图"}
         * risk_points : {"headers":["","较大","低风险","总计"],"levels":[{"activity":"0","equipment":"0","name":"总计"}],"title":"风险点统计"}
         * special_operation : {"this_month":{"count":"3","text":"本月实行三级动火"},"this_week":{"count":"3","text":"本月氧气管网动火"},"title":"特殊作业监管","today":{"count":"2","text":"其中当妈点火花二级"}}
         * threat : {"completed":{"count":"0","text":"已结束的隐患"},"reform_rate":{"text":"本月整改率","value":"0%"},"title":"安全隐患态势","total":{"count":"0","text":"月隐患总数"},"waiting":{"count":"0","text":"待整改的隐患"}}
         */

        private String datav_screen_no;
        private MajorHazardBean major_hazard;
        private RiskMapBean risk_map;
        private RiskPointsBean risk_points;
        private SpecialOperationBean special_operation;
        private ThreatBean threat;

        public String getDatav_screen_no() {
            return datav_screen_no;
        }

        public MajorHazardBean getMajor_hazard() {
            return major_hazard;
        }

        public RiskMapBean getRisk_map() {
            return risk_map;
        }

        public RiskPointsBean getRisk_points() {
            return risk_points;
        }

        public SpecialOperationBean getSpecial_operation() {
            return special_operation;
        }

        public ThreatBean getThreat() {
            return threat;
        }

        public void setDatav_screen_no(String datav_screen_no) {
            this.datav_screen_no = datav_screen_no;
        }

        public void setMajor_hazard(MajorHazardBean major_hazard) {
            this.major_hazard = major_hazard;
        }

        public void setRisk_map(RiskMapBean risk_map) {
            this.risk_map = risk_map;
        }

        public void setRisk_points(RiskPointsBean risk_points) {
            this.risk_points = risk_points;
        }

        public void setSpecial_operation(SpecialOperationBean special_operation) {
            this.special_operation = special_operation;
        }

        public void setThreat(ThreatBean threat) {
            this.threat = threat;
        }

        public static class MajorHazardBean  implements Serializable{
            /**
             * title : 重大风险管控
             */

            private String title;
            private List<LevelsBean> levels;

            public List<LevelsBean> getLevels() {
                return levels;
            }

            public String getTitle() {
                return title;
            }

            public void setLevels(List<LevelsBean> levels) {
                this.levels = levels;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * All four fields are strings, and icon is present even though the sample omits it.
             * Since count is text, adding rows needs parsing: "3" + "4" as strings gives "34", not
             * 7.
             */
            public static class LevelsBean  implements Serializable {
                /**
                 * count : 0
                 * level : I
                 * name : 重大隐患
                 */

                private String count;
                private String icon;
                private String level;
                private String name;

                public String getCount() {
                    return count;
                }

                public String getIcon() {
                    return icon;
                }

                public String getLevel() {
                    return level;
                }

                public String getName() {
                    return name;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public void setLevel(String level) {
                    this.level = level;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        /**
         * Holds a title and a list of per-level counts. The sample has six entries, with levels
         * "-1" and "1" through "5". Nothing sorts or indexes the list by level, so a level should
         * be looked up by its value, not by its position.
         */
        public static class RiskMapBean  implements Serializable{
            /**
             * risks : [{"count":"0","level":"-1"},{"count":"0","level":"1"},{"count":"0","level":"2"},{"count":"0","level":"3"},{"count":"0","level":"4"},{"count":"0","level":"5"}]
             * title : 风险地图
             */

            private String title;
            private List<RisksBean> risks;

            public List<RisksBean> getRisks() {
                return risks;
            }

            public String getTitle() {
                return title;
            }

            public void setRisks(List<RisksBean> risks) {
                this.risks = risks;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * One count per level, both held as strings.
             */
            public static class RisksBean  implements Serializable{
                /**
                 * count : 0
                 * level : -1
                 */

                private String count;
                private String level;

                public String getCount() {
                    return count;
                }

                public String getLevel() {
                    return level;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                public void setLevel(String level) {
                    this.level = level;
                }
            }
        }

        /**
         * headers is a separate list of column labels and is not tied to the LevelsBeanX fields.
         * The sample has four headers, while each row has three fields, so any mapping of labels
         * to columns is left to the caller.
         */
        public static class RiskPointsBean  implements Serializable{
            /**
             * headers : ["","较大","低风险","总计"]
             * levels : [{"activity":"0","equipment":"0","name":"总计"}]
             * title : 风险点统计
             */

            private String title;
            private List<String> headers;
            private List<LevelsBeanX> levels;

            public List<String> getHeaders() {
                return headers;
            }

            public List<LevelsBeanX> getLevels() {
                return levels;
            }

            public String getTitle() {
                return title;
            }

            public void setHeaders(List<String> headers) {
                this.headers = headers;
            }

            public void setLevels(List<LevelsBeanX> levels) {
                this.levels = levels;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * The X suffix keeps it apart from MajorHazardBean.LevelsBean, which has a different
             * shape (count, icon, level, name versus activity, equipment, name). The two types are
             * not interchangeable in setLevels.
             */
            public static class LevelsBeanX  implements Serializable{
                /**
                 * activity : 0
                 * equipment : 0
                 * name : 总计
                 */

                private String activity;
                private String equipment;
                private String name;

                public String getActivity() {
                    return activity;
                }

                public String getEquipment() {
                    return equipment;
                }

                public String getName() {
                    return name;
                }

                public void setActivity(String activity) {
                    this.activity = activity;
                }

                public void setEquipment(String equipment) {
                    this.equipment = equipment;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        /**
         * Has three period slots that share the same count and text shape but are separate types.
         * setToday will not accept a ThisWeekBean, so code shared across the slots must copy
         * fields across.
         */
        public static class SpecialOperationBean  implements Serializable{
            /**
             * this_month : {"count":"3","text":"本月实行三级动火"}
             * this_week : {"count":"3","text":"本月氧气管网动火"}
             * title : 特殊作业监管
             * today : {"count":"2","text":"其中当妈点火花二级"}
             */

            private ThisMonthBean this_month;
            private ThisWeekBean this_week;
            private String title;
            private TodayBean today;

            public ThisMonthBean getThis_month() {
                return this_month;
            }

            public ThisWeekBean getThis_week() {
                return this_week;
            }

            public String getTitle() {
                return title;
            }

            public TodayBean getToday() {
                return today;
            }

            public void setThis_month(ThisMonthBean this_month) {
                this.this_month = this_month;
            }

            public void setThis_week(ThisWeekBean this_week) {
                this.this_week = this_week;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setToday(TodayBean today) {
                this.today = today;
            }

            /**
             * text is a ready-made caption that is not linked to count. The bean never builds the
             * caption from the number.
             */
            public static class ThisMonthBean  implements Serializable{
                /**
                 * count : 3
                 * text : 本月实行三级动火
                 */

                private String count;
                private String text;

                public String getCount() {
                    return count;
                }

                public String getText() {
                    return text;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }

            /**
             * Has the same fields as ThisMonthBean and TodayBean. Which period it stands for is
             * decided only by the setter it is passed to.
             */
            public static class ThisWeekBean  implements Serializable{
                /**
                 * count : 3
                 * text : 本月氧气管网动火
                 */

                private String count;
                private String text;

                public String getCount() {
                    return count;
                }

                public String getText() {
                    return text;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }

            /**
             * Stays null until setToday is called, so getToday().getCount() throws
             * NullPointerException when that slot was never filled.
             */
            public static class TodayBean  implements Serializable{
                /**
                 * count : 2
                 * text : 其中当妈点火花二级
                 */

                private String count;
                private String text;

                public String getCount() {
                    return count;
                }

                public String getText() {
                    return text;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }
        }

        /**
         * completed, total and waiting are count and text pairs, while reform_rate is a text and
         * value pair. Nothing checks that completed plus waiting equals total; in the sample all
         * three are "0".
         */
        public static class ThreatBean  implements Serializable{
            /**
             * completed : {"count":"0","text":"已结束的隐患"}
             * reform_rate : {"text":"本月整改率","value":"0%"}
             * title : 安全隐患态势
             * total : {"count":"0","text":"月隐患总数"}
             * waiting : {"count":"0","text":"待整改的隐患"}
             */

            private CompletedBean completed;
            private ReformRateBean reform_rate;
            private String title;
            private TotalBean total;
            private WaitingBean waiting;

            public CompletedBean getCompleted() {
                return completed;
            }

            public ReformRateBean getReform_rate() {
                return reform_rate;
            }

            public String getTitle() {
                return title;
            }

            public TotalBean getTotal() {
                return total;
            }

            public WaitingBean getWaiting() {
                return waiting;
            }

            public void setCompleted(CompletedBean completed) {
                this.completed = completed;
            }

            public void setReform_rate(ReformRateBean reform_rate) {
                this.reform_rate = reform_rate;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTotal(TotalBean total) {
                this.total = total;
            }

            public void setWaiting(WaitingBean waiting) {
                this.waiting = waiting;
            }

            /**
             * count and text are strings, so any arithmetic with the other slots needs parsing
             * first.
             */
            public static class CompletedBean  implements Serializable{
                /**
                 * count : 0
                 * text : 已结束的隐患
                 */

                private String count;
                private String text;

                public String getCount() {
                    return count;
                }

                public String getText() {
                    return text;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }

            /**
             * value is a preformatted string that includes a percent sign, such as "0%". To
             * compute with it, strip the "%" and parse what remains, so "0%" becomes 0. Nothing
             * here derives the rate from the completed and total counts.
             */
            public static class ReformRateBean  implements Serializable{
                /**
                 * text : 本月整改率
                 * value : 0%
                 */

                private String text;
                private String value;

                public String getText() {
                    return text;
                }

                public String getValue() {
                    return value;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            /**
             * Has the same count and text shape as CompletedBean and WaitingBean. Keeping them as
             * distinct types keeps each slot's setter typed.
             */
            public static class TotalBean  implements Serializable{
                /**
                 * count : 0
                 * text : 月隐患总数
                 */

                private String count;
                private String text;

                public String getCount() {
                    return count;
                }

                public String getText() {
                    return text;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }

            /**
             * count is a String like the others, so a test such as "waiting is above zero" needs
             * Integer.parseInt first. parseInt throws NumberFormatException on null or on text
             * that is not a plain integer.
             */
            public static class WaitingBean  implements Serializable{
                /**
                 * count : 0
                 * text : 待整改的隐患
                 */

                private String count;
                private String text;

                public String getCount() {
                    return count;
                }

                public String getText() {
                    return text;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }
        }
    }
}
