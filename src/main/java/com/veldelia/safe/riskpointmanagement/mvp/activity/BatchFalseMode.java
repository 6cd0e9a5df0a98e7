/*
 * Builds a fixed, in-memory tree of risk data: a list of six Items, each holding Dangers that
 * carry a Formula with one Variable and, for most of them, MainResult entries. getOne points the
 * shared static itemsList at a new list and fills it by calling the six builder methods in order,
 * so list position matches the sort values 1 to 6. getTwo rebuilds the whole tree through getOne
 * and returns only the dangers of the first item. The builders append to itemsList, so they rely
 * on getOne having replaced it first; lists returned earlier are not touched by later calls.
 */
package com.veldelia.safe.riskpointmanagement.mvp.activity;

import com.veldelia.safe.riskpointmanagement.bean.RequesstAddBean;

import java.util.ArrayList;
import java.util.List;

public class BatchFalseMode {
    private static List<RequesstAddBean.Items.Dangers> dangersList;
    /**
     * Shared accumulator for the builders; getOne points it at a new list on every call and
     * returns that same list object to the caller.
     */
    private static List<RequesstAddBean.Items> itemsList;

    /**
     * Returns six items in the order setJia1 to setJia6 add them, with sort 1 to 6. Because the
     * field is replaced rather than cleared, a list handed out by a previous call keeps its six
     * items instead of growing to twelve or being emptied.
     */
    public static List<RequesstAddBean.Items> getOne() {
        // Must run before the builders: they call itemsList.add, and on the very first call the
        // field is still null, so calling a builder without this step would throw
        // NullPointerException.
        itemsList = new ArrayList<>();
        setJia1();
        setJia2();
        setJia3();
        setJia4();
        setJia5();
        setJia6();
        return itemsList;
    }

    /**
     * Rebuilds the full six-item tree and returns the dangers of the item at index 0, the one
     * setJia1 creates, so the result has eight entries: one hand-built danger followed by seven
     * made by setTwoJia.
     */
    public static List<RequesstAddBean.Items.Dangers> getTwo() {
        dangersList = new ArrayList<>();
        // getOne already stores its list in itemsList, so this assignment writes the same
        // reference again.
        itemsList = getOne();
        // get(0) cannot fail here because getOne adds six items before it returns.
        return itemsList.get(0).getDangers();
    }

    /**
     * Builds the first item (sort 1), the richest sample: its first danger has addPostion 0 with
     * addPostionType 1 and two MainResult entries whose texts differ and whose emergency_measure
     * values are 133 and 15553.
     */
    private static void setJia1() {
        RequesstAddBean.Items items = new RequesstAddBean.Items();
        items.setName("加料");
        items.setSort(1);
        // A local list that shadows the static field of the same name, so each item gets its own
        // dangers list rather than sharing one.
        List<RequesstAddBean.Items.Dangers> dangersList = new ArrayList<>();
        RequesstAddBean.Items.Dangers dangers = new RequesstAddBean.Items.Dangers();
        dangers.setName("防火措施");
        dangers.setControl_level(1);
        dangers.setEvaluate_level("1");
        // Every danger in this class uses formula "ls" with a single variable whose id is 1 and
        // whose value is the string "2".
        RequesstAddBean.Items.Dangers.Formula formula = new RequesstAddBean.Items.Dangers.Formula();
        formula.setFormula_id("ls");
        List<RequesstAddBean.Items.Dangers.Formula.Variable> variables = new ArrayList<>();
        RequesstAddBean.Items.Dangers.Formula.Variable variable = new RequesstAddBean.Items.Dangers.Formula.Variable();
        variable.setId(1);
        variable.setValue("2");
        variables.add(variable);
        formula.setVariable(variables);
        dangers.setSelected(false);
        dangers.setFormula(formula);
        dangers.setControl_ceng_level(1);
        // Department and user ids are the same two strings in every danger built here, so they
        // cannot tell dangers apart.
        dangers.setCharge_department_id("123");
        dangers.setCharge_user_id("13331");
        dangers.setAddPostion(0);//第一个
        dangers.setAddPostionType(1);
        List<RequesstAddBean.Items.Dangers.MainResult> mainResults = new ArrayList<>();
        RequesstAddBean.Items.Dangers.MainResult mainResult = new RequesstAddBean.Items.Dangers.MainResult();
        mainResult.setResult_id("333");
        mainResult.setGc_jishu("工程技术");
        mainResult.setGl_cuoshi("管理措施");
        mainResult.setPx_jiaoyu("培训教育");
        mainResult.setGt_fanghu("个体防护");
        mainResult.setEmergency_measure(133);
        mainResults.add(mainResult);

        // A second result under the same result_id "333", so this danger carries two entries that
        // share one id.
        RequesstAddBean.Items.Dangers.MainResult mainResult3 = new RequesstAddBean.Items.Dangers.MainResult();
        mainResult3.setResult_id("333");
        mainResult3.setGc_jishu("aaaaaaaa");
        mainResult3.setGl_cuoshi("bbbbbbbbb");
        mainResult3.setPx_jiaoyu("ccccccccccccccc");
        mainResult3.setGt_fanghu("dddddddddddddddd");
        mainResult3.setEmergency_measure(15553);
        mainResults.add(mainResult3);

        dangers.setMain_result(mainResults);
        dangersList.add(dangers);
        // The seven extra dangers all use addPostion 0 and take addPostionType 2 through 8 in list
        // order, continuing from the 1 set on the first danger; the last four share one name, so
        // name alone does not identify an entry.
        dangersList.add(setTwoJia("放火", 0, 2));
        dangersList.add(setTwoJia("焦油", 0, 3));
        dangersList.add(setTwoJia("睡觉", 0, 4));
        dangersList.add(setTwoJia("吃饭", 0, 5));
        dangersList.add(setTwoJia("吃饭", 0, 6));
        dangersList.add(setTwoJia("吃饭", 0, 7));
        dangersList.add(setTwoJia("吃饭", 0, 8));
        // The list is attached only after all eight dangers are in it; the item stores this same
        // list object, so any later add would also change the item.
        items.setDangers(dangersList);
        itemsList.add(items);
    }

