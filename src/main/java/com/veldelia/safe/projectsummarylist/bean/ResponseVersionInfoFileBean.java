/*
 * Holds the decoded body of a reply that carries one project access record and its files, as a
 * tree of plain getter and setter beans that Gson fills by matching JSON keys to field names. The
 * outer bean adds a single data node to what it inherits. DataBean then holds a file node with two
 * counts and a row list, a flat file array, and four record sections. The main info section in
 * turn nests one land record and a list of lease entries. No method computes or checks anything:
 * each getter returns the stored field and each setter replaces it, so any agreement between
 * sections, such as matching ids or a count against a list size, depends on the sender alone.
 */
package com.veldelia.safe.projectsummarylist.bean;

import com.google.gson.annotations.SerializedName;
import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson also fills the fields inherited from ResponseDefaultBean, so the inherited members and data
 * come from the same JSON object. A missing or null "data" key leaves data null, so callers must
 * check getData() before walking into it.
 */
public class ResponseVersionInfoFileBean extends ResponseDefaultBean implements Serializable {

    /**
     * The only field declared at this level; every nested section below is reached through it.
     */
    private DataBean data;

    /**
     * Returns the stored reference, not a copy, so changes made through the returned node show in
     * this response for every other holder.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole node at once; passing null drops every section, and later getData() calls
     * return null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the sections of one reply. Each member is filled on its own from its own JSON key, so
     * any of them can be null while others are set. For example, a reply with only "file" present
     * gives a DataBean whose four project_access_* sections are all null.
     */
    public static class DataBean {

        /**
         * The file node with counts and a row list, distinct from project_access_file, which is a
         * bare array under another key; nothing here copies rows from one to the other.
         */
        private FileBean file;
        /**
         * Decoded from a JSON array under the key project_access_file, which Gson builds as an
         * ArrayList. An absent or null key leaves null, while [] gives an empty list, so callers
         * that iterate must handle both cases.
         */
        private List<ProjectAccessFileBean> project_access_file;

        /**
         * Returns null when the reply had no main info, in which case landInfo and leaseInfo
         * cannot be reached either, since both live inside this section.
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
         * These four section fields are declared after their accessors; Gson matches JSON keys to
         * fields by name, so their position in the class plays no part in decoding.
         */
        private ProjectAccessMainInfoBean project_access_main_info;
        private ProjectAccessInvestProduceBean project_access_invest_produce;
        private ProjectAccessTechnologyBean project_access_technology;
        private ProjectAccessEpEcBean project_access_ep_ec;

        /**
         * Returns the file node itself; its count and listRows are primitive ints that read 0 when
         * the node exists but lacks those keys.
         */
        public FileBean getFile() {
            return file;
        }

        public void setFile(FileBean file) {
            this.file = file;
        }

        /**
         * Hands back the stored list, not a copy: adding or removing rows through the returned
         * list changes what later callers of this getter see.
         */
        public List<ProjectAccessFileBean> getProject_access_file() {
            return project_access_file;
        }

        /**
         * Stores the caller's list reference as it is, so later edits the caller makes to that
         * list also show through getProject_access_file().
         */
        public void setProject_access_file(List<ProjectAccessFileBean> project_access_file) {
            this.project_access_file = project_access_file;
        }

        /**
         * One row of the project_access_file array. Every field is a String, size included. A JSON
         * number such as 2048 is stored as the text "2048", a JSON boolean as "true" or "false",
         * and a missing key leaves null. A JSON object or array under any of these keys makes Gson
         * reject the whole reply.
         */
        public static class ProjectAccessFileBean {

            private String id;
            private String project_access_id;
            private String template_id;
            /**
             * Kept exactly as sent; nothing in this bean joins it to a base address or validates
             * it.
             */
            private String file_path;
            private String company_id;
            private String zone_company_id;
            /**
             * Kept as text with no parsing, so its format is whatever the JSON held; any date
             * handling belongs to the caller.
             */
            private String create_time;
            private String user_id;
            /**
             * Text, not a number: as Strings, "10" sorts before "9", so parse before comparing or
             * adding sizes.
             */
            private String size;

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
        }

        /**
         * Wraps the file rows with two ints. count and listRows are decoded from their own keys,
         * not derived from list, so count can differ from list.size(); for example,
         * {"count":5,"list":[]} yields count 5 with an empty list.
         */
        public static class FileBean {

