/*
 * Binds a JSON response body to plain Java objects through Gson field reflection. The root object
 * holds one data block, which carries current and history copies of four project sections, current
 * and history lease lists, a file list with a numeric-key name lookup, and three reference-value
 * blocks. No method computes anything: each getter returns the stored reference and each setter
 * replaces it. The JSON shape is therefore fixed only by field names and @SerializedName keys.
 * Callers read the tree top-down after parsing and must expect null at any level where the server
 * left out a key or sent null.
 */
package com.veldelia.safe.projectsummarylist.bean;

import com.google.gson.annotations.SerializedName;
import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the parsed tree. Gson fills its own data field and also the fields inherited from
 * ResponseDefaultBean, since Gson walks the superclass chain when binding. Gson creates the object
 * reflectively and never calls its getters or setters, so a check placed in an accessor does not
 * run during parsing.
 */
public class ResponseCheckItemInfoBean extends ResponseDefaultBean implements Serializable {
    /**
     * Bound from the JSON key data by field name. It stays null when the key is missing or
     * explicitly null, so a chain such as getData().getFileInfoList() throws NullPointerException
     * on such a response unless the caller checks first.
     */
    private DataBean data;

    /**
     * Returns the same DataBean instance Gson built, not a copy. Edits made through the returned
     * object change this response object as well.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole data block by reference. Nothing merges the old and new values, and
     * passing null clears the block.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds two parallel sets of the same four section types, each mapped from its own JSON key:
     * fields ending in _history and fields without that suffix. Because both sets reuse the same
     * classes, a change to a section class alters the shape of the current and the history copy
     * together. The file list, the reference values and both lease lists sit beside them at the
     * same level.
     */
    public static class DataBean {
        /**
         * 历史项目接洽信息
         */

        private ProjectAccessMainInfoBean project_access_main_info_history;
        private ProjectAccessInvestProduceBean project_access_invest_produce_history;
        private ProjectAccessTechnologyBean project_access_technology_history;
        /**
         * Shares ProjectAccessEpEcBean with project_access_ep_ec below, so the history and the
         * current environmental block are read through the same getters and have the same shape.
         */
        private ProjectAccessEpEcBean project_access_ep_ec_history;

        /**
         * Plain accessor. It returns null when the response carried no history main-info object,
         * so a caller must handle that case before reading any field of the result, including the
         * nested land record.
         */
        public ProjectAccessMainInfoBean getProject_access_main_info_history() {
            return project_access_main_info_history;
        }

        /**
         * Stores the reference as given. The bean keeps no link between this history object and
         * the current project_access_main_info field.
         */
        public void setProject_access_main_info_history(ProjectAccessMainInfoBean project_access_main_info_history) {
            this.project_access_main_info_history = project_access_main_info_history;
        }

        public ProjectAccessInvestProduceBean getProject_access_invest_produce_history() {
            return project_access_invest_produce_history;
        }

        public void setProject_access_invest_produce_history(ProjectAccessInvestProduceBean project_access_invest_produce_history) {
            this.project_access_invest_produce_history = project_access_invest_produce_history;
        }

        public ProjectAccessTechnologyBean getProject_access_technology_history() {
            return project_access_technology_history;
        }

        public void setProject_access_technology_history(ProjectAccessTechnologyBean project_access_technology_history) {
            this.project_access_technology_history = project_access_technology_history;
        }

        public ProjectAccessEpEcBean getProject_access_ep_ec_history() {
            return project_access_ep_ec_history;
        }

        public void setProject_access_ep_ec_history(ProjectAccessEpEcBean project_access_ep_ec_history) {
            this.project_access_ep_ec_history = project_access_ep_ec_history;
        }

        /**
         * history的租赁信息
         */

        private List<LeaseInfoListBean> leaseHistoryInfoList;

        /**
         * Returns the list Gson created for the history lease key, or null when the key was
         * absent. An empty JSON array yields an empty list instead, so null and empty mean
         * different things here.
         */
        public List<LeaseInfoListBean> getLeaseHistoryInfoList() {
            return leaseHistoryInfoList;
        }

        /**
         * Keeps the caller's list instance rather than a copy. Later changes to that list show up
         * through the getter without another set call.
         */
        public void setLeaseHistoryInfoList(List<LeaseInfoListBean> leaseHistoryInfoList) {
            this.leaseHistoryInfoList = leaseHistoryInfoList;
        }

        /**
         * Current counterparts of the history fields above, bound from the same key names without
         * the _history suffix. The order of declarations has no effect on Gson binding, so fields
         * and accessors can be interleaved in this class without changing behaviour.
         */
        private ProjectAccessMainInfoBean project_access_main_info;
        /**
         * Current investment section. It shares ProjectAccessInvestProduceBean with the history
         * field, so Gson binds both through the same class and the same field names.
         */
        private ProjectAccessInvestProduceBean project_access_invest_produce;
        private ProjectAccessTechnologyBean project_access_technology;
        private ProjectAccessEpEcBean project_access_ep_ec;

        /**
         * Returns null if the response lacked this section. Every nested read, such as
         * getLandInfo(), therefore needs its own null check on top of this one.
         */
        public ProjectAccessMainInfoBean getProject_access_main_info() {
            return project_access_main_info;
        }

        public void setProject_access_main_info(ProjectAccessMainInfoBean project_access_main_info) {
            this.project_access_main_info = project_access_main_info;
        }

        public ProjectAccessInvestProduceBean getProject_access_invest_produce() {
            return project_access_invest_produce;
        }

        public void setProject_access_invest_produce(ProjectAccessInvestProduceBean project_access_invest_produce) {
            this.project_access_invest_produce = project_access_invest_produce;
        }

        public ProjectAccessTechnologyBean getProject_access_technology() {
            return project_access_technology;
        }

        public void setProject_access_technology(ProjectAccessTechnologyBean project_access_technology) {
            this.project_access_technology = project_access_technology;
        }

        public ProjectAccessEpEcBean getProject_access_ep_ec() {
            return project_access_ep_ec;
        }

        public void setProject_access_ep_ec(ProjectAccessEpEcBean project_access_ep_ec) {
            this.project_access_ep_ec = project_access_ep_ec;
        }

        /**
         * This is a single object despite the name. Gson expects a JSON object under this key, and
         * a JSON array here makes the whole parse fail with a syntax exception instead of leaving
         * the field null.
         */
        private FileInfoListBean fileInfoList;
        /**
         * Object with the keys one, two and three, each bound to its own class below.
         */
        private ReferenceValueBean referenceValue;
        /**
         * Current lease rows. It uses the same element type as leaseHistoryInfoList, so rows from
         * either list can go through the same handling code.
         */
        private List<LeaseInfoListBean> leaseInfoList;


        /**
         * Returns null when the response had no file block. Otherwise the counters, the name
         * lookup and the rows are all reached through the returned object.
         */
        public FileInfoListBean getFileInfoList() {
            return fileInfoList;
        }

        public void setFileInfoList(FileInfoListBean fileInfoList) {
            this.fileInfoList = fileInfoList;
        }

        public ReferenceValueBean getReferenceValue() {
            return referenceValue;
        }

        public void setReferenceValue(ReferenceValueBean referenceValue) {
            this.referenceValue = referenceValue;
        }


