/*
 * Models the property management list response as a tree of static, Serializable beans. data holds
 * owner_resp, which carries the totals count and listRows plus the list of ListBean rows, and
 * land_resp, a list of land_id and land_code pairs. PropertyManagementListAdapter binds each
 * ListBean and passes it whole to ViewPropertyActivity through a Bundle. BasicAddendumAdapter
 * binds the CommentInfoBean entries in a row's comment_info, so every bean a ListBean reaches must
 * stay Serializable. Values are held as received: mostly Strings, with ListBean's area fields as
 * doubles that default to 0.0.
 */
package com.veldelia.safe.resourcemanagement.propertymanagement.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * Function: 产权管理列表
 */
public class ResponsePropertyManagementListBean extends ResponseDefaultBean implements Serializable {

    /**
     * data starts as null and stays so unless set, so code that reads getData().getOwner_resp()
     * needs a null check first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so a deserializer can create it without an outer ResponsePropertyManagementListBean
     * instance.
     */
    public static class DataBean implements Serializable {

        /**
         * owner_resp carries the list rows and their totals; land_resp is a separate list in the
         * same data object.
         */
        private OwnerRespBean owner_resp;
        /**
         * Neither adapter reads land_resp; its entries hold only land_id and land_code.
         */
        private List<LandRespBean> land_resp;

        public OwnerRespBean getOwner_resp() {
            return owner_resp;
        }

        public void setOwner_resp(OwnerRespBean owner_resp) {
            this.owner_resp = owner_resp;
        }

        public List<LandRespBean> getLand_resp() {
            return land_resp;
        }

        public void setLand_resp(List<LandRespBean> land_resp) {
            this.land_resp = land_resp;
        }

        /**
         * Groups the totals count and listRows with the rows in list; each stays null if the
         * response leaves it out, since none has a default.
         */
        public static class OwnerRespBean implements Serializable {
            /**
             * count : 102
             * listRows : 10
             */

            private String count;
            /**
             * count and listRows are Strings as received, such as "102" and "10" in the sample.
             * Any arithmetic on them needs Integer.parseInt first, which throws
             * NumberFormatException on null or non-numeric text.
             */
            private String listRows;
            /**
             * These are the rows PropertyManagementListAdapter binds. Its size sets that adapter's
             * item count, so a null list must be replaced by an empty one before it is handed
             * over.
             */
            private List<ListBean> list;

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getListRows() {
                return listRows;
            }

            public void setListRows(String listRows) {
                this.listRows = listRows;
            }

            /**
             * Returns the stored list object itself, so an adapter built on it sees any later
             * change to its contents.
             */
            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One property record. PropertyManagementListAdapter shows own_person, cert_num,
             * location, land_code, land_name and update_time, and sends the whole object to
             * ViewPropertyActivity. Java serialization writes every non-transient field, so
             * CommentInfoBean must stay Serializable and any new field must have a serializable
             * type.
             */
            public static class ListBean implements Serializable {
                /**
                 * id : 266
                 * owner_id : 34
                 * land_id : 7
                 * register_time : 2003-07-02
                 * cert_unit : 3
                 * use_from : 2010-01-01
                 * usage : 2
                 * land_num : 010000
                 * area : 102.84
                 * use_time_start : 2009-01-01
                 * use_time_end : 2012-01-01
                 * all_area : 40258.91
                 * self_area : 40158.91
                 * public_area : 0
                 * build_position : 住宅
                 * build_area : 102.84
                 * build_type : 1
                 * build_use : 2
                 * build_c_num : 2
                 * build_end_time : 2010-01-01
                 * zone_company_id : 1
                 * create_user_id : 73
                 * type : 3
                 * read_status : 1
                 * update_time : 2018-08-15 17:46:27
                 * share : 1
                 * quanshu_xingzhi : 个人
                 * tuhao : 13点3度
                 * land_level : 1
                 * common_area : 100
                 * build_count : 6
                 * structure : 28.00
                 * comment : 大
                 * land_code : CHM-ZF-C01-1-0007
                 * land_name : CHM-ZF-C01-1-0007
                 * sum_area : 0.0
                 * comment_info : [{"id":"54","building_num":"1","room_num":"2","building_area":"1","room_type":"1","room_use":"1","finish_time":"1574948115","building_count":"1","owner_property_id":"18"}]
                 */