            /**
             * Primitive int: an absent key leaves 0, which cannot be told apart from an explicit
             * 0. A value that is not an integer, such as 1.5 or "", makes Gson fail the whole
             * parse instead of storing a default.
             */
            private int count;
            /**
             * Follows the same int rules as count. Nothing here relates it to count or to list,
             * and a caller that divides by it must guard against 0, which is also what a missing
             * key gives.
             */
            private int listRows;
            /**
             * Rows in the order they appear in the JSON array; null when the key is absent.
             */
            private List<ListBean> list;

            /**
             * Returns 0 for a missing count even when list has rows; use getList().size() when the
             * number of rows actually received is needed.
             */
            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getListRows() {
                return listRows;
            }

            public void setListRows(int listRows) {
                this.listRows = listRows;
            }

            /**
             * Returns the live list, so a caller that sorts it in place reorders it for every
             * other holder of this FileBean.
             */
            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * A row of the file node. It has the same nine fields as ProjectAccessFileBean plus
             * nickname and templet_name, but the two classes are unrelated types. A row from one
             * list cannot be passed where the other is expected without copying fields across.
             */
            public static class ListBean {

                private String id;
                private String company_id;
                private String project_access_id;
                private String template_id;
                private String file_path;
                private String zone_company_id;
                private String create_time;
                private String user_id;
                private String size;
                /**
                 * Present only on this row type; ProjectAccessFileBean has no counterpart, so code
                 * that shows it must read from file.list rather than from project_access_file.
                 */
                private String nickname;
                /**
                 * The JSON key must be spelled templet_name exactly; a key spelled differently
                 * does not reach this field and leaves it null.
                 */
                private String templet_name;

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

                public String getTemplet_name() {
                    return templet_name;
                }

                public void setTemplet_name(String templet_name) {
                    this.templet_name = templet_name;
                }
            }
        }

        /**
         * Section holding block condition, surrounding block, pollutant, wastewater, process, and
         * water, energy and electric use fields, tied to a record by project_access_id. All
         * fifteen fields are Strings, so values that look numeric arrive as text; a JSON 12.5
         * becomes "12.5".
         */
        public static class ProjectAccessEpEcBean {
            /**
             * Decoded separately from the id in main info; nothing in this class checks that the
             * two match.
             */
            private String project_access_id;
            /**
             * Type and detail come in pairs (block_condition_*, surrounding_block_*, pollutant and
             * pollutant_detail), and each half is its own key, so one can be set while the other
             * is null.
             */
            private String block_condition_type;
            private String block_condition_detail;
            private String surrounding_block_type;
            private String surrounding_block_detail;
            private String pollutant;
            private String pollutant_detail;
            private String wastewater;
            /**
             * The use figures stay text. A value such as "1,200" makes Double.parseDouble throw
             * NumberFormatException, so callers that parse them must handle that case as well as
             * null.
             */
            private String water_use;
            private String energy_use;
            private String electric_use;
            /**
             * Stored verbatim; this bean applies no length or content limit.
             */
            private String process;
            /**
             * company_id and zone_company_id recur in every section and row of this reply. Each
             * copy is decoded separately, so the copies can differ between sections of one
             * response.
             */
            private String company_id;
            private String zone_company_id;
            private String create_time;

            public String getProject_access_id() {
                return project_access_id;
            }

            public void setProject_access_id(String project_access_id) {
                this.project_access_id = project_access_id;
            }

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

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }


        /**
         * Technology section: eleven String fields, one per JSON key, with no parsing or checks. A
         * reply that omits the project_access_technology key leaves the DataBean field null, not
         * an empty instance of this class.
         */
        public static class ProjectAccessTechnologyBean {

            private String project_access_id;
            /**
             * The text fields from core_technology through tech_from are kept verbatim, with no
             * trimming, so any leading or trailing spaces from the JSON remain.
             */
            private String core_technology;
            private String patent_technology;
            private String main_dev;
            private String other_info;
            private String tech_from;
            /**
             * A count carried as text. Integer.parseInt("12") gives 12, but parseInt throws on ""
             * and on null, so check the value before parsing.
             */
            private String person_number;
            /**
             * Stored as sent with no scale applied, so "0.35" and "35" stay different strings and
             * this bean does nothing to relate them.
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
         * Investment and production section: eleven Strings decoded one per key, with no
         * arithmetic done here. A missing key leaves its field null rather than "0".
         */
        public static class ProjectAccessInvestProduceBean {

