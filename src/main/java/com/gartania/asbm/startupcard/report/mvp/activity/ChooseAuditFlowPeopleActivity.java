/*
 * Screen for picking the people of one audit-flow slot, identified by the "group" and "position"
 * extras, either from internal staff (checkType "1") or from third-party workers (checkType "2").
 * The two radio rows only switch which picker row is visible. Tapping a picker row starts the
 * matching selection screen, and for third-party workers the current selection is first posted as
 * a sticky event. Selections come back as BundleMessageEvents: getInsidePeople handles internal
 * people and refreshWorker handles workers. Each handler rebuilds selectedChildBean and clears the
 * other kind's state, so only one kind is held at a time. Save posts selectedChildBean with action
 * "check_children_refresh" and closes.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.HashMapEvent;
import com.veldelia.safe.safecollege.activity.SafePersonSelectActivity;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.veldelia.safe.safecollege.bean.ResponseSelectPersonGroupChildBean;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseAuditFlowPeopleActivity extends HttpBaseActivity {

	@BindView(R.id.iv_left)
	public ImageView ivLeft;
	@BindView(R.id.tv_title)
	public TextView tvTitle;
	@BindView(R.id.iv_right)
	public ImageView ivRight;
	@BindView(R.id.iv_right_second)
	public ImageView ivRightSecond;
	@BindView(R.id.iv_right_help)
	public ImageView ivRightHelp;
	@BindView(R.id.tv_right)
	public TextView tvRight;
	@BindView(R.id.ll_inside_checkbox)
	public LinearLayout ll_inside_checkbox;
	@BindView(R.id.iv_inside)
	public ImageView iv_inside;
	@BindView(R.id.ll_outside_checkbox)
	public LinearLayout ll_outside_checkbox;
	@BindView(R.id.iv_outside)
	public ImageView iv_outside;
	@BindView(R.id.ll_inside)
	public LinearLayout ll_inside;
	@BindView(R.id.tv_inside)
	public TextView tv_inside;
	@BindView(R.id.view_inside)
	public View view_inside;
	@BindView(R.id.ll_third_people)
	public LinearLayout ll_third_people;
	@BindView(R.id.tv_third_people)
	public TextView tv_third_people;
	@BindView(R.id.v_third_people)
	public View v_third_people;
	@BindView(R.id.tv_save)
	public TextView tv_save;

	/**
	 * Caller's "type" extra, forwarded unchanged to both selection screens.
	 */
	private int type;
	private Intent intent;
	/**
	 * Current result for this slot; it is replaced by each refresh handler and posted on save.
	 */
	public ResponseSelectPersonGroupChildBean selectedChildBean;
	/**
	 * Action string that getInsidePeople accepts.
	 */
	public static final String CHECK_INNER_COMPANY_REFRESH = "check_inner_company_refresh";
	public String typeId;
	private String projectId;
	public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkers = new ArrayList<>();
	/**
	 * Third-party workers chosen so far; each is tagged with the position it was chosen for, which
	 * lets a later refresh replace only that slot's entries.
	 */
	private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectedThirdWorkers = new ArrayList<>();
	private List<String> selectedThirdIds = new ArrayList<>();
	/**
	 * "1" shows the internal-staff row, "2" the third-party row; defaults to internal.
	 */
	public String checkType = "1";
	private int group;
	private int position;
	private String title;
	private ArrayList<Integer> positionList;
	private StringBuilder workerNames;

	@Override
	public int bindLayout() {
		return R.layout.activity_choose_audit_flow_people;
	}

	@Override
	public void initView(View view) {
		setStatusBar(R.color.runba_01);
		intent = getIntent();
		// Missing int extras default to 0, so an absent "position" is treated as slot 0.
		type = intent.getIntExtra("type", 0);
		group = intent.getIntExtra("group", 0);
		position = intent.getIntExtra("position", 0);
		title = intent.getStringExtra("title");
		// Cast from a Serializable extra; when the extra is absent, a new empty list is used
		// instead.
		positionList = (ArrayList<Integer>) intent.getSerializableExtra("positionList");
		typeId = intent.getStringExtra("type_id");
		projectId = intent.getStringExtra("project_id");
		// Replaces the initial empty list only when the caller actually supplied workers.
		if (intent.getSerializableExtra("thirdCompanyWorkBeans") != null) {
			thirdCompanyWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) intent.getSerializableExtra("thirdCompanyWorkBeans");
		}
		if (positionList == null) {
			positionList = new ArrayList<>();
		}
		if (!TextUtils.isEmpty(title)) {
			tvTitle.setText(title);
		} else {
			tvTitle.setText("选择分组人员");
		}
		// The header's right-side icon and text are hidden but still take up space.
		ivRight.setVisibility(View.INVISIBLE);
		tvRight.setVisibility(View.INVISIBLE);
		// Applies the default checkType so the internal row is shown on first display.
		notifyCheckbox();
	}

	public void notifyCheckbox() {
		// Only the exact value "2" selects the third-party layout; any other value falls to the
		// internal layout.
		if (!TextUtils.isEmpty(checkType) && "2".equals(checkType)) {
			ll_inside.setVisibility(View.GONE);
			view_inside.setVisibility(View.GONE);
			ll_third_people.setVisibility(View.VISIBLE);
			v_third_people.setVisibility(View.VISIBLE);
			iv_inside.setImageResource(R.mipmap.ic_single_check_normal);
			iv_outside.setImageResource(R.mipmap.ic_point_check_light_green);
		} else {
			ll_inside.setVisibility(View.VISIBLE);
			view_inside.setVisibility(View.VISIBLE);
			ll_third_people.setVisibility(View.GONE);
			v_third_people.setVisibility(View.GONE);
			iv_inside.setImageResource(R.mipmap.ic_point_check_light_green);
			iv_outside.setImageResource(R.mipmap.ic_single_check_normal);
		}
	}

	@Override
	public void initEvent(Context context) {

	}

	@Override
	public void initData(Context mContext) {

	}

	/**
	 * 刷新选中的内部人员
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void getInsidePeople(BundleMessageEvent event) {

		// Both subscribers take BundleMessageEvent, so each receives every such event and filters
		// by its action string.
		if (event.getAction().equals(CHECK_INNER_COMPANY_REFRESH)) {
			selectedChildBean = (ResponseSelectPersonGroupChildBean) event.getData();
			// User type "1" marks the result as internal staff.
			selectedChildBean.setUser_type("1");
			// The LinkedHashSet drops entries that PersonBean.equals treats as duplicates and
			// keeps first-seen order, e.g. [A, B, A] becomes [A, B] and displays "A,B".
			LinkedHashSet<ResponseMemberBindBean.DataBean.PersonBean> personSet = new LinkedHashSet<>(selectedChildBean.getPersonBeans());
			List<ResponseMemberBindBean.DataBean.PersonBean> personList = new ArrayList<>(personSet);
			StringBuilder sb = new StringBuilder();
			if (!personList.isEmpty()) {
				for (int i = 0; i < personList.size(); i++) {
					if (!TextUtils.isEmpty(personList.get(i).getName())) {
						sb.append(personList.get(i).getName()).append(",");
					}
				}
				// Removes the trailing comma; if every name was empty, sb stays empty and the
				// previously shown text is left unchanged.
				if (!TextUtils.isEmpty(sb)) {
					tv_inside.setText(sb.delete(sb.length() - 1, sb.length()).toString());
				}
			} else {
				tv_inside.setText("");
			}
			// Choosing internal people discards any third-party choice, both on screen and in the
			// lists.
			tv_third_people.setText("");
			selectedThirdWorkers.clear();
			selectedThirdIds.clear();
		}
	}

	/**
	 * 刷新选中的第三方人员
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void refreshWorker(BundleMessageEvent event) {
		if (event.getAction().equals("third_worker_refresh")) {
			// Expects a HashMap under "third_worker_refresh"; a null map leaves all state
			// untouched.
			HashMap<String, Object> data = (HashMap<String, Object>) event.getData();
			if (data != null) {
				List<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectDataBeans = (List<ResponseStartUpThirdCompanyWorkerBean.DataBean>) data.get("selectDataBeans");
				ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectThirdData = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) data.get("selectThirdData");
				// An empty or missing "selectDataBeans" clears every third-party choice and its
				// displayed text.
				if (selectDataBeans != null && selectDataBeans.size() > 0) {
					// 先删除已选中的改分组下面的人员标志
					Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> iterator = selectedThirdWorkers.iterator();
					// Removes workers previously tagged with this slot's position, so a new choice
					// replaces them; e.g. at position 2, [X(2), Y(1)] plus new [Z] becomes [Y(1),
					// Z(2)].
					while (iterator.hasNext()) {
						ResponseStartUpThirdCompanyWorkerBean.DataBean next = iterator.next();
						if (!TextUtils.isEmpty(next.getPosition()) && next.getPosition().equals(String.valueOf(position))) {
							iterator.remove();
						}
					}
					// Tags the incoming workers as third-party and with this slot's position so a
					// later refresh can find and replace them.
					for (int i = 0; i < selectDataBeans.size(); i++) {
						selectDataBeans.get(i).setIs_third(true);
						selectDataBeans.get(i).setPosition(String.valueOf(position));
					}
					selectedThirdWorkers.addAll(selectDataBeans);
					// Builds a new result each time, addressed by the group and position read from
					// the intent.
					selectedChildBean = new ResponseSelectPersonGroupChildBean();
					selectedChildBean.setGroup(group);
					selectedChildBean.setChild(position);
					ArrayList<ResponseMemberBindBean.DataBean.PersonBean> personBeans = new ArrayList<>();
					workerNames = new StringBuilder();
					selectedThirdIds.clear();
					if (selectedThirdWorkers != null) {
						// Every held worker, including those tagged with other positions, goes
						// into this result and the displayed names.
						for (int i = 0; i < selectedThirdWorkers.size(); i++) {
							if (!TextUtils.isEmpty(selectedThirdWorkers.get(i).getName())) {
								workerNames.append(selectedThirdWorkers.get(i).getName()).append(",");
							}
							ResponseMemberBindBean.DataBean.PersonBean personBean = new ResponseMemberBindBean.DataBean.PersonBean();
							// Each field is copied only when non-empty, so blank worker data
							// leaves the PersonBean's default values.
							if (!TextUtils.isEmpty(selectedThirdWorkers.get(i).getContractor_company_id())) {
								personBean.setDepartment_id(selectedThirdWorkers.get(i).getContractor_company_id());
							}
							if (!TextUtils.isEmpty(selectedThirdWorkers.get(i).getContractor_name())) {
								personBean.setDepartment_name(selectedThirdWorkers.get(i).getContractor_name());
							}
							if (!TextUtils.isEmpty(selectedThirdWorkers.get(i).getId())) {
								personBean.setId(selectedThirdWorkers.get(i).getId());
							}
							if (!TextUtils.isEmpty(selectedThirdWorkers.get(i).getName())) {
								personBean.setName(selectedThirdWorkers.get(i).getName());
								personBean.setLogo_name(selectedThirdWorkers.get(i).getName());
							}
							personBeans.add(personBean);
							if (!TextUtils.isEmpty(selectedThirdWorkers.get(i).getPosition()) && selectedThirdWorkers.get(i).getPosition().equals(String.valueOf(i))) {
								selectedThirdIds.add(selectedThirdWorkers.get(i).getId());
							}
						}
					}
					// User type "2" marks the result as third-party workers.
					selectedChildBean.setUser_type("2");
					selectedChildBean.setPersonBeans(personBeans);
					// Drops the trailing comma, e.g. "Li,Wang," becomes "Li,Wang"; with no names
					// at all the text is cleared.
					if (!TextUtils.isEmpty(workerNames)) {
						tv_third_people.setText(workerNames.delete(workerNames.length() - 1, workerNames.length()).toString());
					} else {
						tv_third_people.setText("");
					}
					// A third-party choice clears the internal names, matching the rebuilt result.
					tv_inside.setText("");
				} else {
					// The result bean and the displayed text are only reset when there was a
					// previous third-party choice.
					if (!selectedThirdWorkers.isEmpty()) {
						selectedChildBean.setPersonBeans(new ArrayList<>());
						tv_third_people.setText("");
					}
					selectedThirdWorkers.clear();
					selectedThirdIds.clear();
				}
			}
		}
	}

	@OnClick({R.id.iv_left, R.id.ll_inside_checkbox, R.id.ll_outside_checkbox, R.id.ll_inside, R.id.ll_third_people, R.id.tv_save})
	public void viewClick(View view) {
		switch (view.getId()) {
			case R.id.iv_left:
				finish();
				break;
			case R.id.ll_inside_checkbox:
				// Switching rows only changes visibility; selectedChildBean keeps whatever was
				// last selected, and that is what save sends.
				checkType = "1";
				notifyCheckbox();
				break;
			case R.id.ll_outside_checkbox:
				checkType = "2";
				notifyCheckbox();
				break;
			case R.id.ll_inside:
				// The slot is passed as "child", while the third-party screen receives it as
				// "position".
				intent = new Intent(ChooseAuditFlowPeopleActivity.this, SafePersonSelectActivity.class);
				intent.putExtra("type", type);
				intent.putExtra("group", group);
				intent.putExtra("child", position);
				startActivity(intent);
				break;
			case R.id.ll_third_people:
				intent = new Intent(ChooseAuditFlowPeopleActivity.this, SelectThirdCompanyActivity.class);
				intent.putExtra("type", type);
				if (!TextUtils.isEmpty(typeId)) {
					intent.putExtra("type_id", typeId);
				}
				if (!TextUtils.isEmpty(projectId)) {
					intent.putExtra("project_id", projectId);
				}
				intent.putExtra("is_third_company", true);
				intent.putExtra("position", position);
				intent.putExtra("isSingle", true);
				// Posted sticky, and before startActivity, so the current choices are still
				// available to a subscriber that registers later; the event stays until someone
				// removes it.
				Map<String, Object> map = new HashMap<>();
				map.put("startUpThirdCompanyWorkerListBeanCache", selectedThirdWorkers);
				EventBus.getDefault().postSticky(new HashMapEvent(map));
				startActivity(intent);
				break;
			case R.id.tv_save:
				// Saving with nothing chosen sends an empty bean rather than null.
				if (selectedChildBean == null) {
					selectedChildBean = new ResponseSelectPersonGroupChildBean();
				}
				// 通过eventbus方式传递数据
				EventBus.getDefault().post(new BundleMessageEvent(selectedChildBean, "check_children_refresh"));
				// Closes right after posting, so this screen does not wait for any reply.
				finish();
				break;
			default:
				break;
		}
	}


}
