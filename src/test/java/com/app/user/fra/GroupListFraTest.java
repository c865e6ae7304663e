/*
 * Robolectric tests for GroupListFra and its NewGroupAdapter, run without GroupFra. Each test sets
 * up the application globals and adds a bare GroupListFra to a FragmentActivity with commitNow. It
 * then writes rows straight into groupAdapter's or recommendAdapter's items and calls
 * notifyDataSetChanged. In privacyList the row kind comes from MyFamInfo.role; in recommendList
 * the first item stands for the header. Layout checks compare window positions in pixels against
 * dp multiples from the display density. Taps are a DOWN and an UP sent through the decor view at
 * a row's centre, and their outcome is read from a recording callback or from the next started
 * activity.
 */
package com.app.user.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.BO.MyFamInfo;
import com.app.letter.view.adapter.NewGroupAdapter;
import com.app.live.R;
import com.app.live.utils.FrescoHelper;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The group page's list of groups (GroupListFra with NewGroupAdapter, as GroupFra fills it when its loads end). The list
 * stands alone here: GroupFra's own start asks the letter store for its recent list, which stops on MsgTypeHelper's
 * hidden gender codes; its callback to the list is recorded where GroupFra's would open the group.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class GroupListFraTest {

    // Resets the BloodEyeApplication statics so the next test's attachBaseContext call starts from
    // null.
    @After
    public void tearDown() {
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** A joined group's row shows the host's avatar beside the group's name over its members, and a finger's tap on the row opens the group. */
    @Test
    public void aJoinedGroupsRowShowsItsAvatarNameAndMembersAndATapOpensTheGroup() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        // initFresco is called only in the two tests whose rows carry avatars; the expansion-entry
        // and hint tests leave it out.
        FrescoHelper.initFresco();
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GroupListFra groups = new GroupListFra();
        List<GroupDetailBo> opened = new ArrayList<>();
        // The callback is assigned before the fragment is added. skipToGroup records each group a
        // row tap opens. The other three callbacks do nothing, as this test never triggers them.
        groups.callBack = new NewGroupAdapter.MyFraAdapterCallBack() {
            public void joinInGroup(GroupDetailBo groupInfo) {
            }

            public void expansion(MyFamInfo itemInfo) {
            }

            public void skipToGroup(GroupDetailBo groupInfo) {
                opened.add(groupInfo);
            }

            public void skipToGroupInfo(GroupDetailBo groupInfo) {
            }
        };
        // commitNow runs the transaction synchronously, so groupAdapter and privacyList can be
        // used on the following lines.
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, groups).commitNow();
        MyFamInfo joined = new MyFamInfo();
        // MY_FAM_IN_GROUP picks the joined-group row, the kind that shows the avatar, the group's
        // name and its members.
        joined.role = NewGroupAdapter.MyFamViewType.MY_FAM_IN_GROUP;
        joined.groupDetail = new GroupDetailBo();
        joined.groupDetail.owner = new UserInfo();
        joined.groupDetail.owner.userId = "g1";
        joined.groupDetail.owner.nickname = "Team";
        UserInfo member = new UserInfo();
        member.userId = "ann";
        // A local file URL, so loading the member's image makes no network request.
        member.avatarUrl = "file:///ann.png";
        // List.of gives an immutable list; copying it into an ArrayList hands the adapter a
        // mutable one.
        joined.members = new ArrayList<>(List.of(member));
        groups.groupAdapter.items = new ArrayList<>(List.of(joined));
        groups.groupAdapter.notifyDataSetChanged();
        // notifyDataSetChanged only requests a new layout; idling the main looper runs it, so the
        // row exists as child 0 below.
        ShadowLooper.idleMainLooper();

        View row = groups.privacyList.getChildAt(0);
        View avatar = row.findViewById(R.id.group_img), name = row.findViewById(R.id.group_name), firstMember = row.findViewById(R.id.group_user1);
        int[] at = new int[2], nameAt = new int[2], memberAt = new int[2];
        avatar.getLocationInWindow(at);
        name.getLocationInWindow(nameAt);
        firstMember.getLocationInWindow(memberAt);
        // Sizes are compared in pixels against dp multiples: at density 1.0 the avatar must be at
        // least 40 px each way, at 2.0 at least 80 px.
        float dp = page.getResources().getDisplayMetrics().density;
        assertTrue("avatar " + avatar.getWidth() + "x" + avatar.getHeight(), avatar.getWidth() >= 40 * dp && avatar.getHeight() >= 40 * dp);
        // The name must start at or right of the avatar's right edge: an avatar at x=16 and 40 px
        // wide puts the name at x ≥ 56.
        assertTrue(name.getWidth() > 0 && nameAt[0] >= at[0] + avatar.getWidth());
        // The first member's view must be shown, at least 16 dp wide, and start at or below the
        // bottom of the name.
        assertTrue("member " + firstMember.getWidth() + " at " + memberAt[1], firstMember.isShown() && firstMember.getWidth() >= 16 * dp && memberAt[1] >= nameAt[1] + name.getHeight());
        // The at array is reused for the row's own position to find the centre to tap.
        row.getLocationInWindow(at);
        float x = at[0] + row.getWidth() / 2f, y = at[1] + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        // Exactly one skipToGroup call, carrying the row's own GroupDetailBo; a second delivery of
        // the tap would add a second entry and fail the check.
        assertEquals(List.of(joined.groupDetail), opened);
    }

    /** No family joined: the recommended families show under their header, each row with the host's avatar beside the name, and a finger's tap on a row opens the family's page. */
    @Test
    public void aRecommendedFamilysRowShowsUnderTheHeaderAndATapOpensItsPage() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        FrescoHelper.initFresco();
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GroupListFra groups = new GroupListFra();
        // No callback is set here; a tap on a recommended row is expected to start
        // GroupInfoActivity itself, as read back below.
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, groups).commitNow();
        GroupDetailBo family = new GroupDetailBo();
        family.owner = new UserInfo();
        family.owner.userId = "f1";
        family.owner.nickname = "Clan";
        // as GroupFra.onDataUpdated hands the recommendations on: the list shown, a blank first item for the header
        groups.privacyList.setVisibility(View.GONE);
        groups.recommendList.setVisibility(View.VISIBLE);
        // The empty GroupDetailBo at index 0 becomes child 0, the header, and the family becomes
        // child 1.
        groups.recommendAdapter.items = new ArrayList<>(List.of(new GroupDetailBo(), family));
        groups.recommendAdapter.notifyDataSetChanged();
        ShadowLooper.idleMainLooper();

        View header = groups.recommendList.getChildAt(0), row = groups.recommendList.getChildAt(1);
        View avatar = row.findViewById(R.id.group_img), name = row.findViewById(R.id.group_name);
        int[] at = new int[2], nameAt = new int[2];
        avatar.getLocationInWindow(at);
        name.getLocationInWindow(nameAt);
        float dp = page.getResources().getDisplayMetrics().density;
        // The header must have height and end at or above the row's top, so the row sits below it
        // without overlap.
        assertTrue("header " + header.getHeight(), header.getHeight() > 0 && header.getBottom() <= row.getTop());
        assertTrue("avatar " + avatar.getWidth() + "x" + avatar.getHeight(), avatar.getWidth() >= 40 * dp && avatar.getHeight() >= 40 * dp);
        assertTrue(name.getWidth() > 0 && nameAt[0] >= at[0] + avatar.getWidth());
        row.getLocationInWindow(at);
        float x = at[0] + row.getWidth() / 2f, y = at[1] + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity();
        // A null intent means nothing was started; the check turns that into an assertion failure
        // instead of a NullPointerException.
        assertEquals(com.app.letter.view.activity.GroupInfoActivity.class.getName(), opened == null ? null : opened.getComponent().getClassName());
    }

    /** The user's own list while the family can be expanded: the expansion entry stands over the groups as one short row with its word. */
    @Test
    public void theExpansionEntryShowsAsOneShortRowOverTheGroups() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GroupListFra groups = new GroupListFra();
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, groups).commitNow();
        MyFamInfo entry = new MyFamInfo(), joined = new MyFamInfo(); // as GroupFra.onDataUpdated puts the entry first
        // MY_FAM_EXPAND picks the expansion entry row; the joined row after it gives a next row
        // whose top the entry's bottom is compared with.
        entry.role = NewGroupAdapter.MyFamViewType.MY_FAM_EXPAND;
        joined.role = NewGroupAdapter.MyFamViewType.MY_FAM_IN_GROUP;
        joined.groupDetail = new GroupDetailBo();
        groups.groupAdapter.items = new ArrayList<>(List.of(entry, joined));
        groups.groupAdapter.notifyDataSetChanged();
        ShadowLooper.idleMainLooper();

        android.view.ViewGroup row = (android.view.ViewGroup) groups.privacyList.getChildAt(0);
        View word = row.getChildAt(0);
        float dp = page.getResources().getDisplayMetrics().density;
        assertTrue("word " + word, word instanceof android.widget.TextView && word.isShown() && ((android.widget.TextView) word).getText().length() > 0);
        // 100 dp is the bound for a short row, so at density 2.0 the row may be at most 200 px
        // high, and it must end at or above child 1's top.
        assertTrue("row " + row.getHeight(), row.getHeight() <= 100 * dp && row.getBottom() <= groups.privacyList.getChildAt(1).getTop());
    }

    /** The user's own list with no family joined: the list shows the no-family hint as one short row. */
    @Test
    public void theNoFamilyHintShowsAsOneShortRow() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GroupListFra groups = new GroupListFra();
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, groups).commitNow();
        MyFamInfo hint = new MyFamInfo(); // as GroupFra.onDataUpdated adds it
        // MY_FAM_NO_IN_GROUP picks the hint row, and extraInfo is given an empty MsgInfo rather
        // than left null for it.
        hint.role = NewGroupAdapter.MyFamViewType.MY_FAM_NO_IN_GROUP;
        hint.extraInfo = new com.app.letter.view.BO.MsgInfo();
        groups.groupAdapter.items = new ArrayList<>(List.of(hint));
        groups.groupAdapter.notifyDataSetChanged();
        ShadowLooper.idleMainLooper();

        View row = groups.privacyList.getChildAt(0);
        // my_fam_no_in_group_text1 is the hint's text view; it must be shown, have width and hold
        // non-empty text.
        android.widget.TextView text = row.findViewById(R.id.my_fam_no_in_group_text1);
        float dp = page.getResources().getDisplayMetrics().density;
        assertTrue(text.isShown() && text.getWidth() > 0 && text.getText().length() > 0);
        // The same 100 dp bound as for the expansion entry: at density 2.0 the hint row may be at
        // most 200 px high.
        assertTrue("row " + row.getHeight(), row.getHeight() <= 100 * dp);
    }
}