            private String project_access_id;
            /**
             * Nothing here checks that total_investment covers dev_investment plus
             * working_capital, because the three come from separate keys. For exact decimal sums,
             * new BigDecimal("1000.50") keeps the digits that a double would round.
             */
            private String total_investment;
            private String dev_investment;
            private String working_capital;
            /**
             * Text, so "2" and "02" are different values here; compare after parsing.
             */
            private String produce_year;
            /**
             * produce_income, produce_gross_value and produce_gross_tax are independent strings;
             * no ratio or share between them is computed in this bean.
             */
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
         * The largest section. It holds project description, land and area figures, start and end
         * times, and two parallel blocks of party fields prefixed enter_ and invest_. It also
         * nests a landInfo object and a leaseInfo array, whose keys are camelCase unlike the
         * snake_case keys around them, so the JSON must use exactly landInfo and leaseInfo. Three
         * fields are typed Object and take whatever JSON shape arrives.
         */
        public static class ProjectAccessMainInfoBean {

            /**
             * The record's own id. Other sections carry a project_access_id, and nothing here
             * checks those ids against this one.
             */
            private String id;
            private String project_title;
            private String project_type;
            /**
             * industry_id and emerging_industry_id each have a text companion, industryStr and
             * emergingStr, decoded from separate keys. Neither is derived from the other, so a
             * pair can disagree, or one half can be null.
             */
            private String industry_id;
            private String emerging_industry_id;
            private String product_name;
            private String product_brand;
            private String project_land_type;
            private String time_to_market;
            /**
             * Can hold long text in one String; this bean applies no limit.
             */
            private String project_content;
            /**
             * Stored beside the nested landInfo, which has its own land_id and id. These are
             * separate JSON keys, and no code here keeps them equal.
             */
            private String land_id;
            private String built_area;
            private String extend_area;
            /**
             * The org_ and extend_ values (built_area with extend_area, org_volume_ratio with
             * extend_volume_ratio) are independent strings; no difference or sum between them is
             * computed here.
             */
            private String org_volume_ratio;
            private String extend_volume_ratio;
            /**
             * start_time and end_time are text, so this bean never checks that end_time falls
             * after start_time.
             */
            private String start_time;
            private String end_time;
            /**
             * owner_id and agency_id are ids only; this bean holds no name for either.
             */
            private String owner_id;
            private String agency_id;
            /**
             * A single string sent alongside the leaseInfo list. It is not rebuilt from the list,
             * so replacing leaseInfo through its setter leaves lease_str unchanged.
             */
            private String lease_str;
            private String company_id;
            private String zone_company_id;
            private String create_time;
            /**
             * Start of the enter_ block. The invest_ block below has a field for each of these
             * names, filled from separate keys with no copying between them. The types differ for
             * two pairs: enter_trade_scope and enter_residence_tel are Object, while their invest_
             * counterparts are String.
             */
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
            /**
             * Typed Object, so Gson keeps whatever JSON shape arrives: a string stays a String, a
             * number becomes a Double (5 arrives as 5.0), an array becomes a List, and an object
             * becomes a Map. A blind cast to String fails with ClassCastException when a number or
             * array was sent.
             */
            private Object enter_trade_scope;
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
            /**
             * Unlike its enter_ counterpart, this is a String. A JSON array or object under this
             * key makes Gson reject the whole reply, while a number or boolean is kept as its
             * text.
             */
            private String invest_trade_scope;
            private String submit_time;
            /**
             * Flag-like values held as String, not boolean, so they must be compared as exact
             * text. Putting the literal first, as in "1".equals(getIs_reback()), gives false
             * instead of throwing when the field is null.
             */
            private String is_reback;
            private String is_config_reback;
            /**
             * The current_ and history_ values are two independent strings; nothing here moves the
             * current value into history when either changes.
             */
            private String current_tibao_data;
            private String history_tibao_data;
            /**
             * Kept as sent with no parsing. Two codes must be compared with equals, not ==,
             * because decoded Strings are separate objects.
             */
            private String version_code;
            private String enter_residence;
            /**
             * Typed Object, while invest_residence_tel is a String. A number sent here comes back
             * as a Double, whose text can change form: 12345678 prints as "1.2345678E7".
             */
            private Object enter_residence_tel;
            private String enter_zhuce_code;
            private String invest_residence;
            private String invest_residence_tel;
            private String invest_zhuce_code;
            /**
             * Decoded from a nested JSON object under landInfo; null when absent, so
             * getLandInfo().getLand_name() needs a null check first.
             */
            private LandInfoBean landInfo;
            private String industryStr;
            private String emergingStr;
            /**
             * Each element of the leaseInfo array becomes a LeaseInfoBean. An empty array gives an
             * empty list, and a missing key gives null.
             */
            private List<LeaseInfoBean> leaseInfo;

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