    /**
     * Second item (sort 2) with a single danger at control_level 2 and evaluate_level "2"; unlike
     * setJia1 it sets no selection flag or add position, so those fields keep whatever defaults
     * the bean gives them.
     */
    private static void setJia2() {
        RequesstAddBean.Items items = new RequesstAddBean.Items();
        items.setName("天然气爆炸");
        items.setSort(2);
        List<RequesstAddBean.Items.Dangers> dangersList = new ArrayList<>();
        RequesstAddBean.Items.Dangers dangers = new RequesstAddBean.Items.Dangers();
        dangers.setName("加料时炉内加入湿料，炉内闪爆和高温熔体飞溅");
        dangers.setControl_level(2);
        dangers.setEvaluate_level("2");
        RequesstAddBean.Items.Dangers.Formula formula = new RequesstAddBean.Items.Dangers.Formula();
        formula.setFormula_id("ls");
        List<RequesstAddBean.Items.Dangers.Formula.Variable> variables = new ArrayList<>();
        RequesstAddBean.Items.Dangers.Formula.Variable variable = new RequesstAddBean.Items.Dangers.Formula.Variable();
        variable.setId(1);
        variable.setValue("2");
        variables.add(variable);
        formula.setVariable(variables);
        dangers.setFormula(formula);
        dangers.setControl_ceng_level(1);
        dangers.setCharge_department_id("123");
        dangers.setCharge_user_id("13331");
        List<RequesstAddBean.Items.Dangers.MainResult> mainResults = new ArrayList<>();
        RequesstAddBean.Items.Dangers.MainResult mainResult = new RequesstAddBean.Items.Dangers.MainResult();
        mainResult.setResult_id("333");
        mainResult.setGc_jishu("工程技术");
        mainResult.setGl_cuoshi("管理措施");
        mainResult.setPx_jiaoyu("培训教育");
        mainResult.setGt_fanghu("个体防护");
        mainResult.setEmergency_measure(133);
        mainResults.add(mainResult);
        dangers.setMain_result(mainResults);
        dangersList.add(dangers);
        items.setDangers(dangersList);
        itemsList.add(items);
    }