        public List<LeaseInfoListBean> getLeaseInfoList() {
            return leaseInfoList;
        }

        /**
         * Replaces the current lease list by reference. The history list is not touched.
         */
        public void setLeaseInfoList(List<LeaseInfoListBean> leaseInfoList) {
            this.leaseInfoList = leaseInfoList;
        }

        /**
         * Groups the file rows with count, listRows and nameList, which are sent alongside them.
         * Nothing here checks that list.size() agrees with either count or listRows.
         */
        public static class FileInfoListBean {

            /**
             * Kept as a String, so a JSON number such as 12 arrives as the text "12" through
             * Gson's string binding. Callers must parse it before any arithmetic and guard against
             * null or non-numeric text.
             */
            private String count;
            /**
             * Primitive int. A missing key leaves 0, which cannot be told apart from a real zero.
             * A JSON value that is not a whole number in int range, such as 2.5 or 3000000000,
             * makes Gson fail the parse.
             */
            private int listRows;
            /**
             * Single object with fixed numeric keys, bound by NameListBean.
             */
            private NameListBean nameList;
            /**
             * Rows of the file list. The field is null when the key is missing and empty when the
             * server sends an empty array.
             */
            private List<ListBean> list;

            /**
             * Returns the raw text. No conversion to a number happens here.
             */
            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            /**
             * Returns 0 both for a sent zero and for a missing key, because the field is
             * primitive.
             */
            public int getListRows() {
                return listRows;
            }

            public void setListRows(int listRows) {
                this.listRows = listRows;
            }

            /**
             * Returns the numeric-key name object, or null when the response had no nameList key.
             */
            public NameListBean getNameList() {
                return nameList;
            }

            public void setNameList(NameListBean nameList) {
                this.nameList = nameList;
            }

            public List<ListBean> getList() {
                return list;
            }

            /**
             * Stores the list reference, with no copy and no null check.
             */
            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class NameListBean {
                /**
                 * 以数字为键的文件名称
                 */


                @SerializedName("254")
                private String field254;
                /**
                 * Each annotation binds exactly one key. If two fields in this class name the same
                 * key, Gson refuses the class with an exception when it builds the adapter, so
                 * keys must stay unique here.
                 */
                @SerializedName("255")
                private String field255;
                @SerializedName("256")
                private String field256;
                @SerializedName("257")
                private String field257;
                @SerializedName("258")
                private String field258;

                /**
                 * Gson ignores accessor names, so this method name plays no part in binding. Only
                 * the annotation on field254 decides which key fills it.
                 */
                public String get_$254() {
                    return field254;
                }

                /**
                 * Writes field254. If Gson serializes this object later, the stored text is
                 * emitted under the key 254.
                 */
                public void set_$254(String value) {
                    this.field254 = value;
                }

                public String get_$255() {
                    return field255;
                }

                public void set_$255(String value) {
                    this.field255 = value;
                }

                public String get_$256() {
                    return field256;
                }

                public void set_$256(String value) {
                    this.field256 = value;
                }

                public String get_$257() {
                    return field257;
                }

                public void set_$257(String value) {
                    this.field257 = value;
                }

                /**
                 * Last of the five fixed keys. No accessor takes a key as a parameter, so code
                 * that picks a value by number must branch over these methods itself.
                 */
                public String get_$258() {
                    return field258;
                }

                public void set_$258(String value) {
                    this.field258 = value;
                }
            }

            /**
             * One file row. Every value, including size and the ids, is a String, so numbers sent
             * by the server arrive as their text and are never parsed here.
             */
            public static class ListBean {

                private String create_user_id;
                private String create_time;
                private String company_id;
                private String zone_company_id;
                private String type;
                private String id;
                private String project_access_id;
                /**
                 * template_id and templet_id, further down, are separate fields bound from
                 * separate JSON keys. Gson fills each only from its own exact spelling, so a
                 * response that carries one of them leaves the other null.
                 */
                private String template_id;
                private String file_path;
                private String user_id;
                /**
                 * Size as text. Code that sums or compares sizes must parse it and handle null or
                 * malformed values.
                 */
                private String size;
                private String nickname;
                /**
                 * Start of the templet_* group. templet_url also belongs to it but is declared
                 * after its accessors, which changes nothing for Gson or for Java.
                 */
                private String templet_id;
                private String templet_name;
                private String templet_size;

                public String getTemplet_id() {
                    return templet_id;
                }

                public void setTemplet_id(String templet_id) {
                    this.templet_id = templet_id;
                }

                public String getTemplet_name() {
                    return templet_name;
                }

                public void setTemplet_name(String templet_name) {
                    this.templet_name = templet_name;
                }

                public String getTemplet_size() {
                    return templet_size;
                }

                public void setTemplet_size(String templet_size) {
                    this.templet_size = templet_size;
                }

                /**
                 * Reads templet_url, whose declaration sits just below. Like every field here, it
                 * is null until Gson or a setter assigns it.
                 */
                public String getTemplet_url() {
                    return templet_url;
                }

                public void setTemplet_url(String templet_url) {
                    this.templet_url = templet_url;
                }

                private String templet_url;

                public String getZone_company_id() {
                    return zone_company_id;
                }

                public void setZone_company_id(String zone_company_id) {
                    this.zone_company_id = zone_company_id;
                }

                public String getCreate_user_id() {
                    return create_user_id;
                }