            /**
             * Returns a plain Object, so callers test with instanceof String, Number, List or Map
             * before use.
             */
            public Object getEnter_trade_scope() {
                return enter_trade_scope;
            }

            /**
             * Accepts any object. When Gson writes the bean back out, it serializes this value by
             * its runtime type, so a List set here is written as a JSON array.
             */
            public void setEnter_trade_scope(Object enter_trade_scope) {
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

            public String getCurrent_tibao_data() {
                return current_tibao_data;
            }

            public void setCurrent_tibao_data(String current_tibao_data) {
                this.current_tibao_data = current_tibao_data;
            }

            public String getHistory_tibao_data() {
                return history_tibao_data;
            }

            public void setHistory_tibao_data(String history_tibao_data) {
                this.history_tibao_data = history_tibao_data;
            }

            public String getVersion_code() {
                return version_code;
            }

            public void setVersion_code(String version_code) {
                this.version_code = version_code;
            }

            public String getEnter_residence() {
                return enter_residence;
            }

            public void setEnter_residence(String enter_residence) {
                this.enter_residence = enter_residence;
            }

            public Object getEnter_residence_tel() {
                return enter_residence_tel;
            }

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

            public String getInvest_residence_tel() {
                return invest_residence_tel;
            }

            public void setInvest_residence_tel(String invest_residence_tel) {
                this.invest_residence_tel = invest_residence_tel;
            }

            public String getInvest_zhuce_code() {
                return invest_zhuce_code;
            }

            public void setInvest_zhuce_code(String invest_zhuce_code) {
                this.invest_zhuce_code = invest_zhuce_code;
            }

            /**
             * Returns the nested bean by reference; setting fields on it changes this main-info
             * record directly.
             */
            public LandInfoBean getLandInfo() {
                return landInfo;
            }

            public void setLandInfo(LandInfoBean landInfo) {
                this.landInfo = landInfo;
            }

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

            public List<LeaseInfoBean> getLeaseInfo() {
                return leaseInfo;
            }

            public void setLeaseInfo(List<LeaseInfoBean> leaseInfo) {
                this.leaseInfo = leaseInfo;
            }

            /**
             * One land record nested in main info, covering plot figures, certificate and building
             * details, and create and update fields. Every field is a String except land_property,
             * which is Object. statusX is the only field whose JSON key differs from its Java
             * name.
             */
            public static class LandInfoBean {

                /**
                 * The land record's own id, separate from land_id further down; both are kept as
                 * sent and can differ.
                 */
                private String id;

                private String owner_id;
                private String company_id;
                /**
                 * Typed Object, so a JSON number arrives as a Double and a JSON object as a Map.
                 * Reading it as text needs String.valueOf or a type check, not a cast.
                 */
                private Object land_property;
                private String industry_block;

                /**
                 * The area and rate figures from here to construct_type are strings. A land_rate
                 * of "1.5" must go through Double.parseDouble before arithmetic, and a null value
                 * makes that call throw NullPointerException.
                 */
                private String land_area;
                private String land_rate;
                private String building_area;
                private String building_density;
                private String main_building_height;
                private String green_rate;
                private String area_mix_rate;
                private String construct_type;
                /**
                 * comment and remark are two separate keys; nothing here merges them, so code that
                 * shows notes must read both.
                 */
                private String comment;
                private String remark;
                private String zone_company_id;
                private String pid;
                /**
                 * The create and update pairs are plain strings, and setting one leaves the others
                 * untouched. Code that edits this bean must update each related field itself.
                 */
                private String create_time;
                private String create_user_id;
                private String update_time;
                private String update_user_id;
                private String has_low;
                private String system_num;
                private String land_approval;
                private String transfer_date;

                /**
                 * From cert_num through structure, the fields are again independent strings. area,
                 * all_area, self_area, public_area and common_area are not summed or checked
                 * against each other.
                 */
                private String cert_num;
                private String own_person;
                private String location;
                private String register_time;
                private String cert_unit;
                private String use_from;
                private String usage;
                private String land_num;
                private String area;
                private String use_time_start;
                private String use_time_end;
                private String all_area;
                private String self_area;
                private String public_area;
                /**
                 * build_num, build_c_num and build_count are three separate keys, and none is
                 * computed from another.
                 */
                private String build_num;
                private String build_position;
                private String build_area;
                private String build_type;
                private String build_use;
                private String build_c_num;
                private String build_end_time;
                /**
                 * Any meaning attached to particular values of type, read_status and share lies
                 * outside this bean, which stores them unchecked.
                 */
                private String type;
                private String read_status;
                private String share;
                private String quanshu_xingzhi;
                private String tuhao;
                private String land_level;
                private String common_area;
                private String ownership;
                private String build_count;
                private String structure;
                /**
                 * The JSON key "status" fills statusX: with {"status":"2"}, getStatusX() returns
                 * "2". The field can be renamed freely while the annotation stays, but removing
                 * the annotation makes Gson look for a key named statusX and leave this null.
                 */
                @SerializedName("status")
                private String statusX;
                private String administrator_mobile;
                private String zhuce_code;
                private String company_name;

                /**
                 * Declared apart from the other fields, together with land_code and land_name.
                 * Their accessors come first in the class, but field and method order plays no
                 * part in decoding.
                 */
                private String land_id;

                private String land_code;
                private String land_name;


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
                 * The Java name keeps the X while the JSON key is status. Code reading this value
                 * must call getStatusX, because the class has no getStatus.
                 */
                public String getStatusX() {
                    return statusX;
                }

                public void setStatusX(String statusX) {
                    this.statusX = statusX;
                }

                public String getAdministrator_mobile() {
                    return administrator_mobile;
                }

                public void setAdministrator_mobile(String administrator_mobile) {
                    this.administrator_mobile = administrator_mobile;
                }

                /**
                 * Returns the raw decoded Object. For a JSON 3 this is the Double 3.0, so
                 * String.valueOf gives "3.0", not "3".
                 */
                public Object getLand_property() {
                    return land_property;
                }

                public void setLand_property(Object land_property) {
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

            /**
             * One element of leaseInfo. Ids and display names arrive as separate keys
             * (site_type_id with site_type_name, house_type_id with house_type_name,
             * site_management_id with site_management_name), and nothing here looks up a name from
             * its id.
             */
            public static class LeaseInfoBean {

                private String site_type_id;
                private String site_management_id;
                private String house_type_id;
                /**
                 * rental_area, rent and term are strings. The bean never derives rent from area or
                 * checks term, so parse each before arithmetic.
                 */
                private String rental_area;
                private String rent;
                private String term;
                /**
                 * Unlike the other dates in this document, start_date and end_date are int. Gson
                 * accepts 20 or "20", but "", 1.5, or a number above 2147483647 fails the whole
                 * reply. An absent key leaves 0.
                 */
                private int start_date;
                /**
                 * There is no check that end_date comes after start_date; the two default to 0
                 * independently.
                 */
                private int end_date;
                private String site_type_name;
                private String house_type_name;
                private String site_management_name;
                private String house_name;
                /**
                 * Kept as text like the other ids; nothing ties it to main info's owner_id or to
                 * the land record's ids.
                 */
                private String property_id;
                public String getProperty_id() {
                    return property_id;
                }

                public void setProperty_id(String property_id) {
                    this.property_id = property_id;
                }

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
                 * Returns 0 both for an explicit 0 and for a missing key, so this value alone
                 * cannot tell a caller whether a date was sent.
                 */
                public int getStart_date() {
                    return start_date;
                }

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
        }
    }

}