    /**
     * Third item (sort 3) with one danger; from here on control_ceng_level is 5 instead of the 1
     * used by the first two items.
     */
    private static void setJia3() {
        RequesstAddBean.Items items = new RequesstAddBean.Items();
        items.setName("枪战");
        items.setSort(3);
        List<RequesstAddBean.Items.Dangers> dangersList = new ArrayList<>();
        RequesstAddBean.Items.Dangers dangers = new RequesstAddBean.Items.Dangers();
        dangers.setName("抢银行");
        dangers.setControl_level(1);
        dangers.setEvaluate_level("1");
        RequesstAddBean.Items.Dangers.Formula formula = new RequesstAddBean.Items.Dangers.Formula();
        formula.setFormula_id("ls");
        List<RequesstAddBean.Items.Dangers.Formula.Variable> variables = new ArrayList<>();
        RequesstAddBean.Items.Dangers.Formula.Variable variable = new RequesstAddBean.Items.Dangers.Formula.Variable();
        variable.setId(1);
        variable.setValue("2");
        variables.add(variable);
        formula.setVariable(variables);
        dangers.setFormula(formula);
        dangers.setControl_ceng_level(5);
        dangers.setCharge_department_id("123");
        dangers.setCharge_user_id("13331");
        List<RequesstAddBean.Items.Dangers.MainResult> mainResults = new ArrayList<>();
        RequesstAddBean.Items.Dangers.MainResult mainResult = new RequesstAddBean.Items.Dangers.MainResult();
        mainResult.setResult_id("333");
        mainResult.setGc_jishu("工程技术");
        mainResult.setGl_cuoshi("管理措施");
        mainResult.setPx_jiaoyu("培训教育");
        mainResult.setGt_fanghu("个体防护");
        mainResult.setEmergency_measure(133);
        mainResults.add(mainResult);
        dangers.setMain_result(mainResults);
        dangersList.add(dangers);
        items.setDangers(dangersList);
        itemsList.add(items);
    }

    /**
     * Same danger content as setJia3; only the item name and sort 4 differ.
     */
    private static void setJia4() {
        RequesstAddBean.Items items = new RequesstAddBean.Items();
        items.setName("枪战44444444");
        items.setSort(4);
        List<RequesstAddBean.Items.Dangers> dangersList = new ArrayList<>();
        RequesstAddBean.Items.Dangers dangers = new RequesstAddBean.Items.Dangers();
        dangers.setName("抢银行");
        dangers.setControl_level(1);
        dangers.setEvaluate_level("1");
        RequesstAddBean.Items.Dangers.Formula formula = new RequesstAddBean.Items.Dangers.Formula();
        formula.setFormula_id("ls");
        List<RequesstAddBean.Items.Dangers.Formula.Variable> variables = new ArrayList<>();
        RequesstAddBean.Items.Dangers.Formula.Variable variable = new RequesstAddBean.Items.Dangers.Formula.Variable();
        variable.setId(1);
        variable.setValue("2");
        variables.add(variable);
        formula.setVariable(variables);
        dangers.setFormula(formula);
        dangers.setControl_ceng_level(5);
        dangers.setCharge_department_id("123");
        dangers.setCharge_user_id("13331");
        List<RequesstAddBean.Items.Dangers.MainResult> mainResults = new ArrayList<>();
        RequesstAddBean.Items.Dangers.MainResult mainResult = new RequesstAddBean.Items.Dangers.MainResult();
        mainResult.setResult_id("333");
        mainResult.setGc_jishu("工程技术");
        mainResult.setGl_cuoshi("管理措施");
        mainResult.setPx_jiaoyu("培训教育");
        mainResult.setGt_fanghu("个体防护");
        mainResult.setEmergency_measure(133);
        mainResults.add(mainResult);
        dangers.setMain_result(mainResults);
        dangersList.add(dangers);
        items.setDangers(dangersList);
        itemsList.add(items);
    }

    /**
     * Same danger content as setJia3 and setJia4; only the item name and sort 5 differ.
     */
    private static void setJia5() {
        RequesstAddBean.Items items = new RequesstAddBean.Items();
        items.setName("枪战555555");
        items.setSort(5);
        List<RequesstAddBean.Items.Dangers> dangersList = new ArrayList<>();
        RequesstAddBean.Items.Dangers dangers = new RequesstAddBean.Items.Dangers();
        dangers.setName("抢银行");
        dangers.setControl_level(1);
        dangers.setEvaluate_level("1");
        RequesstAddBean.Items.Dangers.Formula formula = new RequesstAddBean.Items.Dangers.Formula();
        formula.setFormula_id("ls");
        List<RequesstAddBean.Items.Dangers.Formula.Variable> variables = new ArrayList<>();
        RequesstAddBean.Items.Dangers.Formula.Variable variable = new RequesstAddBean.Items.Dangers.Formula.Variable();
        variable.setId(1);
        variable.setValue("2");
        variables.add(variable);
        formula.setVariable(variables);
        dangers.setFormula(formula);
        dangers.setControl_ceng_level(5);
        dangers.setCharge_department_id("123");
        dangers.setCharge_user_id("13331");
        List<RequesstAddBean.Items.Dangers.MainResult> mainResults = new ArrayList<>();
        RequesstAddBean.Items.Dangers.MainResult mainResult = new RequesstAddBean.Items.Dangers.MainResult();
        mainResult.setResult_id("333");
        mainResult.setGc_jishu("工程技术");
        mainResult.setGl_cuoshi("管理措施");
        mainResult.setPx_jiaoyu("培训教育");
        mainResult.setGt_fanghu("个体防护");
        mainResult.setEmergency_measure(133);
        mainResults.add(mainResult);
        dangers.setMain_result(mainResults);
        dangersList.add(dangers);
        items.setDangers(dangersList);
        itemsList.add(items);
    }

