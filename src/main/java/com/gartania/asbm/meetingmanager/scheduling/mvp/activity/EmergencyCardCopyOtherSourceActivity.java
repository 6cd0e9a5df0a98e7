/*
 * Fills the copy screen's source tabs from the sources response. Each source adds its name,
 * company id and card-list fragment to the inherited lists at the same index. The first source
 * becomes the current one, and the pager and tab strip are then built from those lists.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import com.veldelia.safe.common.mvp.publicadapter.TabLayoutAdapter;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponsePhysicalExaminationCopyOtherSourceBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.fragment.EmergencyCardCopyOtherSourceFragment;

/**
 * 从其他来源复制 for the card content library (EmergencyCardContent): the same source tabs as the
 * physical examination copy screen (its layout and bindings are inherited), each tab listing the
 * source's cards of the library kind given as "type" (0 排查卡, 1 检查卡).
 */
public class EmergencyCardCopyOtherSourceActivity extends PhysicalExaminationCopyOtherSourceActivity {

    @Override
    public void ResponseOtherSource(ResponsePhysicalExaminationCopyOtherSourceBean bean) {
        // Read again on each response and defaults to 0 when the extra is missing; every tab gets
        // the same card kind.
        int type = getIntent().getIntExtra("type", 0);
        for (ResponsePhysicalExaminationCopyOtherSourceBean.DataBean.SourceArrBean source : bean.getData().getSource_arr()) {
            sourceNames.add(source.getName());
            sourceCompanyIds.add(source.getCompany_id());
            fragments.add(EmergencyCardCopyOtherSourceFragment.newInstance(type, source.getCompany_id()));
        }
        // With no sources, no current company id is set and the pager gets an adapter with no
        // pages.
        if (!sourceCompanyIds.isEmpty()) {
            setSourceCompanyId(sourceCompanyIds.get(0));
        }
        // Tab titles and pages are paired by index across sourceNames and fragments, which is why
        // the loop appends to all lists together.
        viewpager.setAdapter(new TabLayoutAdapter(getSupportFragmentManager(), sourceNames, fragments));
        tableLayout.setupWithViewPager(viewpager);
        viewpager.setCurrentItem(0);
        // Keeps every page alive, so switching tabs does not rebuild a source's list; for example,
        // 3 sources keep all 3 fragments.
        viewpager.setOffscreenPageLimit(fragments.size());
    }
}
