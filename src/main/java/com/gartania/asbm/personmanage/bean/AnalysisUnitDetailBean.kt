/*
 * Models a response whose data holds one analysis unit and a four-level tree beneath it: risk
 * events, then first-, second- and third-level categories, with leaf rows at the bottom. Every
 * nested class also implements Serializable, because Java serialization of the outer bean fails if
 * any object reachable through these lists is not serializable.
 */
package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * data is nullable and defaults to null, so callers must check it before walking the tree.
 */
data class AnalysisUnitDetailBean(
    var data: DataBean? = null,
) : ResponseDefaultBean(), Serializable {
    data class DataBean(
        var id: String,
        var company_id: String,
        var control_obj: String,
        var create_time: String,
        var department: String,
        var name: String,
        var people: String,
        var risk_event: String,
        var update_time: String,
        var risKEventList: List<RisKEventListBean>? = null,

        ) : Serializable {
        /**
         * Expanded defaults to true, so a node built without it starts open; isSelected has no
         * default and must be given on every construction.
         */
        data class RisKEventListBean(
            var id: String,
            var formula_id: Int,
            var risk_event: String,
            var firstCategoryList: List<FirstCategoryListBean>? = null,
            var Expanded:Boolean=true,

            var isSelected:Boolean
        ) : Serializable {
            /**
             * The same Expanded and isSelected rules hold here; secondCategoryList may be null,
             * which is distinct from an empty list.
             */
            data class FirstCategoryListBean(
                var category_level1: String,
                var category_level1_str: String,
                var secondCategoryList: List<SecondCategoryListBean>? = null,
                var Expanded:Boolean=true,

                var isSelected:Boolean

            ) : Serializable {
                data class SecondCategoryListBean(
                    var category_level2: String,
                    var category_level2_str: String,
                    var thirdCategoryList: List<ThirdCategoryListBean>? = null,

                    var Expanded:Boolean=true,

                    var isSelected:Boolean
                ) : Serializable {
                    /**
                     * Leaf rows repeat both higher category codes and their _str labels, so a row
                     * can be read without its parent nodes; isSelected again has no default.
                     */
                    data class ThirdCategoryListBean(
                        var id: String,
                        var risk_analyse_unit_id: String,
                        var category_level1: String,
                        var category_level1_str: String,
                        var category_level2: String,
                        var category_level2_str: String,
                        var category_level3: String,
                        var category_level3_str: String,
                        var control_action: String,
                        var job_people: String,
                        var belong_department: String,
                        var period_unit: String,
                        var isSelected:Boolean
                    ) : Serializable
                }
            }
        }
    }
}