                private String id;
                /**
                 * id, owner_id and land_id are Strings even though the sample values are numeric,
                 * so comparisons are on text, and "7" and "07" differ.
                 */
                private String owner_id;
                private String land_id;
                /**
                 * cert_num, own_person, location, build_num and ownership are declared but absent
                 * from the sample keys; they stay null when the data lacks them.
                 */
                private String cert_num;
                private String own_person;
                private String location;
                /**
                 * register_time, use_from, use_time_start, use_time_end and build_end_time are
                 * kept as text. The adapters here pass none of them to DateUtil, so they are
                 * shown, if at all, exactly as received.
                 */
                private String register_time;
                private String cert_unit;
                private String use_from;
                private String usage;
                /**
                 * land_num is a String, which keeps the leading zeros of a value like "010000"; as
                 * a number it would become 10000.
                 */
                private String land_num;
                /**
                 * The area fields are primitive doubles, so a missing value reads as 0.0 and
                 * cannot be told apart from a real zero such as the sample's public_area 0.
                 */
                private double area;
                private String use_time_start;
                private String use_time_end;
                private double all_area;
                private double self_area;
                private double public_area;
                private String build_num;
                private String build_position;
                private double build_area;
                private String build_type;
                private String build_use;
                private String build_c_num;
                private String build_end_time;
                /**
                 * zone_company_id also appears in the request's ParamsBean, and both sides hold it
                 * as a String.
                 */
                private String zone_company_id;
                private String create_user_id;
                /**
                 * type, read_status, share and land_level arrive as String codes such as "1" in
                 * the sample. Comparing them needs equals, not ==, since two equal Strings may be
                 * different objects.
                 */
                private String type;
                private String read_status;
                /**
                 * update_time is the only ListBean field the list adapter turns into a date. "0"
                 * shows blank and anything else goes through DateUtil.timeStamp2Date, so the value
                 * must be non-null and in a form that method accepts.
                 */
                private String update_time;
                private String share;
                private String quanshu_xingzhi;
                private String tuhao;
                private String land_level;
                private double common_area;
                private String ownership;
                private String build_count;
                /**
                 * structure and build_count are Strings even where the sample holds numbers such
                 * as "28.00", so trailing zeros survive as sent.
                 */
                private String structure;
                private String comment;
                /**
                 * land_code and land_name go into the list row as plain text; codes like the
                 * sample's contain letters and hyphens, and no code here parses them.
                 */
                private String land_code;
                private String land_name;
                private double sum_area;
                /**
                 * The entries BasicAddendumAdapter lists. The field stays null when the response
                 * has none, and that adapter needs a non-null list since it reads its size.
                 */
                private List<CommentInfoBean> comment_info;

                /**
                 * Accessors keep the snake_case key names, such as getOwn_person for own_person,
                 * so each one pairs with exactly one key of the data.
                 */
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

                public String getLand_id() {
                    return land_id;
                }

                public void setLand_id(String land_id) {
                    this.land_id = land_id;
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

                /**
                 * Returned as a raw double: String.valueOf gives "102.84" for the sample value and
                 * "0.0" for a missing one, so any display format is up to the caller.
                 */
                public double getArea() {
                    return area;
                }

                public void setArea(double area) {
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

                public double getAll_area() {
                    return all_area;
                }

                public void setAll_area(double all_area) {
                    this.all_area = all_area;
                }

                public double getSelf_area() {
                    return self_area;
                }

                public void setSelf_area(double self_area) {
                    this.self_area = self_area;
                }

                public double getPublic_area() {
                    return public_area;
                }

                public void setPublic_area(double public_area) {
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

                public double getBuild_area() {
                    return build_area;
                }

                public void setBuild_area(double build_area) {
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

                /**
                 * Returned raw; the list adapter calls equals("0") directly on this result.
                 */
                public String getUpdate_time() {
                    return update_time;
                }

                public void setUpdate_time(String update_time) {
                    this.update_time = update_time;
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

                public double getCommon_area() {
                    return common_area;
                }

                public void setCommon_area(double common_area) {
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

                public double getSum_area() {
                    return sum_area;
                }

                public void setSum_area(double sum_area) {
                    this.sum_area = sum_area;
                }

                public List<CommentInfoBean> getComment_info() {
                    return comment_info;
                }

                public void setComment_info(List<CommentInfoBean> comment_info) {
                    this.comment_info = comment_info;
                }

                /**
                 * One addendum row, with every value as a String, including the sample's
                 * finish_time "1574948115". BasicAddendumAdapter reads every field except id and
                 * owner_property_id.
                 */
                public static class CommentInfoBean implements Serializable {
                    /**
                     * id : 54
                     * building_num : 1
                     * room_num : 2
                     * building_area : 1
                     * room_type : 1
                     * room_use : 1
                     * finish_time : 1574948115
                     * building_count : 1
                     * owner_property_id : 18
                     */

                    private String id;
                    private String building_num;
                    private String room_num;
                    private String building_area;
                    private String room_type;
                    private String room_use;
                    /**
                     * Kept as text so an absent value stays null, which the adapter's isNotEmpty
                     * check turns into an empty date instead of a conversion.
                     */
                    private String finish_time;
                    private String building_count;
                    /**
                     * owner_property_id is carried along but read by neither adapter.
                     */
                    private String owner_property_id;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getBuilding_num() {
                        return building_num;
                    }

                    public void setBuilding_num(String building_num) {
                        this.building_num = building_num;
                    }

                    public String getRoom_num() {
                        return room_num;
                    }

                    public void setRoom_num(String room_num) {
                        this.room_num = room_num;
                    }

                    public String getBuilding_area() {
                        return building_area;
                    }

                    public void setBuilding_area(String building_area) {
                        this.building_area = building_area;
                    }

                    public String getRoom_type() {
                        return room_type;
                    }

                    public void setRoom_type(String room_type) {
                        this.room_type = room_type;
                    }

                    public String getRoom_use() {
                        return room_use;
                    }

                    public void setRoom_use(String room_use) {
                        this.room_use = room_use;
                    }

                    public String getBuilding_count() {
                        return building_count;
                    }

                    public void setBuilding_count(String building_count) {
                        this.building_count = building_count;
                    }

                    public String getFinish_time() {
                        return finish_time;
                    }

                    public void setFinish_time(String finish_time) {
                        this.finish_time = finish_time;
                    }

                    public String getOwner_property_id() {
                        return owner_property_id;
                    }

                    public void setOwner_property_id(String owner_property_id) {
                        this.owner_property_id = owner_property_id;
                    }
                }
            }
        }

        /**
         * A land id and code pair. Both are Strings, so a code such as the sample's keeps its
         * hyphens and leading zeros intact.
         */
        public static class LandRespBean implements Serializable{
            /**
             * land_id : 3
             * land_code : CHM-ZZ-C01-32-0002
             */

            private String land_id;
            private String land_code;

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
        }
    }
}
