/*
 * Shows a read-only risk assessment summary built from the FormulaBean passed to the constructor.
 * onCreate inflates the layout, sizes the window to the screen width and centers it, and binds the
 * text views. fillData then copies six text values from formula.getData() into those views.
 * Tapping the close icon calls the listener's resetClick; the dialog does not dismiss itself.
 */
package com.gartania.asbm.personmanage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.gartania.asbm.personmanage.bean.FormulaBean;

public class AlertDialogRiskAssessment extends Dialog implements View.OnClickListener {

    private Context context;
    private OnDialogClickListener dialogListener;
    /**
     * Read only in fillData during onCreate, so replacing it after the dialog is created does not
     * refresh the views.
     */
    public FormulaBean formula;//传入的参数

    public TextView titleView;
    public ImageView closeIcon;
    public TextView analysisMethodView, analysisEvaluateView, riskLevelView, evaluateRiskView;
    public TextView managerLevelView, controlLevelView;


    public AlertDialogRiskAssessment(Context context, FormulaBean formula) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.formula = formula;
    }

    /**
     * A null formula skips all filling, and an empty value keeps the layout's text. The formula
     * name goes to analysisEvaluateView, the control grade text to managerLevelView, and the risk
     * assessment value to evaluateRiskView.
     */
    private void fillData() {
        if (formula != null) {
            if (!TextUtils.isEmpty(formula.getData().getAnalysisMethodText())) {
                this.analysisMethodView.setText(formula.getData().getAnalysisMethodText());
            }
            if (!TextUtils.isEmpty(formula.getData().getFormulaName())) {
                this.analysisEvaluateView.setText(formula.getData().getFormulaName());
            }
            if (!TextUtils.isEmpty(formula.getData().getRiskLevelText())) {
                this.riskLevelView.setText(formula.getData().getRiskLevelText());
            }
            if (!TextUtils.isEmpty(formula.getData().getRiskAssessmentValue())) {
                this.evaluateRiskView.setText(formula.getData().getRiskAssessmentValue());
            }
            if (!TextUtils.isEmpty(formula.getData().getControlGradeText())) {
                this.managerLevelView.setText(formula.getData().getControlGradeText());
            }
            if (!TextUtils.isEmpty(formula.getData().getControlLevelText())) {
                this.controlLevelView.setText(formula.getData().getControlLevelText());
            }
        }
    }

    /**
     * Only the close icon gets a click listener here.
     */
    private void bindViews() {
        titleView = this.findViewById(R.id.tv_dialog_title);
        closeIcon = this.findViewById(R.id.ic_close);

        analysisMethodView = this.findViewById(R.id.tv_analysis_method);
        analysisEvaluateView = this.findViewById(R.id.tv_analysis_evaluate);
        riskLevelView = this.findViewById(R.id.tv_risk_level);
        evaluateRiskView = this.findViewById(R.id.tv_evaluate_risk);
        managerLevelView = this.findViewById(R.id.tv_manager_level);
        controlLevelView = this.findViewById(R.id.tv_control_level);
        controlLevelView = this.findViewById(R.id.tv_control_level);

        closeIcon.setOnClickListener(this);
    }

    //对话框的宽度和位置
    private void setWindowLayout() {
        Window window = getWindow();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
        // The factor 1.0 gives the full display width; for example, 720 pixels stays 720.
        lp.width = (int) (d.getWidth() * 1.0); // 宽度设置为屏幕宽度
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        // resetClick fires only for the close icon, and only when a listener is set.
        if (view.getId() == R.id.ic_close) {
            if (dialogListener != null) {
                dialogListener.resetClick();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindViews must come before fillData, which writes into the bound views.
        setContentView(R.layout.dialog_risk_assessment_asbm);
        setWindowLayout();
        bindViews();
        fillData();
    }

    /**
     * Read at click time, so it can be set before or after show.
     */
    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.dialogListener = listener;
    }

    public interface OnDialogClickListener {
        void resetClick();

        void sureClick(String value);
    }
}
