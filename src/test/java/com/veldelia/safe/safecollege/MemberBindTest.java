/*
 * Checks the membership purchase list and its bind screen against StubServer. A paid purchase
 * offers one seat, and binding more members than seats is refused with a toast while the screen
 * stays open. Once one member is bound, the purchase list shows no seats left, and a reopened bind
 * screen lists the member with their department. purchase waits for the 绑定会员 row and is called
 * again after binding rather than reusing the old row view.
 */
package com.veldelia.safe.safecollege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.safecollege.activity.SafeMemberBindActivity;
import com.veldelia.safe.safecollege.activity.SafeMemberBuyListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Members: 会员购买记录 (member/list) lists the membership bought, its 绑定 screen binds a member picked there (member/bind), no more than its seats, who then stays listed with their department and counted against its seats (bindPersonList). */
@RunWith(RobolectricTestRunner.class)
public class MemberBindTest {

    @Before
    public void setUp() {
        // Every test begins signed in, with useStandIn called before signIn.
        TestSupport.useStandIn();
        TestSupport.signIn();
    }

    static View purchase(SafeMemberBuyListActivity purchases) {
        View decor = purchases.getWindow().getDecorView();
        // Waits until a 绑定会员 label is shown, then climbs to its list item; callers read
        // tv_can_bind_num and tv_bind from that item.
        TestSupport.await(() -> TestSupport.shown(decor, "绑定会员") != null);
        return TestSupport.row(TestSupport.find(decor, "绑定会员"));
    }

    @Test
    public void memberPickedOnBoughtMembershipIsBound() {
        // Payment is set before the list is built so the purchase is listed; the other test leaves
        // it unset.
        StubServer.setPaid(true);
        SafeMemberBuyListActivity purchases = Robolectric.buildActivity(SafeMemberBuyListActivity.class).setup().get();
        View row = purchase(purchases);
        // One free seat before anyone is bound.
        TestSupport.await(() -> "1".equals(((TextView) row.findViewById(R.id.tv_can_bind_num)).getText().toString()));
        row.findViewById(R.id.tv_bind).performClick();
        SafeMemberBindActivity bind = TestSupport.follow(SafeMemberBindActivity.class);
        // The member count must reach 0 before members are added, so a later load cannot reset it.
        TestSupport.await(() -> "成员名单（0）".equals(bind.tv_member_name_list.getText().toString()));   // the bound members have loaded (a late answer would reset the count)
        assertEquals("已绑定：0", bind.tv_has_bind_num.getText().toString());
        assertEquals("可绑定：1", bind.tv_can_bind_num.getText().toString());
        StudyGroupTest.addAdministrator(bind, bind.tv_member_name_list);
        StudyGroupTest.addAdministrator(bind, bind.tv_member_name_list);   // picked again: two members for the one seat
        TestSupport.tap(bind.findViewById(R.id.tv_save));
        // Two members for one seat: the save is refused with 可绑定人数不足, and the screen does not
        // finish.
        TestSupport.await(() -> "可绑定人数不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isFinishing());
        // Laying out rv_list gives it children, so getChildAt(1), the second member picked,
        // exists; removing it leaves one member for the one seat.
        TestSupport.layout(bind.rv_list);
        TestSupport.tap(bind.rv_list.getChildAt(1).findViewById(R.id.tv_member_remove));
        TestSupport.tap(bind.findViewById(R.id.tv_save));
        // Saving within the seat count finishes the screen.
        TestSupport.await(bind::isFinishing);

        // purchase is looked up again on every poll so the reloaded row is read; no seats remain.
        TestSupport.await(() -> "0".equals(((TextView) purchase(purchases).findViewById(R.id.tv_can_bind_num)).getText().toString()));
        purchase(purchases).findViewById(R.id.tv_bind).performClick();
        SafeMemberBindActivity again = TestSupport.follow(SafeMemberBindActivity.class);
        TestSupport.await(() -> "成员名单（1）".equals(again.tv_member_name_list.getText().toString()));
        assertEquals("已绑定：1", again.tv_has_bind_num.getText().toString());
        assertEquals("可绑定：0", again.tv_can_bind_num.getText().toString());
        View member = TestSupport.row(TestSupport.shown(again.getWindow().getDecorView(), "管理员"));
        assertEquals("安全部", ((TextView) member.findViewById(R.id.tv_member_department)).getText().toString());
        TestSupport.apart(member.findViewById(R.id.tv_member_name), member.findViewById(R.id.tv_member_department));   // 管理员 安全部, apart
    }

    /** Unpaid, as every start is, the purchase list holds nothing to bind. */
    @Test
    public void withoutPaymentNoMembershipIsListed() {
        SafeMemberBuyListActivity purchases = Robolectric.buildActivity(SafeMemberBuyListActivity.class).setup().get();
        // With payment never set, the total reads 0条.
        TestSupport.await(() -> purchases.tv_total_count.getText().toString().startsWith("0条"));
    }
}