                public void setCreate_user_id(String create_user_id) {
                    this.create_user_id = create_user_id;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                /**
                 * Returns the row id as text. Nothing checks that ids are unique across rows, so
                 * duplicates pass through unchanged.
                 */
                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getProject_access_id() {
                    return project_access_id;
                }

                public void setProject_access_id(String project_access_id) {
                    this.project_access_id = project_access_id;
                }

                public String getTemplate_id() {
                    return template_id;
                }

                public void setTemplate_id(String template_id) {
                    this.template_id = template_id;
                }

                public String getFile_path() {
                    return file_path;
                }

                public void setFile_path(String file_path) {
                    this.file_path = file_path;
                }

                public String getCompany_id() {
                    return company_id;
                }

                public void setCompany_id(String company_id) {
                    this.company_id = company_id;
                }

                public String getUser_id() {
                    return user_id;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                public String getSize() {
                    return size;
                }

                public void setSize(String size) {
                    this.size = size;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

            }
        }

        /**
         * Holds three blocks keyed one, two and three. Their classes declare the same fields but
         * are distinct types, so a change to one class does not reach the other two, and code
         * cannot handle them through one shared type.
         */
        public static class ReferenceValueBean {

            /**
             * Null when the key one is missing. Each of the three blocks can be present or absent
             * on its own.
             */
            private OneBean one;
            private TwoBean two;
            private ThreeBean three;

            public OneBean getOne() {
                return one;
            }

            public void setOne(OneBean one) {
                this.one = one;
            }

            public TwoBean getTwo() {
                return two;
            }

            public void setTwo(TwoBean two) {
                this.two = two;
            }

            public ThreeBean getThree() {
                return three;
            }

            public void setThree(ThreeBean three) {
                this.three = three;
            }

            /**
             * Carries six land_type and six unit_type strings matched by their trailing digit,
             * plus an id, a zone company id, a reference_type and a numeric land_type_company.
             * Nothing in the class enforces that pairing; only the naming lines land_type3 up with
             * unit_type3.
             */
            public static class OneBean {

                private String id;
                private String zone_company_id;
                private String land_type1;
                private String land_type2;
                private String land_type3;
                private String land_type4;
                private String land_type5;
                private String land_type6;
                /**
                 * Text value. This class gives it no meaning and does not check it against any
                 * list of allowed values.
                 */
                private String reference_type;
                private String unit_type1;
                private String unit_type2;
                private String unit_type3;
                private String unit_type4;
                private String unit_type5;
                private String unit_type6;
                /**
                 * The only numeric field of the block. As a primitive double it reads 0.0 when the
                 * key is absent, which is the same as a sent 0. Gson's double binding also accepts
                 * a quoted number such as "1.5", while non-numeric text fails the parse.
                 */
                private double land_type_company;

                /**
                 * Block id as text. OneBean, TwoBean and ThreeBean each carry their own id field,
                 * with no relation enforced between them.
                 */
                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getZone_company_id() {
                    return zone_company_id;
                }

                public void setZone_company_id(String zone_company_id) {
                    this.zone_company_id = zone_company_id;
                }

                public String getLand_type1() {
                    return land_type1;
                }

                public void setLand_type1(String land_type1) {
                    this.land_type1 = land_type1;
                }

                public String getLand_type2() {
                    return land_type2;
                }

                public void setLand_type2(String land_type2) {
                    this.land_type2 = land_type2;
                }

                public String getLand_type3() {
                    return land_type3;
                }

                public void setLand_type3(String land_type3) {
                    this.land_type3 = land_type3;
                }

                public String getLand_type4() {
                    return land_type4;
                }

                public void setLand_type4(String land_type4) {
                    this.land_type4 = land_type4;
                }

                public String getLand_type5() {
                    return land_type5;
                }

                public void setLand_type5(String land_type5) {
                    this.land_type5 = land_type5;
                }

                public String getLand_type6() {
                    return land_type6;
                }

                public void setLand_type6(String land_type6) {
                    this.land_type6 = land_type6;
                }

                public String getReference_type() {
                    return reference_type;
                }

                public void setReference_type(String reference_type) {
                    this.reference_type = reference_type;
                }

                public String getUnit_type1() {
                    return unit_type1;
                }

                public void setUnit_type1(String unit_type1) {
                    this.unit_type1 = unit_type1;
                }

                public String getUnit_type2() {
                    return unit_type2;
                }

                public void setUnit_type2(String unit_type2) {
                    this.unit_type2 = unit_type2;
                }

                public String getUnit_type3() {
                    return unit_type3;
                }

                public void setUnit_type3(String unit_type3) {
                    this.unit_type3 = unit_type3;
                }

                public String getUnit_type4() {
                    return unit_type4;
                }

                public void setUnit_type4(String unit_type4) {
                    this.unit_type4 = unit_type4;
                }

                public String getUnit_type5() {
                    return unit_type5;
                }

                public void setUnit_type5(String unit_type5) {
                    this.unit_type5 = unit_type5;
                }

                public String getUnit_type6() {
                    return unit_type6;
                }

                public void setUnit_type6(String unit_type6) {
                    this.unit_type6 = unit_type6;
                }

                /**
                 * Returns the primitive value, so callers never see null here, even when the
                 * server left out the key.
                 */
                public double getLand_type_company() {
                    return land_type_company;
                }

                public void setLand_type_company(double land_type_company) {
                    this.land_type_company = land_type_company;
                }
            }

            /**
             * Same field set as OneBean, bound from the key two. If the server's block shape
             * changes, the two classes must be kept in step by hand.
             */
            public static class TwoBean {

                private String id;
                private String zone_company_id;
                private String land_type1;
                private String land_type2;
                private String land_type3;
                private String land_type4;
                private String land_type5;
                private String land_type6;
                private String reference_type;
                private String unit_type1;
                private String unit_type2;
                private String unit_type3;
                private String unit_type4;
                private String unit_type5;
                private String unit_type6;
                /**
                 * The same rule applies as in OneBean: a missing key reads as 0.0, a quoted number
                 * is accepted and non-numeric text fails the parse.
                 */
                private double land_type_company;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getZone_company_id() {
                    return zone_company_id;
                }

                public void setZone_company_id(String zone_company_id) {
                    this.zone_company_id = zone_company_id;
                }

                public String getLand_type1() {
                    return land_type1;
                }

                public void setLand_type1(String land_type1) {
                    this.land_type1 = land_type1;
                }

                public String getLand_type2() {
                    return land_type2;
                }

                public void setLand_type2(String land_type2) {
                    this.land_type2 = land_type2;
                }

                public String getLand_type3() {
                    return land_type3;
                }

                public void setLand_type3(String land_type3) {
                    this.land_type3 = land_type3;
                }

                public String getLand_type4() {
                    return land_type4;
                }

                public void setLand_type4(String land_type4) {
                    this.land_type4 = land_type4;
                }

                public String getLand_type5() {
                    return land_type5;
                }

                public void setLand_type5(String land_type5) {
                    this.land_type5 = land_type5;
                }

                public String getLand_type6() {
                    return land_type6;
                }

                public void setLand_type6(String land_type6) {
                    this.land_type6 = land_type6;
                }

                public String getReference_type() {
                    return reference_type;
                }

                public void setReference_type(String reference_type) {
                    this.reference_type = reference_type;
                }

                public String getUnit_type1() {
                    return unit_type1;
                }

                public void setUnit_type1(String unit_type1) {
                    this.unit_type1 = unit_type1;
                }

                public String getUnit_type2() {
                    return unit_type2;
                }

                public void setUnit_type2(String unit_type2) {
                    this.unit_type2 = unit_type2;
                }

                public String getUnit_type3() {
                    return unit_type3;
                }

                public void setUnit_type3(String unit_type3) {
                    this.unit_type3 = unit_type3;
                }

                public String getUnit_type4() {
                    return unit_type4;
                }

                public void setUnit_type4(String unit_type4) {
                    this.unit_type4 = unit_type4;
                }

                public String getUnit_type5() {
                    return unit_type5;
                }

                public void setUnit_type5(String unit_type5) {
                    this.unit_type5 = unit_type5;
                }

                public String getUnit_type6() {
                    return unit_type6;
                }

                public void setUnit_type6(String unit_type6) {
                    this.unit_type6 = unit_type6;
                }

                public double getLand_type_company() {
                    return land_type_company;
                }

                public void setLand_type_company(double land_type_company) {
                    this.land_type_company = land_type_company;
                }
            }

            /**
             * Third copy of the block, bound from the key three. It shares no code with OneBean or
             * TwoBean, so edits must be repeated in all three.
             */
            public static class ThreeBean {

                private String id;
                private String zone_company_id;
                private String land_type1;
                private String land_type2;
                private String land_type3;
                private String land_type4;
                private String land_type5;
                private String land_type6;
                private String reference_type;
                private String unit_type1;
                private String unit_type2;
                private String unit_type3;
                private String unit_type4;
                private String unit_type5;
                private String unit_type6;
                /**
                 * Primitive double again, so absence and zero look the same to callers of
                 * getLand_type_company().
                 */
                private double land_type_company;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getZone_company_id() {
                    return zone_company_id;
                }

                public void setZone_company_id(String zone_company_id) {
                    this.zone_company_id = zone_company_id;
                }

                public String getLand_type1() {
                    return land_type1;
                }

                public void setLand_type1(String land_type1) {
                    this.land_type1 = land_type1;
                }

                public String getLand_type2() {
                    return land_type2;
                }

                public void setLand_type2(String land_type2) {
                    this.land_type2 = land_type2;
                }

                public String getLand_type3() {
                    return land_type3;
                }

                public void setLand_type3(String land_type3) {
                    this.land_type3 = land_type3;
                }

                public String getLand_type4() {
                    return land_type4;
                }

                public void setLand_type4(String land_type4) {
                    this.land_type4 = land_type4;
                }

                public String getLand_type5() {
                    return land_type5;
                }

                public void setLand_type5(String land_type5) {
                    this.land_type5 = land_type5;
                }

                public String getLand_type6() {
                    return land_type6;
                }

                public void setLand_type6(String land_type6) {
                    this.land_type6 = land_type6;
                }

                public String getReference_type() {
                    return reference_type;
                }

                public void setReference_type(String reference_type) {
                    this.reference_type = reference_type;
                }

                public String getUnit_type1() {
                    return unit_type1;
                }

                public void setUnit_type1(String unit_type1) {
                    this.unit_type1 = unit_type1;
                }

                public String getUnit_type2() {
                    return unit_type2;
                }

                public void setUnit_type2(String unit_type2) {
                    this.unit_type2 = unit_type2;
                }

                public String getUnit_type3() {
                    return unit_type3;
                }

                public void setUnit_type3(String unit_type3) {
                    this.unit_type3 = unit_type3;
                }

                public String getUnit_type4() {
                    return unit_type4;
                }

                public void setUnit_type4(String unit_type4) {
                    this.unit_type4 = unit_type4;
                }

                public String getUnit_type5() {
                    return unit_type5;
                }

                public void setUnit_type5(String unit_type5) {
                    this.unit_type5 = unit_type5;
                }

                public String getUnit_type6() {
                    return unit_type6;
                }

                public void setUnit_type6(String unit_type6) {
                    this.unit_type6 = unit_type6;
                }

                public double getLand_type_company() {
                    return land_type_company;
                }

                public void setLand_type_company(double land_type_company) {
                    this.land_type_company = land_type_company;
                }
            }
        }

        /**
         * One lease row, used by both the current and the history lease lists of DataBean. Area,
         * rent and term are text, while the two dates are primitive ints. Ids and display names
         * arrive side by side, such as site_type_id with site_type_name, and nothing checks that
         * they match.
         */
        public static class LeaseInfoListBean {

            private String house_type_id;
            /**
             * Text, so a JSON value of 120.5 becomes "120.5". Parse it before any arithmetic and
             * handle null.
             */
            private String rental_area;
            private String rent;
            private String term;
            /**
             * Primitive int, so a missing key means 0. A fractional value, or one above
             * 2147483647, makes Gson fail the whole response rather than truncate or wrap it.
             */
            private int start_date;
            /**
             * Bound independently of start_date. No check keeps end_date at or after start_date.
             */
            private int end_date;
            private String site_type_name;
            private String house_type_name;
            private String site_management_name;
            private String house_name;

            /**
             * Accessor for property_id, which is declared just below it. Declaration order has no
             * effect on binding.
             */
            public String getProperty_id() {
                return property_id;
            }

            public void setProperty_id(String property_id) {
                this.property_id = property_id;
            }

            /**
             * These three ids are declared after the accessors. The display text for site type and
             * site management sits in the matching *_name fields above.
             */
            private String property_id;
            private String site_type_id;
            private String site_management_id;


            public String getSite_type_id() {
                return site_type_id;
            }

            public void setSite_type_id(String site_type_id) {
                this.site_type_id = site_type_id;
            }

            public String getSite_management_id() {
                return site_management_id;
            }

            public void setSite_management_id(String site_management_id) {
                this.site_management_id = site_management_id;
            }

            public String getHouse_type_id() {
                return house_type_id;
            }

            public void setHouse_type_id(String house_type_id) {
                this.house_type_id = house_type_id;
            }

            public String getRental_area() {
                return rental_area;
            }

            public void setRental_area(String rental_area) {
                this.rental_area = rental_area;
            }

            public String getRent() {
                return rent;
            }

            public void setRent(String rent) {
                this.rent = rent;
            }

            public String getTerm() {
                return term;
            }

            public void setTerm(String term) {
                this.term = term;
            }

            /**
             * Returns 0 when the server left out the value. Callers that format or compare it must
             * treat 0 as "no value" themselves.
             */
            public int getStart_date() {
                return start_date;
            }

            /**
             * Stores the int as given, with no range check and no order check against end_date.
             */
            public void setStart_date(int start_date) {
                this.start_date = start_date;
            }

            public int getEnd_date() {
                return end_date;
            }

            public void setEnd_date(int end_date) {
                this.end_date = end_date;
            }

            public String getSite_type_name() {
                return site_type_name;
            }

            public void setSite_type_name(String site_type_name) {
                this.site_type_name = site_type_name;
            }

            public String getHouse_type_name() {
                return house_type_name;
            }

            public void setHouse_type_name(String house_type_name) {
                this.house_type_name = house_type_name;
            }

            public String getSite_management_name() {
                return site_management_name;
            }

            public void setSite_management_name(String site_management_name) {
                this.site_management_name = site_management_name;
            }

            public String getHouse_name() {
                return house_name;
            }

            public void setHouse_name(String house_name) {
                this.house_name = house_name;
            }
        }

        /**
         * The main project record, used for both the current and the history copy. It holds two
         * parallel blocks of company details, one prefixed enter_ and one invest_, with the same
         * suffixes in each. It also holds a nested LandInfoBean and text forms of the industry ids
         * in industryStr and emergingStr beside the raw ids. Every scalar is a String except the
         * two *_residence_tel fields, which are Object.
         */
        public static class ProjectAccessMainInfoBean {

            /**
             * Flag-like values kept as text. The class does not define which strings mean yes, so
             * comparisons must use the server's exact spelling, and null must be handled as a
             * separate case.
             */
            private String is_reback;
            private String is_config_reback;
            private String id;
            private String project_title;
            private String project_type;
            private String industry_id;
            private String emerging_industry_id;
            private String product_name;
            private String product_brand;
            private String project_land_type;
            private String time_to_market;
            private String project_content;
            private String land_id;
            private String built_area;
            private String extend_area;
            private String org_volume_ratio;
            private String extend_volume_ratio;
            private String start_time;
            private String end_time;
            private String owner_id;
            private String agency_id;
            /**
             * Free text as sent. It is not parsed into the LeaseInfoListBean rows that DataBean
             * holds.
             */
            private String lease_str;
            private String company_id;
            private String zone_company_id;
            private String create_time;
            private String enter_company_type;
            private String enter_company_name;
            private String enter_company_id;
            private String enter_invest_type;
            private String enter_company_nature;
            private String enter_trade_type;
            private String enter_main_person;
            private String enter_tel;
            private String enter_address;
            private String enter_capital;
            private String enter_trade_scope;
            /**
             * The invest_* fields repeat the enter_* set one for one, including invest_invest_type
             * matching enter_invest_type. A new field on one side needs its twin added by hand.
             */
            private String invest_company_type;
            private String invest_company_name;
            private String invest_company_id;
            private String invest_invest_type;
            private String invest_company_nature;
            private String invest_trade_type;
            private String invest_main_person;
            private String invest_tel;
            private String invest_address;
            private String invest_capital;
            private String invest_trade_scope;
            private String submit_time;
            private String enter_zhuce_code;
            private String enter_residence;
            /**
             * Declared as Object, so Gson picks the Java type from the JSON token: text becomes a
             * String, a number a Double (12345 reads back as 12345.0), an object a map and an
             * array a list. Callers must check the runtime type before casting.
             */
            private Object enter_residence_tel;
            private String invest_zhuce_code;
            private String invest_residence;
            /**
             * Uses the same Object binding as enter_residence_tel, so the two phone fields can
             * hold different runtime types within one response.
             */
            private Object invest_residence_tel;
            private String agency_name;
            private String owner_name;
            /**
             * Nested land record, null when absent. It is separate from land_id on this object,
             * which is a plain String and is not checked against landInfo.
             */
            private LandInfoBean landInfo;
            private String industryStr;
            private String emergingStr;
            private String label;

            public String getAgency_name() {
                return agency_name;
            }

            public void setAgency_name(String agency_name) {
                this.agency_name = agency_name;
            }

            public String getOwner_name() {
                return owner_name;
            }

            public void setOwner_name(String owner_name) {
                this.owner_name = owner_name;
            }

            public String getIs_reback() {
                return is_reback;
            }

            public void setIs_reback(String is_reback) {
                this.is_reback = is_reback;
            }

            public String getIs_config_reback() {
                return is_config_reback;
            }

            public void setIs_config_reback(String is_config_reback) {
                this.is_config_reback = is_config_reback;
            }

            /**
             * Record id as text. The four sections refer to a project through project_access_id,
             * and nothing in the bean ties that value to this id.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProject_title() {
                return project_title;
            }

            public void setProject_title(String project_title) {
                this.project_title = project_title;
            }

            public String getProject_type() {
                return project_type;
            }

            public void setProject_type(String project_type) {
                this.project_type = project_type;
            }

            public String getIndustry_id() {
                return industry_id;
            }

            public void setIndustry_id(String industry_id) {
                this.industry_id = industry_id;
            }

            public String getEmerging_industry_id() {
                return emerging_industry_id;
            }

            public void setEmerging_industry_id(String emerging_industry_id) {
                this.emerging_industry_id = emerging_industry_id;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getProduct_brand() {
                return product_brand;
            }

            public void setProduct_brand(String product_brand) {
                this.product_brand = product_brand;
            }

            public String getProject_land_type() {
                return project_land_type;
            }

            public void setProject_land_type(String project_land_type) {
                this.project_land_type = project_land_type;
            }

            public String getTime_to_market() {
                return time_to_market;
            }

            public void setTime_to_market(String time_to_market) {
                this.time_to_market = time_to_market;
            }

            public String getProject_content() {
                return project_content;
            }

            public void setProject_content(String project_content) {
                this.project_content = project_content;
            }

            public String getLand_id() {
                return land_id;
            }

            public void setLand_id(String land_id) {
                this.land_id = land_id;
            }

            public String getBuilt_area() {
                return built_area;
            }

            public void setBuilt_area(String built_area) {
                this.built_area = built_area;
            }

            public String getExtend_area() {
                return extend_area;
            }

            public void setExtend_area(String extend_area) {
                this.extend_area = extend_area;
            }

            public String getOrg_volume_ratio() {
                return org_volume_ratio;
            }

            public void setOrg_volume_ratio(String org_volume_ratio) {
                this.org_volume_ratio = org_volume_ratio;
            }

            public String getExtend_volume_ratio() {
                return extend_volume_ratio;
            }

            public void setExtend_volume_ratio(String extend_volume_ratio) {
                this.extend_volume_ratio = extend_volume_ratio;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getOwner_id() {
                return owner_id;
            }

            public void setOwner_id(String owner_id) {
                this.owner_id = owner_id;
            }

            public String getAgency_id() {
                return agency_id;
            }

            public void setAgency_id(String agency_id) {
                this.agency_id = agency_id;
            }

            public String getLease_str() {
                return lease_str;
            }

            public void setLease_str(String lease_str) {
                this.lease_str = lease_str;
            }

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getZone_company_id() {
                return zone_company_id;
            }

            public void setZone_company_id(String zone_company_id) {
                this.zone_company_id = zone_company_id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getEnter_company_type() {
                return enter_company_type;
            }

            public void setEnter_company_type(String enter_company_type) {
                this.enter_company_type = enter_company_type;
            }

            public String getEnter_company_name() {
                return enter_company_name;
            }

            public void setEnter_company_name(String enter_company_name) {
                this.enter_company_name = enter_company_name;
            }

            public String getEnter_company_id() {
                return enter_company_id;
            }

            public void setEnter_company_id(String enter_company_id) {
                this.enter_company_id = enter_company_id;
            }

            public String getEnter_invest_type() {
                return enter_invest_type;
            }

            public void setEnter_invest_type(String enter_invest_type) {
                this.enter_invest_type = enter_invest_type;
            }

            public String getEnter_company_nature() {
                return enter_company_nature;
            }

            public void setEnter_company_nature(String enter_company_nature) {
                this.enter_company_nature = enter_company_nature;
            }

            public String getEnter_trade_type() {
                return enter_trade_type;
            }

            public void setEnter_trade_type(String enter_trade_type) {
                this.enter_trade_type = enter_trade_type;
            }

            public String getEnter_main_person() {
                return enter_main_person;
            }

            public void setEnter_main_person(String enter_main_person) {
                this.enter_main_person = enter_main_person;
            }

            public String getEnter_tel() {
                return enter_tel;
            }

            public void setEnter_tel(String enter_tel) {
                this.enter_tel = enter_tel;
            }

            public String getEnter_address() {
                return enter_address;
            }

            public void setEnter_address(String enter_address) {
                this.enter_address = enter_address;
            }

            public String getEnter_capital() {
                return enter_capital;
            }

            public void setEnter_capital(String enter_capital) {
                this.enter_capital = enter_capital;
            }

            public String getEnter_trade_scope() {
                return enter_trade_scope;
            }

            public void setEnter_trade_scope(String enter_trade_scope) {
                this.enter_trade_scope = enter_trade_scope;
            }

            public String getInvest_company_type() {
                return invest_company_type;
            }

            public void setInvest_company_type(String invest_company_type) {
                this.invest_company_type = invest_company_type;
            }

            public String getInvest_company_name() {
                return invest_company_name;
            }

            public void setInvest_company_name(String invest_company_name) {
                this.invest_company_name = invest_company_name;
            }

            public String getInvest_company_id() {
                return invest_company_id;
            }

            public void setInvest_company_id(String invest_company_id) {
                this.invest_company_id = invest_company_id;
            }

            public String getInvest_invest_type() {
                return invest_invest_type;
            }

            public void setInvest_invest_type(String invest_invest_type) {
                this.invest_invest_type = invest_invest_type;
            }

            public String getInvest_company_nature() {
                return invest_company_nature;
            }

            public void setInvest_company_nature(String invest_company_nature) {
                this.invest_company_nature = invest_company_nature;
            }

            public String getInvest_trade_type() {
                return invest_trade_type;
            }

            public void setInvest_trade_type(String invest_trade_type) {
                this.invest_trade_type = invest_trade_type;
            }

            public String getInvest_main_person() {
                return invest_main_person;
            }

            public void setInvest_main_person(String invest_main_person) {
                this.invest_main_person = invest_main_person;
            }

            public String getInvest_tel() {
                return invest_tel;
            }

            public void setInvest_tel(String invest_tel) {
                this.invest_tel = invest_tel;
            }

            public String getInvest_address() {
                return invest_address;
            }

            public void setInvest_address(String invest_address) {
                this.invest_address = invest_address;
            }

            public String getInvest_capital() {
                return invest_capital;
            }

            public void setInvest_capital(String invest_capital) {
                this.invest_capital = invest_capital;
            }

            public String getInvest_trade_scope() {
                return invest_trade_scope;
            }

            public void setInvest_trade_scope(String invest_trade_scope) {
                this.invest_trade_scope = invest_trade_scope;
            }

            public String getSubmit_time() {
                return submit_time;
            }

            public void setSubmit_time(String submit_time) {
                this.submit_time = submit_time;
            }

            public String getEnter_residence() {
                return enter_residence;
            }

            public void setEnter_residence(String enter_residence) {
                this.enter_residence = enter_residence;
            }

            /**
             * Returns whatever type Gson chose. Calling toString() on a Double gives a decimal
             * form such as 12345.0, which matters if the value is shown as a phone number.
             */
            public Object getEnter_residence_tel() {
                return enter_residence_tel;
            }

            /**
             * Accepts any object. A later Gson serialization writes it with the adapter for its
             * runtime type.
             */
            public void setEnter_residence_tel(Object enter_residence_tel) {
                this.enter_residence_tel = enter_residence_tel;
            }

            public String getEnter_zhuce_code() {
                return enter_zhuce_code;
            }

            public void setEnter_zhuce_code(String enter_zhuce_code) {
                this.enter_zhuce_code = enter_zhuce_code;
            }

            public String getInvest_residence() {
                return invest_residence;
            }

            public void setInvest_residence(String invest_residence) {
                this.invest_residence = invest_residence;
            }

            public Object getInvest_residence_tel() {
                return invest_residence_tel;
            }

            public void setInvest_residence_tel(Object invest_residence_tel) {
                this.invest_residence_tel = invest_residence_tel;
            }

            public String getInvest_zhuce_code() {
                return invest_zhuce_code;
            }

            public void setInvest_zhuce_code(String invest_zhuce_code) {
                this.invest_zhuce_code = invest_zhuce_code;
            }

            /**
             * Returns the nested object itself, so edits through it change this record.
             */
            public LandInfoBean getLandInfo() {
                return landInfo;
            }

            public void setLandInfo(LandInfoBean landInfo) {
                this.landInfo = landInfo;
            }

            /**
             * Text form kept beside industry_id. The bean does not derive one from the other, so
             * the two can disagree if only one of them is set.
             */
            public String getIndustryStr() {
                return industryStr;
            }

            public void setIndustryStr(String industryStr) {
                this.industryStr = industryStr;
            }

            public String getEmergingStr() {
                return emergingStr;
            }

            public void setEmergingStr(String emergingStr) {
                this.emergingStr = emergingStr;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            /**
             * Flat record of about sixty String fields describing land and building details, all
             * bound by field name except status. Because every value is text, areas, rates and
             * times arrive unconverted, and missing keys leave null rather than empty strings.
             */
            public static class LandInfoBean {
                private String administrator_mobile;
                private String all_area;
                private String area;
                private String area_mix_rate;
                private String build_area;
                private String build_c_num;
                private String build_count;
                private String build_end_time;
                private String build_num;
                private String build_position;
                private String build_type;
                private String build_use;
                private String building_area;
                private String building_density;
                private String cert_num;
                private String cert_unit;
                private String comment;
                private String common_area;
                private String company_id;
                private String company_name;
                private String construct_type;
                private String create_time;
                private String create_user_id;
                private String end_time;
                private String green_rate;
                private String has_low;
                private String id;
                private String industry_block;
                private String land_approval;
                private String land_area;
                private String land_code;
                private String land_id;
                private String land_level;
                private String land_name;
                private String land_num;
                private String land_property;
                private String land_rate;
                private String location;
                private String main_building_height;
                private String own_person;
                private String owner_id;
                private String ownership;
                private String pid;
                private String public_area;
                private String quanshu_xingzhi;
                private String read_status;
                private String register_time;
                private String remark;
                private String self_area;
                private String share;
                private String start_time;
                /**
                 * The JSON key stays status while the Java field is statusX, and this annotation
                 * keeps that link. Without it, Gson would look for a key named statusX and leave
                 * this field null.
                 */
                @SerializedName("status")
                private String statusX;
                private String structure;
                private String system_num;
                private String transfer_date;
                private String tuhao;
                private String type;
                private String update_time;
                private String update_user_id;
                private String usage;
                private String use_from;
                private String use_time_end;
                private String use_time_start;
                private String zhuce_code;
                private String zone_company_id;

                /**
                 * LandInfoBean keeps its own start_time and end_time, separate from the fields of
                 * the same names on ProjectAccessMainInfoBean. Setting one pair does not touch the
                 * other.
                 */
                public String getStart_time() {
                    return start_time;
                }

                public void setStart_time(String start_time) {
                    this.start_time = start_time;
                }

                public String getEnd_time() {
                    return end_time;
                }

                public void setEnd_time(String end_time) {
                    this.end_time = end_time;
                }

                public String getLand_id() {
                    return land_id;
                }

                public void setLand_id(String land_id) {
                    this.land_id = land_id;
                }

                public String getLand_code() {
                    return land_code;
                }

                public void setLand_code(String land_code) {
                    this.land_code = land_code;
                }

                public String getLand_name() {
                    return land_name;
                }

                public void setLand_name(String land_name) {
                    this.land_name = land_name;
                }

                public String getIndustry_block() {
                    return industry_block;
                }

                public void setIndustry_block(String industry_block) {
                    this.industry_block = industry_block;
                }

                public String getLand_area() {
                    return land_area;
                }

                public void setLand_area(String land_area) {
                    this.land_area = land_area;
                }

                public String getLand_rate() {
                    return land_rate;
                }

                public void setLand_rate(String land_rate) {
                    this.land_rate = land_rate;
                }

                public String getBuilding_area() {
                    return building_area;
                }

                public void setBuilding_area(String building_area) {
                    this.building_area = building_area;
                }

                public String getBuilding_density() {
                    return building_density;
                }

                public void setBuilding_density(String building_density) {
                    this.building_density = building_density;
                }

                public String getMain_building_height() {
                    return main_building_height;
                }

                public void setMain_building_height(String main_building_height) {
                    this.main_building_height = main_building_height;
                }

                public String getGreen_rate() {
                    return green_rate;
                }

                public void setGreen_rate(String green_rate) {
                    this.green_rate = green_rate;
                }

                public String getArea_mix_rate() {
                    return area_mix_rate;
                }

                public void setArea_mix_rate(String area_mix_rate) {
                    this.area_mix_rate = area_mix_rate;
                }

                public String getConstruct_type() {
                    return construct_type;
                }

                public void setConstruct_type(String construct_type) {
                    this.construct_type = construct_type;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getZone_company_id() {
                    return zone_company_id;
                }

                public void setZone_company_id(String zone_company_id) {
                    this.zone_company_id = zone_company_id;
                }

                public String getPid() {
                    return pid;
                }

                public void setPid(String pid) {
                    this.pid = pid;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public String getCreate_user_id() {
                    return create_user_id;
                }

                public void setCreate_user_id(String create_user_id) {
                    this.create_user_id = create_user_id;
                }

                public String getUpdate_time() {
                    return update_time;
                }

                public void setUpdate_time(String update_time) {
                    this.update_time = update_time;
                }

                public String getUpdate_user_id() {
                    return update_user_id;
                }

                public void setUpdate_user_id(String update_user_id) {
                    this.update_user_id = update_user_id;
                }

                public String getHas_low() {
                    return has_low;
                }

                public void setHas_low(String has_low) {
                    this.has_low = has_low;
                }

                public String getSystem_num() {
                    return system_num;
                }

                public void setSystem_num(String system_num) {
                    this.system_num = system_num;
                }

                public String getLand_approval() {
                    return land_approval;
                }

                public void setLand_approval(String land_approval) {
                    this.land_approval = land_approval;
                }

                public String getTransfer_date() {
                    return transfer_date;
                }

                public void setTransfer_date(String transfer_date) {
                    this.transfer_date = transfer_date;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getOwner_id() {
                    return owner_id;
                }

                public void setOwner_id(String owner_id) {
                    this.owner_id = owner_id;
                }

                public String getCert_num() {
                    return cert_num;
                }

                public void setCert_num(String cert_num) {
                    this.cert_num = cert_num;
                }

                public String getOwn_person() {
                    return own_person;
                }

                public void setOwn_person(String own_person) {
                    this.own_person = own_person;
                }

                public String getLocation() {
                    return location;
                }

                public void setLocation(String location) {
                    this.location = location;
                }

                public String getRegister_time() {
                    return register_time;
                }

                public void setRegister_time(String register_time) {
                    this.register_time = register_time;
                }

                public String getCert_unit() {
                    return cert_unit;
                }

                public void setCert_unit(String cert_unit) {
                    this.cert_unit = cert_unit;
                }

                public String getUse_from() {
                    return use_from;
                }

                public void setUse_from(String use_from) {
                    this.use_from = use_from;
                }

                public String getUsage() {
                    return usage;
                }

                public void setUsage(String usage) {
                    this.usage = usage;
                }

                public String getLand_num() {
                    return land_num;
                }

                public void setLand_num(String land_num) {
                    this.land_num = land_num;
                }

                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                public String getUse_time_start() {
                    return use_time_start;
                }

                public void setUse_time_start(String use_time_start) {
                    this.use_time_start = use_time_start;
                }

                public String getUse_time_end() {
                    return use_time_end;
                }

                public void setUse_time_end(String use_time_end) {
                    this.use_time_end = use_time_end;
                }

                public String getAll_area() {
                    return all_area;
                }

                public void setAll_area(String all_area) {
                    this.all_area = all_area;
                }

                public String getSelf_area() {
                    return self_area;
                }

                public void setSelf_area(String self_area) {
                    this.self_area = self_area;
                }

                public String getPublic_area() {
                    return public_area;
                }

                public void setPublic_area(String public_area) {
                    this.public_area = public_area;
                }

                public String getBuild_num() {
                    return build_num;
                }

                public void setBuild_num(String build_num) {
                    this.build_num = build_num;
                }

                public String getBuild_position() {
                    return build_position;
                }

                public void setBuild_position(String build_position) {
                    this.build_position = build_position;
                }

                public String getBuild_area() {
                    return build_area;
                }

                public void setBuild_area(String build_area) {
                    this.build_area = build_area;
                }

                public String getBuild_type() {
                    return build_type;
                }

                public void setBuild_type(String build_type) {
                    this.build_type = build_type;
                }

                public String getBuild_use() {
                    return build_use;
                }

                public void setBuild_use(String build_use) {
                    this.build_use = build_use;
                }

                public String getBuild_c_num() {
                    return build_c_num;
                }

                public void setBuild_c_num(String build_c_num) {
                    this.build_c_num = build_c_num;
                }

                public String getBuild_end_time() {
                    return build_end_time;
                }

                public void setBuild_end_time(String build_end_time) {
                    this.build_end_time = build_end_time;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getRead_status() {
                    return read_status;
                }

                public void setRead_status(String read_status) {
                    this.read_status = read_status;
                }

                public String getShare() {
                    return share;
                }

                public void setShare(String share) {
                    this.share = share;
                }

                public String getQuanshu_xingzhi() {
                    return quanshu_xingzhi;
                }

                public void setQuanshu_xingzhi(String quanshu_xingzhi) {
                    this.quanshu_xingzhi = quanshu_xingzhi;
                }

                public String getTuhao() {
                    return tuhao;
                }

                public void setTuhao(String tuhao) {
                    this.tuhao = tuhao;
                }

                public String getLand_level() {
                    return land_level;
                }

                public void setLand_level(String land_level) {
                    this.land_level = land_level;
                }

                public String getCommon_area() {
                    return common_area;
                }

                public void setCommon_area(String common_area) {
                    this.common_area = common_area;
                }

                public String getOwnership() {
                    return ownership;
                }

                public void setOwnership(String ownership) {
                    this.ownership = ownership;
                }

                public String getBuild_count() {
                    return build_count;
                }

                public void setBuild_count(String build_count) {
                    this.build_count = build_count;
                }

                public String getStructure() {
                    return structure;
                }

                public void setStructure(String structure) {
                    this.structure = structure;
                }

                public String getComment() {
                    return comment;
                }

                public void setComment(String comment) {
                    this.comment = comment;
                }

                public String getCompany_id() {
                    return company_id;
                }

                public void setCompany_id(String company_id) {
                    this.company_id = company_id;
                }

                /**
                 * Reads the value of the JSON key status. The accessor name follows the field, not
                 * the key.
                 */
                public String getStatusX() {
                    return statusX;
                }

                /**
                 * The value stored here is written back under the key status if Gson serializes
                 * this object.
                 */
                public void setStatusX(String statusX) {
                    this.statusX = statusX;
                }

                public String getAdministrator_mobile() {
                    return administrator_mobile;
                }

                public void setAdministrator_mobile(String administrator_mobile) {
                    this.administrator_mobile = administrator_mobile;
                }

                public String getLand_property() {
                    return land_property;
                }

                public void setLand_property(String land_property) {
                    this.land_property = land_property;
                }

                public String getZhuce_code() {
                    return zhuce_code;
                }

                public void setZhuce_code(String zhuce_code) {
                    this.zhuce_code = zhuce_code;
                }

                public String getCompany_name() {
                    return company_name;
                }

                public void setCompany_name(String company_name) {
                    this.company_name = company_name;
                }
            }
        }


        /**
         * Investment and production figures for one project, linked by project_access_id. Every
         * amount, including the totals, is text, and nothing here checks any figure against
         * another.
         */
        public static class ProjectAccessInvestProduceBean {

            private String project_access_id;
            /**
             * Parse before any arithmetic. A null or non-numeric string needs handling at the call
             * site.
             */
            private String total_investment;
            private String dev_investment;
            private String working_capital;
            private String produce_year;
            private String produce_income;
            private String produce_gross_value;
            private String produce_gross_tax;
            private String company_id;
            private String zone_company_id;
            private String create_time;

            public String getProject_access_id() {
                return project_access_id;
            }

            public void setProject_access_id(String project_access_id) {
                this.project_access_id = project_access_id;
            }

            /**
             * Returns the text exactly as bound, or null when the key was absent.
             */
            public String getTotal_investment() {
                return total_investment;
            }

            public void setTotal_investment(String total_investment) {
                this.total_investment = total_investment;
            }

            public String getDev_investment() {
                return dev_investment;
            }

            public void setDev_investment(String dev_investment) {
                this.dev_investment = dev_investment;
            }

            public String getWorking_capital() {
                return working_capital;
            }

            public void setWorking_capital(String working_capital) {
                this.working_capital = working_capital;
            }

            public String getProduce_year() {
                return produce_year;
            }

            public void setProduce_year(String produce_year) {
                this.produce_year = produce_year;
            }

            public String getProduce_income() {
                return produce_income;
            }

            public void setProduce_income(String produce_income) {
                this.produce_income = produce_income;
            }

            public String getProduce_gross_value() {
                return produce_gross_value;
            }

            public void setProduce_gross_value(String produce_gross_value) {
                this.produce_gross_value = produce_gross_value;
            }

            public String getProduce_gross_tax() {
                return produce_gross_tax;
            }

            public void setProduce_gross_tax(String produce_gross_tax) {
                this.produce_gross_tax = produce_gross_tax;
            }

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getZone_company_id() {
                return zone_company_id;
            }

            public void setZone_company_id(String zone_company_id) {
                this.zone_company_id = zone_company_id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }

        /**
         * Technology section keyed by project_access_id. All values are text, including
         * person_number and college_ratio.
         */
        public static class ProjectAccessTechnologyBean {

            private String project_access_id;
            private String core_technology;
            private String patent_technology;
            private String main_dev;
            private String other_info;
            private String tech_from;
            private String person_number;
            /**
             * Text as sent. This class does not say whether the ratio is a fraction or a percent,
             * so do not assume a scale when parsing it.
             */
            private String college_ratio;
            private String company_id;
            private String zone_company_id;
            private String create_time;

            public String getProject_access_id() {
                return project_access_id;
            }

            public void setProject_access_id(String project_access_id) {
                this.project_access_id = project_access_id;
            }

            public String getCore_technology() {
                return core_technology;
            }

            public void setCore_technology(String core_technology) {
                this.core_technology = core_technology;
            }

            public String getPatent_technology() {
                return patent_technology;
            }

            public void setPatent_technology(String patent_technology) {
                this.patent_technology = patent_technology;
            }

            public String getMain_dev() {
                return main_dev;
            }

            public void setMain_dev(String main_dev) {
                this.main_dev = main_dev;
            }

            public String getOther_info() {
                return other_info;
            }

            public void setOther_info(String other_info) {
                this.other_info = other_info;
            }

            public String getTech_from() {
                return tech_from;
            }

            public void setTech_from(String tech_from) {
                this.tech_from = tech_from;
            }

            public String getPerson_number() {
                return person_number;
            }

            public void setPerson_number(String person_number) {
                this.person_number = person_number;
            }

            public String getCollege_ratio() {
                return college_ratio;
            }

            public void setCollege_ratio(String college_ratio) {
                this.college_ratio = college_ratio;
            }

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getZone_company_id() {
                return zone_company_id;
            }

            public void setZone_company_id(String zone_company_id) {
                this.zone_company_id = zone_company_id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }

        /**
         * Last section. It has paired *_type and *_detail fields for block conditions, surrounding
         * blocks and pollutants, plus usage values for water, energy and electricity, all as text.
         */
        public static class ProjectAccessEpEcBean {

            /**
             * Same link key as in the other three sections. Nothing checks that the four sections
             * of one DataBean carry the same project_access_id.
             */
            private String project_access_id;
            private String block_condition_type;
            private String block_condition_detail;
            private String surrounding_block_type;
            private String surrounding_block_detail;
            private String pollutant;
            private String pollutant_detail;
            private String wastewater;
            private String water_use;
            private String energy_use;
            private String electric_use;
            private String process;
            private String company_id;
            private String zone_company_id;
            private String create_time;

            public String getProject_access_id() {
                return project_access_id;
            }

            public void setProject_access_id(String project_access_id) {
                this.project_access_id = project_access_id;
            }

            /**
             * Type and detail are separate strings. The class does not require detail to be filled
             * when type is.
             */
            public String getBlock_condition_type() {
                return block_condition_type;
            }

            public void setBlock_condition_type(String block_condition_type) {
                this.block_condition_type = block_condition_type;
            }

            public String getBlock_condition_detail() {
                return block_condition_detail;
            }

            public void setBlock_condition_detail(String block_condition_detail) {
                this.block_condition_detail = block_condition_detail;
            }

            public String getSurrounding_block_type() {
                return surrounding_block_type;
            }

            public void setSurrounding_block_type(String surrounding_block_type) {
                this.surrounding_block_type = surrounding_block_type;
            }

            public String getSurrounding_block_detail() {
                return surrounding_block_detail;
            }

            public void setSurrounding_block_detail(String surrounding_block_detail) {
                this.surrounding_block_detail = surrounding_block_detail;
            }

            public String getPollutant() {
                return pollutant;
            }

            public void setPollutant(String pollutant) {
                this.pollutant = pollutant;
            }

            public String getPollutant_detail() {
                return pollutant_detail;
            }

            public void setPollutant_detail(String pollutant_detail) {
                this.pollutant_detail = pollutant_detail;
            }

            public String getWastewater() {
                return wastewater;
            }

            public void setWastewater(String wastewater) {
                this.wastewater = wastewater;
            }

            public String getWater_use() {
                return water_use;
            }

            public void setWater_use(String water_use) {
                this.water_use = water_use;
            }

            public String getEnergy_use() {
                return energy_use;
            }

            public void setEnergy_use(String energy_use) {
                this.energy_use = energy_use;
            }

            public String getElectric_use() {
                return electric_use;
            }

            public void setElectric_use(String electric_use) {
                this.electric_use = electric_use;
            }

            public String getProcess() {
                return process;
            }

            public void setProcess(String process) {
                this.process = process;
            }

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getZone_company_id() {
                return zone_company_id;
            }

            public void setZone_company_id(String zone_company_id) {
                this.zone_company_id = zone_company_id;
            }

            public String getCreate_time() {
                return create_time;
            }

            /**
             * Like every setter in this tree, it only assigns. Gson does not call it while
             * parsing, so any validation added here would not apply to parsed data.
             */
            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}