    /**
     * Sixth and last item (sort 6); it is appended last, so it sits at index 5 of the list getOne
     * returns.
     */
    private static void setJia6() {
        RequesstAddBean.Items items = new RequesstAddBean.Items();
        items.setName("枪战666666");
        items.setSort(6);
        List<RequesstAddBean.Items.Dangers> dangersList = new ArrayList<>();
        RequesstAddBean.Items.Dangers dangers = new RequesstAddBean.Items.Dangers();
        dangers.setName("抢银行");
        dangers.setControl_level(1);
        dangers.setEvaluate_level("1");
        RequesstAddBean.Items.Dangers.Formula formula = new RequesstAddBean.Items.Dangers.Formula();
        formula.setFormula_id("ls");
        List<RequesstAddBean.Items.Dangers.Formula.Variable> variables = new ArrayList<>();
        RequesstAddBean.Items.Dangers.Formula.Variable variable = new RequesstAddBean.Items.Dangers.Formula.Variable();
        variable.setId(1);
        variable.setValue("2");
        variables.add(variable);
        formula.setVariable(variables);
        dangers.setFormula(formula);
        dangers.setControl_ceng_level(5);
        dangers.setCharge_department_id("123");
        dangers.setCharge_user_id("13331");
        List<RequesstAddBean.Items.Dangers.MainResult> mainResults = new ArrayList<>();
        RequesstAddBean.Items.Dangers.MainResult mainResult = new RequesstAddBean.Items.Dangers.MainResult();
        mainResult.setResult_id("333");
        mainResult.setGc_jishu("工程技术");
        mainResult.setGl_cuoshi("管理措施");
        mainResult.setPx_jiaoyu("培训教育");
        mainResult.setGt_fanghu("个体防护");
        mainResult.setEmergency_measure(133);
        dangersList.add(dangers);
        items.setDangers(dangersList);
        itemsList.add(items);
    }

    /**
     * Builds one danger for the first item's list from a name and its two position values;
     * control_level 5 and evaluate_level "5" are fixed, so these entries differ from the first
     * danger, which has level 1, in level as well as in position.
     */
    private static RequesstAddBean.Items.Dangers setTwoJia(String name, int addPostion, int addPostionType) {
        RequesstAddBean.Items.Dangers dangers = new RequesstAddBean.Items.Dangers();
        dangers.setName(name);
        dangers.setControl_level(5);
        dangers.setEvaluate_level("5");
        RequesstAddBean.Items.Dangers.Formula formula = new RequesstAddBean.Items.Dangers.Formula();
        formula.setFormula_id("ls");
        // Each call creates new Formula and Variable objects, so no two dangers share them and
        // changing one does not affect the others.
        List<RequesstAddBean.Items.Dangers.Formula.Variable> variables = new ArrayList<>();
        RequesstAddBean.Items.Dangers.Formula.Variable variable = new RequesstAddBean.Items.Dangers.Formula.Variable();
        variable.setId(1);
        variable.setValue("2");
        variables.add(variable);
        formula.setVariable(variables);
        dangers.setSelected(false);
        dangers.setFormula(formula);
        dangers.setControl_ceng_level(1);
        dangers.setCharge_department_id("123");
        dangers.setCharge_user_id("13331");
        // Every caller in this class passes 0 here and a different addPostionType, so entries are
        // told apart by type, not by position.
        dangers.setAddPostion(addPostion);//节点位置
        dangers.setAddPostionType(addPostionType);
        List<RequesstAddBean.Items.Dangers.MainResult> mainResults = new ArrayList<>();
        RequesstAddBean.Items.Dangers.MainResult mainResult = new RequesstAddBean.Items.Dangers.MainResult();
        mainResult.setResult_id("333");
        mainResult.setGc_jishu("工程技术");
        mainResult.setGl_cuoshi("管理措施");
        mainResult.setPx_jiaoyu("培训教育");
        mainResult.setGt_fanghu("个体防护");
        mainResult.setEmergency_measure(133);
        return dangers;
    }
}
