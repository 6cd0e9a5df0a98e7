/*
 * Holds a detail response: top-level strings such as company_id, name, count, play_index and
 * trail_time, plus a list of materials. Each MaterialListBean carries descriptive strings, an int
 * type, an optional list of pictures, a Map<Integer,Long> named duration and a selected flag. Each
 * picture carries an id, a pic string and a learned_time string. Some fields have setters so
 * loaded values can be adjusted in place; the rest cannot be changed once filled.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ResponseStudyDetailBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String company_id;
        private String name;
        private String count;
        /**
         * play_index and trail_time are strings with no setters, so any numeric use means parsing
         * them. Integer.parseInt on a null value throws NumberFormatException.
         */
        private String play_index;
        private String trail_time;
        private String is_shandong_company;
        private List<MaterialListBean> material_list;

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getPlay_index() {
            return play_index;
        }

        public String getTrail_time() {
            return trail_time;
        }

        public String getIs_shandong_company() {
            return is_shandong_company;
        }

        public List<MaterialListBean> getMaterial_list() {
            return material_list;
        }

        public static class MaterialListBean implements Serializable {
            private String id;
            private String name;
            /**
             * type is a primitive int, so an absent value reads 0. This class gives no meaning to
             * particular type numbers.
             */
            private int type;
            private String file_size;
            private String ratio;
            private String time_length;
            private String per_page_time_length;
            private String video_src;
            /**
             * Declared as ArrayList rather than List, so only an ArrayList or a subclass can be
             * stored. It has no setter and is null unless filled.
             */
            private ArrayList<PicListBean> pic_list;
            /**
             * duration maps Integer keys to Long values and starts null. setDuration replaces the
             * whole map reference, so callers adding entries must first create and set a map. Java
             * serialization of the material also needs that map instance to be serializable, which
             * HashMap is.
             */
            private Map<Integer,Long> duration;
            private boolean selected;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getFile_size() {
                return file_size;
            }

            public String getRatio() {
                return ratio;
            }

            public void setRatio(String ratio) {
                this.ratio = ratio;
            }

            public String getTime_length() {
                return time_length;
            }

            public String getPer_page_time_length() {
                return per_page_time_length;
            }

            public void setPer_page_time_length(String per_page_time_length) {
                this.per_page_time_length = per_page_time_length;
            }

            public String getVideo_src() {
                return video_src;
            }

            /**
             * Returns the stored ArrayList, not a copy, so edits through it change this material.
             */
            public ArrayList<PicListBean> getPic_list() {
                return pic_list;
            }

            public Map<Integer,Long> getDuration() {
                return duration;
            }

            public void setDuration(Map<Integer,Long> duration) {
                this.duration = duration;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public static class PicListBean implements Serializable {
                private String id;
                private String pic;
                /**
                 * learned_time has a setter, so it can be updated per picture after loading
                 * without replacing the PicListBean.
                 */
                private String learned_time;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public String getLearned_time() {
                    return learned_time;
                }

                public void setLearned_time(String learned_time) {
                    this.learned_time = learned_time;
                }
            }
        }
    }
}
